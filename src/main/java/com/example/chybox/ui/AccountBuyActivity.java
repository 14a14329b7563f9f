/*
 * Shows the purchase screen for one account listing and runs its payment. The listing comes in
 * through the intent and is displayed together with the user's balance and coin totals. The user
 * picks one of four payment ways, and a confirmation overlay plus a protocol agreement gate the
 * purchase request. Balance and coin purchases finish as soon as the server replies with success.
 * WeChat and Alipay orders are kept in orderRespon, and their payment URL opens in the embedded
 * WebView or an external app. While that order exists, a timer (started in onResume, stopped in
 * onPause) polls it every three seconds until the status says it is paid.
 */
package com.example.chybox.ui;

import android.animation.Animator;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.example.chybox.R;
import com.example.chybox.animations.AnimationsManager;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.databinding.ActivityAccountBuyBinding;
import com.example.chybox.inter.ResponseInterface;
import com.example.chybox.manager.BoxManager;
import com.example.chybox.manager.BoxUserInfo;
import com.example.chybox.respon.BaseObjectRespon;
import com.example.chybox.respon.accountList.DataDTO;
import com.example.chybox.retrofit_convert.OtherDataLoader;
import com.example.chybox.util.CYTimerTask;
import com.example.chybox.view.CustomTitleBar;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

public class AccountBuyActivity extends BaseActivity<ActivityAccountBuyBinding> {

    /**
     * Listing read from the "data" extra in initView. initController and requestUser dereference
     * it without a null check, so it must already be set from the intent.
     */
    private DataDTO dataDTO;
    /**
     * Payment-way code sent with the purchase: 4 balance, 1 coin, 2 WeChat, 3 Alipay. Only
     * changeSelected assigns it, and it stays null until some row is selected.
     */
    private Integer payWay;
    /**
     * Currently ticked image. changeSelected resets the previous one through it, and requestUser
     * tests it for null to decide whether a default is still needed.
     */
    private ImageView selectedImage;
    /**
     * Protocol agreement flag toggled between 0 and 1. The confirm button refuses to buy while it
     * is 0.
     */
    private Integer agree = 0;
    private WebView webView;
    /**
     * Polling timer, null whenever no polling is running.
     */
    private Timer timer;

    /**
     * Data object of a WeChat or Alipay order that the server accepted. Non-null means an external
     * payment is pending, which turns on polling in onResume and gives checkOrder its
     * out_trade_no.
     */
    private JSONObject orderRespon;


    /**
     * Starts the screen with the listing stored as a serializable extra under "data", the key
     * initView reads back.
     */
    public static void buyAccount(Context context, DataDTO dataDTO){
        Intent intent = new Intent(context, AccountBuyActivity.class);
        intent.putExtra("data", dataDTO);
        context.startActivity(intent);
    }

    @Override
    protected ActivityAccountBuyBinding getBinding() {
        return ActivityAccountBuyBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected CustomTitleBar getCustomTitleBar() {
        return binding.titleBar;
    }

    /**
     * Polling resumes when the user returns, for example from a payment app, but only once an
     * order exists.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (orderRespon != null) {
            startTimer();
        }
    }

    /**
     * Stops polling whenever the screen leaves the foreground, so no timer keeps running in the
     * background.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopTimer();
    }

    @Override
    protected void initView() {
        // The overlay starts hidden and fully transparent. Later it is shown by fading alpha to 1
        // and hidden by fading to 0, with the animator listener below making it INVISIBLE
        // afterwards.
        binding.confirmView.setVisibility(View.INVISIBLE);
        binding.confirmView.setAlpha(0);

        dataDTO = (DataDTO) getIntent().getSerializableExtra("data");
        // Configures the binding's WebView through this local variable.
        WebView webView = binding.webView;
        WebSettings webSettings = webView.getSettings();
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.supportMultipleWindows();
        webSettings.setAllowContentAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSavePassword(true);//设置是否保存密码
        webSettings.setSaveFormData(true);
        // 可以直接打开带有target="_blank"的链接
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);  //支持自动加载图片
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDatabaseEnabled(true);
        // With LOAD_NO_CACHE and the clearCache call below, payment pages are fetched from the
        // network instead of the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.clearCache(true);
        webView.setWebChromeClient(new WebChromeClient());
        // Links starting with "alipay" or "weixin" are also handed to an external app with
        // ACTION_VIEW. If no app can open them, a toast appears instead. In every case the return
        // value comes from the default WebViewClient.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (request != null){
                    String url = request.getUrl().toString();
                    if (url != null && !url.isEmpty()) {
                        if (url.startsWith("alipay")) {
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                startActivity(intent);
                            } catch (android.content.ActivityNotFoundException e) {
                                ToastUtils.showLong("您未安装支付宝客户端");
                            }
                        }
                        if (url.startsWith("weixin")) {
                            try {
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(url));
                                startActivity(intent);
                            } catch (android.content.ActivityNotFoundException e) {
                                ToastUtils.showLong("您未安装微信客户端");
                            }
                        }
                    }
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
        });

        binding.reloadButton.setOnClickListener(v -> {
            requestUser();
        });

        // The balance and coin rows react only while their tick image is visible, which
        // requestUser allows only when that fund covers the price. The WeChat and Alipay rows can
        // always be selected.
        binding.balanceView.setOnClickListener(v -> {
            if (binding.balanceImage.getVisibility() == View.VISIBLE) {
                changeSelected(binding.balanceImage);
            }
        });
        binding.coinView.setOnClickListener(v -> {
            if (binding.coinImage.getVisibility() == View.VISIBLE) {
                changeSelected(binding.coinImage);
            }
        });
        binding.wechatView.setOnClickListener(v -> {
            changeSelected(binding.wechatImage);
        });
        binding.alipayView.setOnClickListener(v -> {
            changeSelected(binding.alipayImage);
        });

        // Pay only opens the confirmation overlay. The purchase itself is sent from confirmBuy.
        binding.pay.setOnClickListener(v -> {
            binding.confirmView.setVisibility(View.VISIBLE);
            binding.confirmView.animate().alpha(1).setDuration(300);
        });

        // One listener serves both the fade-in and the fade-out. When a fade ends with alpha below
        // 0.3, it was a fade-out, so the overlay becomes INVISIBLE and stops covering the screen.
        // Example: after fading to 0, alpha 0 < 0.3 hides it; after fading to 1, it stays visible.
        binding.confirmView.animate().setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animator) {

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animator) {
                if (binding.confirmView.getAlpha() < 0.3) {
                    binding.confirmView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animator) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animator) {

            }
        });

        // An empty click listener makes the overlay clickable, so taps on it are consumed and do
        // not reach the views beneath.
        binding.confirmView.setOnClickListener(v -> {

        });
        // Flips agree between 0 and 1 and swaps the tick image to match.
        binding.userProtocol.setOnClickListener(v -> {
            agree = agree == 0 ? 1 : 0;
            binding.userProtocolImage.setImageResource(agree == 1 ? R.mipmap.gmzhxztb : R.mipmap.gmzhmyxztb);
        });
        binding.userProtocolText.setOnClickListener(v -> {
            WebActivity.StartAgreement(AccountBuyActivity.this);
        });

        binding.confirmClose.setOnClickListener(v -> {
            binding.confirmView.animate().alpha(0).setDuration(300);
        });
        binding.confirmGiveUp.setOnClickListener(v -> {
            binding.confirmView.animate().alpha(0).setDuration(300);
        });

        // Without agreement, the protocol row shakes and a toast asks the user to agree. Otherwise
        // the overlay fades out, loading shows, and the listing id is sent with payWay.
        binding.confirmBuy.setOnClickListener(v -> {
            if (agree == 0) {
                AnimationsManager.startHorizontalVibrate(binding.userProtocol);
                ToastUtils.showLong("请阅读并同意《用户注册协议》");
            } else {
                binding.confirmView.animate().alpha(0).setDuration(300);
                showLoading();
                OtherDataLoader.getInstance().buyAccount(dataDTO.getId(), payWay)
                        .subscribe(new BlockingBaseObserver<JSONObject>() {
                            @Override
                            public void onNext(@io.reactivex.annotations.NonNull JSONObject jsonObject) {
                                // A code of 1 means the server accepted the order. For coin (1) or
                                // balance (4) the purchase is already complete. For other ways the
                                // returned data becomes orderRespon and loadWeb opens the payment.
                                // Loading then stays shown until checkOrder reports payment, and
                                // polling begins at the next onResume, the only caller of
                                // startTimer.
                                if (jsonObject.getInteger("code") == 1){
                                    if (payWay == 1 || payWay == 4) {
                                        // 金币或者余额购买成功
                                        dismissLoading();
                                        finish();
                                        ToastUtils.showLong("购买成功！");
                                    } else {
                                        orderRespon = jsonObject.getJSONObject("data");
                                        loadWeb();
                                    }
                                }else{
                                    dismissLoading();
                                    ToastUtils.showLong(jsonObject.getString("message"));
                                }
                            }

                            @Override
                            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                                dismissLoading();
                                ToastUtils.showLong(e.getMessage());
                            }
                        });
            }
        });
    }

    @Override
    protected void initController() {
        // Fills in the listing fields. The price string is shown as given, and requestUser later
        // parses it with Double.valueOf.
        getGlide(this, dataDTO.getImage(), binding.image);
        binding.name.setText(dataDTO.getName());
        binding.price.setText(dataDTO.getMoney());
        binding.detail.setText(dataDTO.getIntroduction());
        binding.time.setText(dataDTO.getCreate_time());

        // Each notice is one SpannableString with a title part and a highlighted tail. Here the
        // title is grey (85,85,85) from 0 to its length, and the tail is orange (255,162,0) up to
        // the combined length. The INCLUSIVE end means text appended later would take the tail
        // colour.
        String info1Title = "1.账号信息已通过我们官方审核，因时间变化造成排行榜，称号，显示道具到期等变化，";
        String info1Content = "不视为信息失实。";
        SpannableString spannableString = new SpannableString(info1Title + info1Content);
        ForegroundColorSpan colorSpanBlack = new ForegroundColorSpan(Color.rgb(85, 85, 85));
        spannableString.setSpan(colorSpanBlack, 0, info1Title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpanRed = new ForegroundColorSpan(Color.rgb(255, 162, 0));
        spannableString.setSpan(colorSpanRed, info1Title.length(), info1Title.length() + info1Content.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        binding.info1.setText(spannableString);

        String info3Title = "3.交易过程仅限角色转移，不存在平台账号交易或手机换绑行为，";
        String info3Content = "无需担心角色找回。";
        SpannableString spannableString3 = new SpannableString(info3Title + info3Content);
        ForegroundColorSpan colorSpanBlack3 = new ForegroundColorSpan(Color.rgb(85, 85, 85));
        spannableString3.setSpan(colorSpanBlack3, 0, info3Title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpanRed3 = new ForegroundColorSpan(Color.rgb(255, 162, 0));
        spannableString3.setSpan(colorSpanRed3, info3Title.length(), info3Title.length() + info3Content.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        binding.info3.setText(spannableString3);

        // Same pattern with grey (82,82,82) and blue (17,126,254). The title is 4 characters and
        // the tail 5, so the spans cover 0–4 and 4–9.
        String info5Title = "购买后，";
        String info5Content = "不支持退货";
        SpannableString spannableString5 = new SpannableString(info5Title + info5Content);
        ForegroundColorSpan colorSpanGreen5 = new ForegroundColorSpan(Color.rgb(82, 82, 82));
        spannableString5.setSpan(colorSpanGreen5, 0, info5Title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpanRed5 = new ForegroundColorSpan(Color.rgb(17, 126, 254));
        spannableString5.setSpan(colorSpanRed5, info5Title.length(), info5Title.length() + info5Content.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        binding.info5.setText(spannableString5);

        // User funds load last because requestUser compares them against this listing's price.
        requestUser();
    }

    /**
     * Clears the previous tick, ticks the given image, and maps it to payWay by comparing it with
     * the binding's views. Passing the image that is already selected just ticks it again.
     */
    private void changeSelected(ImageView imageView){
        if (selectedImage != null) {
            selectedImage.setImageResource(R.mipmap.gmzhmyxztb);
        }
        selectedImage = imageView;
        imageView.setImageResource(R.mipmap.gmzhxztb);
        if (selectedImage == binding.balanceImage) {
            payWay = 4;
        } else if (selectedImage == binding.coinImage) {
            payWay = 1;
        } else if (selectedImage == binding.wechatImage) {
            payWay = 2;
        } else if (selectedImage == binding.alipayImage) {
            payWay = 3;
        }
    }

    /**
     * Hides the main content and shows a loading dialog that cannot be cancelled until user info
     * arrives. On success it picks a default payment way: balance if it covers the price,
     * otherwise coin, otherwise WeChat.
     */
    private void requestUser(){
        binding.view.setVisibility(View.INVISIBLE);
        showLoadingDisableCancel();
        BoxManager.getInstance().requestUserInfo(new ResponseInterface<BoxUserInfo>() {
            @Override
            public void success(BoxUserInfo user) {
                binding.view.setVisibility(View.VISIBLE);
                binding.reloadView.setVisibility(View.INVISIBLE);
                dismissLoading();
                // Balance comes from the "balance" field of user_detail. Example: balance 12.5
                // against price "10" shows and selects the balance row, setting payWay to 4. A
                // balance of 8 hides its tick and shows the not-enough label instead.
                Double balance = user.getUser_detail().getDouble("balance");
                binding.balanceText.setText(String.format("%.02f", balance));
                if (balance < Double.valueOf(dataDTO.getMoney())) {
                    binding.balanceImage.setVisibility(View.INVISIBLE);
                    binding.balanceNotEnough.setVisibility(View.VISIBLE);
                } else {
                    binding.balanceImage.setVisibility(View.VISIBLE);
                    binding.balanceNotEnough.setVisibility(View.INVISIBLE);
                    changeSelected(binding.balanceImage);
                }
                // Coin is parsed from its string and shown with two decimals, then compared with
                // the price the same way as the balance.
                binding.coinText.setText(String.format("%.02f", Double.valueOf(user.getCoin())));
                if (Double.valueOf(user.getCoin()) < Double.valueOf(dataDTO.getMoney())) {
                    binding.coinImage.setVisibility(View.INVISIBLE);
                    binding.coinNotEnough.setVisibility(View.VISIBLE);
                } else {
                    binding.coinImage.setVisibility(View.VISIBLE);
                    binding.coinNotEnough.setVisibility(View.INVISIBLE);
                    // Coin becomes the default only if the balance branch has not already selected
                    // something.
                    if (selectedImage == null) {
                        changeSelected(binding.coinImage);
                    }
                }
                // Falls back to WeChat when no earlier branch made a selection.
                if (selectedImage == null) {
                    changeSelected(binding.wechatImage);
                }
            }

            @Override
            public void failure(String message) {
                // On failure the reload view shows the message and the main content stays hidden.
                // The reload button calls requestUser again.
                binding.reloadView.setVisibility(View.VISIBLE);
                binding.reloadText.setText(message);
                dismissLoading();
            }
        });
    }

    /**
     * Reads "config" from orderRespon and does nothing when it is absent. A non-empty return_url
     * is sent as the Referer header. A qr_code starting with "http" loads in the now-visible
     * WebView, and any other value goes to an external app through ACTION_VIEW. String.valueOf
     * turns a missing qr_code into "null", which takes the external-app branch.
     */
    private void loadWeb(){
        JSONObject config = (JSONObject) orderRespon.get("config");
        if (config != null) {
            Map<String,String> extraHeaders = new HashMap<>();
            String referer = config.getString("return_url");
            if (referer != null && !referer.isEmpty()) {
                extraHeaders.put("Referer", referer);
            }
            String url = String.valueOf(config.getString("qr_code"));
            binding.webView.setVisibility(View.VISIBLE);
            if (url.startsWith("http")) {
                binding.webView.loadUrl(url, extraHeaders);
            } else {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (android.content.ActivityNotFoundException e) {
                    ToastUtils.showLong("您未安装微信客户端");
                }
            }

        }

    }

    /**
     * Calling stopTimer first means repeated onResume calls never leave two timers running. The
     * first check runs right away (delay 0), then once every 3000 ms.
     */
    private void startTimer(){
        stopTimer();
        timer = new Timer();
        timer.schedule(new CYTimerTask(new CYTimerTask.CYTimerListencener() {
            @Override
            public void run() {
                checkOrder();
            }
        }), 0, 3000);
    }

    /**
     * After cancel no further runs happen. Clearing the field lets startTimer and onPause call
     * this again at any time.
     */
    private void stopTimer(){
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Queries the order by its out_trade_no. Only a response with code 1 and data status 1 closes
     * the screen with a success toast. Any other reply or error is ignored, and the next tick asks
     * again.
     */
    private void checkOrder(){
        if (orderRespon != null) {
            String out_trade_no = orderRespon.getString("out_trade_no");
            OtherDataLoader.getInstance().checkAccountOrder(out_trade_no).subscribe(new BlockingBaseObserver<BaseObjectRespon<JSONObject>>() {
                @Override
                public void onNext(@io.reactivex.annotations.NonNull BaseObjectRespon<JSONObject> jsonObjectBaseObjectRespon) {
                    if (jsonObjectBaseObjectRespon.getCode() == 1){
                        if (jsonObjectBaseObjectRespon.getData().getInteger("status") == 1) {
                            dismissLoading();
                            finish();
                            ToastUtils.showLong("购买成功");
                        }
                    }
                }

                @Override
                public void onError(@io.reactivex.annotations.NonNull Throwable e) {

                }
            });
        }
    }

}
