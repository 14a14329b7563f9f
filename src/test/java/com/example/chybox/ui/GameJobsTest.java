/*
 * Walks the game flows against the test server: the home feed, the game tab, the filtered game
 * list, search, and game details with favourites, rating, gift codes and the server schedule. It
 * also covers the APK download with its channel and install, H5 loading and sharing. Tests tap
 * views found by their visible text through AppTest's tap, find and inList, or build GameDetails
 * directly for a game id through details. opened only reads the next started intent, while next
 * builds the screen it names. Steps that need an account are first tried signed out, where they
 * must lead to LoginActivity or a toast, and then repeated after login. Tests that set the server
 * address to a failing one rely on AppTest restoring it before the next test.
 */
package com.example.chybox.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.chybox.AppTest;
import com.example.chybox.MainActivity;
import com.example.chybox.R;
import com.example.chybox.manager.BoxManager;
import com.example.chybox.retrofit_convert.RetrofitManager;
import com.example.chybox.manager.download.BoxDownload;
import com.example.chybox.manager.download.BoxDownloadTask;
import com.example.chybox.manager.download.channel.ChannelProcessor;
import com.example.chybox.view.CYDownloadView;
import com.example.chybox.view.CYProgressDialog;
import com.blankj.utilcode.util.SPUtils;
import com.example.chybox.ui.login.LoginActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GameJobsTest extends AppTest {

    // J20
    @Test
    public void homeFeedShowsItsSectionsAndOpensEachTarget() {
        MainActivity main = startMain();
        List<String> shown = texts(main);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("角色扮演", "更多", "精选推荐", "充值排行", "注册动态",
                "《剑影江湖》新版本“御剑九天”今日上线")));
        assertTrue(shown.stream().anyMatch(t -> t.contains("****")));
        // Each tap below is followed by opened, which reads the started intent and checks the gid
        // or type extra it carries.
        tap(main.findViewById(R.id.ban_new), "花语物语");
        assertEquals("6", opened(GameDetails.class).getStringExtra("gid"));
        tap(main.findViewById(R.id.shouyou_categry_rec), "动作冒险");
        NewGameListAct action = next(NewGameListAct.class);
        // inList scrolls through every row, so the category list must contain a game of that
        // category and no game outside it.
        await("category games", () -> inList(action.findViewById(R.id.content_game), "暗影猎手") != null);
        assertNull(inList(action.findViewById(R.id.content_game), "剑影江湖"));
        tap(main.findViewById(R.id.shouyou_categry_rec), "更多");
        // The "更多" chip opens the list with no type extra, while the ranking module passes type
        // "wst2".
        assertNull(opened(NewGameListAct.class).getStringExtra("type"));
        tap(main.findViewById(R.id.module_rec), "充值排行");
        assertEquals("wst2", opened(NewGameListAct.class).getStringExtra("type"));
        tap(main.findViewById(R.id.module_rec), "三国志·群英");
        assertEquals("4", opened(GameDetails.class).getStringExtra("gid"));
        tap(main.findViewById(R.id.rec_firstPub), "花语物语");
        assertEquals("6", opened(GameDetails.class).getStringExtra("gid"));
        tap(main.findViewById(R.id.rec_trends), "《剑影江湖》新版本“御剑九天”今日上线");
        opened(HtmlWebActivity.class);
        main.findViewById(R.id.layout_search).performClick();
        opened(GameSearchActivity.class);
    }

    @Test
    public void homeShowsTheFailureWhenTheServerCannotBeReached() {
        // With the address set to a local port where the test server is not listening, every home
        // call fails, and the empty view must show json_failure.
        RetrofitManager.domainUrl = "http://127.0.0.1:9/";
        MainActivity main = startMain();
        await("failure", () -> texts(main.findViewById(R.id.top_spot_empty)).contains(main.getString(R.string.json_failure)));
    }

    // J21
    @Test
    public void gameTabPagesACategoryAndPlaysTheVideoPreview() {
        MainActivity main = startMain();
        // Switches MainActivity to the game tab, then waits for both a default row and the tab
        // strip before tapping a tab.
        main.findViewById(R.id.ll_welfare).performClick();
        settle();
        RecyclerView list = main.findViewById(R.id.content_game);
        await("game tab", () -> inList(list, "剑影江湖") != null && find(main.findViewById(R.id.tit_game), "BT专区") != null);
        tap(main.findViewById(R.id.tit_game), "BT专区");
        await("BT games", () -> inList(list, "星际远征") != null);
        assertNotNull(inList(list, "龙城霸业"));
        assertNull(inList(list, "剑影江湖"));
        ((SmartRefreshLayout) main.findViewById(R.id.refresh_layout)).autoLoadMore();
        await("end footer", () -> inList(list, "已经到底了") != null);
        ((SmartRefreshLayout) main.findViewById(R.id.refresh_layout)).autoRefresh();
        settle();
        assertNotNull(inList(list, "星际远征"));
        tap(list, "龙城霸业");
        assertEquals("7", opened(GameDetails.class).getStringExtra("gid"));

        tap(main.findViewById(R.id.tit_game), "精选推荐");
        await("h5 row", () -> inList(list, "花语物语") != null);
        assertTrue(texts((View) inList(list, "花语物语").getParent()).contains("打开"));
        // Its row, bound again to another game, shows 下载.
        RecyclerView.ViewHolder h5 = list.findContainingViewHolder(inList(list, "花语物语"));
        ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(h5, 0);
        assertEquals("下载", ((TextView) h5.itemView.findViewById(R.id.down_item)).getText().toString());
        // Scrolls back to the top so that child 0 is the first game, after inList moved the list.
        list.scrollToPosition(0);
        settle();
        View row = list.getChildAt(0);
        row.findViewById(R.id.game_img).performClick();
        settle();
        // The row is read again after settle, since the tap may have made the adapter rebind it.
        View row2 = list.getChildAt(0);
        assertEquals(View.VISIBLE, row2.findViewById(R.id.video_new).getVisibility());
        ImageView voice = row2.findViewById(R.id.voice_img);
        voice.performClick();
        assertEquals(R.mipmap.yxyksy, icon(voice));
        // Advances the looper's clock by 16 seconds, so the preview must have ended by then and
        // the game image must show again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertEquals(View.GONE, row2.findViewById(R.id.video_new).getVisibility());
        assertEquals(View.VISIBLE, row2.findViewById(R.id.game_img).getVisibility());
    }

    // J22
    @Test
    public void gameListFiltersByColumnCategoryAndSort() {
        MainActivity main = startMain();
        main.findViewById(R.id.layout_search).performClick();
        GameSearchActivity search = next(GameSearchActivity.class);
        search.findViewById(R.id.love_layout).performClick();
        GameListActivity games = next(GameListActivity.class);
        ViewPager pager = games.findViewById(R.id.game_viewpager);
        // The list opens on tab 1 with the first category highlighted.
        assertEquals(1, pager.getCurrentItem());
        await("hot list of the first category, which is highlighted", () -> "剑影江湖".equals(firstRow(games)));
        // Signed out, the favourite control of the first row leads to LoginActivity.
        clickFirst(games.findViewById(R.id.shouC_youXi));
        opened(LoginActivity.class);
        pager.setCurrentItem(2);
        await("newest of the first category", () -> "剑影江湖".equals(firstRow(games)));
        // After the end of the list, a refresh or a new filter pages again from the start.
        View newest = games.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.game_viewpager + ":2").getView();
        SmartRefreshLayout paging = newest.findViewById(R.id.refresh_layout);
        RecyclerView rows = newest.findViewById(R.id.rec_act);
        loadMore(paging);
        await("end footer", () -> inList(rows, "已经到底了") != null);
        // Lets the load-more spinner end before the refresh, as loadMore does.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        paging.autoRefresh();
        await("footer gone", () -> inList(rows, "已经到底了") == null);
        loadMore(paging);
        await("end footer again", () -> inList(rows, "已经到底了") != null);
        games.findViewById(R.id.type_bt).performClick();
        await("newest BT of the first category", () -> "龙城霸业".equals(firstRow(games)));
        // The BT filter must page from the start, so it reaches its own end footer after one more
        // page.
        loadMore(paging);
        await("end footer of the BT list", () -> inList(rows, "已经到底了") != null);
        tap(games.findViewById(R.id.rec_youXi), "策略塔防");
        await("newest BT strategy", () -> "星际远征".equals(firstRow(games)));
        // Chips are as wide as their content, so the strip shows them side by side.
        assertTrue(texts(games.findViewById(R.id.rec_youXi)).containsAll(Arrays.asList("角色扮演", "卡牌回合")));
        tap(games.findViewById(R.id.rec_youXi), "卡牌回合");
        games.findViewById(R.id.type_discount).performClick();
        await("newest discount card game", () -> "三国志·群英".equals(firstRow(games)));
        tap(games.findViewById(R.id.rec_youXi), "策略塔防");
        games.findViewById(R.id.type_all).performClick();
        ((EditText) games.findViewById(R.id.search_game)).setText("守卫");
        games.findViewById(R.id.search).performClick();
        await("search", () -> "塔防守卫战".equals(firstRow(games)));
        // A failed load closes its progress dialog.
        RetrofitManager.domainUrl = "http://127.0.0.1:9/";
        expectToast(games.getString(R.string.json_failure), games.findViewById(R.id.type_bt)::performClick);
        assertTrue(ShadowDialog.getLatestDialog() instanceof CYProgressDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    // J23
    @Test
    public void searchListsMatchesKeepsEachTermAndShowsWhatAllPlay() {
        MainActivity main = startMain();
        main.findViewById(R.id.layout_search).performClick();
        GameSearchActivity search = next(GameSearchActivity.class);
        // The list of games everyone plays loads on its own before any search.
        await("all play", () -> find(search.findViewById(R.id.rec_love), "萌宠消消乐") != null);
        EditText text = search.findViewById(R.id.search_text);
        text.setText("星际");
        search.findViewById(R.id.search_btn).performClick();
        await("result", () -> find(search.findViewById(R.id.search_list), "星际远征") != null);
        tap(search.findViewById(R.id.search_list), "星际远征");
        assertEquals("2", opened(GameDetails.class).getStringExtra("gid"));
        text.setText("不存在的游戏");
        // The keyboard's search action must run the same search as the button.
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await("none", () -> texts(search).contains("未搜索到相关游戏，换个词试试"));

        // A fresh search screen must still list both earlier terms, so the history outlives the
        // activity. Tapping a term copies it into the field.
        GameSearchActivity again = Robolectric.buildActivity(GameSearchActivity.class).setup().get();
        settle();
        assertNotNull(find(again.findViewById(R.id.search_order), "星际"));
        tap(again.findViewById(R.id.search_order), "不存在的游戏");
        assertEquals("不存在的游戏", ((EditText) again.findViewById(R.id.search_text)).getText().toString());
        tap(again.findViewById(R.id.rec_love), "萌宠消消乐");
        assertEquals("3", opened(GameDetails.class).getStringExtra("gid"));
    }

    // J24
    @Test
    public void detailsShowTheGameAndToggleTheFavouriteAfterLogin() {
        MainActivity main = startMain();
        tap(main.findViewById(R.id.module_rec), "星际远征");
        GameDetails details = next(GameDetails.class);
        await("details", () -> texts(details).contains("512.8MB"));
        List<String> shown = texts(details);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("星际远征", "8.0", "游戏介绍", "游戏礼包", "开服表")));
        details.findViewById(R.id.game_collect).performClick();
        opened(LoginActivity.class);

        login("newbie03", "123456");
        details.findViewById(R.id.game_collect).performClick();
        // The favourite shows as R.mipmap.yxjsxxtb. A screen rebuilt from the same intent shows it
        // too, so the state comes from the server.
        await("favourite", () -> icon(details.findViewById(R.id.game_collect)) == R.mipmap.yxjsxxtb);
        GameDetails reopened = Robolectric.buildActivity(GameDetails.class, details.getIntent()).setup().get();
        await("favourite kept", () -> icon(reopened.findViewById(R.id.game_collect)) == R.mipmap.yxjsxxtb);
        reopened.findViewById(R.id.game_collect).performClick();
        // Removing the favourite switches the icon to R.drawable.yxywsctb.
        await("favourite off", () -> icon(reopened.findViewById(R.id.game_collect)) == R.drawable.yxywsctb);
    }

    /**
     * Builds GameDetails for this game id and waits until the name is filled, which shows the
     * detail answer arrived. settle then lets later requests, such as related games, render too.
     */
    private GameDetails details(String gid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameDetails.class).putExtra("gid", gid);
        GameDetails details = Robolectric.buildActivity(GameDetails.class, intent).setup().get();
        await("details", () -> ((TextView) details.findViewById(R.id.game_name)).getText().length() > 0);
        settle();
        return details;
    }

    // J25
    @Test
    public void introShowsScreenshotsScoreAndTakesARating() {
        startMain();
        GameDetails details = details("8");
        List<String> shown = texts(details);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("8.0", "80.00%")));
        // The first screenshot opens Magnify with both images in its "images" extra. Building
        // Magnify checks that it starts with that extra.
        clickFirst(details.findViewById(R.id.introduce_ban));
        Intent zoom = opened(Magnify.class);
        assertEquals(2, ((List<?>) zoom.getSerializableExtra("images")).size());
        Robolectric.buildActivity(Magnify.class, zoom).setup();

        details.findViewById(R.id.point_confirm).performClick();
        opened(LoginActivity.class);
        login("newbie03", "123456");
        // Confirming without a star chosen only toasts the hint. After rating4 is tapped, the
        // rating is sent.
        details.findViewById(R.id.point_confirm).performClick();
        settle();
        assertEquals("请点击星星来评分", toast());
        details.findViewById(R.id.rating4).performClick();
        details.findViewById(R.id.point_confirm).performClick();
        await("rated", () -> "感谢您的评分！".equals(toast()));
        assertTrue(texts(details).contains("您已评分"));
        // A fresh details screen for the same game must still show that the user has rated, so the
        // rating is stored on the server.
        GameDetails again = details("8");
        assertTrue(texts(again).contains("您已评分"));

        // The related list of the first screen, which is still alive, opens game "2". The "more"
        // link opens GameListActivity with type 1.
        await("related", () -> find(details.findViewById(R.id.rec_love), "星际远征") != null);
        tap(details.findViewById(R.id.rec_love), "星际远征");
        assertEquals("2", opened(GameDetails.class).getStringExtra("gid"));
        details.findViewById(R.id.ll_love).performClick();
        assertEquals(1, opened(GameListActivity.class).getIntExtra("type", -1));
    }

    // J26
    @Test
    public void giftCodeIsClaimedThenShownAndCopied() {
        startMain();
        GameDetails details = details("7");
        ((ViewPager) details.findViewById(R.id.game_viewpager)).setCurrentItem(1);
        settle();
        tap(details.getWindow().getDecorView(), "领取");
        await("not logged in", () -> "请先登录".equals(toast()));

        login("player01", "123456");
        // After login a fresh details screen is built, and the claim is made on it.
        GameDetails again = details("7");
        ((ViewPager) again.findViewById(R.id.game_viewpager)).setCurrentItem(1);
        settle();
        assertTrue(texts(again).contains("屠龙礼包"));
        tap(again.getWindow().getDecorView(), "领取");
        await("code dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // After the claim, the gift's button reads "查看".
        assertNotNull(find(again.getWindow().getDecorView(), "查看"));
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        String code = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        assertTrue(code, code.startsWith("LC"));
        // The dialog's positive button must copy the code to the clipboard and toast the copy.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        ClipboardManager clip = (ClipboardManager) again.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到剪切板", toast());
    }

    // J27
    @Test
    public void serverScheduleListsTheGamesServers() {
        startMain();
        GameDetails details = details("1");
        ((ViewPager) details.findViewById(R.id.game_viewpager)).setCurrentItem(2);
        settle();
        // Page 2 holds the server schedule. Each status is a sibling of the name inside the row.
        // If a name is missing, inList returns null and the check fails with a
        // NullPointerException.
        RecyclerView servers = details.findViewById(R.id.recycler_open);
        assertTrue(texts((View) inList(servers, "双线1服").getParent()).contains("（已开服）"));
        assertTrue(texts((View) inList(servers, "双线4服").getParent()).contains("（即将开服）"));
        assertTrue(texts((View) inList(servers, "双线3服").getParent()).stream().anyMatch(t -> t.endsWith(" 20:00")));
    }

    // J28
    @Test
    public void downloadWritesTheChannelIntoTheApkAndRaisesTheInstaller() throws Exception {
        // The channel id is stored before the app starts. The finally block removes it, so later
        // tests run with no channel.
        SPUtils.getInstance().put("channel_id", "ch77");
        try {
            MainActivity main = startMain();
            shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            GameDetails details = details("2");
            CYDownloadView button = details.findViewById(R.id.game_download);
            button.performClick();
            opened(LoginActivity.class);
            login("player01", "123456");
            button.performClick();
            List<String> labels = new ArrayList<>();
            // Each task update records its state and the button's first text, for example
            // "Downloading 45.20%".
            BoxDownload.BoxDownloadListener seen = t -> labels.add(t.getState() + " " + texts(button).get(0));
            // Registers the listener on game 2's task, which was started by the second tap.
            BoxDownloadTask task = BoxManager.getDownload().getTask(2, seen);
            await("downloaded", () -> task.getState() == BoxDownloadTask.State.Success);
            assertTrue(labels.toString(), labels.stream().anyMatch(l -> l.matches("Downloading \\d+\\.\\d\\d%")));
            assertEquals("安装", texts(button).get(0));
            File apk = new File(main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "game2.apk");
            // The downloaded APK must carry the stored channel under the "coid_" key.
            assertEquals("ch77", ChannelProcessor.read(apk, "coid_"));

            // The install first asks through startActivityForResult for leave to install unknown
            // apps. Cancelling that only toasts.
            Intent ask = shadowOf(main).getNextStartedActivityForResult().intent;
            assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, ask.getAction());
            shadowOf(main).receiveResult(ask, Activity.RESULT_CANCELED, null);
            assertEquals("请设置允许安装未知来源应用", toast());

            labels.clear();
            button.performClick();
            // Tapping again must download again and end in Success with the install label.
            await("downloaded again", () -> labels.contains("Success 安装"));
            // Once installs are allowed and the request returns OK, the app starts a VIEW intent
            // for the APK MIME type through the app's FileProvider authority.
            shadowOf(main.getPackageManager()).setCanRequestPackageInstalls(true);
            shadowOf(main).receiveResult(ask, Activity.RESULT_OK, null);
            Intent install = started(Intent.ACTION_VIEW);
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertEquals("com.example.chybox.fileprovider", install.getData().getAuthority());

            // Registers a launcher entry for the game's package, so the app treats the game as
            // installed. The tap must launch it and relabel the button.
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.example.game.game2");
            shadowOf(main.getPackageManager()).addResolveInfoForIntent(launcher, resolveInfo("com.example.game.game2", "Main"));
            button.performClick();
            assertEquals("com.example.game.game2", started(Intent.ACTION_MAIN).getComponent().getPackageName());
            assertEquals("打开", texts(button).get(0));
        } finally {
            SPUtils.getInstance().remove("channel_id");
        }
    }

    // J29
    @Test
    public void h5GameFetchesItsTokenAndLoadsThePage() {
        startMain();
        login("player01", "123456");
        GameDetails details = details("6");
        assertTrue(texts(details.findViewById(R.id.game_download)).contains("打开"));
        details.findViewById(R.id.game_download).performClick();
        GameH5Activity game = next(GameH5Activity.class);
        WebView web = game.findViewById(R.id.webView);
        await("page", () -> shadowOf(web).getLastLoadedUrl() != null);
        // The page URL is built from the base URL, the game id, the H5 appid and the app's
        // channel.
        assertEquals(server.baseUrl() + "h5/game/6?gid=6&appid=h5app1006&channelid=" + BoxManager.getChannel(), shadowOf(web).getLastLoadedUrl());
        // Simulates page progress, after which the app loads a javascript URL that sets the game's
        // token cookie.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 10);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("javascript:document.cookie = 'api_token_6=' + '"));

        // A game id the server does not know must show the not-found text.
        Intent missing = new Intent(RuntimeEnvironment.getApplication(), GameH5Activity.class).putExtra("game_id", 99);
        GameH5Activity none = Robolectric.buildActivity(GameH5Activity.class, missing).setup().get();
        await("failure", () -> texts(none).contains("游戏不存在"));
    }

    // J30
    @Test
    public void shareHandsTheGameToQq() {
        startMain();
        GameDetails details = details("1");
        details.findViewById(R.id.game_share).performClick();
        opened(LoginActivity.class);
        login("player01", "123456");
        details.findViewById(R.id.game_share).performClick();
        ShareDialog share = next(ShareDialog.class);
        // With no app registered for the weiXin button, the tap only toasts social_wx_uninstall.
        share.findViewById(R.id.weiXin).performClick();
        settle();
        assertEquals(share.getString(R.string.social_wx_uninstall), toast());

        // Registers a handler for text sends to the QQ package, so the app finds it and starts the
        // share.
        Intent qq = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.tencent.mobileqq");
        shadowOf(share.getPackageManager()).addResolveInfoForIntent(qq, resolveInfo("com.tencent.mobileqq", "Share"));
        share.findViewById(R.id.QQ).performClick();
        settle();
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mobileqq", sent.getPackage());
        String text = sent.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text begins with the game name and ends with the game's share link on the
        // server.
        assertTrue(text, text.startsWith("剑影江湖") && text.endsWith(server.baseUrl() + "h5/game/1?share=1"));
        assertEquals(server.baseUrl() + "img/game1_icon.png", sent.getStringExtra("imageUrl"));
        shadowOf(share).receiveResult(sent, Activity.RESULT_OK, null);
        assertEquals("分享成功", toast());
    }

    // ---- helpers ----

    /** The screen the app asked for last, not built. */
    static Intent opened(Class<?> type) {
        settle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The first game of the sort tab shown. */
    static String firstRow(GameListActivity games) {
        ViewPager pager = games.findViewById(R.id.game_viewpager);
        Fragment tab = games.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.game_viewpager + ":" + pager.getCurrentItem());
        RecyclerView rows = tab == null || tab.getView() == null ? null : tab.getView().findViewById(R.id.rec_act);
        TextView name = rows == null || rows.getChildCount() == 0 ? null : rows.getChildAt(0).findViewById(R.id.name_youXi);
        return name == null ? null : name.getText().toString();
    }

    /** The next screen asked for with this action, passing over others. */
    static Intent started(String action) {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && !action.equals(intent.getAction()));
        assertNotNull("nothing started for " + action, intent);
        return intent;
    }

    /**
     * Builds a minimal ResolveInfo. For example, ("com.tencent.mobileqq", "Share") gives the
     * activity name "com.tencent.mobileqq.Share".
     */
    static ResolveInfo resolveInfo(String pkg, String activity) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = pkg + "." + activity;
        return info;
    }

    /**
     * Robolectric records which resource a bitmap was decoded from. A drawable that is not a
     * BitmapDrawable fails with a ClassCastException.
     */
    static int icon(ImageView view) {
        return shadowOf(((BitmapDrawable) view.getDrawable()).getBitmap()).getCreatedFromResId();
    }

    /**
     * Searches depth first, in pre-order. A visible view with a listener is clicked, and its
     * children are not searched. An invisible view is not clicked, but its children are still
     * searched. Returns what performClick returned, or false when nothing matched.
     */
    static boolean clickFirst(View root) {
        if (root.getVisibility() == View.VISIBLE && root.hasOnClickListeners()) {
            return root.performClick();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (clickFirst(((ViewGroup) root).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
