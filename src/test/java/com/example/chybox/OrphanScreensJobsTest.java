/*
 * Drives app screens under Robolectric by starting MainActivity first and then either adding a
 * fragment to its container or building an activity straight from an intent. Each test waits for
 * the server's answers to render, then checks the shown texts and the screens that taps start.
 * Starts are checked through one shared queue of started intents. opens empties that queue before
 * each tap, so the intent it reads afterwards is the tap's own, and it checks that the manifest
 * resolves that intent. data reads the server's JSON directly with the current token, so a test
 * can confirm that a tap changed what the server stores for the signed-in user.
 */
package com.example.chybox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.chybox.adapter.home.MaiHaoAdapter;
import com.example.chybox.manager.BoxManager;
import com.example.chybox.ui.AccountDealAct;
import com.example.chybox.ui.GameDetails;
import com.example.chybox.ui.GameListAct;
import com.example.chybox.ui.MyLiJuanActivity;
import com.example.chybox.ui.OpenServerActivity;
import com.example.chybox.ui.PaiHangActivity;
import com.example.chybox.ui.TopListAct;
import com.example.chybox.ui.VideoActivity;
import com.example.chybox.ui.VideoDetails;
import com.example.chybox.ui.fragment.AccountFragment;
import com.example.chybox.ui.fragment.GameFragment;
import com.example.chybox.ui.fragment.HaoGeHomeFragment;
import com.example.chybox.ui.fragment.HomeFragment;
import com.example.chybox.ui.fragment.OpenYetFragment;
import com.example.chybox.ui.fragment.ShouFaFragment;
import com.example.chybox.ui.fragment.WelfareFragment;
import com.example.chybox.ui.login.LoginActivity;
import com.example.chybox.ui.my.RechargeActivity;
import com.example.chybox.ui.newFragment.NewGameFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ywl5320.wlmedia.WlMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J55–J60: the screens nothing opens, started directly (after the app's start) or placed in MainActivity. */
public class OrphanScreensJobsTest extends AppTest {

    /** A server answer as the signed-in user sees it. */
    private static JSONArray data(String path) throws Exception {
        // Opens a plain HTTP connection to the server's base URL plus the path and sends the
        // current token in the authorization header. It returns the "data" array of the JSON body.
        // A reply with an error status makes getInputStream throw an IOException, which callers
        // inside lambdas wrap in an AssertionError.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestProperty("authorization", BoxManager.getInstance().getToken());
        try (InputStream in = c.getInputStream()) {
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("data");
        }
    }

    /**
     * commitNow runs the add synchronously, so the fragment's view exists when this returns.
     * settle then lets the fragment's network calls and their callbacks run. The fragment is
     * added, not swapped in, so earlier fragments stay in the container; j60 stacks
     * AccountFragment over WelfareFragment this way.
     */
    private static <T extends Fragment> T place(MainActivity main, T fragment) {
        main.getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commitNow();
        settle();
        return fragment;
    }

    /**
     * Tests pass a null intent where the screen needs no extras, and Robolectric then builds a
     * default intent for the class.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Taps the view and checks that the screen it starts is registered in the manifest. */
    private static Intent opens(View view) {
        // Each call pops one intent from the application's queue of started activities, and the
        // loop stops at null. Without this loop, the read after the click could return an intent
        // left by an earlier step.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop what earlier steps started
        }
        // performClick runs the listener synchronously on this thread, so the started intent is
        // already queued when the next line reads it.
        view.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started by " + view, intent);
        // For an explicit intent, a null result means the component is not declared in the
        // manifest that Robolectric loaded.
        assertNotNull("not registered: " + intent.getComponent(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        return intent;
    }

    /**
     * An id missing from root makes findViewById return null, which fails in performClick with a
     * NullPointerException rather than an assertion.
     */
    private static void opensAll(View root, int... ids) {
        for (int id : ids) {
            opens(root.findViewById(id));
        }
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /**
     * getChildAt indexes attached children, not adapter positions. The two agree only while the
     * list is scrolled to its top, which is why j57 scrolls back to position 0 before reading rows
     * again.
     */
    private static View row(View list, int position) {
        RecyclerView rec = (RecyclerView) list;
        await("row " + position, () -> rec.getChildCount() > position);
        return rec.getChildAt(position);
    }

    @Test
    public void j55OldHomeFeedShowsItsRowsAndOpensRegisteredScreens() {
        MainActivity main = startMain();
        HomeFragment home = place(main, new HomeFragment());
        View root = home.getView();
        // The trend headline is the last section to arrive, so the other sections are checked only
        // once it shows.
        await("feed", () -> texts(root).contains("《剑影江湖》新版本“御剑九天”今日上线"));
        // hot, discount, latest and the categories
        assertTrue(texts(root).toString(), texts(root).containsAll(Arrays.asList("萌宠消消乐", "三国志·群英", "花语物语", "角色扮演")));
        // Every one of these taps must start a registered screen. The draw button is checked apart
        // from them because, signed out, it leads to LoginActivity.
        opensAll(root, R.id.ll_paiHang, R.id.ll_open, R.id.ll_video, R.id.ll_jiaoyi, R.id.ll_shangCheng,
                R.id.ll_giftBag, R.id.ll_activity, R.id.ll_welcome, R.id.ll_discount, R.id.ll_firstPub,
                R.id.ll_interest, R.id.layout_search, R.id.download_img);
        assertEquals(LoginActivity.class.getName(), screen(opens(root.findViewById(R.id.ll_choujiang))));
        // The first row of the welcome list must carry the game id "3" in its "gid" extra.
        Intent game = opens(row(root.findViewById(R.id.rec_welcome), 0));
        assertEquals("3", game.getStringExtra("gid"));
    }

    @Test
    @Config(qualifiers = "h2400dp")
    public void j56OpenServerCalendarSplitsComingAndOpenedAndOpensTheGame() {
        startMain();
        OpenServerActivity calendar = open(OpenServerActivity.class, null);
        assertTrue(texts(calendar).containsAll(Arrays.asList("最新首发", "已经开服")));
        View coming = null;
        View opened = null;
        // Both tabs live in the activity's fragment manager, so each is found by its type rather
        // than by id or tag.
        for (Fragment f : calendar.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShouFaFragment) {
                coming = f.getView();
            } else if (f instanceof OpenYetFragment) {
                opened = f.getView();
            }
        }
        // Copies the views into effectively final locals so that the lambdas below can capture
        // them.
        View comingView = coming;
        View openedView = opened;
        await("schedules", () -> texts(comingView).contains("星河2区") && texts(openedView).contains("龙城1区"));
        // Each server must appear only in its own tab: the coming one is absent from the opened
        // list, and the opened one is absent from the coming list.
        assertFalse(texts(comingView).contains("龙城1区") || texts(openedView).contains("星河2区"));
        // Row 0 is the month heading; row 1 is a server.
        View first = row(comingView.findViewById(R.id.shouFa_rec), 1);
        // The name is read before the tap, so the details page can be checked against the row that
        // opened it.
        String name = ((TextView) first.findViewById(R.id.two_name)).getText().toString();
        first.performClick();
        GameDetails details = next(GameDetails.class);
        await("game page", () -> texts(details).contains(name));
    }

    @Test
    @Config(qualifiers = "h2400dp")
    public void j57RankingsListGamesByPayAndDownloadsAndKeepFavourites() throws Exception {
        startMain();
        PaiHangActivity ranks = open(PaiHangActivity.class, null);
        // The rankings screen hosts GameFragment in its fragment slot and hides the haoGe section.
        assertTrue(ranks.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof GameFragment);
        await("game list", () -> texts(ranks).contains("剑影江湖"));
        assertTrue(ranks.findViewById(R.id.haoGe_layout).getVisibility() == View.GONE);

        TopListAct pay = open(TopListAct.class, new Intent().putExtra("pay", "pay").putExtra("title", "充值榜"));
        await("pay list", () -> texts(pay).contains("龙城霸业"));
        List<String> shown = texts(pay);
        assertTrue(shown.contains("充值榜"));
        // texts lists views in tree order, which is the rows from top to bottom. The await above
        // guarantees that the middle game is present, so its index is not -1.
        assertTrue(shown.indexOf("剑影江湖") < shown.indexOf("龙城霸业") && shown.indexOf("龙城霸业") < shown.indexOf("三国志·群英"));
        // The next page adds no game twice; after its end a refresh pages again.
        RecyclerView games = pay.findViewById(R.id.rec_act);
        // This is the count before paging. When the next page adds no new game, the adapter grows
        // by exactly one end-footer row; for example, 10 rows become 11.
        int count = games.getAdapter().getItemCount();
        SmartRefreshLayout paging = pay.findViewById(R.id.refresh_layout);
        loadMore(paging);
        await("end footer", () -> inList(games, "已经到底了") != null);
        assertEquals(count + 1, games.getAdapter().getItemCount());
        // Lets the load-more spinner finish, as loadMore does, so that autoRefresh starts a new
        // gesture.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        paging.autoRefresh();
        await("footer gone", () -> games.getAdapter().getItemCount() == count);
        loadMore(paging);
        await("end footer again", () -> inList(games, "已经到底了") != null);
        // inList left the list scrolled away from the top, so scrolling back makes child 0
        // position 0 again for the row calls below.
        games.scrollToPosition(0);
        TopListAct downloads = open(TopListAct.class, new Intent().putExtra("pay", "").putExtra("title", "游戏下载"));
        await("download list", () -> texts(downloads).contains("萌宠消消乐"));
        assertEquals("萌宠消消乐", ((TextView) row(downloads.findViewById(R.id.rec_act), 0).findViewById(R.id.name_youXi)).getText().toString());

        // Signed out, the favourite star of the top pay-ranked game leads to LoginActivity.
        assertEquals(LoginActivity.class.getName(), screen(opens(row(pay.findViewById(R.id.rec_act), 0).findViewById(R.id.shouC_youXi))));
        newUser();
        row(pay.findViewById(R.id.rec_act), 0).findViewById(R.id.shouC_youXi).performClick();
        // The favourite is stored asynchronously, so the server is polled. data throws a checked
        // Exception, so it is wrapped to fit in the lambda.
        await("favourite", () -> {
            try {
                return data("sdk/v1/shoucang_shouyou").size() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(1, data("sdk/v1/shoucang_shouyou").getJSONObject(0).getIntValue("id"));
    }

    @Test
    @Config(qualifiers = "h2400dp")
    public void j58VideosLikeFollowCommentAndPlay() throws Exception {
        startMain();
        VideoActivity videos = open(VideoActivity.class, null);
        await("videos", () -> texts(videos).contains("剑影江湖：御剑飞行实机演示"));
        // Signed out, a like asks for the login first.
        ActivityController<VideoDetails> watch = Robolectric.buildActivity(VideoDetails.class,
                opens(row(videos.findViewById(R.id.rec_video), 0))).setup();
        VideoDetails details = watch.get();
        assertEquals(LoginActivity.class.getName(), screen(opens(details.findViewById(R.id.img_zan))));
        // The same details screen stays open, and the taps below must work with the login made
        // after it was built.
        newUser();
        assertTrue(texts(details).containsAll(Arrays.asList("剑影江湖", "国风仙侠MMO，御剑飞行，自由交易")));
        // The player is a private field of the screen, read by reflection.
        WlMedia player = (WlMedia) field(details, "wlMedia");
        await("playing", player::isPlay);

        TextView likes = details.findViewById(R.id.zan_tx);
        // The expected count is the shown one plus one; for example, "12" must become "13" after
        // the like reaches the server.
        int liked = Integer.parseInt(likes.getText().toString()) + 1;
        details.findViewById(R.id.img_zan).performClick();
        await("liked", () -> likes.getText().toString().equals("" + liked));
        TextView follows = details.findViewById(R.id.chang_tx);
        int followed = Integer.parseInt(follows.getText().toString()) + 1;
        details.findViewById(R.id.chang_vd).performClick();
        await("followed", () -> follows.getText().toString().equals("" + followed));

        details.findViewById(R.id.pingL_img).performClick();
        details.findViewById(R.id.pingL_bt).performClick();
        View send = details.findViewById(R.id.point_confirm);
        // The three sends check the rules in order: empty text is refused, then a missing score is
        // refused, then the comment is accepted.
        expectToast("请输入评论内容", send::performClick);
        // The nanoTime suffix makes the text unique, so the server's first comment for video 1 can
        // be matched to this send.
        String words = "画面很流畅" + System.nanoTime();
        ((EditText) details.findViewById(R.id.editText2)).setText(words);
        expectToast("请选择评分数", send::performClick);
        details.findViewById(R.id.ratingBar).findViewById(R.id.rating4).performClick();
        expectToast("评论成功", send::performClick);
        JSONObject mine = data("sdk/v1/video_pinglun?id=1&page=0&pageSize=15").getJSONObject(0);
        assertEquals(words, mine.getString("content"));
        assertEquals(4, mine.getIntValue("point"));
        // Pausing and stopping the screen must also stop playback.
        watch.pause().stop();
        assertFalse(player.isPlay());
        // The second video shows 暗影猎手 (game 5); a follow in the list stays when its row is bound
        // again, and its page shows the list's follow count.
        RecyclerView list = videos.findViewById(R.id.rec_video);
        TextView listed = row(list, 1).findViewById(R.id.chang_tx_one);
        int followedInList = Integer.parseInt(listed.getText().toString()) + 1;
        row(list, 1).findViewById(R.id.chang_video).performClick();
        await("followed in the list", () -> listed.getText().toString().equals("" + followedInList));
        // Forces a rebind, so the follow count and selected state must come from the adapter's
        // data, not just from the view that was tapped.
        list.getAdapter().notifyDataSetChanged();
        settle();
        assertEquals("" + followedInList, ((TextView) row(list, 1).findViewById(R.id.chang_tx_one)).getText().toString());
        assertTrue(row(list, 1).findViewById(R.id.chang_video).isSelected());
        View second = row(list, 1);
        VideoDetails other = Robolectric.buildActivity(VideoDetails.class, opens(second)).setup().get();
        assertEquals(((TextView) second.findViewById(R.id.chang_tx_one)).getText(), ((TextView) other.findViewById(R.id.chang_tx)).getText().toString());
        // The download button of the second video's page must start a screen for game "5".
        assertEquals("5", opens(other.findViewById(R.id.down_con)).getStringExtra("gid"));
    }

    /**
     * getDeclaredField looks only at the object's own runtime class, not its superclasses. A field
     * declared elsewhere throws NoSuchFieldException.
     */
    private static Object field(Object owner, String name) throws Exception {
        java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    @Test
    public void j59HaoGeHomeSignInAndFeedbackWithPicture() throws Exception {
        MainActivity main = startMain();
        HaoGeHomeFragment home = place(main, new HaoGeHomeFragment());
        View root = home.getView();
        await("home", () -> texts(root).containsAll(Arrays.asList("10元游戏代金券", "盒子2.0版本更新说明")));
        // The shop and const9 links open registered screens, and the first goods row carries the
        // goods_id "1".
        opensAll(root, R.id.more_shop, R.id.const9);
        assertEquals("1", opens(row(root.findViewById(R.id.rec_act), 0)).getStringExtra("goods_id"));
        // Signed out, both the sign-in image and the feedback submit lead to LoginActivity.
        assertEquals(LoginActivity.class.getName(), screen(opens(root.findViewById(R.id.zhaoCai_img))));
        assertEquals(LoginActivity.class.getName(), screen(opens(root.findViewById(R.id.yesSub))));

        newUser();
        assertEquals(RechargeActivity.class.getName(), screen(opens(root.findViewById(R.id.top_up))));
        // The first sign-in of the day shows a success toast and then switches MainActivity to a
        // visible NewGameFragment. A second tap only reports that today is already signed.
        expectToast("签到成功，获得5积分", root.findViewById(R.id.zhaoCai_img)::performClick);
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof NewGameFragment && f.isVisible()));
        expectToast("今日已签到", root.findViewById(R.id.zhaoCai_img)::performClick);

        expectToast("请输入你的问题", root.findViewById(R.id.yesSub)::performClick);
        // Storage permission is granted, so tapping the picture slot starts the picker rather than
        // a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent picker = opens(((ViewGroup) row(root.findViewById(R.id.maihao_rec), 0)).findViewById(R.id.imageview));
        assertEquals(6, picker.getIntExtra("max_select_count", 0));
        // Real image bytes from the server are written to the cache folder, so the app's
        // compression step gets a real picture.
        File picture = new File(main.getCacheDir(), "shot.png");
        try (InputStream in = new URL(server.baseUrl() + "img/feedback_shot.png").openStream()) {
            Files.write(picture.toPath(), in.readAllBytes());
        }
        // The picker's result is delivered to MainActivity, which hosts the feedback fragment that
        // asked for it.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(picture.getPath()))));
        MaiHaoAdapter pictures = (MaiHaoAdapter) ((RecyclerView) root.findViewById(R.id.maihao_rec)).getAdapter();
        // The adapter must hold exactly one picture, and that picture must have a non-empty local
        // URL once compression ends.
        await("compressed", () -> pictures.getList().size() == 1 && !pictures.getList().get(0).getLocationUrl().isEmpty());
        ((EditText) root.findViewById(R.id.problem_ed)).setText("游戏闪退");
        expectToast("提交成功，我们将在24小时内处理您的反馈", root.findViewById(R.id.yesSub)::performClick);
        // Reads the last feedback the server recorded. Its img field must point under the server's
        // uploads path, so the picture was uploaded before the form was sent.
        JSONObject sent = server.feedback().getJSONObject(server.feedback().size() - 1);
        assertEquals("游戏闪退", sent.getString("content"));
        assertTrue(sent.getString("img"), sent.getString("img").startsWith(server.baseUrl() + "uploads/"));
    }

    @Test
    public void j60OldWelfareAccountsAndShellsOpen() {
        MainActivity main = startMain();
        WelfareFragment welfare = place(main, new WelfareFragment());
        View root = welfare.getView();
        // These two entries open screens while signed out, while my-coupons leads to LoginActivity
        // until the login below.
        opensAll(root, R.id.bag_const, R.id.juan_const);
        assertEquals(LoginActivity.class.getName(), screen(opens(root.findViewById(R.id.myJuan_const))));
        login("player01", "123456");
        opensAll(root, R.id.myBag_const, R.id.fri_layout, R.id.jiLu_layout, R.id.fanLi_layout, R.id.sqJl_layout);
        root.findViewById(R.id.myJuan_const).performClick();
        assertTrue(texts(next(MyLiJuanActivity.class)).contains("我的礼券"));

        // AccountFragment is added over WelfareFragment in the same container. Its first row
        // answers a tap only with a toast.
        AccountFragment accounts = place(main, new AccountFragment());
        await("listings", () -> texts(accounts.getView()).contains("85级战神，攻沙主力"));
        expectToast("列表被点击", row(accounts.getView().findViewById(R.id.rec_act), 0)::performClick);

        AccountDealAct deal = open(AccountDealAct.class, null);
        await("market", () -> texts(deal).containsAll(Arrays.asList("账号交易", "85级战神，攻沙主力")));
        assertTrue(texts(open(GameListAct.class, null)).contains("游戏列表"));
    }
}
