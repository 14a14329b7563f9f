/*
 * Login screen that checks the entered account, password and agreement tick, calls
 * BoxManager.login, and on success saves the account in this activity's private SharedPreferences
 * before closing. The password is saved too, but only when remembering is on. initView restores
 * the saved account, password and remember flag from the same preferences, and onClick routes
 * every tappable view through one switch. The visibility of radioUserSelected and
 * radioAgreementSelected serves as checkbox state: VISIBLE means ticked, and login reads both when
 * it runs.
 */
package com.example.chybox.ui.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.example.chybox.R;
import com.example.chybox.animations.AnimationsManager;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.databinding.ActivityLoginBinding;
import com.example.chybox.inter.ResponseInterface;
import com.example.chybox.manager.BoxManager;
import com.example.chybox.ui.WebActivity;
import com.example.chybox.view.CustomTitleBar;

import java.util.HashMap;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements View.OnClickListener {
    @Override
    protected ActivityLoginBinding getBinding() {
        return ActivityLoginBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected boolean disableKefu() {
        return true;
    }

    @Override
    protected CustomTitleBar getCustomTitleBar() {
        // No CustomTitleBar is handed to the base class; the back button of binding.titleBar is
        // wired by hand in initView instead.
        return null;
    }

    @Override
    protected void initView() {
        // Setup titlebar
        binding.titleBar.getTitleBarLeftBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // getPreferences(MODE_PRIVATE) is the preference file private to this activity; the same
        // file is read here and written in onClick, so the key names must match exactly, including
        // CYBoxLoginPasswrod.
        SharedPreferences preferences = getPreferences(MODE_PRIVATE);

        // Setup login card
        binding.imageView.setImageResource(R.mipmap.gk_logo_min);
        binding.radioUser.setOnClickListener(this);
        binding.textView.setOnClickListener(this);
        // Restores the remember-password tick: a stored true shows it, and a missing key falls
        // back to false and hides it.
        binding.radioUserSelected.setVisibility(preferences.getBoolean("CYBoxRadioUserSelected", false) ? View.VISIBLE : View.INVISIBLE);
        binding.forgetPass.setOnClickListener(this);
        binding.radioAgreement.setOnClickListener(this);
        binding.textView2.setOnClickListener(this);
        binding.textView5.setOnClickListener(this);
        // The agreement tick always starts cleared and is never saved, so the user must tick it on
        // every visit before login is allowed.
        binding.radioAgreementSelected.setVisibility(View.INVISIBLE);
        binding.button2.setOnClickListener(this);

        String account = preferences.getString("CYBoxLoginAccount", "");
        binding.etAccount.setText(account);
        String password = preferences.getString("CYBoxLoginPasswrod", "");
        binding.etPass.setText(password);
        binding.userRegister.setOnClickListener(this);
        binding.phoneRegister.setOnClickListener(this);
        binding.agreement.setOnClickListener(this);
        binding.policy.setOnClickListener(this);
    }

    @Override
    protected void initController() {
        addToWaitRemoveActivity();
    }

    @Override
    public void onClick(View v) {
        // Runs before the switch, so the keyboard also closes for taps that only toggle a tick.
        dismissKeyborad();

        switch (v.getId()) {
            case R.id.forget_pass:
                startActivity(new Intent(this, ForgetActivity.class));
                break;
            case R.id.userRegister:
                RegisterActivity.StartRegister(this, RegisterActivity.RegisterType.RegisterTypeUsername);
                break;
            case R.id.phoneRegister:
                RegisterActivity.StartRegister(this, RegisterActivity.RegisterType.RegisterTypePhone);
                break;
            case R.id.agreement:
                WebActivity.StartAgreement(this);
                break;
            case R.id.policy:
                WebActivity.StartPolicy(this);
                break;
            case R.id.button2:
                // Login
                if (binding.etAccount.getText().toString().length() == 0) {
                    AnimationsManager.startHorizontalVibrate(binding.etAccount);
                    ToastUtils.showLong("请输入账号");
                    return;
                }

                if (binding.etPass.getText().toString().length() == 0) {
                    AnimationsManager.startHorizontalVibrate(binding.etPass);
                    ToastUtils.showLong("请输入密码");
                    return;
                }

                if (binding.radioAgreementSelected.getVisibility() == View.INVISIBLE) {
                    ToastUtils.showLong("请阅读并同意《注册协议》和《隐私政策》");
                    return;
                }

                // Both callbacks below dismiss this dialog, so every path after this point closes
                // it.
                showLoadingDisableCancel();

                BoxManager.getInstance().login(binding.etAccount.getText().toString(), binding.etPass.getText().toString(), new ResponseInterface<HashMap>() {
                    @Override
                    public void success(HashMap hashMap) {
                        SharedPreferences preferences = getPreferences(MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("CYBoxLoginAccount", binding.etAccount.getText().toString());
                        // The remember tick is read when the response arrives, not when login was
                        // tapped; with it off, any earlier stored password is removed, so turning
                        // remembering off also forgets a saved password.
                        if (binding.radioUserSelected.getVisibility() == View.VISIBLE) {
                            editor.putString("CYBoxLoginPasswrod", binding.etPass.getText().toString());
                        } else {
                            editor.remove("CYBoxLoginPasswrod");
                        }
                        // commit writes synchronously, so the values are stored before finish
                        // closes the screen.
                        editor.commit();

                        dismissLoading();
                        finish();
                    }

                    @Override
                    public void failure(String error) {
                        dismissLoading();
                        // The error text is shown as received, and the fields keep their contents
                        // for another try.
                        ToastUtils.showLong(error);
                    }
                });

                break;
            case R.id.radio_user:
            case R.id.textView:
                SharedPreferences preferences = getPreferences(MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                // Flips the tick and saves the new state at once; e.g. hidden becomes VISIBLE and
                // CYBoxRadioUserSelected is stored as true, so the choice persists even if the
                // user never logs in.
                binding.radioUserSelected.setVisibility(binding.radioUserSelected.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                editor.putBoolean("CYBoxRadioUserSelected", binding.radioUserSelected.getVisibility() == View.VISIBLE);
                editor.commit();
                break;
            case R.id.radio_agreement:
            case R.id.textView2:
            case R.id.textView5:
                SharedPreferences preferences2 = getPreferences(MODE_PRIVATE);
                SharedPreferences.Editor editor2 = preferences2.edit();
                // Only flips the visible tick; nothing is written for the agreement, which matches
                // its reset in initView.
                binding.radioAgreementSelected.setVisibility(binding.radioAgreementSelected.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
