/*
 * Drives the account-trading screens under Robolectric against the StubServer in the inherited
 * server field. Each test clicks real views, waits for asynchronous loads with await, and then
 * checks both the texts on screen and the server's own records. addListing adds listings beyond
 * the seed by reaching the server's private listing map through reflection, and dropAddedListings
 * removes them after every test. That cleanup depends on every added id being above 4. Results of
 * activities started for a result are never routed automatically, so the tests pass them back by
 * hand with receiveResult.
 */
package com.example.chybox.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.donkingliang.imageselector.ImageSelectorActivity;
import com.example.chybox.AppTest;
import com.example.chybox.MainActivity;
import com.example.chybox.R;
import com.example.chybox.adapter.home.MaiHaoAdapter;
import com.example.chybox.ui.fragment.ServeFragment;
import com.example.chybox.ui.login.LoginActivity;
import com.example.chybox.view.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/** The account-trading tab, J47–J54. Listings a test needs beyond the seed are put into the server and dropped after. */
@Config(qualifiers = "w400dp-h2000dp")
public class TradeJobsTest extends AppTest {

    /**
     * Runs after every test and removes each listing whose id is above 4. addListing ids start at
     * 100, so they are all removed, along with any listing the app itself created during the test.
     * The lock is the same store monitor that addListing holds.
     */
    @After
    public void dropAddedListings() throws Exception {
        synchronized (store()) {
            listings().keySet().removeIf(id -> id > 4);
        }
    }

    /**
     * The filter bar's labels change with each choice: an empty minimum gives "50元以下", a keyword
     * plus a minimum gives "战神, 50元以上", and both bounds give "50元-100元". shows() also checks the
     * order of rows, so the descending sort is verified by row order rather than by presence
     * alone.
     */
    @Test
    public void j47_browseWithFilters() {
        View main = tradeTab();
        await("list", () -> shows(main, "全部分类", "排序", "筛选", "85级战神，攻沙主力", "58级剑心，满星神兵", "卧龙开局号"));

        main.findViewById(R.id.filter_sort).performClick();
        main.findViewById(R.id.filter_sort_descending).performClick();
        await("sorted", () -> shows(main, "价格降序", "58级剑心，满星神兵", "85级战神，攻沙主力", "卧龙开局号"));

        main.findViewById(R.id.filter_category).performClick();
        main.findViewById(R.id.filter_category_iOS).performClick();
        // Choosing iOS must hide the 58级 listing while keeping the other two in their existing
        // order.
        await("iOS", () -> shows(main, "iOS", "85级战神，攻沙主力", "卧龙开局号") && !shows(main, "58级剑心，满星神兵"));

        filter(main, "", "", "50");
        await("at most 50", () -> shows(main, "50元以下", "卧龙开局号") && !shows(main, "85级战神，攻沙主力"));
        filter(main, "战神", "50", "");
        await("keyword", () -> shows(main, "战神, 50元以上", "85级战神，攻沙主力") && !shows(main, "卧龙开局号"));
        filter(main, "", "50", "100");
        await("range", () -> shows(main, "50元-100元", "85级战神，攻沙主力") && !shows(main, "卧龙开局号"));
    }

    /**
     * Adds 21 matching listings, so page 0 holds 20 and page 1 holds 1. A third load returns an
     * empty page. After that, the list stops asking for more, even once 20 further matches exist.
     */
    @Test
    public void j47_pagesOfTwenty() throws Exception {
        for (int i = 0; i < 21; i++) {
            addListing(1002, "分页号" + i, "30.00", 1, false);
        }
        View main = tradeTab();
        filter(main, "分页", "", "");
        RecyclerView list = main.findViewById(R.id.rec_act);
        // The keyword "分页" matches only the listings added here, so the counts are not affected by
        // the seed.
        await("page 0", () -> list.getAdapter().getItemCount() == 20);
        SmartRefreshLayout refresh = main.findViewById(R.id.refresh_layout);
        refresh.autoLoadMore();
        await("page 1", () -> list.getAdapter().getItemCount() == 21);
        loadMore(refresh);
        for (int i = 0; i < 20; i++) {
            addListing(1002, "分页号" + (21 + i), "30.00", 1, false);
        }
        loadMore(refresh);
        assertEquals("after an empty page no more are asked for", 21, list.getAdapter().getItemCount());
        // Advances the main looper clock by a second so that delayed tasks queued by the loads
        // have run before the refresh starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        refresh.autoRefresh();
        // A refresh goes back to page 0, so 41 matches still show only 20 rows.
        await("refreshed", () -> list.getAdapter().getItemCount() == 20);
    }

    /**
     * Checks the detail screen as seen by a buyer who is not the owner. It then toggles the
     * favourite twice, reopening the listing each time, so the server ends in its starting state.
     */
    @Test
    public void j48_detailsScreenshotsAndFavourite() {
        View main = tradeTab();
        login("player01", "123456");
        AccountDetails d = openRow(main, "58级剑心，满星神兵");
        // Account age is counted in days from 2023-06-01 to today, so the expected sentence
        // changes daily. For example, 100 days later it reads "此账号已创建100天累计充值846元。".
        long days = ChronoUnit.DAYS.between(LocalDate.of(2023, 6, 1), LocalDate.now());
        assertTrue(texts(d).containsAll(List.of("剑影江湖", "安卓", "双线1服", "328.00", "已实名", "139****0002",
                "此账号已创建" + days + "天累计充值846元。", "双线1服，战力前十，坐骑齐全", "立即购买")));
        // The owner's edit and delete bar stays invisible for a buyer.
        assertEquals(View.INVISIBLE, d.findViewById(R.id.bottom_my_view).getVisibility());
        d.findViewById(R.id.acc_de_game).performClick();
        Intent game = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(List.of(GameDetails.class.getName(), "1"), List.of(game.getComponent().getClassName(), game.getStringExtra("gid")));

        ViewGroup shots = (ViewGroup) ((ViewGroup) d.findViewById(R.id.account_images_view)).getChildAt(0);
        // Tapping the second thumbnail opens the viewer on page 1 of the listing's 2 screenshots.
        shots.getChildAt(1).performClick();
        PhotoActivity photo = next(PhotoActivity.class);
        ViewPager pager = photo.findViewById(R.id.viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        d.findViewById(R.id.collection_view).performClick();
        settle();
        AccountDetails again = openRow(main, "58级剑心，满星神兵");
        assertTrue(texts(again).contains("取消收藏"));
        again.findViewById(R.id.collection_view).performClick();
        settle();
        assertTrue(texts(openRow(main, "58级剑心，满星神兵")).contains("收藏"));
    }

    /**
     * The added listing has owner 1003, status 0 (in review). newbie03 sees it in their own
     * trades, with the owner bar shown and the buy bar hidden.
     */
    @Test
    public void j48_ownerEditsAndDeletes() throws Exception {
        int id = addListing(1003, "待下架号", "60.00", 0, false);
        View main = tradeTab();
        login("newbie03", "123456");
        main.findViewById(R.id.ll_my_jiaoyi).performClick();
        MyAccountOrderActivity mine = next(MyAccountOrderActivity.class);
        AccountDetails d = openRow(mine.findViewById(R.id.recycler), "待下架号");
        assertEquals(View.VISIBLE, d.findViewById(R.id.bottom_my_view).getVisibility());
        assertEquals(View.INVISIBLE, d.findViewById(R.id.bottom_buy_view).getVisibility());

        d.findViewById(R.id.bottom_my_edit).performClick();
        MaihaoAct edit = next(MaihaoAct.class);
        assertEquals("待下架号", text(edit, R.id.mai_hao_biao_ti));

        d.findViewById(R.id.bottom_my_delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("是否确认删除"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the dialog deletes the listing on the server and finishes the detail screen.
        await("deleted", d::isFinishing);
        assertFalse(listings().containsKey(id));
        // The trades screen started the details for a result. That result is passed back by hand
        // so the trades screen reloads its list.
        Intent started = shadowOf(mine).getNextStartedActivityForResult().intent;
        shadowOf(mine).receiveResult(started, shadowOf(d).getResultCode(), shadowOf(d).getResultIntent());
        // Waits for another of this user's listings to appear, which shows the reload has
        // finished, before checking that the deleted one is gone.
        await("list reloaded", () -> texts(mine).contains("星河舰长号"));
        assertFalse(texts(mine).contains("待下架号"));
    }

    /**
     * Buys one 10.00 listing with balance and another with platform coins. The seller receives 9.5
     * of the 10, which is 95%.
     */
    @Test
    public void j49_buyWithBalanceAndCoins() throws Exception {
        int a = addListing(1002, "余额买号", "10.00", 1, false);
        int b = addListing(1002, "平台币买号", "10.00", 1, false);
        View main = tradeTab();
        login("player01", "123456");
        double balance = money("player01", "money"), coin = money("player01", "coin"), seller = money("seller02", "money");

        AccountDetails d = openRow(main, "余额买号");
        d.findViewById(R.id.bottom_buy).performClick();
        AccountBuyActivity buy = next(AccountBuyActivity.class);
        buy.findViewById(R.id.pay).performClick();
        buy.findViewById(R.id.confirm_buy).performClick();
        // The purchase is refused until the agreement box is ticked.
        assertEquals("请阅读并同意《用户注册协议》", toast());
        buy.findViewById(R.id.user_protocol).performClick();
        buy.findViewById(R.id.confirm_buy).performClick();
        await("bought", buy::isFinishing);
        assertEquals("购买成功！", toast());
        assertEquals(balance - 10, money("player01", "money"), 0.001);
        assertEquals(seller + 9.5, money("seller02", "money"), 0.001);
        assertTrue(server.log().stream().anyMatch(l -> l.contains("listing " + a + " sold to player01")));

        AccountBuyActivity coins = buyScreen(b);
        coins.findViewById(R.id.coin_view).performClick();
        coins.findViewById(R.id.user_protocol).performClick();
        coins.findViewById(R.id.confirm_buy).performClick();
        await("bought", coins::isFinishing);
        assertEquals(coin - 10, money("player01", "coin"), 0.001);
        // The coin purchase must leave the balance where the first purchase left it.
        assertEquals(balance - 10, money("player01", "money"), 0.001);
    }

    /**
     * A 5000.00 listing is more than both the balance and the coins can cover. Both options are
     * marked as insufficient, and tapping them does not select them, so the order goes through
     * WeChat.
     */
    @Test
    public void j49_wechatStaysUnpaidUntilPaidAndTooLittleMoneyCannotBeChosen() throws Exception {
        int id = addListing(1002, "贵号", "5000.00", 1, false);
        startMain();
        login("player01", "123456");
        ActivityController<AccountBuyActivity> c = buyController(id);
        AccountBuyActivity buy = c.get();
        assertTrue(texts(buy).containsAll(List.of("余额不足", "平台币不足")));
        buy.findViewById(R.id.balance_view).performClick();
        buy.findViewById(R.id.coin_view).performClick();
        buy.findViewById(R.id.user_protocol).performClick();
        buy.findViewById(R.id.confirm_buy).performClick();
        // The payment page loads in the screen's WebView at the server's pay/<order id> address.
        await("order", () -> shadowOf((android.webkit.WebView) buy.findViewById(R.id.webView)).getLastLoadedUrl() != null);
        String order = server.lastOrderId();
        assertTrue("WeChat is the choice left", server.log().stream().anyMatch(l -> l.contains(order) && l.endsWith("via weixin")));
        assertEquals(server.baseUrl() + "pay/" + order, shadowOf((android.webkit.WebView) buy.findViewById(R.id.webView)).getLastLoadedUrl());
        // Each pause and resume makes the screen check the order again. While the order is still
        // pending, the screen stays open.
        c.pause().resume();
        settle();
        assertTrue(server.pendingOrders().contains(order));
        assertFalse(buy.isFinishing());

        assertTrue(server.markPaid(order));
        c.pause().resume();
        await("paid", buy::isFinishing);
        // This toast has no "！", unlike the one for a balance purchase.
        assertEquals("购买成功", toast());
        assertTrue(server.log().stream().anyMatch(l -> l.contains("listing " + id + " sold to player01")));
        c.pause();
    }

    /**
     * Presses submit after filling each field, in turn, to check every refusal message and its
     * order. Confirm_view must stay hidden until all checks pass.
     */
    @Test
    public void j50_sellWithEveryFieldChecked() throws Exception {
        View main = tradeTab();
        login("player01", "123456");
        main.findViewById(R.id.ll_mai_hao).performClick();
        MaihaoAct m = next(MaihaoAct.class);
        assertRefused(m, "请选择游戏");

        m.findViewById(R.id.mai_hao_name).performClick();
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        // The first tap picks the game and the second picks the role. The picker's result is then
        // handed back to the sell screen.
        XiaoHaoAct x = next(XiaoHaoAct.class);
        RecyclerView roles = x.findViewById(R.id.rec_view);
        roles.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        roles.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(m).receiveResult(pick, shadowOf(x).getResultCode(), shadowOf(x).getResultIntent());
        assertTrue(texts(m).containsAll(List.of("剑影江湖", "xh1001_1", "双线1服")));
        assertRefused(m, "请选择操作系统");

        m.findViewById(R.id.mai_hao_system).performClick();
        Menu systems = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        // The "all" menu item is shown as "双端" and is saved as system 3.
        systems.performIdentifierAction(R.id.menu_all, 0);
        assertEquals("双端", text(m, R.id.mai_hao_system));
        assertRefused(m, "请输入出售价格");
        ((EditText) m.findViewById(R.id.mai_hao_shou_jia)).setText("5");
        // The seller receives 95% of the asking price: 5 × 0.95 = 4.75.
        assertEquals("4.75", text(m, R.id.mai_hao_huo_de));
        assertRefused(m, "请输入标题");
        ((EditText) m.findViewById(R.id.mai_hao_biao_ti)).setText("新上架号");
        assertRefused(m, "请填写小号描述");
        ((EditText) m.findViewById(R.id.mai_hao_ed)).setText("58级剑心");
        assertRefused(m, "请上传游戏截图");

        RecyclerView shots = m.findViewById(R.id.maihao_rec);
        pickScreenshot(m);
        // A long press on the only screenshot, followed by the first menu item, removes it, so the
        // form is refused again for having no screenshot.
        shots.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageview).performLongClick();
        Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        assertRefused(m, "请上传游戏截图");
        pickScreenshot(m);
        assertRefused(m, "请阅读并同意《用户协议》");
        m.findViewById(R.id.user_protocol).performClick();

        m.findViewById(R.id.queRen_bt).performClick();
        assertEquals(View.VISIBLE, m.findViewById(R.id.confirm_view).getVisibility());
        m.findViewById(R.id.confirm_sell).performClick();
        // A price of 5 passes every check on the form, but the server refuses it. The screen stays
        // open with the confirm panel still shown.
        await("refused", () -> "售价不能低于6元".equals(toast()));
        assertFalse(m.isFinishing());
        ((EditText) m.findViewById(R.id.mai_hao_shou_jia)).setText("100");
        m.findViewById(R.id.confirm_sell).performClick();
        await("sold", m::isFinishing);
        assertEquals("出售成功！", toast());

        // The new listing is saved with the chosen role, the price formatted as "100.00", system
        // 3, one image and status 0. It appears in the tab only after the server approves it.
        JSONObject l = listings().values().stream().filter(v -> "新上架号".equals(v.getString("name"))).findFirst().get();
        assertEquals(List.of("xh1001_1", "100.00", 3, 1, 0), List.of(l.getString("xuid"), l.getString("money"),
                l.getIntValue("system"), l.getJSONArray("images").size(), l.getIntValue("status")));
        assertTrue(server.reviewListing(l.getIntValue("id"), true));
        View tab = tradeTab();
        await("listed", () -> texts(tab).contains("新上架号"));
    }

    /**
     * The listing's role is changed to xh1001_2 before the edit screen opens. The detail screen is
     * opened directly by id, not from a list row.
     */
    @Test
    public void j50_editListing() throws Exception {
        int id = addListing(1001, "改前标题", "20.00", 1, false);
        listings().get(id).put("xuid", "xh1001_2");
        startMain();
        login("player01", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountDetails.class).putExtra("id", id);
        AccountDetails d = Robolectric.buildActivity(AccountDetails.class, intent).setup().get();
        await("details", () -> texts(d).contains("改前标题"));
        d.findViewById(R.id.bottom_my_edit).performClick();
        MaihaoAct m = next(MaihaoAct.class);
        // The edit form is filled in from the listing: the received amount 19.00 is 20.00 × 0.95.
        // The single screenshot comes from seed listing 2.
        assertTrue(texts(m).containsAll(List.of("龙城霸业", "双端", "20.00", "19.00", "改前标题")));
        assertEquals(1, ((MaiHaoAdapter) ((RecyclerView) m.findViewById(R.id.maihao_rec)).getAdapter()).getList().size());
        ((EditText) m.findViewById(R.id.mai_hao_biao_ti)).setText("改后标题");
        m.findViewById(R.id.queRen_bt).performClick();
        await("edited", m::isFinishing);
        assertEquals("修改成功！", toast());
        JSONObject l = listings().get(id);
        // Saving an edit sends the listing back to review (status 0) and leaves the price
        // unchanged.
        assertEquals(List.of("改后标题", "20.00", 0), List.of(l.getString("name"), l.getString("money"), l.getIntValue("status")));
    }

    /**
     * Without a login, "my trades" opens LoginActivity. After login, each row shows the text for
     * its state: sold, rejected (status 2), in review, or on sale.
     */
    @Test
    public void j51_myTradesStatusAndLongPressDelete() throws Exception {
        View main = tradeTab();
        main.findViewById(R.id.ll_my_jiaoyi).performClick();
        assertNotNull(next(LoginActivity.class));
        int rejected = addListing(1003, "被驳回号", "30.00", 2, false);
        addListing(1003, "已卖出号", "30.00", 1, true);
        login("newbie03", "123456");
        main.findViewById(R.id.ll_my_jiaoyi).performClick();
        MyAccountOrderActivity mine = next(MyAccountOrderActivity.class);
        View list = mine.findViewById(R.id.recycler);
        // rowOf cannot be used before the rows exist, so the test waits for them first.
        await("rows", () -> find(list, "卧龙开局号") != null);
        assertTrue(texts(rowOf(list, "已卖出号")).contains("交易成功"));
        assertTrue(texts(rowOf(list, "被驳回号")).contains("审核未通过"));
        assertTrue(texts(rowOf(list, "星河舰长号")).contains("审核中"));
        assertTrue(texts(rowOf(list, "卧龙开局号")).contains("已上架"));

        longPressDelete(mine, "已卖出号");
        // A sold listing cannot be deleted and stays in the list. A rejected one is deleted both
        // on screen and on the server.
        await("refused", () -> "已售出的商品不能删除".equals(toast()));
        assertTrue(texts(mine).contains("已卖出号"));
        longPressDelete(mine, "被驳回号");
        await("deleted", () -> !texts(mine).contains("被驳回号"));
        assertFalse(listings().containsKey(rejected));
    }

    @Test
    public void j52_tradeFeed() {
        View main = tradeTab();
        main.findViewById(R.id.ll_dong_tai).performClick();
        DongTai feed = next(DongTai.class);
        await("feed", () -> texts(feed).contains("45级剑客号"));
        assertTrue(texts(feed).containsAll(List.of("全部", "待发货", "待收货", "法师小号", "开局号", "120.00")));
    }

    /**
     * Favourites need a login. A user with no favourites sees "暂无收藏".
     */
    @Test
    public void j53_favouriteListings() {
        View main = tradeTab();
        main.findViewById(R.id.ll_shou_cang).performClick();
        assertNotNull(next(LoginActivity.class));
        login("newbie03", "123456");
        main.findViewById(R.id.ll_shou_cang).performClick();
        DealShouCang none = next(DealShouCang.class);
        await("none", () -> texts(none).contains("暂无收藏"));

        login("player01", "123456");
        AccountDetails d = openRow(main, "卧龙开局号");
        d.findViewById(R.id.collection_view).performClick();
        settle();
        main.findViewById(R.id.ll_shou_cang).performClick();
        DealShouCang favs = next(DealShouCang.class);
        await("favourites", () -> texts(favs).contains("卧龙开局号"));
        assertFalse(texts(favs).contains("暂无收藏"));
        // Removes the favourite again, because the cleanup after each test only drops added
        // listings.
        d.findViewById(R.id.collection_view).performClick();
        settle();
    }

    @Test
    public void j54_tradingRules() {
        View main = tradeTab();
        ((CustomTitleBar) main.findViewById(R.id.titleBar)).getTitleBarRightBtn().performClick();
        DealXuzhi rules = next(DealXuzhi.class);
        assertTrue(texts(rules).stream().anyMatch(s -> s.contains("审核通过后上架")));
    }

    // ---- helpers ----

    /** The trade tab's own view (other tabs reuse some of its ids). */
    private View tradeTab() {
        // Returns the view of the fragment, not of the activity, so that findViewById searches
        // only inside the trade tab.
        MainActivity main = startMain();
        main.findViewById(R.id.ll_serve).performClick();
        settle();
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ServeFragment).findFirst().get().getView();
    }

    /**
     * Fills the keyword panel and confirms it. An empty string leaves that bound or the keyword
     * unset.
     */
    private static void filter(View main, String keyword, String min, String max) {
        main.findViewById(R.id.filter_keyword).performClick();
        ((EditText) main.findViewById(R.id.filter_keyword_name)).setText(keyword);
        ((EditText) main.findViewById(R.id.filter_keyword_min_price)).setText(min);
        ((EditText) main.findViewById(R.id.filter_keyword_max_price)).setText(max);
        main.findViewById(R.id.confirm).performClick();
    }

    /**
     * Waits for the row to appear, taps it, and then waits until the detail screen shows the same
     * title, so its data has loaded.
     */
    private static AccountDetails openRow(View screen, String title) {
        RecyclerView list = list(screen);
        await(title, () -> find(list, title) != null);
        rowOf(list, title).performClick();
        AccountDetails d = next(AccountDetails.class);
        await("details", () -> texts(d).contains(title));
        return d;
    }

    /**
     * Depth-first search that returns the first RecyclerView found in child order, or null if the
     * tree has none.
     */
    private static RecyclerView list(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Climbs from the view holding the title up to the list's direct child, which is the row
     * itself. The title must already be shown; otherwise find returns null and the loop fails.
     */
    private static View rowOf(View screen, String title) {
        RecyclerView list = list(screen);
        View v = find(list, title);
        while (v.getParent() != list) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The screen shows these texts, in this order. */
    private static boolean shows(View screen, String... inOrder) {
        // Checks that the texts appear as a subsequence. For example, with texts [A, B, C, B] and
        // the order (B, B): the first B is found at 1, so at = 1; the search then resumes in [C,
        // B] and finds B at offset 1, so at = 3. Each repeated text needs its own occurrence. An
        // empty order is always true.
        List<String> texts = texts(screen);
        int at = -1;
        for (String text : inOrder) {
            int i = texts.subList(at + 1, texts.size()).indexOf(text);
            if (i < 0) {
                return false;
            }
            at += i + 1;
        }
        return true;
    }

    /**
     * A refused submit shows exactly this toast, and the confirm panel stays hidden.
     */
    private static void assertRefused(MaihaoAct m, String message) {
        m.findViewById(R.id.queRen_bt).performClick();
        assertEquals(message, toast());
        assertEquals(View.INVISIBLE, m.findViewById(R.id.confirm_view).getVisibility());
    }

    /**
     * The first item of the row's popup menu is the delete action.
     */
    private static void longPressDelete(MyAccountOrderActivity mine, String title) {
        rowOf(mine.findViewById(R.id.recycler), title).performLongClick();
        Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
    }

    /** Picks one picture through the ImageSelector stand-in and waits for Luban to compress it. */
    private static void pickScreenshot(MaihaoAct m) throws Exception {
        // Writes a 40 × 30 PNG into the app's pictures folder so that the picker has a file to
        // list.
        File dir = m.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "shot.png"))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView shots = m.findViewById(R.id.maihao_rec);
        MaiHaoAdapter adapter = (MaiHaoAdapter) shots.getAdapter();
        shadowOf(Looper.getMainLooper()).idle();
        int n = adapter.getList().size();
        // The cell after the n pictures already added is the add-picture cell. For example, with
        // no pictures it is position 0.
        shots.findViewHolderForAdapterPosition(n).itemView.findViewById(R.id.imageview).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        ImageSelectorActivity picker = next(ImageSelectorActivity.class);
        // Inside the picker's layout, the second child is the file list and the third is the
        // confirm button.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        android.widget.ListView files = (android.widget.ListView) root.getChildAt(1);
        files.performItemClick(files.getChildAt(0), 0, 0);
        root.getChildAt(2).performClick();
        shadowOf(m).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The new picture counts only once its location is filled in, which happens when
        // compression has finished.
        await("compressed", () -> adapter.getList().size() == n + 1 && !adapter.getList().get(n).getLocationUrl().isEmpty());
        settle();
    }

    /**
     * Builds the buy screen from the intent the detail screen started, through a controller, so
     * the test can drive pause and resume. The returned screen has already had pay tapped.
     */
    private static ActivityController<AccountBuyActivity> buyController(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountDetails.class).putExtra("id", id);
        AccountDetails d = Robolectric.buildActivity(AccountDetails.class, intent).setup().get();
        // The content view becomes visible only after the listing has loaded.
        await("details", () -> d.findViewById(R.id.view).getVisibility() == View.VISIBLE);
        d.findViewById(R.id.bottom_buy).performClick();
        Intent buy = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<AccountBuyActivity> c = Robolectric.buildActivity(AccountBuyActivity.class, buy).setup();
        await("funds", () -> c.get().findViewById(R.id.view).getVisibility() == View.VISIBLE);
        c.get().findViewById(R.id.pay).performClick();
        return c;
    }

    private static AccountBuyActivity buyScreen(int id) {
        return buyController(id).get();
    }

    private static double money(String user, String field) {
        return server.profile(user).getDoubleValue(field);
    }

    // The server stand-in's own listing table, for listings a test needs beyond the seed.

    private static Object store() throws Exception {
        // Reads the server's private store object through reflection. The map and the locks below
        // both use that object.
        Field f = StubServer.class.getDeclaredField("store");
        f.setAccessible(true);
        return f.get(server);
    }

    @SuppressWarnings("unchecked")
    private static Map<Integer, JSONObject> listings() throws Exception {
        Object store = store();
        Field f = store.getClass().getDeclaredField("listings");
        f.setAccessible(true);
        return (Map<Integer, JSONObject>) f.get(store);
    }

    /**
     * Static and never reset, so ids keep growing across tests: 100, 101, and so on. They never
     * collide with the seed ids, and all of them are above the cleanup limit of 4.
     */
    private static int nextListing = 100;

    /** A listing of game 7 (龙城霸业, 双端, one screenshot) like seed listing 2; status 1 on sale, 0 in review, 2 rejected. */
    private static int addListing(int owner, String name, String money, int status, boolean sold) throws Exception {
        // Holds the store's monitor while copying and inserting, the same lock the cleanup step
        // uses.
        synchronized (store()) {
            // Clones seed listing 2, so that listing must exist. Its other fields carry over
            // unchanged.
            JSONObject l = (JSONObject) listings().get(2).clone();
            int id = nextListing++;
            // The role is set to "t" plus the id, for example "t100", so every added listing has a
            // distinct one.
            l.putAll(Map.of("id", id, "owner", owner, "name", name, "money", money, "status", status, "sold", sold, "xuid", "t" + id));
            listings().put(id, l);
            return id;
        }
    }
}
