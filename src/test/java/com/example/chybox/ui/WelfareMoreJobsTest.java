/*
 * Robolectric tests that drive the welfare screens through real clicks against the test server
 * from AppTest, and check what each screen shows against what the server reports. Most tests start
 * MainActivity and log in through welfareAs. They then click an entry view and pick up the screen
 * it starts with next. The helpers draw, rebateWithFirstRole and titles wrap the multi-step
 * interactions that several tests share. Server state carries across steps within one test: the
 * points a draw spends, and a rebate application that is accepted once and refused the second
 * time.
 */
package com.example.chybox.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.chybox.AppTest;
import com.example.chybox.MainActivity;
import com.example.chybox.R;
import com.example.chybox.respon.News.DataDTO;
import com.example.chybox.ui.fragment.ShenQJiLuFragment;
import com.example.chybox.view.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

/** Welfare tab jobs J40–J46: lottery, invites, rebates, news, rules and the record placeholders. */
public class WelfareMoreJobsTest extends AppTest {

    /**
     * Both the invite screen and the article screen keep their title bar under the same id, so one
     * lookup serves both.
     */
    private static CustomTitleBar titleBar(android.app.Activity a) {
        return a.findViewById(R.id.titleBar);
    }

    /** Starts the app, logs in and opens the welfare tab. */
    private MainActivity welfareAs(String user) {
        // Every user these tests log in shares the same password. The settle after the tab click
        // lets the switch finish before callers look up the tab's views.
        MainActivity main = startMain();
        login(user, "123456");
        main.findViewById(R.id.game_image).performClick();
        settle();
        return main;
    }

    private String points(String user) {
        // Reads the balance from the server's profile as a string, so tests can compare it
        // character for character with the screen text, which uses two decimals as the draw test
        // shows.
        return server.profile(user).getJSONObject("user_detail").getString("points");
    }

    /** Spins the wheel once and waits for its closing toast. */
    private static String draw(ChouJiangActivity cj) {
        // Clearing old toasts first makes the await below wait for the toast this spin raises, not
        // an earlier one.
        ShadowToast.reset();
        cj.findViewById(R.id.center_item).performClick();
        // The outcome is only shown once the wheel stops, so the test polls for the toast instead
        // of reading it right after the click.
        await("the wheel to stop", () -> toast() != null);
        settle();
        return toast();
    }

    @Test
    public void lotteryDrawTakesPointsAndLandsOnTheServersPrize() {
        MainActivity main = welfareAs("seller02");
        // Parsed as a number so the expected balance after the draw can be worked out
        // arithmetically.
        double before = Double.parseDouble(points("seller02"));
        main.findViewById(R.id.chouJiang_img).performClick();
        ChouJiangActivity cj = next(ChouJiangActivity.class);
        // The lottery screen must show the server's balance and the fixed cost of 10 points per
        // spin.
        assertEquals(points("seller02"), text(cj, R.id.tx_my_jiFen));
        assertEquals("10积分一次", text(cj, R.id.center_item_text));

        String message = draw(cj);
        // The prize is chosen by the server, so the test reads it back from the record screen and
        // then checks the toast and the balance against that record.
        cj.findViewById(R.id.bt_jiLu).performClick();
        ZjRecord records = next(ZjRecord.class);
        String prize = text(records, R.id.jiang_li);
        int gold = Integer.parseInt(text(records, R.id.ji_fen));
        // A positive gold value counts as a win and the toast names the prize; zero falls to the
        // no-win message.
        assertEquals(gold > 0 ? "恭喜您获得" + prize : "很遗憾您未中奖", message);
        // Worked example: starting at 100 points and winning 5 gives 100 - 10 + 5 = 95, formatted
        // as "95.00"; a miss from the same start gives "90.00".
        assertEquals(String.format("%.2f", before - 10 + gold), points("seller02"));
        // The lottery screen must refresh its own display to the new server value after the draw.
        assertEquals(points("seller02"), text(cj, R.id.tx_my_jiFen));
    }

    @Test
    public void lotteryWithTooFewPointsTakesNothing() {
        MainActivity main = welfareAs("newbie03");
        String before = points("newbie03");
        // Guards the fixture: if this user had 10 or more points, the test would no longer reach
        // the shortage path.
        assertTrue("newbie03 starts below the 10-point cost", Double.parseDouble(before) < 10);
        main.findViewById(R.id.chouJiang_img).performClick();
        ChouJiangActivity cj = next(ChouJiangActivity.class);
        assertEquals("积分不足", draw(cj));
        // A refused draw must charge nothing, neither on the server nor on screen.
        assertEquals(before, points("newbie03"));
        assertEquals(before, text(cj, R.id.tx_my_jiFen));
    }

    @Test
    public void inviteShowsCountsQrCodeOfTheLinkAndShares() throws Exception {
        MainActivity main = welfareAs("player01");
        main.findViewById(R.id.fri_layout).performClick();
        InviteActivity invite = next(InviteActivity.class);
        int num = Integer.parseInt(text(invite, R.id.num_tx));
        assertTrue(num >= 1);
        // Each invite is worth 50 points, so two invited friends must show 100.
        assertEquals(String.valueOf(num * 50), text(invite, R.id.jifen_tx));
        assertEquals("邀请好友注册盒子，每成功邀请一位好友得50积分", text(invite, R.id.yaoQing_tx));

        // The bitmap is decoded with ZXing to prove it encodes the invite link, not just that an
        // image is present. Reading a 200 by 200 block requires the bitmap to be at least that
        // large.
        Bitmap qr = ((BitmapDrawable) ((ImageView) invite.findViewById(R.id.erWei_img)).getDrawable()).getBitmap();
        int[] px = new int[200 * 200];
        qr.getPixels(px, 0, 200, 0, 0, 200, 200);
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(200, 200, px)))).getText();
        // The link is built from the test server's base URL plus this user's invite code.
        assertEquals(server.baseUrl() + "h5/invite?code=CY1001", link);

        invite.findViewById(R.id.button).performClick();
        // Sharing starts ShareDialog as an activity, so its intent is taken from the application's
        // queue of started activities and its extras are checked.
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShareDialog.class.getName(), share.getComponent().getClassName());
        assertEquals(link, share.getStringExtra("share_url"));
        assertEquals("ChyBox", share.getStringExtra("name"));
        assertEquals("ChyBox贼好玩，快来加入我们吧", share.getStringExtra("summary"));

        // The title bar's right button leads to the points screen.
        titleBar(invite).getTitleBarRightBtn().performClick();
        next(MyJiFenAct.class);
    }

    @Test
    public void inviteRecordsListTheInvitedFriends() {
        MainActivity main = welfareAs("player01");
        main.findViewById(R.id.jiLu_layout).performClick();
        InviteJiLuActivity records = next(InviteJiLuActivity.class);
        List<String> shown = texts(records);
        // The invited friend's name, time and reward must all appear on the first page.
        assertTrue(shown.toString(), shown.containsAll(List.of("newbie03", "2024-03-12 20:15:00", "50")));
        ((SmartRefreshLayout) records.findViewById(R.id.refresh_layout)).autoLoadMore();
        // After the load-more request the adapter still holds exactly one record, so the extra
        // page neither repeats nor drops a row.
        settle();
        assertEquals(1, ((BaseQuickAdapter<?, ?>) ((RecyclerView) records.findViewById(R.id.rec_jilu)).getAdapter()).getData().size());
    }

    /** Opens the rebate screen and picks the first game's role in FanLiListAct, as the picker returns it. */
    private static FanLiActivity rebateWithFirstRole(MainActivity main) {
        // The rebate form starts empty; linearLayout3 opens the game picker FanLiListAct.
        main.findViewById(R.id.fanLi_layout).performClick();
        FanLiActivity fanLi = next(FanLiActivity.class);
        fanLi.findViewById(R.id.linearLayout3).performClick();
        FanLiListAct list = next(FanLiListAct.class);
        RecyclerView games = list.findViewById(R.id.rec_act);
        // Tapping a game row fills its nested role list asynchronously, hence the await before
        // tapping the first role.
        games.getChildAt(0).performClick();
        await("roles", () -> ((RecyclerView) games.getChildAt(0).findViewById(R.id.item_fanli_rec)).getChildCount() > 0);
        ((RecyclerView) games.getChildAt(0).findViewById(R.id.item_fanli_rec)).getChildAt(0).performClick();
        // Picking a role finishes the picker with a result. Robolectric does not hand that result
        // back by itself, so the next line delivers it to FanLiActivity with the picker's own
        // result code and intent.
        assertTrue(list.isFinishing());
        shadowOf(fanLi).receiveResult(list.getIntent(), shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        settle();
        return fanLi;
    }

    @Test
    public void rebateApplicationIsSubmittedAndListedOnce() {
        MainActivity main = welfareAs("player01");
        main.findViewById(R.id.fanLi_layout).performClick();
        FanLiActivity empty = next(FanLiActivity.class);
        // With no game chosen, submission is stopped by validation and the screen stays open.
        expectToast("游戏名不能为空", () -> empty.findViewById(R.id.tiJiao).performClick());
        assertFalse(empty.isFinishing());

        FanLiActivity fanLi = rebateWithFirstRole(main);
        // Every form field must be filled from the picked role: game, amount, server, role name
        // and role id.
        assertEquals(List.of("剑影江湖", "648", "双线1服", "剑心", "C100111"), List.of(text(fanLi, R.id.game_name_fanli),
                text(fanLi, R.id.money_top), text(fanLi, R.id.quFu_game), text(fanLi, R.id.JueSe_name), text(fanLi, R.id.JueSe_id)));
        ((EditText) fanLi.findViewById(R.id.daoJu)).setText("坐骑");
        // A successful submission closes the form.
        expectToast("申请已提交，请等待审核", () -> fanLi.findViewById(R.id.tiJiao).performClick());
        assertTrue(fanLi.isFinishing());

        FanLiActivity again = rebateWithFirstRole(main);
        // A second application for the same role is rejected, and the form stays open so the
        // records page can be inspected.
        expectToast("该角色已申请过此活动", () -> again.findViewById(R.id.tiJiao).performClick());
        assertFalse(again.isFinishing());
        ((ViewPager) again.findViewById(R.id.reg_viewpager)).setCurrentItem(1);
        settle();
        // The records page is the ShenQJiLuFragment shown on the pager's second page. Its
        // refresh_layout is looked up inside that fragment's own view.
        View records = again.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ShenQJiLuFragment).findFirst().get().getView();
        loadMore(records.findViewById(R.id.refresh_layout));
        List<String> shown = texts(again);
        // Exactly one row for this game, server and role proves that the rejected second
        // submission added nothing.
        assertEquals(1, shown.stream().filter("剑影江湖  双线1服  剑心"::equals).count());
        // The record must show its review status, the amount with a currency sign and the
        // end-of-list footer after loading more.
        assertTrue(shown.toString(), shown.containsAll(List.of("审核中", "￥648", "已经到底了")));
    }

    @SuppressWarnings("unchecked")
    private static List<String> titles(RecyclerView list) {
        // Titles come from the adapter's data rather than from the laid-out rows, so items
        // scrolled off screen are counted too.
        return ((BaseQuickAdapter<DataDTO, ?>) list.getAdapter()).getData().stream().map(DataDTO::getTitle).collect(Collectors.toList());
    }

    @Test
    public void newsListSearchAndArticle() {
        // The news list is reachable without logging in.
        MainActivity main = startMain();
        main.findViewById(R.id.game_image).performClick();
        settle();
        main.findViewById(R.id.ziXun_img).performClick();
        Activity news = next(Activity.class);
        RecyclerView list = news.findViewById(R.id.rec_act);
        assertEquals(6, titles(list).size());
        assertEquals("《剑影江湖》新版本“御剑九天”今日上线", titles(list).get(0));

        ((EditText) news.findViewById(R.id.search_game)).setText("返利");
        news.findViewById(R.id.search).performClick();
        // Searches finish asynchronously, so the test waits for the list to reach the expected
        // size.
        await("search", () -> titles(list).size() == 1);
        assertEquals("五一充值返利活动开启", titles(list).get(0));
        ((EditText) news.findViewById(R.id.search_game)).setText("无此资讯XYZ");
        news.findViewById(R.id.search).performClick();
        // A search with no match must empty the list. Searching again afterwards checks that the
        // list recovers from the empty state.
        await("no result", () -> titles(list).isEmpty());
        ((EditText) news.findViewById(R.id.search_game)).setText("返利");
        news.findViewById(R.id.search).performClick();
        await("search again", () -> titles(list).size() == 1);

        list.getChildAt(0).performClick();
        HtmlWebActivity article = next(HtmlWebActivity.class);
        assertEquals("五一充值返利活动开启", titleBar(article).getTitleBarTitle().getText().toString());
        // The article body is loaded as HTML data with a base URL. Checking only the end of the
        // string allows for any markup the screen puts before the body.
        String html = shadowOf((WebView) article.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.endsWith("<p>活动期间单日充值满100元返10%，满500元返20%。</p>"));

        ShadowToast.reset();
        // The activity is built directly with the extras a list tap would pass, using an id the
        // server does not have, and must answer with a toast.
        Robolectric.buildActivity(HtmlWebActivity.class, new Intent().putExtra("id", "999").putExtra("title", "x")).setup();
        await("missing article", () -> "文章不存在".equals(toast()));
    }

    @Test
    public void rulesPageNamesTheAppAndCloses() {
        MainActivity main = startMain();
        // The rules page opens from the My tab without logging in.
        main.findViewById(R.id.ll_my).performClick();
        settle();
        main.findViewById(R.id.shuo_ming).performClick();
        ShuoMingAct rules = next(ShuoMingAct.class);
        assertEquals("在法律允许范围内，本活动相关解释权归ChyBox所有。", text(rules, R.id.jiesi_tx));
        rules.findViewById(R.id.exit_wanfa).performClick();
        assertTrue(rules.isFinishing());
    }

    @Test
    public void pointsAndApplicationRecordScreensOpen() {
        MainActivity main = welfareAs("player01");
        main.findViewById(R.id.record_tx).performClick();
        next(MyJiFenAct.class);
        main.findViewById(R.id.sqJl_layout).performClick();
        // The application-records entry opens the rebate screen directly on its second page, index
        // 1.
        assertEquals(1, ((ViewPager) next(FanLiActivity.class).findViewById(R.id.reg_viewpager)).getCurrentItem());
    }
}
