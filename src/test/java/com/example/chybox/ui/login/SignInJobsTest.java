/*
 * Drives login, registration by name and by phone, password reset, the agreement pages and logout
 * through the real activities under Robolectric, against the stub server held in AppTest's server
 * field. The static helpers build MainActivity, switch it to the My tab and keep its controller,
 * so backToMain only works after myTab has run in the same test. newPhoneUser and unique are
 * public and static, so other tests can use them to make fresh accounts. Each test fills widgets
 * by id and taps them, then checks toasts, whether activities finish, BoxManager's login state,
 * the saved login file and the profile the server stored.
 */
package com.example.chybox.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.chybox.AppTest;
import com.example.chybox.MainActivity;
import com.example.chybox.R;
import com.example.chybox.base.MyApp;
import com.example.chybox.manager.BoxManager;
import com.example.chybox.ui.WebActivity;
import com.example.chybox.ui.fragment.MobileFragment;
import com.example.chybox.ui.fragment.PlaFragment;
import com.example.chybox.verificationCodes.VerificationCodes;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

public class SignInJobsTest extends AppTest {

    /**
     * The controller from the latest myTab call; backToMain reuses it, so calling backToMain
     * before any myTab throws a NullPointerException.
     */
    private static ActivityController<MainActivity> main;

    /** MainActivity on the My tab. */
    public static MainActivity myTab() {
        // setup() takes the activity through create, start and resume, so the main layout and the
        // tab buttons exist before ll_my is clicked.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        main.get().findViewById(R.id.ll_my).performClick();
        settle();
        return main.get();
    }

    /** Back on MainActivity after a screen on top of it closed. */
    public static MainActivity backToMain() {
        // Pausing and resuming the same activity stands in for returning from a screen opened over
        // it, so its resume logic runs again; tests then wait for the user to appear rather than
        // asserting at once.
        main.pause().resume();
        settle();
        return main.get();
    }

    /**
     * Added to the time so that two calls in the same microsecond still give different digits.
     */
    private static long seq;

    /** The prefix and eight digits not used before in this run. */
    public static String unique(String prefix) {
        // Microseconds from System.nanoTime plus the counter, cut to the last eight digits and
        // zero-padded. For example, prefix "137" and value 123 give "13700000123": eleven digits
        // starting with 1, the shape of a mobile number that the phone forms ask for.
        return prefix + String.format("%08d", (System.nanoTime() / 1000 + seq++) % 100000000L);
    }

    /** Registers a new user by phone and SMS code through the app's classes; stays logged in. */
    public static String newPhoneUser() {
        String phone = unique("137");
        // register needs the token that sending a code stores, so the test waits for that token
        // before registering.
        VerificationCodes.sendPhoneCode(phone, expectSuccess());
        await("code", () -> !VerificationCodes.getToken(phone).isEmpty());
        // The code comes from the server's record of the last code it issued for this number,
        // because no SMS is read in the test.
        BoxManager.getInstance().register(phone, "123456", VerificationCodes.getToken(phone), server.lastCode(phone), expectSuccess());
        await("register " + phone, BoxManager::didLogin);
        // Drops the stored token for this number once registration has used it.
        VerificationCodes.removeToken(phone);
        return phone;
    }

    /**
     * Returns the root view of the first fragment of the given class hosted by the activity.
     * RegisterActivity holds both PlaFragment and MobileFragment, so tests select the form by
     * class. If no fragment matches, it throws an AssertionError naming the class, which fails the
     * test.
     */
    private static View fragment(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Common start for most tests: open the My tab, tap its login button and expect LoginActivity
     * to be the next screen started.
     */
    private LoginActivity openLogin() {
        tap(root(myTab()), R.id.info_login_btn);
        return next(LoginActivity.class);
    }

    @Test
    public void j01LogInFromMyTab() {
        MainActivity my = myTab();
        assertTrue(texts(my).contains("未登录"));
        tap(root(my), R.id.info_login_btn);
        LoginActivity login = next(LoginActivity.class);
        type(root(login), R.id.et_account, "player01");
        type(root(login), R.id.et_pass, "123456");
        // The agreement box must be ticked, or the tap stops at the agreement toast, as the next
        // test shows.
        tap(root(login), R.id.radio_agreement);
        tap(root(login), R.id.button2);
        // A successful login is recognised by LoginActivity finishing itself.
        await("login", login::isFinishing);
        assertTrue(MyApp.getContext().getFileStreamPath("CYBoxLoginInfo.txt").exists());
        assertTrue(BoxManager.getInstance().getToken().startsWith("tok1001"));
        MainActivity back = backToMain();
        await("user shown", () -> texts(back).contains("逍遥游"));
        assertTrue(texts(back).contains("退出登录"));
    }

    @Test
    public void j01LoginChecksFieldsAgreementAndPassword() {
        LoginActivity login = openLogin();
        View v = root(login);
        expectToast("请输入账号", () -> tap(v, R.id.button2));
        type(v, R.id.et_account, "player01");
        expectToast("请输入密码", () -> tap(v, R.id.button2));
        type(v, R.id.et_pass, "wrong1");
        expectToast("请阅读并同意《注册协议》和《隐私政策》", () -> tap(v, R.id.button2));
        tap(v, R.id.textView2);
        expectToast("账号或密码错误", () -> tap(v, R.id.button2));
        assertFalse(BoxManager.didLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void j02RegisterByUserName() {
        LoginActivity login = openLogin();
        tap(root(login), R.id.userRegister);
        RegisterActivity register = next(RegisterActivity.class);
        View f = fragment(register, PlaFragment.class);
        String name = unique("u");
        type(f, R.id.pla_name, name);
        type(f, R.id.pla_pass, "123456");
        type(f, R.id.pla_pass_two, "123456");
        tap(f, R.id.radio_agreement);
        tap(f, R.id.button2);
        await("registered", register::isFinishing);
        assertTrue(login.isFinishing());
        assertEquals(name, server.profile(name).getString("user_name"));
        MainActivity my = backToMain();
        await("user shown", () -> texts(my).contains(name));
    }

    @Test
    public void j02UserNameFormChecksFieldsAndTakenName() {
        LoginActivity login = openLogin();
        tap(root(login), R.id.userRegister);
        View f = fragment(next(RegisterActivity.class), PlaFragment.class);
        expectToast("请输入用户名", () -> tap(f, R.id.button2));
        type(f, R.id.pla_name, "player01");
        expectToast("请输入密码", () -> tap(f, R.id.button2));
        type(f, R.id.pla_pass, "123456");
        expectToast("请输入确认密码", () -> tap(f, R.id.button2));
        type(f, R.id.pla_pass_two, "1234567");
        expectToast("两次输入不一致", () -> tap(f, R.id.button2));
        type(f, R.id.pla_pass_two, "123456");
        expectToast("请阅读并同意《注册协议》和《隐私政策》", () -> tap(f, R.id.button2));
        tap(f, R.id.textView5);
        expectToast("用户名已存在", () -> tap(f, R.id.button2));
        assertFalse(BoxManager.didLogin());
    }

    @Test
    public void j02RegisterByPhoneWithSmsCode() {
        LoginActivity login = openLogin();
        tap(root(login), R.id.phoneRegister);
        RegisterActivity register = next(RegisterActivity.class);
        View f = fragment(register, MobileFragment.class);
        String phone = unique("137");
        type(f, R.id.pla_name, phone);
        expectToast("验证码已发送", () -> tap(f, R.id.pla_send_code));
        type(f, R.id.pla_smscode, server.lastCode(phone));
        type(f, R.id.pla_pass, "123456");
        type(f, R.id.pla_pass_two, "123456");
        tap(f, R.id.radio_agreement);
        tap(f, R.id.button2);
        await("registered", register::isFinishing);
        assertTrue(login.isFinishing() && BoxManager.didLogin());
        assertEquals(phone, server.profile(phone).getString("mobile"));
    }

    @Test
    public void j02PhoneFormChecksNumberCodeAndTakenPhone() {
        LoginActivity login = openLogin();
        tap(root(login), R.id.phoneRegister);
        View f = fragment(next(RegisterActivity.class), MobileFragment.class);
        type(f, R.id.pla_name, "1390000");
        expectToast("请输入手机号", () -> tap(f, R.id.pla_send_code));
        String phone = unique("137");
        type(f, R.id.pla_name, phone);
        expectToast("请获取验证码", () -> tap(f, R.id.button2));
        expectToast("验证码已发送", () -> tap(f, R.id.pla_send_code));
        expectToast("请输入验证码", () -> tap(f, R.id.button2));
        type(f, R.id.pla_smscode, "abc");
        type(f, R.id.pla_pass, "123456");
        type(f, R.id.pla_pass_two, "123456");
        tap(f, R.id.textView2);
        expectToast("验证码错误", () -> tap(f, R.id.button2));
        type(f, R.id.pla_name, "13900000001");
        expectToast("验证码已发送", () -> tap(f, R.id.pla_send_code));
        type(f, R.id.pla_smscode, server.lastCode("13900000001"));
        expectToast("该手机号已注册", () -> tap(f, R.id.button2));
        assertFalse(BoxManager.didLogin());
    }

    @Test
    public void j03ForgotPasswordBySmsCode() {
        // myTab first sets the controller that backToMain needs, then a fresh phone account is
        // made through the app's own classes.
        myTab();
        String phone = newPhoneUser();
        // Logging out makes the My tab's button open LoginActivity again, instead of the logout
        // dialog used in the last test.
        BoxManager.getInstance().logout();
        tap(root(backToMain()), R.id.info_login_btn);
        LoginActivity login = next(LoginActivity.class);
        tap(root(login), R.id.forget_pass);
        ForgetActivity forget = next(ForgetActivity.class);
        View v = root(forget);
        type(v, R.id.input_phone, phone);
        expectToast("验证码已发送", () -> tap(v, R.id.send_smscode));
        type(v, R.id.input_smscode, server.lastCode(phone));
        type(v, R.id.input_password, "654321");
        type(v, R.id.input_confirm, "654321");
        expectToast("密码找回成功", () -> tap(v, R.id.confirm));
        assertTrue(forget.isFinishing());
        // After ForgetActivity finishes, the same LoginActivity is used again. The old password
        // must now fail and the new one must log in.
        View l = root(login);
        type(l, R.id.et_account, phone);
        type(l, R.id.et_pass, "123456");
        tap(l, R.id.radio_agreement);
        expectToast("账号或密码错误", () -> tap(l, R.id.button2));
        type(l, R.id.et_pass, "654321");
        tap(l, R.id.button2);
        await("login with the new password", login::isFinishing);
    }

    @Test
    public void j03ForgetChecksFieldsCodeAndUnknownPhone() {
        LoginActivity login = openLogin();
        tap(root(login), R.id.forget_pass);
        View v = root(next(ForgetActivity.class));
        expectToast("请输入手机号", () -> tap(v, R.id.send_smscode));
        String phone = unique("136");
        type(v, R.id.input_phone, phone);
        expectToast("请获取验证码", () -> tap(v, R.id.confirm));
        expectToast("验证码已发送", () -> tap(v, R.id.send_smscode));
        expectToast("请输入验证码", () -> tap(v, R.id.confirm));
        type(v, R.id.input_smscode, server.lastCode(phone));
        expectToast("请输入新密码", () -> tap(v, R.id.confirm));
        type(v, R.id.input_password, "654321");
        expectToast("请输入确认密码", () -> tap(v, R.id.confirm));
        type(v, R.id.input_confirm, "654320");
        expectToast("两次输入不一致", () -> tap(v, R.id.confirm));
        type(v, R.id.input_confirm, "654321");
        expectToast("该手机号未绑定账号", () -> tap(v, R.id.confirm));
    }

    @Test
    public void j04AgreementAndPolicyShowServerText() {
        LoginActivity login = openLogin();
        int[] links = {R.id.agreement, R.id.policy};
        String[][] pages = {{"注册协议", "<h2>用户注册协议</h2>"}, {"隐私政策", "<h2>隐私政策</h2><p>我们重视"}};
        for (int i = 0; i < links.length; i++) {
            tap(root(login), links[i]);
            WebActivity web = next(WebActivity.class);
            assertTrue(texts(web).contains(pages[i][0]));
            ShadowWebView shadow = shadowOf((WebView) web.findViewById(R.id.webView));
            await("page text", () -> shadow.getLastLoadDataWithBaseURL() != null);
            assertTrue(shadow.getLastLoadDataWithBaseURL().data.contains(pages[i][1]));
        }
    }

    @Test
    public void j05LogOutFromMyTab() {
        myTab();
        login("player01", "123456");
        MainActivity my = backToMain();
        assertTrue(texts(my).contains("退出登录"));
        await("balances", () -> !text(my, R.id.balance_coin).isEmpty());
        tap(root(my), R.id.info_login_btn);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertFalse(MyApp.getContext().getFileStreamPath("CYBoxLoginInfo.txt").exists());
        assertFalse(BoxManager.didLogin());
        assertTrue(texts(my).contains("未登录") && texts(my).contains("登录"));
        assertEquals("", text(my, R.id.balance_coin) + text(my, R.id.balance_bind) + text(my, R.id.my_jiFen));
    }
}
