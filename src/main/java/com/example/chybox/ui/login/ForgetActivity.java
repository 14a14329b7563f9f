/*
 * Runs the password reset screen: the user enters an 11-character phone number, requests a
 * verification code, types a new password twice and submits. VerificationCodes keeps a token and
 * send time for each phone number. The send button and a java.util.Timer countdown both read that
 * send time, so a number cannot get a new code for 60000 ms after one was sent. startTimer,
 * resetSendCode and stopTimer share the single timer field, and the countdown also restarts when
 * the phone field reaches 11 characters inside that window. Submission checks the fields in order,
 * calls OtherDataLoader.resetPassword, and closes the screen on code 1.
 */
package com.example.chybox.ui.login;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.ToastUtils;
import com.example.chybox.R;
import com.example.chybox.animations.AnimationsManager;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.databinding.ActivityForgetBinding;
import com.example.chybox.inter.ResponseInterface;
import com.example.chybox.respon.BaseRespon;
import com.example.chybox.retrofit_convert.OtherDataLoader;
import com.example.chybox.util.CYTimerTask;
import com.example.chybox.verificationCodes.VerificationCodes;
import com.example.chybox.view.CustomTitleBar;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.Timer;

public class ForgetActivity extends BaseActivity<ActivityForgetBinding> implements View.OnClickListener {

    /**
     * Length of the resend window in milliseconds, so one minute, because it is added to
     * timestamps that are compared with System.currentTimeMillis.
     */
    private static long vaildSeconds = 60000L;

    /**
     * Holds the running countdown, or null. startTimer cancels any earlier timer before creating a
     * new one, so this field never points at a stale timer.
     */
    private Timer timer;

    @Override
    protected ActivityForgetBinding getBinding() {
        return ActivityForgetBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected CustomTitleBar getCustomTitleBar() {
        return binding.titleBar;
    }

    @Override
    protected void initController() {

    }

    @Override
    protected void initView() {
        fillStatus();
        binding.titleBar.getTitleBarLeftBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.inputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 在输入框内容即将被修改之前调用
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 在输入框内容被修改时调用
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Runs after each edit. At exactly 11 characters, a code sent within the window
                // resumes the countdown. At any other length, the send label is restored at once.
                String phone = binding.inputPhone.getText().toString();
                if(phone.length()==11){
                    long tokenTime = VerificationCodes.getTokenTimestamp(phone);
                    long currentTime = System.currentTimeMillis();
                    if(tokenTime + vaildSeconds > currentTime){
                        startTimer();
                    }
                }else {
                    binding.sendSmscode.setText("获取验证码");
                    binding.sendSmscode.setTextColor(getResources().getColor(R.color.blue_main));
                    binding.sendSmscode.setGravity(Gravity.CENTER);    //设置文本框文字为居中对齐
                }
            }
        });
        binding.sendSmscode.setOnClickListener(this);
        binding.passwordControl.setOnClickListener(this);
        binding.confirmControl.setOnClickListener(this);
        binding.confirm.setOnClickListener(this);
    }

    @Override
    protected boolean disableKefu() {
        return true;
    }

    /**
     * Pausing stops the countdown. It starts again only when startTimer is called, either from the
     * phone watcher or after a successful send.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopTimer();
    }

    @Override
    public void onClick(View v) {
        // Hides the keyboard before handling any of the four buttons.
        dismissKeyborad();
        switch (v.getId()) {
            case R.id.send_smscode:
                String phone = binding.inputPhone.getText().toString();
                if(phone.length()!=11){
                    AnimationsManager.startHorizontalVibrate(binding.inputPhone);
                    ToastUtils.showLong("请输入手机号");
                    return;
                }
                long timestamp = VerificationCodes.getTokenTimestamp(phone);
                long now = System.currentTimeMillis();
                // A timestamp of 0 means no code is stored for this number. Example: a code sent
                // at 1,000,000 ms locks the number until 1,060,000, so a tap at 1,030,000 does
                // nothing and the countdown keeps running.
                if(timestamp == 0 || timestamp + vaildSeconds < now){
                    //验证码不存在或已过期
                    showLoadingDisableCancel();
                    VerificationCodes.sendPhoneCode(phone, new ResponseInterface<VerificationCodes.CodeRespon>() {
                        @Override
                        public void success(VerificationCodes.CodeRespon response) {
                            dismissLoading();
                            ToastUtils.showLong("验证码已发送");
                            startTimer();
                            String smscode = response.getSmscode();
                            // When the response carries no code, focus moves to the code field and
                            // the keyboard opens after 100 ms. When it carries one, the code is
                            // filled in.
                            if(smscode.isEmpty()){
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.inputSmscode.requestFocus();
                                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                        imm.showSoftInput(binding.inputSmscode, InputMethodManager.SHOW_IMPLICIT);
                                    }
                                },100);
                            }else {
                                binding.inputSmscode.setText(smscode);
                            }
                        }

                        @Override
                        public void failure(String message) {
                            dismissLoading();
                            ToastUtils.showLong(message);
                        }
                    });
                }

                break;
            case R.id.password_control:
                // The eye icon's selected state doubles as the visibility flag: selected shows the
                // password as plain text, unselected masks it.
                binding.passwordControlIcon.setSelected(!binding.passwordControlIcon.isSelected());

                if(binding.passwordControlIcon.isSelected()){
                    binding.inputPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else {
                    binding.inputPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.confirm_control:
                // The confirm field has its own toggle, kept separate from the password field's.
                binding.confirmControlIcon.setSelected(!binding.confirmControlIcon.isSelected());
                if(binding.confirmControlIcon.isSelected()){
                    binding.inputConfirm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else {
                    binding.inputConfirm.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.confirm:
                String phoneSt = binding.inputPhone.getText().toString();
                // Looks up the token stored for the number currently in the field. If the result
                // is empty, the submit stops with a prompt to request a code.
                String token = VerificationCodes.getToken(phoneSt);
                String smsCode = binding.inputSmscode.getText().toString();
                String password = binding.inputPassword.getText().toString();
                String confirm = binding.inputConfirm.getText().toString();

                // Checks run in form order and stop at the first failure, shaking the field at
                // fault.
                if(phoneSt.length()!=11){
                    AnimationsManager.startHorizontalVibrate(binding.inputPhone);
                    ToastUtils.showLong("请输入手机号");
                    return;
                }
                if(token.isEmpty()){
                    AnimationsManager.startHorizontalVibrate(binding.sendSmscode);
                    ToastUtils.showLong("请获取验证码");
                    return;
                }
                if(smsCode.isEmpty()){
                    AnimationsManager.startHorizontalVibrate(binding.inputSmscode);
                    ToastUtils.showLong("请输入验证码");
                    return;
                }
                if(password.isEmpty()){
                    AnimationsManager.startHorizontalVibrate(binding.inputPassword);
                    ToastUtils.showLong("请输入新密码");
                    return;
                }
                if(confirm.isEmpty()){
                    AnimationsManager.startHorizontalVibrate(binding.inputConfirm);
                    ToastUtils.showLong("请输入确认密码");
                    return;
                }
                // A mismatch only shows a toast; no field is shaken.
                if(!password.equals(confirm)){
                    ToastUtils.showLong("两次输入不一致");
                    return;
                }
                showLoading();
                OtherDataLoader.resetPassword(phoneSt, password, token, smsCode).subscribe(new BlockingBaseObserver<BaseRespon>() {
                    @Override
                    public void onNext(BaseRespon baseRespon) {
                        dismissLoading();
                        // Code 1 closes the screen. Any other code shows the server message and
                        // leaves the form filled.
                        if(baseRespon.getCode() == 1){
                            finish();
                            ToastUtils.showLong("密码找回成功");
                        }else {
                            ToastUtils.showLong(baseRespon.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        ToastUtils.showLong(e.getMessage());
                    }
                });
                break;
        }
    }

    /**
     * Restarts the countdown. It cancels any earlier timer, then ticks at once and every 1000 ms
     * on the timer's own thread.
     */
    private void startTimer(){
        stopTimer();
        timer = new Timer();
        timer.schedule(new CYTimerTask(new CYTimerTask.CYTimerListencener() {
            @Override
            public void run() {
                // Re-reads the phone field on each tick, so editing it to anything but 11
                // characters ends the countdown.
                String phone = binding.inputPhone.getText().toString();
                if(phone.length()==11){
                    long tokenTime = VerificationCodes.getTokenTimestamp(phone);
                    long currentTime = System.currentTimeMillis();
                    // Once the code has expired the timer stops and the button returns to its
                    // idle text.
                    if(tokenTime == 0 || tokenTime + vaildSeconds < currentTime){
                        resetSendCode();
                    }else {

                        // Remaining milliseconds, shown truncated to whole seconds: with 42500 ms
                        // left the button shows "42s".
                        long seconds = tokenTime+vaildSeconds-currentTime;
                        // Text changes are posted to the button because this code runs on the
                        // Timer thread, not the UI thread.
                        binding.sendSmscode.post(new Runnable() {
                            @Override
                            public void run() {
                                binding.sendSmscode.setText(String.valueOf(seconds/1000)+"s");
                                binding.sendSmscode.setTextColor(getResources().getColor(R.color.gray_main));
                                binding.sendSmscode.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);    //设置文本框文字为垂直居中、靠右对齐
                            }
                        });
                    }
                }else {
                    resetSendCode();

                }
            }
        }),0,1000);


    }

    /**
     * Stops the countdown and shows the send label again; the label change is posted, since
     * the timer thread calls this.
     */
    private void resetSendCode() {
        stopTimer();
        binding.sendSmscode.post(new Runnable() {
            @Override
            public void run() {
                binding.sendSmscode.setText("获取验证码");
                binding.sendSmscode.setTextColor(getResources().getColor(R.color.blue_main));
                binding.sendSmscode.setGravity(Gravity.CENTER);    //设置文本框文字为居中对齐
            }
        });
    }

    /**
     * Does nothing when timer is already null, so onPause, startTimer and resetSendCode can all
     * call it without checking first.
     */
    private void stopTimer(){
        if(timer!=null){
            timer.cancel();
            timer = null;
        }
    }

}
