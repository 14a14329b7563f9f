/*
 * Tests the account screens reached from the My tab: editing the profile and avatar, binding a
 * phone and email, the security screen's status rows, real-name verification with its ID keyboard,
 * and changing the password by SMS code. Each test first signs in, usually as a brand-new user
 * whose profile starts empty, using SignInJobsTest's static helpers, which share one MainActivity
 * controller. safety reopens the security screen from that same main screen. Screens are driven by
 * tapping views and typing, then checked against the toasts shown and the profile the server
 * stores.
 */
package com.example.chybox.ui.my;

import static com.example.chybox.ui.login.SignInJobsTest.backToMain;
import static com.example.chybox.ui.login.SignInJobsTest.myTab;
import static com.example.chybox.ui.login.SignInJobsTest.newPhoneUser;
import static com.example.chybox.ui.login.SignInJobsTest.unique;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSONObject;
import com.example.chybox.AppTest;
import com.example.chybox.MainActivity;
import com.example.chybox.R;
import com.example.chybox.manager.BoxManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class AccountSecurityJobsTest extends AppTest {

    /** The My tab with a new user signed in (by name, or by phone and SMS code); returns the name or phone. */
    private static String signIn(boolean byPhone) {
        // myTab builds the main screen that backToMain later resumes. A new user is then created
        // either by name or by phone.
        myTab();
        return byPhone ? newPhoneUser() : newUser();
    }

    /** The account-security screen, opened from the My tab. */
    private static AccountSafetyActivity safety() {
        // backToMain resumes the My tab so it shows the signed-in account before the account row
        // is tapped.
        tap(root(backToMain()), R.id.item_account);
        return next(AccountSafetyActivity.class);
    }

    @Test
    public void j07EditProfileAndAvatar() {
        String name = signIn(false);
        tap(root(backToMain()), R.id.setUp);
        EditUserActivity edit = next(EditUserActivity.class);
        View v = root(edit);
        // The account field shows the new user's name.
        assertEquals(name, text(edit, R.id.account));

        tap(v, R.id.info_header);
        // Granted after the picker has opened but before the camera option is chosen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        choose("相机");
        // The capture is started for a result, so the test answers it with a 16x16 bitmap in the
        // data extra.
        ShadowActivity.IntentForResult camera = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Bitmap photo = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        shadowOf(edit).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        ImageView header = edit.findViewById(R.id.info_header);
        // The header must show that very bitmap object, and the server's face field must point
        // into uploads/, so the picture was both shown and uploaded.
        await("avatar shown", () -> header.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) header.getDrawable()).getBitmap() == photo);
        assertTrue(server.profile(name).getString("face").startsWith(server.baseUrl() + "uploads/"));

        type(v, R.id.nickname, "小明同学");
        tap(v, R.id.sex);
        choose("男");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work that the dialog's button posted before the field is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        tap(v, R.id.brithday);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Date picker months count from zero, so 4 is May and the field shows 1995-05-06.
        date.updateDate(1995, 4, 6);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("男", text(edit, R.id.sex));
        assertEquals("1995-05-06", text(edit, R.id.brithday));
        tap(v, R.id.confirm);
        await("saved", edit::isFinishing);
        JSONObject profile = server.profile(name);
        assertEquals("小明同学", profile.getString("pet_name"));
        // The server stores 男 as gender 1.
        assertEquals(1, profile.getJSONObject("user_detail").getIntValue("gender"));
        assertEquals("1995-05-06", profile.getJSONObject("user_detail").getString("birthday"));
        MainActivity my = backToMain();
        await("nickname shown", () -> texts(my).contains("小明同学"));

        // the dialog opens on the loaded gender, so confirming it unchanged keeps 男
        tap(root(my), R.id.setUp);
        EditUserActivity again = next(EditUserActivity.class);
        // Waits until the loaded profile has filled the sex field before opening the dialog.
        await("profile loaded", () -> "男".equals(text(again, R.id.sex)));
        tap(root(again), R.id.sex);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("男", text(again, R.id.sex));
    }

    @Test
    public void j07SaveShowsOnlyForChangesAndServerRefusal() {
        signIn(false);
        // The settings button opens the same edit screen as the profile entry.
        tap(root(backToMain()), R.id.info_setting);
        EditUserActivity edit = next(EditUserActivity.class);
        View v = root(edit);
        View confirm = edit.findViewById(R.id.confirm);
        type(v, R.id.nickname, "甲");
        // Confirm appears once a field differs from the loaded profile, and clearing the nickname
        // hides it again.
        assertEquals(View.VISIBLE, confirm.getVisibility());
        type(v, R.id.nickname, "");
        assertEquals(View.INVISIBLE, confirm.getVisibility());
        // Seventeen characters, one over the limit of 16, are refused, and the screen stays open.
        type(v, R.id.nickname, "一二三四五六七八九十一二三四五六七");
        expectToast("昵称须为1-16个字", () -> tap(v, R.id.confirm));
        assertFalse(edit.isFinishing());
    }

    @Test
    public void j08BindPhoneAndEmail() {
        String name = signIn(false);
        AccountSafetyActivity safety = safety();
        tap(root(safety), R.id.phone);
        BindPhoneActivity bindPhone = next(BindPhoneActivity.class);
        String phone = unique("135");
        // With echo codes on, the sent code comes back to the app, which fills the code field
        // itself. The finally block turns echoing off so later steps and tests use normal sends.
        server.setEchoCodes(true);
        try {
            type(root(bindPhone), R.id.phone, phone);
            expectToast("验证码已发送", () -> tap(root(bindPhone), R.id.send_smscode));
            assertEquals(server.lastCode(phone), text(bindPhone, R.id.smscode));
        } finally {
            server.setEchoCodes(false);
        }
        expectToast("绑定成功", () -> tap(root(bindPhone), R.id.confirm));
        assertTrue(bindPhone.isFinishing());

        tap(root(safety), R.id.email);
        BindEmailActivity bindEmail = next(BindEmailActivity.class);
        // The address is built from the unique user name, so it is not bound yet. Its code is read
        // from the server by the address.
        String email = name + "@mail.example";
        type(root(bindEmail), R.id.email, email);
        expectToast("验证码已发送", () -> tap(root(bindEmail), R.id.send_smscode));
        type(root(bindEmail), R.id.smscode, server.lastCode(email));
        expectToast("绑定成功", () -> tap(root(bindEmail), R.id.confirm));
        assertTrue(bindEmail.isFinishing());

        JSONObject profile = server.profile(name);
        assertEquals(phone, profile.getString("mobile"));
        assertEquals(email, profile.getString("email"));
    }

    @Test
    public void j08BindChecksNumberCodeAndTakenPhone() {
        signIn(false);
        AccountSafetyActivity safety = safety();
        tap(root(safety), R.id.phone);
        View p = root(next(BindPhoneActivity.class));
        // Checks run in order: the number, whether a code was requested, whether one was entered,
        // then a wrong code and a number that another account holds.
        expectToast("请输入手机号", () -> tap(p, R.id.send_smscode));
        type(p, R.id.phone, unique("135"));
        expectToast("请获取验证码", () -> tap(p, R.id.confirm));
        expectToast("验证码已发送", () -> tap(p, R.id.send_smscode));
        expectToast("请输入验证码", () -> tap(p, R.id.confirm));
        type(p, R.id.smscode, "abc");
        expectToast("验证码错误", () -> tap(p, R.id.confirm));
        // 13900000002 belongs to another account.
        type(p, R.id.phone, "13900000002");
        expectToast("验证码已发送", () -> tap(p, R.id.send_smscode));
        type(p, R.id.smscode, server.lastCode("13900000002"));
        expectToast("该手机号已被其他账号绑定", () -> tap(p, R.id.confirm));

        tap(root(safety), R.id.email);
        View e = root(next(BindEmailActivity.class));
        expectToast("请输入邮箱", () -> tap(e, R.id.send_smscode));
        type(e, R.id.email, "no-at-sign");
        expectToast("邮箱格式不正确", () -> tap(e, R.id.send_smscode));
    }

    @Test
    public void j09SecurityScreenShowsProfileStates() {
        myTab();
        // seller02 is an account that is verified and has both a phone and an email bound.
        login("seller02", "123456");
        AccountSafetyActivity safety = safety();
        assertEquals("已认证", text(safety, R.id.certification_status));
        assertEquals("已绑定", text(safety, R.id.phone_status));
        assertEquals("已绑定", text(safety, R.id.email_status));
        tap(root(safety), R.id.phone);
        tap(root(safety), R.id.email);
        tap(root(safety), R.id.password);
        next(ChangePasswordActivity.class);
    }

    @Test
    public void j09UnverifiedUserGetsBindScreensAndNoPasswordChange() {
        signIn(false);
        AccountSafetyActivity safety = safety();
        assertEquals("未认证", text(safety, R.id.certification_status));
        assertEquals("未绑定", text(safety, R.id.phone_status));
        assertEquals("未绑定", text(safety, R.id.email_status));
        // Without a bound phone, the password row refuses with a toast and starts no activity. The
        // verification row still opens its screen.
        expectToast("未绑定手机号", () -> tap(root(safety), R.id.password));
        assertNull(shadowOf(safety).getNextStartedActivity());
        tap(root(safety), R.id.certification);
        next(CertificationActivity.class);
    }

    @Test
    public void j10RealNameWithIdKeyboard() {
        String name = signIn(false);
        AccountSafetyActivity safety = safety();
        tap(root(safety), R.id.certification);
        CertificationActivity cert = next(CertificationActivity.class);
        View v = root(cert);
        View keyboard = cert.findViewById(R.id.idcardKeyboard);
        assertTrue(cert.findViewById(R.id.name).isEnabled());
        type(v, R.id.name, "李四");
        // Focusing the ID field shows the custom keyboard. The digits are then entered only
        // through its keys, and X through key_X.
        cert.findViewById(R.id.idcard).requestFocus();
        assertEquals(View.VISIBLE, keyboard.getVisibility());
        for (char c : "11010119900101123X".toCharArray()) {
            tap(keyboard, c == 'X' ? R.id.key_X : keyId(c));
        }
        assertEquals("11010119900101123X", text(cert, R.id.idcard));
        expectToast("实名认证成功", () -> tap(v, R.id.confirm));
        assertTrue(cert.isFinishing());
        // The server marks the user as verified with idcard_verify 1.
        assertEquals(1, server.profile(name).getJSONObject("user_detail").getIntValue("idcard_verify"));
    }

    /**
     * Key ids indexed by digit value.
     */
    private static final int[] KEYS = {R.id.key_0, R.id.key_1, R.id.key_2, R.id.key_3, R.id.key_4,
            R.id.key_5, R.id.key_6, R.id.key_7, R.id.key_8, R.id.key_9};

    /**
     * Maps a digit character to its key, so '7' - '0' = 7 gives R.id.key_7. Only '0' to '9' are
     * valid, and X is handled by the caller.
     */
    private static int keyId(char c) {
        return KEYS[c - '0'];
    }

    @Test
    public void j10CertificationChecksFieldsKeyboardAndServer() {
        signIn(false);
        tap(root(safety()), R.id.certification);
        CertificationActivity cert = next(CertificationActivity.class);
        View v = root(cert);
        View keyboard = cert.findViewById(R.id.idcardKeyboard);
        EditText idcard = cert.findViewById(R.id.idcard);
        expectToast("请输入姓名", () -> tap(v, R.id.confirm));
        type(v, R.id.name, "Tom");
        expectToast("请输入身份证号", () -> tap(v, R.id.confirm));
        idcard.requestFocus();
        // After X the keyboard takes no further digit, so the field holds X alone. Delete then
        // clears it.
        tap(keyboard, R.id.key_X);
        tap(keyboard, R.id.key_1);
        assertEquals("X", idcard.getText().toString());
        tap(keyboard, R.id.delete);
        // Seventeen ones, one digit short of the 18 entered in the passing case.
        for (int i = 0; i < 17; i++) {
            tap(keyboard, R.id.key_1);
        }
        // The name is checked before the ID number. Tom is refused as not a real name, and only
        // with 李四 does the 17-digit number fail its format check.
        expectToast("请输入真实姓名", () -> tap(v, R.id.confirm));
        type(v, R.id.name, "李四");
        expectToast("身份证号格式不正确", () -> tap(v, R.id.confirm));
        assertFalse(cert.isFinishing());
    }

    @Test
    public void j11ChangePasswordBySmsCode() {
        String phone = signIn(true);
        AccountSafetyActivity safety = safety();
        tap(root(safety), R.id.password);
        ChangePasswordActivity change = next(ChangePasswordActivity.class);
        View v = root(change);
        // The screen shows the bound phone masked, keeping the first three and last four digits:
        // 13756789012 appears as 137****9012.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), text(change, R.id.phone));
        expectToast("验证码已发送", () -> tap(v, R.id.send_smscode));
        settle();
        // After the send, the button shows a countdown, a number of seconds followed by s.
        assertTrue(text(change, R.id.send_smscode).matches("\\d+s"));
        type(v, R.id.smscode, server.lastCode(phone));
        type(v, R.id.new_password, "654321");
        type(v, R.id.confirm_password, "654321");
        expectToast("修改密码成功", () -> tap(v, R.id.confirm));
        assertTrue(change.isFinishing());
        // Logging out and back in with the new password is the final check that the change took
        // effect.
        BoxManager.getInstance().logout();
        login(phone, "654321");
    }

    @Test
    public void j11ChangeChecksCodeAndPasswords() {
        String phone = signIn(true);
        tap(root(safety()), R.id.password);
        View v = root(next(ChangePasswordActivity.class));
        expectToast("请获取验证码", () -> tap(v, R.id.confirm));
        expectToast("验证码已发送", () -> tap(v, R.id.send_smscode));
        expectToast("请输入验证码", () -> tap(v, R.id.confirm));
        // A wrong code passes the early checks and is reported only after both passwords are valid
        // and match.
        type(v, R.id.smscode, "abc");
        expectToast("请输入新密码", () -> tap(v, R.id.confirm));
        type(v, R.id.new_password, "654321");
        expectToast("请输入确认密码", () -> tap(v, R.id.confirm));
        type(v, R.id.confirm_password, "654320");
        expectToast("两次输入不一致", () -> tap(v, R.id.confirm));
        type(v, R.id.confirm_password, "654321");
        expectToast("验证码错误", () -> tap(v, R.id.confirm));
        // The failed change leaves the account's bound phone as it was.
        assertEquals(phone, server.profile(phone).getString("mobile"));
    }
}
