/*
 * Lets the user bind a phone number through a verification code sent by VerificationCodes, then
 * submits the number, key and code to the user-info change endpoint. initView wires the number
 * field and the clickable views, initController loads the avatar, and onClick handles sending,
 * confirming and going back. The send button turns into a one-minute countdown driven by a Timer
 * that startTimer creates and stopTimer cancels. The only state shared across methods is that
 * timer field. A number counts as usable only when it is exactly 11 characters long; its content
 * is not checked.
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
import com.example.chybox.databinding.ActivityBindPhoneBinding;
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

public class BindPhoneActivity extends BaseActivity<ActivityBindPhoneBinding> implements View.OnClickListener {
    /**
     * Holds the single active countdown Timer, or null. stopTimer clears it before any
     * replacement, so two timers never run at once.
     */
    private Timer timer;
    /**
     * 60,000 ms, compared against the millisecond send timestamps, giving a one-minute wait
     * between code requests.
     */
    private static long vaildSeconds = 60 * 1000;

    @Override
    protected CustomTitleBar getCustomTitleBar() {
        // No title bar is supplied; the navBack view handles leaving the screen.
        return null;
    }

    @Override
    protected ActivityBindPhoneBinding getBinding() {
        return ActivityBindPhoneBinding.inflate(LayoutInflater.from(this));
    }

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
                // Only an 11-character entry is looked up. If its code was sent within the last
                // 60,000 ms, the countdown resumes, so returning to that number shows its
                // remaining time. Any other length, such as a 10-character entry, resets the
                // button label at once.
                String phone = binding.phone.getText().toString();
                if (phone.length() == 11) {
                    long timestamp = VerificationCodes.getTokenTimestamp(phone);
                    long now =System.currentTimeMillis();
                    if (timestamp + BindPhoneActivity.vaildSeconds > now) {
                        BindPhoneActivity.this.startTimer();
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
        BindPhoneActivity activity = this;
        // Shows the user's avatar, circle-cropped with a placeholder, when the face URL is
        // non-empty. Request failures are ignored.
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
        super.onPause();
        // Pausing ends the countdown updates. They restart only through another edit of the number
        // or another successful send.
        this.stopTimer();
    }

    @Override
    public void onClick(View v) {
        // Hides the keyboard on every handled click and reads the number once for both request
        // branches.
        this.dismissKeyborad();
        String phone = binding.phone.getText().toString();
        switch (v.getId()) {
            case R.id.send_smscode:{
                // Any length other than 11 shakes the field and asks for a number, and no request
                // is made.
                if (phone.length() != 11) {
                    AnimationsManager.startHorizontalVibrate(binding.phone);
                    ToastUtils.showLong("请输入手机号");
                    return;
                }
                long timestamp = VerificationCodes.getTokenTimestamp(phone);
                long now =System.currentTimeMillis();
                // Sends only when nothing is recorded for this number (0) or the last send is more
                // than 60,000 ms old. Example: a click 20,000 ms after a send fails both tests, so
                // the click is ignored.
                if (timestamp == 0 || timestamp + BindPhoneActivity.vaildSeconds < now) {
                    this.showLoadingDisableCancel();
                    VerificationCodes.sendPhoneCode(phone, new ResponseInterface<VerificationCodes.CodeRespon>() {
                        @Override
                        public void success(VerificationCodes.CodeRespon response) {
                            BindPhoneActivity.this.dismissLoading();
                            ToastUtils.showLong("验证码已发送");
                            // The countdown begins only after the server accepts the request.
                            BindPhoneActivity.this.startTimer();
                            String code = response.getSmscode();
                            // An empty code in the response means the user must type it, so focus
                            // and the soft keyboard move to the code field after 100 ms. A
                            // non-empty code is filled in directly.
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
                            BindPhoneActivity.this.dismissLoading();
                            ToastUtils.showLong(msg);
                        }
                    });
                }
            }  break;
            case R.id.confirm: {
                if (phone.length() != 11) {
                    AnimationsManager.startHorizontalVibrate(binding.phone);
                    ToastUtils.showLong("请输入手机号");
                    return;
                }
                // The key is stored per number, so confirming with a different number than the one
                // used to send finds no key and stops here.
                String verificationKey = VerificationCodes.getToken(phone);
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
                params.put("phone", phone);
                params.put("verification_key", verificationKey);
                params.put("verification_code", verificationCode);
                // The number, the key and the typed code are sent together. Code 1 finishes the
                // activity with a success toast, other codes show the server message, and errors
                // show json_failure. Loading is dismissed in each case.
                OtherDataLoader.changeUserInfo(params).subscribe(new BlockingBaseObserver<BaseRespon>() {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseRespon jsonData) {
                        BindPhoneActivity.this.dismissLoading();
                        if (jsonData.getCode() == 1) {
                            BindPhoneActivity.this.finish();
                            ToastUtils.showLong("绑定成功");
                        } else {
                            ToastUtils.showLong(jsonData.getMessage());
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        BindPhoneActivity.this.dismissLoading();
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
     * Restarts the countdown from scratch: cancels any existing timer, creates a new one, and
     * ticks immediately and then every 1,000 ms.
     */
    private void startTimer() {
        this.stopTimer();
        timer = new Timer();
        timer.schedule(new CYTimerTask(new CYTimerTask.CYTimerListencener() {
            @Override
            public void run() {
                // Each tick rereads the field, so changing the number switches the countdown to
                // that number's timestamp, or ends it.
                String phone = binding.phone.getText().toString();
                if (phone.length() == 11) {
                    long timestamp = VerificationCodes.getTokenTimestamp(phone);
                    long now =System.currentTimeMillis();
                    if (timestamp == 0 || timestamp + BindPhoneActivity.vaildSeconds < now) {
                        resetSendCode();
                    } else {
                        // Milliseconds left in the window, divided by 1,000 for display. Example:
                        // 59,999 ms left shows 59s, because integer division truncates.
                        long seconds = (timestamp + BindPhoneActivity.vaildSeconds - now);
                        binding.sendSmscode.post(new Runnable() {
                            @Override
                            public void run() {
                                binding.sendSmscode.setText(String.valueOf(seconds / 1000) + "s");
                                binding.sendSmscode.setTextColor(getResources().getColor(R.color.gray_main));
                            }
                        });
                    }
                } else {
                    // A number that is no longer 11 characters long ends the countdown.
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
     * The null check makes repeated calls harmless and leaves timer null once the countdown is
     * over.
     */
    private void stopTimer() {
        if (timer != null){
            timer.cancel();
            timer = null;
        }
    }
}
