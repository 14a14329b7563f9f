/*
 * Starts MainActivity and waits for the home feed, then taps each bottom tab and waits for text
 * that appears only once that tab's screen has loaded its server data. The last tap goes through
 * game_image, and the final check confirms that the tab bar labels are still shown.
 */
package com.example.chybox;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.List;

public class MainActivityTest extends AppTest {
    @Test
    public void startShowsTheHomeFeedAndEachTabItsScreenWithData() {
        MainActivity main = startMain();
        await("home feed", () -> texts(main).contains("剑影江湖"));

        main.findViewById(R.id.ll_welfare).performClick();
        // A fixed label and a size that comes from server data are both awaited, so the tab must
        // be shown and also loaded.
        await("game tab", () -> texts(main).contains("分类") && texts(main).contains("356.2MB"));

        main.findViewById(R.id.ll_serve).performClick();
        await("trade tab", () -> texts(main).contains("交易须知") && texts(main).contains("价格"));

        main.findViewById(R.id.ll_my).performClick();
        await("my tab", () -> texts(main).contains("未登录"));

        main.findViewById(R.id.game_image).performClick();
        await("welfare tab", () -> texts(main).contains("积分商城"));
        List<String> shown = texts(main);
        assertTrue(shown.contains("首页") && shown.contains("我的"));
    }
}
