/*
 * Lets a logged-in user set a new password with an SMS code sent to the mobile bound to their
 * account. initController loads the user info and shows the mobile masked, and only then enables
 * the send button and shows the confirm button. VerificationCodes is asked to send the code and is
 * read, by mobile, for a send timestamp and a token. The text watcher, the send handler and the
 * once-a-second timer all use that timestamp to decide whether the 60-second resend window is
 * still open. The confirm button checks the fields, then posts the reset with the token and typed
 * code, and closes the screen on success.
 */
package com.example.chybox.ui.my;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.ToastUtils;
import com.example.chybox.R;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.databinding.ActivityChangePasswordBinding;
import com.example.chybox.inter.ResponseInterface;
import com.example.chybox.manager.BoxManager;
import com.example.chybox.manager.BoxUserInfo;
import com.example.chybox.respon.BaseRespon;
import com.example.chybox.retrofit_convert.OtherDataLoader;
import com.example.chybox.util.CYTimerTask;
import com.example.chybox.verificationCodes.VerificationCodes;
import com.example.chybox.view.CustomTitleBar;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.Timer;

/**
 * Handles the clicks of both the send button and the confirm button in onClick, switching on the
 * view id.
 */
public class ChangePasswordActivity extends BaseActivity<ActivityChangePasswordBinding> implements View.OnClickListener {


    @Override
    protected ActivityChangePasswordBinding getBinding() {
        return ActivityChangePasswordBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected CustomTitleBar getCustomTitleBar() {
        return binding.titleBar;
    }

    /**
     * The countdown timer, or null when none runs. startTimer always cancels the previous one
     * before making a new one, so at most one ticks at a time.
     */
    private Timer timer;
    /**
     * Length of the resend window in milliseconds: 1000 × 60 = 60000, that is 60 seconds after the
     * stored send time.
     */
    private int vaildSeconds=1000*60;



    @Override
    protected void initView() {
        binding.phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone=binding.phone.getText().toString();
                // Only an 11-character value is checked. The masked number set in initController
                // is also 11 characters (3 + 4 stars + 4); the send time is looked up by the bound
                // mobile, as the send button stores it.
                if (phone.length()==11){
                    // A code sent less than 60 s ago restarts the countdown, so reopening the
                    // screen resumes it. For example, a send time 20000 ms ago gives now − 20000 +
                    // 60000 = now + 40000, which is greater than now.
                    long tokenTimes= VerificationCodes.getTokenTimestamp(BoxManager.getUserInfo().getMobile());
                    long currentTimes=System.currentTimeMillis();
                    if (tokenTimes+vaildSeconds>currentTimes){
                        startTimer();
                    }
                }else {
                    // Puts the idle label back in blue and centred. A running timer is not stopped
                    // here, but its next tick checks the same length and stops itself.
                    binding.sendSmscode.setText("获取验证码");
                    binding.sendSmscode.setTextColor(getResources().getColor(R.color.blue_main));
                    binding.sendSmscode.setGravity(Gravity.CENTER);
                }
            }
        });
        binding.sendSmscode.setOnClickListener(this);
        binding.confirm.setOnClickListener(this);

        // Until the user info has loaded, sending is disabled and confirm is hidden, since both
        // click handlers read the bound mobile from BoxManager.
        binding.sendSmscode.setEnabled(false);
        binding.confirm.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initController() {
        showLoading();
        BoxManager.getInstance().requestUserInfo(new ResponseInterface<BoxUserInfo>() {
            @Override
            public void success(BoxUserInfo t) {
                dismissLoading();
                // Keeps the first three and last four characters and replaces the rest with four
                // stars, e.g. 12345678901 becomes 123****8901. The mobile needs at least four
                // characters or substring throws.
                String phone=t.getMobile().substring(0,3)+"****";
                phone=phone+t.getMobile().substring(t.getMobile().length()-4,t.getMobile().length());
                // Setting the text fires afterTextChanged above, which may start the countdown for
                // the bound mobile.
                binding.phone.setText(phone);
                binding.sendSmscode.setEnabled(true);
                binding.confirm.setVisibility(View.VISIBLE);
            }

            @Override
            public void failure(String error) {
                dismissLoading();
                // On failure the send button stays disabled and confirm stays hidden, so the form
                // cannot be used.
                ToastUtils.showLong(error);
            }
        });
    }

    @Override
    public void onClick(View v) {
        dismissKeyborad();

        switch (v.getId()){
            case R.id.send_smscode:
                // The code goes to the bound mobile from BoxManager, not to the masked text in the
                // field.
                String phone=BoxManager.getUserInfo().getMobile();
                long tokenTimes= VerificationCodes.getTokenTimestamp(phone);
                long currentTimes=System.currentTimeMillis();
                // Sends only when no timestamp was ever stored (0) or the window has fully passed;
                // a tap during the countdown does nothing. With a send at T, a tap at T + 30000
                // fails because T + 60000 is not below it.
                if (tokenTimes==0 || tokenTimes+vaildSeconds<currentTimes){
                    // Keeps the activity in a local so the anonymous callbacks below can reach it,
                    // since this inside them is the callback.
                    ChangePasswordActivity activity=this;
                    showLoadingDisableCancel();
                    VerificationCodes.sendPhoneCode(phone, new ResponseInterface<VerificationCodes.CodeRespon>() {
                        @Override
                        public void success(VerificationCodes.CodeRespon t) {
                            activity.dismissLoading();
                            ToastUtils.showLong("验证码已发送");
                            // Starts the countdown from the timestamp VerificationCodes now holds
                            // for this mobile.
                            startTimer();
                            String smscode=t.getSmscode();
                            // An empty code in the response means the user types it: after 100 ms
                            // the code field is focused and the soft keyboard shown. Otherwise the
                            // returned code is written into the field.
                            if(smscode.isEmpty()){
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.smscode.requestFocus();
                                        InputMethodManager inputManager = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                                        inputManager.showSoftInput(binding.smscode, 1);
                                    }
                                }, 100);

                            }else {
                                binding.smscode.setText(smscode);
                            }
                        }
                        @Override
                        public void failure(String error) {
                            activity.dismissLoading();
                            ToastUtils.showLong(error);
                        }
                    });
                }
                break;
            case R.id.confirm:
                String phone2=BoxManager.getUserInfo().getMobile();
                // The token is looked up for the bound mobile, so confirm needs a code to have
                // been requested for it first.
                String token= VerificationCodes.getToken(phone2);
                String smscode=binding.smscode.getText().toString();
                String newPassword=binding.newPassword.getText().toString();
                String repass=binding.confirmPassword.getText().toString();
                // Checks run in the order token, code, new password, confirmation, match; the
                // first failing check shows its message and returns before any request is made.
                if (token.isEmpty()){
                    ToastUtils.showLong("请获取验证码");
                    return;
                }

                if (smscode.isEmpty()){
                    ToastUtils.showLong("请输入验证码");
                    return;
                }

                if (newPassword.isEmpty()){
                    ToastUtils.showLong("请输入新密码");
                    return;
                }

                if (repass.isEmpty()){
                    ToastUtils.showLong("请输入确认密码");
                    return;
                }


                if (!newPassword.equals(repass)){
                    ToastUtils.showLong("两次输入不一致");
                    return;
                }

                showLoading();
                // Response code 1 means success: the screen closes and a toast confirms. Any other
                // code shows the server message and leaves the form filled in.
                OtherDataLoader.resetPassword(phone2,newPassword,token,smscode).subscribe(new BlockingBaseObserver<BaseRespon>(){
                    @Override
                    public void onNext(BaseRespon baseRespon) {
                        dismissLoading();
                        if (baseRespon.getCode()==1){
                            finish();
                            ToastUtils.showLong("修改密码成功");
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

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the countdown when the screen leaves the foreground, so the timer thread stops
        // posting to its views.
        stopTimer();
    }

    private void startTimer(){
        // Cancels any earlier timer first, so two tasks never update the label together.
        stopTimer();
        timer=new Timer();
        // The task runs at once and then every 1000 ms on the Timer's own thread, not the main
        // thread.
        timer.schedule(new CYTimerTask(new CYTimerTask.CYTimerListencener() {
            @Override
            public void run() {
                String phone=binding.phone.getText().toString();
                if (phone.length()==11){
                    long tokenTimes= VerificationCodes.getTokenTimestamp(BoxManager.getUserInfo().getMobile());
                    long currentTimes=System.currentTimeMillis();
                    // Remaining time is shown in whole seconds, truncated: a send at T read at T +
                    // 15500 gives diff 44500 and the label 44s. At exactly the window's end diff
                    // is 0 and the label shows 0s.
                    if (tokenTimes!=0 && tokenTimes+vaildSeconds>=currentTimes){
                        long diff=tokenTimes+vaildSeconds-currentTimes;
                        // Label changes are posted to the button because this tick runs off the
                        // main thread.
                        binding.sendSmscode.post(new Runnable() {
                            @Override
                            public void run() {
                                binding.sendSmscode.setText(String.valueOf(diff/1000)+"s");
                                binding.sendSmscode.setTextColor(getResources().getColor(R.color.gray_main));
                                binding.sendSmscode.setGravity(Gravity.RIGHT | Gravity.CENTER);
                            }
                        });
                    }else {
                        // When the window has ended the timer stops and the button returns to its
                        // idle text.
                        resetSendCode();
                    }
                }else {
                    // A field that is not 11 characters long also ends the countdown.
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
                binding.sendSmscode.setGravity(Gravity.CENTER);
            }
        });
    }

    private void stopTimer(){
        // Does nothing when no timer runs, so startTimer, resetSendCode and onPause can all call
        // it freely; clearing the field lets the next startTimer make a fresh Timer.
        if (timer !=null){
            timer.cancel();
            timer=null;
        }
    }

}
