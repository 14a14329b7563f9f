/*
 * Robolectric UI tests that drive the welfare tab by clicks against the test server from AppTest,
 * then check both what each screen shows and what the server has stored. Each test starts
 * MainActivity, switches to the welfare tab with hub(), logs in when needed, and follows the
 * screens the app launches with started() or next(). Views are read through row(), adapter() and
 * texts(). Server state is read straight from server.profile and changed through the app's own
 * loaders via call(), so assertions compare shown text with the server's live numbers rather than
 * fixed values. started() takes the next recorded launch, so every click that opens a screen must
 * be checked in order, or a later check sees the wrong screen.
 */
package com.example.chybox.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.chybox.AppTest;
import com.example.chybox.MainActivity;
import com.example.chybox.R;
import com.example.chybox.manager.BoxManager;
import com.example.chybox.respon.Bag.DataDTO;
import com.example.chybox.respon.Bag.LbDTO;
import com.example.chybox.retrofit_convert.DataLoader;
import com.example.chybox.retrofit_convert.OtherDataLoader;
import com.example.chybox.ui.login.LoginActivity;
import com.example.chybox.view.CustomTitleBar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;

/** Issue 12, J31–J39: the welfare hub, gift bags, coupons, the points mall, redeeming, addresses and records. */
public class WelfareJobsTest extends AppTest {

    // ---- J31 welfare hub ----

    @Test
    public void hubShowsPointsAndOpensEachEntryLoginGatedOnesAfterLogin() {
        // ids and screens are parallel arrays, so index i pairs an entry with the screen it must
        // open. Both fanLi_layout and sqJl_layout lead to FanLiActivity.
        int[] ids = {R.id.bag_img, R.id.juan_img, R.id.jiFen_img, R.id.ziXun_img, R.id.record_tx, R.id.chouJiang_img,
                R.id.fri_layout, R.id.jiLu_layout, R.id.fanLi_layout, R.id.sqJl_layout};
        Class<?>[] screens = {BagActivity.class, LiJuanActivity.class, ShopMall.class, com.example.chybox.ui.Activity.class,
                MyJiFenAct.class, ChouJiangActivity.class, InviteActivity.class, InviteJiLuActivity.class, FanLiActivity.class, FanLiActivity.class};
        // No login has happened yet, so this pass sees the guest behaviour.
        MainActivity guest = hub();
        for (int i = 0; i < ids.length; i++) {
            guest.findViewById(ids[i]).performClick();
            // Only the first four entries open for a guest; from index 4 on, a click goes to
            // LoginActivity instead. For example, i = 4 (record_tx) expects LoginActivity rather
            // than MyJiFenAct.
            assertEquals(i < 4 ? screens[i] : LoginActivity.class, started());
        }
        // A second MainActivity is started, so the logged-in checks run on a fresh screen and not
        // on the guest one.
        MainActivity main = startMain();
        login("player01", "123456");
        // Opening the My tab triggers the profile load that fills BoxManager.getUserInfo().
        main.findViewById(R.id.ll_my).performClick();
        String points = detail("player01", "points");
        // Waits until the cached profile carries the server's points, so the welfare tab drawn
        // next has them to show.
        await("profile", () -> BoxManager.getUserInfo() != null && points.equals(BoxManager.getUserInfo().getUser_detail().getString("points")));
        // Returning to the welfare tab makes it draw num_jifen from the profile loaded above.
        main.findViewById(R.id.game_image).performClick();
        settle();
        assertEquals(points, ((TextView) main.findViewById(R.id.num_jifen)).getText().toString());
        // Once logged in, every entry opens its own screen, including the four that guests can
        // also reach.
        for (int i = 0; i < ids.length; i++) {
            main.findViewById(ids[i]).performClick();
            assertEquals(screens[i], started());
        }
    }

    // ---- J32 gift-bag centre ----

    @Test
    public void giftCentreListsGamesSearchesAndCopiesTheGiftCode() {
        login(hub(), "player01").findViewById(R.id.bag_img).performClick();
        BagActivity bag = next(BagActivity.class);
        assertTrue(texts(bag).containsAll(List.of("剑影江湖", "星际远征")));
        // The first adapter row is a game, and its first gift is the one claimed and copied later.
        DataDTO game = (DataDTO) adapter(bag, R.id.rec_result).getData().get(0);
        LbDTO gift = game.getLb().get(0);
        // The gift is claimed straight through the loader before any UI tap, so the code shown in
        // the copy dialog later can be compared with a known value.
        String code = (String) call(OtherDataLoader.getInstance().pickGift(gift.getId())).getData().get("card_no");
        // Tapping a game row expands it and inserts its gifts after it, which is why the data is
        // read again after settle().
        row(bag, R.id.rec_result, 0).performClick();
        settle();
        List<?> rows = adapter(bag, R.id.rec_result).getData();
        DataDTO last = (DataDTO) rows.get(rows.size() - 1);
        ((RecyclerView) bag.findViewById(R.id.rec_result)).scrollToPosition(rows.size() - 1);
        settle();
        row(bag, R.id.rec_result, rows.size() - 1).performClick(); // a game below an opened one opens too
        // Both games stay expanded at once, so opening one game does not collapse another.
        assertTrue(game.isExpanded() && last.isExpanded());
        assertTrue(rows.containsAll(last.getLb()));

        ((SearchView) bag.findViewById(R.id.searchView)).setQuery(game.getName(), true);
        settle();
        assertEquals(1, adapter(bag, R.id.rec_result).getData().size());
        // Expanding the only result puts its first gift at position 1, which is where the copy
        // button below is found.
        row(bag, R.id.rec_result, 0).performClick();
        settle();
        assertTrue(texts(bag).contains(gift.getCardname()));
        // The gift row's copy button opens a dialog holding the code that was claimed through the
        // loader.
        row(bag, R.id.rec_result, 1).findViewById(R.id.copy_tx).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(code, ((TextView) dialog.findViewById(R.id.li_bao_ma)).getText().toString());
        // The dialog's copy button puts the code on the clipboard, shows the toast and closes the
        // dialog; the next three checks confirm each effect.
        expectToast("已复制到剪切板", () -> dialog.findViewById(R.id.copy_bag).performClick());
        ClipboardManager clip = (ClipboardManager) bag.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(dialog.isShowing());

        ((SearchView) bag.findViewById(R.id.searchView)).setQuery("没有这个游戏", true);
        settle();
        assertEquals(0, adapter(bag, R.id.rec_result).getData().size());
    }

    // ---- J33 coupon centre ----

    @Test
    public void couponCentreClaimsOnlyForAUserAndMarksItClaimed() {
        MainActivity main = hub();
        main.findViewById(R.id.juan_img).performClick();
        LiJuanActivity screen = next(LiJuanActivity.class);
        // For a guest, the first coupon row offers the claim label.
        TextView button = (TextView) row(screen, R.id.rec_act, 0).findViewById(R.id.copy_tx);
        assertEquals("领取", button.getText().toString());
        button.performClick();
        // A guest's claim does not reach the server; the app sends the user to LoginActivity.
        assertEquals(LoginActivity.class, started());

        // Logging in while the coupon screen stays open; its rows are then read again.
        login(main, "player01");
        int at = 0;
        // Scans for the first coupon still offering a claim, because the user may already hold
        // some of them. row() fails with "no row" if the scan passes the bound rows before it
        // finds one.
        while (!"领取".equals(((TextView) row(screen, R.id.rec_act, at).findViewById(R.id.copy_tx)).getText().toString())) {
            at++;
        }
        TextView claim = (TextView) row(screen, R.id.rec_act, at).findViewById(R.id.copy_tx);
        String game = ((TextView) row(screen, R.id.rec_act, at).findViewById(R.id.name_game)).getText().toString();
        expectToast("领取成功", claim::performClick);
        assertEquals("已领取", claim.getText().toString());
        // After a claim the button is relabelled as claimed and disabled, so the same coupon
        // cannot be claimed twice from this row.
        assertFalse(claim.isEnabled());

        // Opening the centre again reloads it from the server. The same name at position at proves
        // it is the same coupon, and its label proves the claim was stored and not only shown.
        main.findViewById(R.id.juan_img).performClick();
        LiJuanActivity again = next(LiJuanActivity.class);
        View same = row(again, R.id.rec_act, at);
        assertEquals(game, ((TextView) same.findViewById(R.id.name_game)).getText().toString());
        assertEquals("已领取", ((TextView) same.findViewById(R.id.copy_tx)).getText().toString());
    }

    // ---- J34 points mall ----

    @Test
    public void pointsMallShowsMyPointsBothTabsAndRefreshesThePoints() {
        MainActivity main = hub();
        main.findViewById(R.id.jiFen_img).performClick();
        // A guest pressing redeem on a product is sent to LoginActivity.
        row(next(ShopMall.class), R.id.rec_act, 0).findViewById(R.id.duiHuan).performClick();
        assertEquals(LoginActivity.class, started());

        // login returns the same MainActivity, so the mall is opened anew as a logged-in user.
        login(main, "player01").findViewById(R.id.jiFen_img).performClick();
        ShopMall mall = next(ShopMall.class);
        TextView mine = mall.findViewById(R.id.tx_my_ji_fen);
        assertEquals(detail("player01", "points"), mine.getText().toString());
        // The first tab lists virtual goods only, so no physical item appears before the tab is
        // switched.
        assertTrue(texts(mall).containsAll(List.of("10元游戏代金券", "200积分", "平台币×5")));
        assertFalse(texts(mall).contains("蓝牙耳机"));
        // tx_shiWu switches to physical goods; the virtual item then disappears, and tx_xuNi
        // brings it back.
        mall.findViewById(R.id.tx_shiWu).performClick();
        settle();
        assertTrue(texts(mall).containsAll(List.of("游戏周边T恤", "蓝牙耳机", "5000积分")));
        assertFalse(texts(mall).contains("平台币×5"));
        mall.findViewById(R.id.tx_xuNi).performClick();
        settle();
        assertTrue(texts(mall).contains("平台币×5"));

        call(DataLoader.getInstance().getChouJiang()); // a lottery draw changes the points on the server
        // The reload button fetches the points again; the await compares them with the server's
        // value after the draw.
        mall.findViewById(R.id.tx_my_ji_fen_reload).performClick();
        await("points reloaded", () -> detail("player01", "points").equals(mine.getText().toString()));
        mall.findViewById(R.id.convert_jiLu).performClick();
        assertEquals(ConvertAct.class, started());
        mall.findViewById(R.id.jiFen_detail).performClick();
        assertEquals(MyJiFenAct.class, started());
        ((CustomTitleBar) mall.findViewById(R.id.titleBar)).getTitleBarRightBtn().performClick();
        assertEquals(ShuoMingAct.class, started());
    }

    // ---- J35 product details ----

    @Test
    public void productDetailsShowStockShareAndDescriptionAndLeadToRedeemAfterLogin() {
        MainActivity main = hub();
        main.findViewById(R.id.jiFen_img).performClick();
        row(next(ShopMall.class), R.id.rec_act, 0).performClick();
        ShopDetails details = next(ShopDetails.class);
        // For this product the details show a stock of 80, an 80% share and a price of 200.
        assertTrue(texts(details).containsAll(List.of("10元游戏代金券", "剩余数量：80", "80%", "200")));
        // The test expects progress 800 for the 80% share, so the bar counts in units ten times
        // finer than the percentage.
        assertEquals(800, ((ProgressBar) details.findViewById(R.id.good_progress)).getProgress());
        // The description is loaded as HTML into the WebView, so it is read from Robolectric's
        // record of the last loadDataWithBaseURL call.
        assertTrue(shadowOf((WebView) details.findViewById(R.id.tx_h5)).getLastLoadDataWithBaseURL().data.contains("可在指定游戏中抵扣10元"));
        details.findViewById(R.id.details_duiHuan).performClick();
        assertEquals(LoginActivity.class, started());

        // Logging in while the details screen stays open; after that, the same redeem button opens
        // DuiHuanAct instead of login.
        login(main, "player01");
        details.findViewById(R.id.details_duiHuan).performClick();
        assertTrue(texts(next(DuiHuanAct.class)).containsAll(List.of("10元游戏代金券", "积分：200", "数量：1")));
    }

    // ---- J36 redeem with points ----

    @Test
    public void redeemUsesTheDefaultAddressAndTakesPointsAndStock() {
        MainActivity main = login(hub(), "player01");
        // A default address (last argument true) is stored first, so the redeem screen has one to
        // fill in.
        call(OtherDataLoader.getInstance().addMyAddress("上海市浦东新区2号", "李四", "13912345678", true));
        double before = Double.parseDouble(detail("player01", "points"));
        main.findViewById(R.id.jiFen_img).performClick();
        // The controller is kept so the mall can later be paused and resumed, which refreshes it.
        ActivityController<ShopMall> mall = nextController(ShopMall.class);
        row(mall.get(), R.id.rec_act, 1).performClick();
        ShopDetails details = next(ShopDetails.class);
        // The stock is parsed by stripping the label prefix; for example, the label followed by 37
        // becomes 37.
        int stock = Integer.parseInt(((TextView) details.findViewById(R.id.shop_detail_num)).getText().toString().replace("剩余数量：", ""));
        details.findViewById(R.id.details_duiHuan).performClick();
        DuiHuanAct redeem = next(DuiHuanAct.class);
        // The phone is shown masked: the 11 digits keep the first three and the last four, so
        // 13912345678 shows as 139****5678.
        assertTrue(texts(redeem).containsAll(List.of("上海市浦东新区2号", "李四", "139****5678", "平台币×5", "积分：100")));
        // The first button only opens a confirm overlay showing the balance; confirm_btn then
        // makes the purchase.
        redeem.findViewById(R.id.bt_DuiHuan).performClick();
        // The points are read before confirming, so the overlay is expected to show the balance as
        // it stands before the purchase.
        String left = "我的积分（剩余：" + detail("player01", "points") + ")";
        await("confirm overlay", () -> texts(redeem).contains(left));
        expectToast("兑换成功!", () -> redeem.findViewById(R.id.confirm_btn).performClick());
        assertTrue(redeem.isFinishing());
        // Exactly the 100-point price is taken; the delta absorbs floating-point rounding.
        assertEquals(before - 100, Double.parseDouble(detail("player01", "points")), 0.001);

        // Pausing and resuming the kept mall makes it reload the points and the product data.
        mall.pause().resume();
        TextView mine = mall.get().findViewById(R.id.tx_my_ji_fen);
        await("points shown", () -> detail("player01", "points").equals(mine.getText().toString()));
        row(mall.get(), R.id.rec_act, 1).performClick();
        // The stock read before the purchase has dropped by exactly one.
        assertTrue(texts(next(ShopDetails.class)).contains("剩余数量：" + (stock - 1)));
    }

    @Test
    public void redeemIsRefusedWithoutAnAddressAndWithTooFewPoints() {
        MainActivity main = hub();
        // The fresh user has no address and, as the final check shows, 0.00 points.
        String user = newUser();
        main.findViewById(R.id.jiFen_img).performClick();
        ShopMall mall = next(ShopMall.class);
        // Clears earlier toasts so the await below matches only a toast raised by this redeem
        // screen.
        ShadowToast.reset();
        row(mall, R.id.rec_act, 1).findViewById(R.id.duiHuan).performClick();
        DuiHuanAct redeem = next(DuiHuanAct.class);
        // With no default address, the redeem screen shows a toast and starts LocationAct on its
        // own.
        await("no-address toast", () -> "您还没有默认的收货地址，请填写一个并勾选默认吧".equals(toast()));
        assertEquals(LocationAct.class, started());
        // Submitting without an address shows a toast, and the confirm overlay is never made
        // visible.
        expectToast("请选择收货地址", () -> redeem.findViewById(R.id.bt_DuiHuan).performClick());
        assertEquals(View.INVISIBLE, redeem.findViewById(R.id.confirm_view).getVisibility());

        // An address is added through the loader, and a new redeem screen is opened so it picks
        // that address up.
        call(OtherDataLoader.getInstance().addMyAddress("杭州市西湖区6号", "孙七", "13700002222", true));
        row(mall, R.id.rec_act, 1).findViewById(R.id.duiHuan).performClick();
        DuiHuanAct poor = next(DuiHuanAct.class);
        poor.findViewById(R.id.bt_DuiHuan).performClick();
        // The server refuses the purchase for lack of points; the screen stays open and the
        // balance stays at 0.00.
        expectToast("积分不足", () -> poor.findViewById(R.id.confirm_btn).performClick());
        assertFalse(poor.isFinishing());
        assertEquals("0.00", detail(user, "points"));
    }

    // ---- J37 shipping addresses ----

    @Test
    public void addressesAreCheckedAddedEditedChosenAndTheDefaultIsOffered() {
        MainActivity main = hub();
        newUser();
        main.findViewById(R.id.jiFen_img).performClick();
        ShopMall mall = next(ShopMall.class);
        row(mall, R.id.rec_act, 1).findViewById(R.id.duiHuan).performClick();
        // The redeem screen itself starts LocationAct because the new user has no address.
        ActivityController<DuiHuanAct> redeem = nextController(DuiHuanAct.class);
        // The launch is peeked without being taken, so it can serve as the request intent when the
        // result is handed back later; nextController then takes it.
        Intent toList = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        ActivityController<LocationAct> list = nextController(LocationAct.class);
        assertTrue(texts(list.get()).contains("暂无数据"));

        list.get().findViewById(R.id.bt_location).performClick();
        CompileAct form = next(CompileAct.class);
        // Save checks the fields in order: name, then phone, then address. Each failing save
        // reports the first field that is wrong.
        expectToast("收货人", () -> form.findViewById(R.id.save).performClick());
        // A ten-digit phone is rejected with the same phone toast as an empty one.
        fill(form, "王五", "1391234567", "");
        expectToast("请填写收货人手机号", () -> form.findViewById(R.id.save).performClick());
        fill(form, "王五", "13912345678", "");
        expectToast("详细地址", () -> form.findViewById(R.id.save).performClick());
        fill(form, "王五", "13912345678", "广州市天河区3号");
        form.findViewById(R.id.save).performClick();
        await("saved", form::isFinishing);
        // Pausing and resuming the list makes it reload, so the saved address appears.
        list.pause().resume();
        settle();
        assertTrue(texts(list.get()).containsAll(List.of("广州市天河区3号", "王五", "139****5678")));

        row(list.get(), R.id.recycler, 0).findViewById(R.id.edit).performClick();
        CompileAct edit = next(CompileAct.class);
        // The edit form shows the stored phone masked as a hint, not as text. Leaving the field
        // empty keeps the stored number, as the list check below shows.
        assertEquals("139****5678", ((EditText) edit.findViewById(R.id.phone)).getHint().toString());
        // The only address is shown as default, although the form's switch was never touched when
        // it was saved.
        assertTrue(((Switch) edit.findViewById(R.id.default_address)).isChecked());
        fill(edit, "王五", "", "广州市天河区4号");
        edit.findViewById(R.id.save).performClick();
        await("edited", edit::isFinishing);

        list.get().findViewById(R.id.bt_location).performClick();
        CompileAct second = next(CompileAct.class);
        fill(second, "赵六", "13800001111", "深圳市南山区5号");
        ((Switch) second.findViewById(R.id.default_address)).setChecked(true);
        second.findViewById(R.id.save).performClick();
        await("added", second::isFinishing);
        list.pause().resume();
        settle();
        assertTrue(texts(list.get()).containsAll(List.of("广州市天河区4号", "139****5678", "深圳市南山区5号")));

        // Choosing an address finishes the list with a result for the redeem screen.
        row(list.get(), R.id.recycler, 0).findViewById(R.id.choose).performClick();
        assertTrue(list.get().isFinishing());
        // The result is handed over by hand, using the launch intent peeked earlier, because the
        // two screens were built separately.
        shadowOf(redeem.get()).receiveResult(toList, shadowOf(list.get()).getResultCode(), shadowOf(list.get()).getResultIntent());
        // The chosen, edited first address is shown even though it is no longer the default.
        assertTrue(texts(redeem.get()).containsAll(List.of("广州市天河区4号", "王五")));
        // A fresh redeem screen offers the current default, which is now the second address.
        row(mall, R.id.rec_act, 1).findViewById(R.id.duiHuan).performClick();
        assertTrue(texts(next(DuiHuanAct.class)).containsAll(List.of("深圳市南山区5号", "赵六", "138****1111")));
    }

    // ---- J38 exchange records ----

    @Test
    public void exchangeRecordsListTheRedeemedProduct() {
        MainActivity main = login(hub(), "player01");
        // Redeems through the server directly, so the records screen has a known entry without
        // going through the UI.
        redeemPlatformCoins();
        main.findViewById(R.id.jiFen_img).performClick();
        next(ShopMall.class).findViewById(R.id.convert_jiLu).performClick();
        ConvertAct records = next(ConvertAct.class);
        View first = row(records, R.id.recycler, 0);
        assertTrue(texts(first).containsAll(List.of("平台币×5", "积分：100", "数量：1")));
        // The pattern ends with a space, so the time must begin with today's date followed by a
        // time part.
        String today = new SimpleDateFormat("yyyy-MM-dd ").format(new Date());
        assertTrue(((TextView) first.findViewById(R.id.time)).getText().toString().startsWith(today));
    }

    // ---- J39 points details ----

    @Test
    public void pointsDetailsSeparateIncomeAndExpense() {
        MainActivity main = login(hub(), "player01");
        // The sign-in adds an income entry, and redeemPlatformCoins adds an expense entry.
        call(DataLoader.getInstance().postQianDao());
        redeemPlatformCoins();
        main.findViewById(R.id.jiFen_img).performClick();
        next(ShopMall.class).findViewById(R.id.jiFen_detail).performClick();
        MyJiFenAct points = next(MyJiFenAct.class);
        View income = null;
        View expense = null;
        // The points screen holds one fragment per tab, told apart by its "type" argument: "0" is
        // income, and any other value is taken as expense.
        for (Fragment f : points.getSupportFragmentManager().getFragments()) {
            if ("0".equals(f.getArguments().getString("type"))) {
                income = f.getView();
            } else {
                expense = f.getView();
            }
        }
        // Income amounts carry a plus sign and expenses a minus sign, both with two decimals.
        assertTrue(texts(income).containsAll(List.of("每日签到", "+5.00")));
        assertFalse(texts(income).contains("兑换平台币×5"));
        assertTrue(texts(expense).containsAll(List.of("兑换平台币×5", "-100.00")));
        assertFalse(texts(expense).contains("每日签到"));
    }

    // ---- helpers ----

    private MainActivity hub() {
        // Starts the app as a guest and switches to the welfare tab.
        MainActivity main = startMain();
        main.findViewById(R.id.game_image).performClick();
        settle();
        return main;
    }

    /**
     * Logs in with the fixed test password and returns the given screen so calls can be chained.
     */
    private static MainActivity login(MainActivity main, String name) {
        login(name, "123456");
        return main;
    }

    /**
     * Reads the value from the server's stored profile, not from what the app has cached.
     */
    private static String detail(String user, String key) {
        return server.profile(user).getJSONObject("user_detail").getString(key);
    }

    /** The screen class the app started last (and takes that start). */
    private static Class<?> started() {
        // getNextStartedActivity removes the launch from the queue, so each call sees the next
        // one; null means nothing was started since the last check.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        try {
            // Turns the component name into a class so it can be compared with class literals.
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Casts to BaseQuickAdapter to reach getData(), the adapter's backing rows.
     */
    private static com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter(Activity a, int list) {
        return (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(list)).getAdapter();
    }

    private static View row(Activity a, int list, int position) {
        ViewGroup view = a.findViewById(list);
        // Searches only the direct children for the RecyclerView, and stops once view is one.
        for (int i = 0; !(view instanceof RecyclerView); i++) { // a RefreshRecyclerView holds its list among other views
            if (view.getChildAt(i) instanceof RecyclerView) {
                view = (ViewGroup) view.getChildAt(i);
            }
        }
        // The holder is null when the position is not bound on screen, which is why callers scroll
        // before asking for far rows.
        RecyclerView.ViewHolder holder = ((RecyclerView) view).findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Redeems 平台币×5 (id 2, 100 points) at the user's default address, giving one first. */
    private static void redeemPlatformCoins() {
        // Adds a new default address on each call, then reads the default back to get its id for
        // the purchase.
        call(OtherDataLoader.getInstance().addMyAddress("南京市鼓楼区7号", "周八", "13600003333", true));
        int address = call(OtherDataLoader.getInstance().getMyDefaultAddress()).getData().getId();
        // The purchase must answer code 1, or the helper fails at once.
        assertEquals(1, call(OtherDataLoader.getInstance().buyPointGood(2, address)).getCode().intValue());
    }

    /**
     * Sets all three fields; an empty string clears a field.
     */
    private static void fill(Activity form, String name, String phone, String address) {
        ((EditText) form.findViewById(R.id.name)).setText(name);
        ((EditText) form.findViewById(R.id.phone)).setText(phone);
        ((EditText) form.findViewById(R.id.address)).setText(address);
    }

    /** Runs an app call and waits for its answer on the main thread. */
    private static <T> T call(Observable<T> call) {
        // The AtomicReference carries the answer from the subscriber to the waiting test,
        // whichever thread delivers it.
        AtomicReference<T> out = new AtomicReference<>();
        // Any error from the call fails the test.
        call.subscribe(out::set, e -> {
            throw new AssertionError(e);
        });
        // Waits until onNext has stored a value, so an answer delivered later still arrives before
        // it is returned.
        await("answer", () -> out.get() != null);
        return out.get();
    }

}
