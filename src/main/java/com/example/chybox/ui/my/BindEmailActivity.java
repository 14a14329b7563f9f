/*
 * Lets the user bind an email address by requesting a verification code and then submitting it
 * with the address to the user-info change endpoint. initController loads the avatar, initView
 * wires the email field and three clickable views, and onClick runs the send and confirm requests.
 * The send button also shows a one-minute countdown. VerificationCodes keeps a send timestamp for
 * each address, startTimer polls it every second, and resetSendCode and stopTimer end the
 * countdown. Apart from the binding, the only state these methods share is the Timer in the timer
 * field.
 */
package com.example.chybox.ui.my;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.chybox.R;
import com.example.chybox.animations.AnimationsManager;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.databinding.ActivityBindEmailBinding;
import com.example.chybox.inter.ResponseInterface;
import com.example.chybox.manager.BoxManager;
import com.example.chybox.manager.BoxUserInfo;
import com.example.chybox.respon.BaseRespon;
import com.example.chybox.retrofit_convert.OtherDataLoader;
import com.example.chybox.util.CYTimerTask;
import com.example.chybox.verificationCodes.VerificationCodes;
import com.example.chybox.view.CustomTitleBar;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

public class BindEmailActivity extends BaseActivity<ActivityBindEmailBinding> implements View.OnClickListener {
    /**
     * The running countdown Timer, or null when none runs. startTimer replaces it and stopTimer
     * cancels and clears it, so at most one exists at a time.
     */
    private Timer timer;
    /**
     * Holds 60 * 1000 = 60,000 and is added to millisecond timestamps, so the resend window lasts
     * one minute.
     */
    private static long vaildSeconds = 60 * 1000;

    @Override
    protected CustomTitleBar getCustomTitleBar() {
        // Returns null; back navigation comes from the navBack view, which onClick handles.
        return null;
    }

    @Override
    protected ActivityBindEmailBinding getBinding() {
        return ActivityBindEmailBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initView() {
        binding.email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // On each edit, a non-empty address whose code was sent less than 60,000 ms ago
                // restarts the countdown, so retyping that address shows its remaining seconds. An
                // address with no stored timestamp (0) fails the check and leaves the label to any
                // running timer, whose next tick resets it.
                String email = binding.email.getText().toString();
                if (!email.isEmpty()) {
                    long timestamp = VerificationCodes.getTokenTimestamp(email);
                    long now =System.currentTimeMillis();
                    if (timestamp + BindEmailActivity.vaildSeconds > now) {
                        BindEmailActivity.this.startTimer();
                    }
                } else  {
                    binding.sendSmscode.setText("获取验证码");
                    binding.sendSmscode.setTextColor(getResources().getColor(R.color.blue_main));
                }
            }
        });
        binding.sendSmscode.setOnClickListener(this);
        binding.confirm.setOnClickListener(this);
        binding.navBack.setOnClickListener(this);
    }

    @Override
    protected void initController() {
        BindEmailActivity activity = this;
        // Loads the avatar into infoHeader, circle-cropped, with a placeholder shown while it
        // loads. An empty face URL leaves the view as laid out, and a failed request is ignored.
        BoxManager.getInstance().requestUserInfo(new ResponseInterface<BoxUserInfo>() {
            @Override
            public void success(BoxUserInfo info) {
                if (!info.getFace().isEmpty()) {
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.mipmap.cykywdrtx)
                            .circleCrop();
                    Glide.with(activity).load(info.getFace()).apply(options).into(binding.infoHeader);
                }
            }

            @Override
            public void failure(String msg) {

            }
        });
    }

    @Override
    protected void onPause() {
        // Stops the per-second updates while the activity is paused. They resume only when
        // startTimer runs again, either from an edit of the field or from a successful send.
        super.onPause();
        this.stopTimer();
    }

    @Override
    public void onClick(View v) {
        // Every handled click hides the keyboard first. The email is read once here and used by
        // both the send and confirm branches.
        this.dismissKeyborad();
        String email = binding.email.getText().toString();
        switch (v.getId()) {
            case R.id.send_smscode:{
                if (email.isEmpty()) {
                    AnimationsManager.startHorizontalVibrate(binding.email);
                    ToastUtils.showLong("请输入邮箱");
                    return;
                }
                long timestamp = VerificationCodes.getTokenTimestamp(email);
                long now =System.currentTimeMillis();
                // A request goes out only when no code is recorded for this address (0) or the
                // last one is older than 60,000 ms; a click during the countdown does nothing.
                // Example: a code sent at t and a click at t + 30,000 gives t + 60,000 > now, so
                // no request is made.
                if (timestamp == 0 || timestamp + BindEmailActivity.vaildSeconds < now) {
                    this.showLoadingDisableCancel();
                    VerificationCodes.sendEmailCode(email, new ResponseInterface<VerificationCodes.CodeRespon>() {
                        @Override
                        public void success(VerificationCodes.CodeRespon response) {
                            BindEmailActivity.this.dismissLoading();
                            ToastUtils.showLong("验证码已发送");
                            // The countdown starts only after a successful send and reads the
                            // timestamp that VerificationCodes keeps for this address.
                            BindEmailActivity.this.startTimer();
                            String code = response.getSmscode();
                            // When the response carries the code, it is filled into the code
                            // field. Otherwise focus moves to that field and the soft keyboard is
                            // requested 100 ms later through a Handler.
                            if (code.isEmpty()) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.smscode.requestFocus();
                                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                        imm.showSoftInput(binding.smscode, InputMethodManager.SHOW_IMPLICIT);
                                    }
                                }, 100);
                            } else {
                                binding.smscode.setText(code);
                            }
                        }
                        @Override
                        public void failure(String msg) {
                            BindEmailActivity.this.dismissLoading();
                            ToastUtils.showLong(msg);
                        }
                    });
                }
            }  break;
            case R.id.confirm: {
                if (email.isEmpty()) {
                    AnimationsManager.startHorizontalVibrate(binding.email);
                    ToastUtils.showLong("请输入邮箱");
                    return;
                }
                // The key is looked up by the address as it is typed now, so it must match the
                // address used when the code was sent. An empty key stops here and shakes the code
                // field.
                String verificationKey = VerificationCodes.getToken(email);
                if (verificationKey.isEmpty()) {
                    AnimationsManager.startHorizontalVibrate(binding.smscode);
                    ToastUtils.showLong("请获取验证码");
                    return;
                }
                String verificationCode = binding.smscode.getText().toString();
                if (verificationCode.isEmpty()) {
                    AnimationsManager.startHorizontalVibrate(binding.smscode);
                    ToastUtils.showLong("请输入验证码");
                    return;
                }
                this.showLoadingDisableCancel();
                HashMap<String,String> params = new HashMap<>();
                params.put("email", email);
                params.put("verification_key", verificationKey);
                params.put("verification_code", verificationCode);
                // Sends the address, the key and the entered code to the user-info change
                // endpoint. Response code 1 closes the screen, any other code shows the server's
                // message, and a stream error shows the json_failure text. Loading is dismissed on
                // every one of these paths.
                OtherDataLoader.changeUserInfo(params).subscribe(new BlockingBaseObserver<BaseRespon>() {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseRespon jsonData) {
                        BindEmailActivity.this.dismissLoading();
                        if (jsonData.getCode() == 1) {
                            BindEmailActivity.this.finish();
                            ToastUtils.showLong("绑定成功");
                        } else {
                            ToastUtils.showLong(jsonData.getMessage());
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        BindEmailActivity.this.dismissLoading();
                        ToastUtils.showLong(R.string.json_failure);
                    }
                });
            } break;
            case R.id.nav_back:
                this.finish();
                break;
        }
    }

    /**
     * Cancels any current timer first, so repeated calls from the text watcher and from a
     * successful send never leave two timers updating the button. The task runs at once and then
     * every 1,000 ms.
     */
    private void startTimer() {
        this.stopTimer();
        timer = new Timer();
        timer.schedule(new CYTimerTask(new CYTimerTask.CYTimerListencener() {
            @Override
            public void run() {
                // Each tick rereads the field, so editing the address during the countdown
                // switches to that address's timestamp.
                String email = binding.email.getText().toString();
                if (!email.isEmpty()) {
                    long timestamp = VerificationCodes.getTokenTimestamp(email);
                    long now =System.currentTimeMillis();
                    // Stops once the 60 s window has passed and the button returns to its idle
                    // label.
                    if (timestamp == 0 || timestamp + BindEmailActivity.vaildSeconds < now) {
                        resetSendCode();
                    } else {
                        // Remaining milliseconds, shown as whole seconds by integer division.
                        // Example: a code sent at t with a tick at t + 15,400 gives 44,600, so the
                        // label reads 44s in gray. The update is posted so it runs on the button's
                        // UI thread.
                        long seconds = (timestamp + BindEmailActivity.vaildSeconds - now);
                        binding.sendSmscode.post(new Runnable() {
                            @Override
                            public void run() {
                                binding.sendSmscode.setText(String.valueOf(seconds / 1000) + "s");
                                binding.sendSmscode.setTextColor(getResources().getColor(R.color.gray_main));
                            }
                        });
                    }
                } else {
                    // An empty field also ends the countdown and restores the label.
                    resetSendCode();
                }
            }
        }), 0, 1000);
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
            }
        });
    }

    /**
     * Does nothing when no timer exists, so onPause, startTimer and resetSendCode can each call it
     * without checking first.
     */
    private void stopTimer() {
        if (timer != null){
            timer.cancel();
            timer = null;
        }
    }
}
