/*
 * Robolectric tests for the My tab of MainActivity and the screens it opens: profile and balances,
 * favourites, recharge and orders, bills, customer service and the about page. Each test drives
 * views by id or by their visible text through tap and choose, and picks up the started screen
 * with next or nextController. It then checks the result both on screen and against the test
 * server's profile, log, orders and feedback. Where only the amount of data matters, data is set
 * up through OtherDataLoader calls instead of the UI. newUser supplies a fresh account, so
 * favourites and bill rows are counted from an empty start.
 */
package com.example.chybox.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.chybox.AppTest;
import com.example.chybox.MainActivity;
import com.example.chybox.R;
import com.example.chybox.manager.BoxManager;
import com.example.chybox.retrofit_convert.OtherDataLoader;
import com.example.chybox.ui.GameDetails;
import com.example.chybox.ui.HtmlWebActivity;
import com.example.chybox.ui.login.LoginActivity;
import com.example.chybox.ui.my.AboutWeActivity;
import com.example.chybox.ui.my.CustomerCenterActivity;
import com.example.chybox.ui.my.MyCollectionGameActivity;
import com.example.chybox.ui.my.OrderActivity;
import com.example.chybox.ui.my.RechargeActivity;
import com.example.chybox.view.RefreshRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The My tab and the screens it opens (jobs J06, J13-J16, J18). */
public class MyTabJobsTest extends AppTest {

    /** Adds a game to the user's favourites as the heart on its page does. */
    private static void favourite(int gid) {
        // A one-element array lets the callback set a flag that the await can poll, so the server
        // has recorded the favourite before the caller reads it back.
        boolean[] done = {false};
        OtherDataLoader.collectionGame(gid).subscribe(r -> done[0] = true);
        await("favourite " + gid, () -> done[0]);
    }

    private static MainActivity myTab(MainActivity main) {
        // Opens the My tab from the bottom bar and lets the fragment switch complete.
        main.findViewById(R.id.ll_my).performClick();
        settle();
        return main;
    }

    /** The app's toasts (utilcode's ToastUtils puts the text in a view of its own). */
    private static void assertToast(String text) {
        // Polled because toasts appear asynchronously; the text must match exactly.
        await("toast " + text, () -> text.equals(toast()));
    }

    @Test
    public void myTabShowsTheProfileAndBalances() {
        MainActivity main = myTab(startMain());
        // Logged out, the tab shows a placeholder name and a login button.
        assertTrue(texts(main).containsAll(List.of("未登录", "登录")));
        // While logged out, the balance button sends the user to LoginActivity.
        main.findViewById(R.id.balance_coin_btn).performClick();
        next(LoginActivity.class);

        login("player01", "123456");
        // Switching to Home and back to My makes the tab reload the profile after the login.
        myTab(main).findViewById(R.id.ll_home).performClick();
        myTab(main);
        JSONObject profile = server.profile("player01");
        // Expected values are read from the server's profile, so the test holds no fixed name or
        // balances.
        List<String> shown = List.of(profile.getString("pet_name"), "退出登录", profile.getString("coin"),
                profile.getString("bind"), profile.getJSONObject("user_detail").getString("points"));
        await("profile", () -> texts(main).containsAll(shown));
        main.findViewById(R.id.info_header).performClick();
        // Tapping the avatar opens a dialog containing a photo view.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.photoview));
    }

    @Test
    public void myTabShowsUpToSixFavouritesThatOpenTheirGame() {
        MainActivity main = startMain();
        newUser();
        ViewGroup row = myTab(main).findViewById(R.id.my_collection);
        // With no favourites, the row shows an empty message and a retry button.
        assertEquals(List.of("暂无收藏", "重试"), texts(row));
        // Seven favourites are added, one more than the six tiles the row shows.
        for (int gid = 1; gid <= 7; gid++) {
            favourite(gid);
        }
        tap(row, "重试");
        await("favourites", () -> row.getChildCount() == 6);
        // The first tile is the last game added (gid 7), as the click below confirms.
        assertEquals("龙城霸业", texts(row).get(0));
        row.getChildAt(0).performClick();
        assertEquals("7", next(GameDetails.class).getIntent().getStringExtra("gid"));

        // Leaving before the favourites arrive drops them instead of building tiles without a screen.
        ActivityController<MainActivity> left = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        left.get().findViewById(R.id.ll_my).performClick();
        // Stepping stops as soon as the My fragment is shown and resumed, so teardown starts right
        // after the tab opens.
        stepUntil("my tab", () -> left.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MyFragment && !f.isHidden() && f.isResumed()));
        // crashesWhile gathers any failures raised during pause, stop and destroy; the list must
        // come back empty.
        assertEquals(List.of(), crashesWhile(() -> left.pause().stop().destroy()));
    }

    @Test
    public void rechargeMakesAnOrderThatIsPaidOnlyWhenMarkedPaid() {
        // A controller is kept so the test can later pause and resume the home screen to refresh
        // the balance.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        String name = newUser();
        myTab(home.get()).findViewById(R.id.balance_coin_btn).performClick();
        ActivityController<RechargeActivity> screen = nextController(RechargeActivity.class);
        RechargeActivity pay = screen.get();
        // The fresh account shows its name and a zero balance.
        await("account", () -> texts(pay).containsAll(List.of(name, "0.00")));
        // Picking the 68 preset with the default method produces an order logged as 68.00 via
        // weixin.
        pay.findViewById(R.id.money_68).performClick();
        pay.findViewById(R.id.confirm).performClick();
        await("order", () -> server.log().toString().contains("by " + name + ": 68.00 via weixin"));
        String order = server.lastOrderId();
        settle();
        // The pay page is loaded in the WebView at the server's pay path plus the order id.
        assertEquals(server.baseUrl() + "pay/" + order, shadowOf((WebView) pay.findViewById(R.id.webView)).getLastLoadedUrl());

        // on the pay page the order is polled and stays unpaid until paid
        settle();
        assertFalse(pay.isFinishing());
        assertTrue(server.pendingOrders().contains(order));
        // Once the order is marked paid, the page's poll sees it and finishes the activity.
        server.markPaid(order);
        await("paid", pay::isFinishing);
        screen.pause().stop().destroy();
        assertToast("充值成功");
        // Pausing and resuming the home screen makes the My tab reload the balance, which must now
        // read 68.00.
        home.pause().resume();
        await("new balance", () -> texts(home.get()).contains("68.00"));
    }

    @Test
    public void rechargeNeedsAnAmountTheServerTakes() {
        MainActivity main = startMain();
        String name = newUser();
        myTab(main).findViewById(R.id.balance_coin_btn).performClick();
        RechargeActivity pay = next(RechargeActivity.class);
        // Confirming with no amount picked or typed is refused.
        pay.findViewById(R.id.confirm).performClick();
        assertToast("请选择或输入充值金额");
        EditText amount = pay.findViewById(R.id.input_money);
        // A typed amount of zero is refused as invalid.
        amount.setText("0");
        pay.findViewById(R.id.confirm).performClick();
        assertToast("请输入正确的充值金额");
        // A typed 12 with the alipay option reaches the server as 12.00 via alipay.
        amount.setText("12");
        pay.findViewById(R.id.alipay).performClick();
        pay.findViewById(R.id.confirm).performClick();
        await("order", () -> server.log().toString().contains("by " + name + ": 12.00 via alipay"));
        // The check-order button opens the order list.
        pay.findViewById(R.id.check_order).performClick();
        next(OrderActivity.class);
    }

    /** The rows behind a RefreshRecyclerView (its list is the child that is no indicator). */
    private static RecyclerView list(Activity screen, int id) {
        ViewGroup refresh = screen.findViewById(id);
        // Needs a RecyclerView among the refresh view's children and returns the first one found.
        for (int i = 0; ; i++) {
            if (refresh.getChildAt(i) instanceof RecyclerView) {
                return (RecyclerView) refresh.getChildAt(i);
            }
        }
    }

    private static int rows(Activity screen, int id) {
        // Counts adapter items rather than laid-out children, so rows off screen are included.
        return list(screen, id).getAdapter().getItemCount();
    }

    @Test
    public void billsShowCoinAndBindRowsPageByPage() {
        MainActivity main = startMain();
        login("player01", "123456");
        myTab(main).findViewById(R.id.item_bill).performClick();
        OrderActivity bills = next(OrderActivity.class);
        // The bind tab lists bind-currency rows.
        bills.findViewById(R.id.nav_bind).performClick();
        await("bind rows", () -> texts(bills.findViewById(R.id.bind_view)).containsAll(List.of("剑影江湖", "+20.00", "20.00", "首充赠送")));

        // Logging out and creating a new account gives a user with no bind rows and no earlier
        // coin rows.
        BoxManager.getInstance().logout();
        newUser();
        // Twenty-one paid orders of 1 to 21 coins give one more row than the 20-row first page.
        // Their sum is 1 + 2 + … + 21 = 231, which appears as 231.00.
        for (int money = 1; money <= 21; money++) {
            String[] order = {null};
            // Orders are created through the loader rather than the UI, and each trade number is
            // read from the response so it can be marked paid.
            OtherDataLoader.creatRechargeOrder(String.valueOf(money), RechargeActivity.PayType.PayTypeAlipay)
                    .subscribe(r -> order[0] = r.getJSONObject("data").getString("out_trade_no"));
            await("order", () -> order[0] != null);
            server.markPaid(order[0]);
        }
        myTab(main).findViewById(R.id.item_bill).performClick();
        OrderActivity mine = next(OrderActivity.class);
        await("first page", () -> rows(mine, R.id.coin_view_recyclerView) == 20);
        // The first page includes the +21.00 row, the total 231.00 and the payment-method label.
        assertTrue(texts(mine).containsAll(List.of("+21.00", "231.00", "支付宝充值")));
        RefreshRecyclerView list = mine.findViewById(R.id.coin_view_recyclerView);
        // autoLoadMore returns true while another page is expected; once the 21st row has arrived
        // it returns false.
        assertTrue(list.autoLoadMore());
        await("second page", () -> rows(mine, R.id.coin_view_recyclerView) == 21);
        assertFalse(list.autoLoadMore());
        mine.findViewById(R.id.nav_bind).performClick();
        await("no bind rows", () -> texts(mine.findViewById(R.id.bind_view)).contains("暂无数据"));
    }

    @Test
    public void customerServiceOpensFaqsAndSendsFeedback() {
        MainActivity main = startMain();
        myTab(main).findViewById(R.id.item_customer_service).performClick();
        CustomerCenterActivity service = next(CustomerCenterActivity.class);
        // The FAQ entries are numbered from 01 to 06.
        await("faq", () -> texts(service).containsAll(List.of("01", "如何充值平台币？", "06", "积分有什么用？")));
        tap(service.findViewById(R.id.common_problem), "如何充值平台币？");
        // A FAQ tap opens the article screen with that question's id, here 21.
        assertEquals("21", next(HtmlWebActivity.class).getIntent().getStringExtra("id"));
        // Sending feedback while logged out leads to login first.
        service.findViewById(R.id.confirm).performClick();
        next(LoginActivity.class);

        login("player01", "123456");
        service.findViewById(R.id.confirm).performClick();
        // Validation checks the description first and the contact number second.
        assertToast("请输入问题描述");
        ((EditText) service.findViewById(R.id.problem_description)).setText("礼包领不了");
        service.findViewById(R.id.confirm).performClick();
        assertToast("请输入您的联系方式");
        ((EditText) service.findViewById(R.id.phone)).setText("13900000001");
        service.findViewById(R.id.confirm).performClick();
        assertToast("提交成功，我们将在24小时内处理您的反馈");
        JSONObject plain = server.feedback().getJSONObject(server.feedback().size() - 1);
        // Feedback without an attached image is sent with an empty img field.
        assertEquals(List.of("", "13900000001"), List.of(plain.getString("img"), plain.getString("phone")));
        // With the camera permission already granted, choosing the camera starts the capture at
        // once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        service.findViewById(R.id.uploadImage).performClick();
        choose("相机");
        Intent camera = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Bitmap shot = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // The capture result is returned as a small bitmap in the data extra, the form
        // ACTION_IMAGE_CAPTURE uses when no output URI is given.
        shadowOf(service).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", shot));
        // Cleared because the success toast from the first submission has the same text.
        ShadowToast.reset();
        service.findViewById(R.id.confirm).performClick();
        assertToast("提交成功，我们将在24小时内处理您的反馈");
        JSONObject sent = server.feedback().getJSONObject(server.feedback().size() - 1);
        assertEquals("礼包领不了", sent.getString("content"));
        // The image is uploaded first, and the feedback carries its URL under the server's uploads
        // path.
        assertTrue(sent.getString("img").startsWith(server.baseUrl() + "uploads/"));
    }

    @Test
    public void aboutUsShowsTheCompanyAndItsContacts() {
        MainActivity main = startMain();
        myTab(main).findViewById(R.id.item_about).performClick();
        AboutWeActivity about = next(AboutWeActivity.class);
        await("contacts", () -> texts(about).containsAll(List.of("800000001", "100000001", "400-000-0000", "chybox_kf")));
        assertTrue(String.join("", texts(about)).contains("演示游戏盒子专注于手游分发与玩家福利服务。"));
        // Tapping a contact value copies it to the clipboard.
        tap(about.getWindow().getDecorView(), "chybox_kf");
        assertToast("已复制到剪切板");
        ClipboardManager clipboard = (ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("chybox_kf", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        tap(about.getWindow().getDecorView(), "800000001");
        // Choosing this option starts a chat intent whose URI carries the tapped number.
        choose("打开QQ");
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=800000001",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        // The icon's image is saved to the gallery through the choice dialog.
        about.findViewById(R.id.wechat_icon).performClick();
        choose("保存到相册");
        assertToast("已保存到系统相册");
    }

    @Test
    public void favouriteGamesListTheirGamesAndTheHeartRemovesOne() {
        MainActivity main = startMain();
        newUser();
        // Added out of id order: 3, 1, 2.
        for (int gid : new int[]{3, 1, 2}) {
            favourite(gid);
        }
        myTab(main).findViewById(R.id.my_collection_title).performClick();
        MyCollectionGameActivity favourites = next(MyCollectionGameActivity.class);
        await("favourites", () -> rows(favourites, R.id.recyclerView) == 3);
        RecyclerView list = list(favourites, R.id.recyclerView);
        assertTrue(texts(list.getChildAt(0)).containsAll(List.of("星际远征", "8.0分", "策略塔防")));
        // The heart removes the first row's game from the favourites. The removal is checked on a
        // freshly opened screen, which must list only two games.
        list.getChildAt(0).findViewById(R.id.collection_icon).performClick();
        settle();
        list.getChildAt(1).performClick();
        assertEquals("1", next(GameDetails.class).getIntent().getStringExtra("gid"));
        favourites.finish();
        myTab(main).findViewById(R.id.my_collection_title).performClick();
        MyCollectionGameActivity again = next(MyCollectionGameActivity.class);
        await("one removed", () -> rows(again, R.id.recyclerView) == 2);
    }
}
