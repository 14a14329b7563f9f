/*
 * Runs phone-number registration: the user enters an 11-digit number, requests an SMS code, types
 * the code and a password twice, accepts the terms and submits. VerificationCodes keeps a token
 * and its issue time per number, and the send button's 60-second countdown is computed from that
 * time on every tick of a java.util.Timer, whose ticks post label changes to the UI thread. The
 * text watcher resumes the countdown when a number with a still-valid code is typed again, while
 * onPause, resetSendCode and each new startTimer cancel the running timer, so at most one runs.
 * Every clickable view goes through the single onClick switch.
 */
package com.example.chybox.ui.fragment;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.ToastUtils;
import com.example.chybox.R;
import com.example.chybox.animations.AnimationsManager;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.base.BaseFragment;
import com.example.chybox.databinding.FragmentMobileBinding;
import com.example.chybox.inter.ResponseInterface;
import com.example.chybox.manager.BoxManager;
import com.example.chybox.ui.WebActivity;
import com.example.chybox.util.CYTimerTask;
import com.example.chybox.verificationCodes.VerificationCodes;

import java.util.HashMap;
import java.util.Timer;

public class MobileFragment extends BaseFragment<FragmentMobileBinding> implements View.OnClickListener{
    private FragmentMobileBinding mobileBinding;

    @Override
    protected FragmentMobileBinding getBinding(LayoutInflater inflater, ViewGroup container) {
       mobileBinding=FragmentMobileBinding.inflate(inflater,container,false);
        mobileBinding.plaName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = mobileBinding.plaName.getText().toString();
                if (phone.length() == 11)  {
                    long timestamp = VerificationCodes.getTokenTimestamp(phone);
                    long now = System.currentTimeMillis();
                    if(timestamp + vaildSeconds > now){
                        //尚在有效期内，继续倒计时
                        startTimer();
                    }
                }else{
                    mobileBinding.plaSendCode.setText("获取验证码");
                    mobileBinding.plaSendCode.setTextColor(getResources().getColor(R.color.blue_main));
                    mobileBinding.plaSendCode.setGravity(Gravity.CENTER);
                }
            }
        });
        // All these views share the one onClick switch below.
        mobileBinding.plaSendCode.setOnClickListener(this);
        mobileBinding.radioPass.setOnClickListener(this);
        mobileBinding.radioPassTwo.setOnClickListener(this);
        mobileBinding.radioAgreement.setOnClickListener(this);
        mobileBinding.textView2.setOnClickListener(this);
        mobileBinding.textView5.setOnClickListener(this);
        mobileBinding.agreement.setOnClickListener(this);
        mobileBinding.policy.setOnClickListener(this);
        getActivity().getPreferences(0);
        // Terms start unaccepted; the tick's visibility is the accepted flag read at submit.
        mobileBinding.radioAgreementSelected.setVisibility(View.INVISIBLE);
        mobileBinding.button2.setOnClickListener(this);

        return  mobileBinding;
    }

    /**
     * Despite the name this is in milliseconds: 60 000 ms, one minute.
     */
    private static long vaildSeconds = 1 * 60000;//验证码有效期60秒
    /**
     * The only running countdown; stopTimer cancels it and clears the reference.
     */
    private Timer timer;

    private void startTimer(){
        // Cancelling first keeps a second tap or edit from leaving two timers ticking.
        stopTimer();
        timer = new Timer();
        // The task runs at once and then every 1000 ms on the timer's background thread, so view
        // changes are posted to the label.
        timer.schedule(new CYTimerTask(new CYTimerTask.CYTimerListencener() {
            @Override
            public void run() {
                String phone = mobileBinding.plaName.getText().toString();
                if (phone.length() == 11)  {
                    long timestamp = VerificationCodes.getTokenTimestamp(phone);
                    long now = System.currentTimeMillis();
                    // A timestamp of 0 means no code is stored for the number.
                    if(timestamp == 0 || timestamp + vaildSeconds < now){
                        //没有验证码或已过期
                        resetSendCode();
                    }else{
                        //剩余秒数
                        long seconds = timestamp + vaildSeconds - now;
                        mobileBinding.plaSendCode.post(new Runnable() {
                            @Override
                            public void run() {
                                mobileBinding.plaSendCode.setText(String.valueOf(seconds / 1000) + "s");
                                mobileBinding.plaSendCode.setTextColor(getResources().getColor(R.color.gray_main));
                                mobileBinding.plaSendCode.setGravity(Gravity.CENTER | Gravity.RIGHT);
                            }
                        });
                    }
                }else{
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
        mobileBinding.plaSendCode.post(new Runnable() {
            @Override
            public void run() {
                mobileBinding.plaSendCode.setText("获取验证码");
                mobileBinding.plaSendCode.setTextColor(getResources().getColor(R.color.blue_main));
                mobileBinding.plaSendCode.setGravity(Gravity.CENTER);
            }
        });
    }

    /**
     * Safe to call repeatedly; a null timer is simply skipped.
     */
    private void stopTimer(){
        if(timer != null){
            timer.cancel();
            timer = null;
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // Stops ticking while the fragment is paused; editing the number field can start it again.
        stopTimer();
    }
    @Override
    public void onClick(View v) {
        // The host must be a BaseActivity; every click first hides the keyboard.
        BaseActivity activity = (BaseActivity)getActivity();
        activity.dismissKeyborad();//收起键盘
        switch (v.getId()){
            case R.id.agreement:
                //用户注册协议
                WebActivity.StartAgreement(getActivity());
                break;
            case R.id.policy:
                //隐私政策
                WebActivity.StartPolicy(getActivity());
                break;
            case R.id.button2://注册
                // Checks run in order, and the first failure shakes its field, shows a hint and
                // stops.
                final String username = mobileBinding.plaName.getText().toString();
                String token = VerificationCodes.getToken(username);
                String smsCode = mobileBinding.plaSmscode.getText().toString();
                final String password = mobileBinding.plaPass.getText().toString();
                final String password2 = mobileBinding.plaPassTwo.getText().toString();
                if(username.length() != 11){
                    AnimationsManager.startHorizontalVibrate(mobileBinding.plaName);
                    ToastUtils.showLong("请输入手机号");
                    return;
                }
                // An empty token means no code was fetched for this number.
                if(token.isEmpty()){
                    AnimationsManager.startHorizontalVibrate(mobileBinding.plaSendCode);
                    ToastUtils.showLong("请获取验证码");
                    return;
                }
                if(smsCode.isEmpty()){
                    AnimationsManager.startHorizontalVibrate(mobileBinding.plaSmscode);
                    ToastUtils.showLong("请输入验证码");
                    return;
                }
                if(password.isEmpty()){
                    AnimationsManager.startHorizontalVibrate(mobileBinding.plaPass);
                    ToastUtils.showLong("请输入密码");
                    return;
                }
                if(password2.isEmpty()){
                    AnimationsManager.startHorizontalVibrate(mobileBinding.plaPassTwo);
                    ToastUtils.showLong("请输入确认密码");
                    return;
                }
                if(!password.equals(password2)){
                    AnimationsManager.startHorizontalVibrate(mobileBinding.plaPass);
                    AnimationsManager.startHorizontalVibrate(mobileBinding.plaPassTwo);
                    ToastUtils.showLong("两次输入不一致");
                    return;
                }
                boolean bAgreement = mobileBinding.radioAgreementSelected.getVisibility() == View.VISIBLE ? true : false;
                if(bAgreement == false) {
                    ToastUtils.showLong("请阅读并同意《注册协议》和《隐私政策》");
                    return;
                }
                // The loading dialog cannot be cancelled while the request runs.
                activity.showLoadingDisableCancel();
                BoxManager.getInstance().register(username, password, token, smsCode, new ResponseInterface<HashMap>() {
                    @Override
                    public void success(HashMap data) {
                        //从缓存中删除该手机号
                        VerificationCodes.removeToken(username);
                        activity.finishAllWaitActivity();
                    }
                    @Override
                    public void failure(String error) {
                        // On failure the dialog is dismissed and the server's message shown.
                        activity.dismissLoading();
                        ToastUtils.showLong(error);
                    }
                });
                break;
            case R.id.pla_send_code:
                //获取手机验证码
                //检查是否输入了手机号
                final String phoneNumber = mobileBinding.plaName.getText().toString();
                if(phoneNumber.length() != 11)
                {
                    AnimationsManager.startHorizontalVibrate(mobileBinding.plaName);
                    ToastUtils.showLong("请输入手机号");
                    return;
                }
                // A code issued within the last 60 000 ms blocks a resend silently, since the
                // countdown is already shown.
                long timestamp = VerificationCodes.getTokenTimestamp(phoneNumber);
                long now = System.currentTimeMillis();
                if(timestamp!=0 && timestamp + vaildSeconds >= now){
                    return;
                }
                activity.showLoadingDisableCancel();
                //发起网络请求
                VerificationCodes.sendPhoneCode(phoneNumber, new ResponseInterface<VerificationCodes.CodeRespon>() {
                    @Override
                    public void success(VerificationCodes.CodeRespon data) {
                        activity.dismissLoading();
                        ToastUtils.showLong("验证码已发送");
                        // Starts the countdown from the timestamp VerificationCodes holds for this
                        // number.
                        startTimer();
                        //自动填充
                        final String smscode = data.getSmscode();
                        // With no code returned, the code field is focused and the keyboard shown
                        // after 100 ms (flag 1 is SHOW_IMPLICIT); otherwise the code is filled in.
                        if(smscode.isEmpty()){
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mobileBinding.plaSmscode.requestFocus();
                                    InputMethodManager inputManager = (InputMethodManager)  getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                    inputManager.showSoftInput(mobileBinding.plaSmscode, 1);
                                }
                            }, 100);
                        }else{
                            mobileBinding.plaSmscode.setText(smscode);
                        }
                    }
                    @Override
                    public void failure(String error) {
                        activity.dismissLoading();
                        ToastUtils.showLong(error);
                    }
                });
                break;
            case R.id.radio_agreement:
            case R.id.textView2:
            case R.id.textView5:
                //是否勾选协议
                mobileBinding.radioAgreementSelected.setVisibility(mobileBinding.radioAgreementSelected.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                break;
            case R.id.radio_pass://显示隐藏密码
                // The selected state is the show-password flag: HideReturnsTransformationMethod
                // shows plain text, PasswordTransformationMethod masks it.
                mobileBinding.radioPass.setSelected(!mobileBinding.radioPass.isSelected());
                if(mobileBinding.radioPass.isSelected()){
                    mobileBinding.plaPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else{
                    mobileBinding.plaPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.radio_pass_two://显示隐藏密码
                mobileBinding.radioPassTwo.setSelected(!mobileBinding.radioPassTwo.isSelected());
                if(mobileBinding.radioPassTwo.isSelected()){
                    mobileBinding.plaPassTwo.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else{
                    mobileBinding.plaPassTwo.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
        }
    }
}
