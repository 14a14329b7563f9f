/*
 * Shows either a web page or a server-provided HTML article in a WebView, depending on which
 * Intent extras are set. A "path" starting with http is loaded directly. Otherwise
 * RetrofitManager.requestDomain supplies a base domain, and then either a relative "url" or "path"
 * is loaded from that domain, or a "news_path" is fetched through getHtml, unescaped and shown
 * with loadDataWithBaseURL. The static starters only set extras; StartAgreement and StartPolicy go
 * through StartNew with fixed news paths.
 */
package com.example.chybox.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.databinding.ActivityWebBinding;
import com.example.chybox.retrofit_convert.RetrofitManager;
import com.example.chybox.view.CustomTitleBar;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class WebActivity extends BaseActivity<ActivityWebBinding> {

    /**
     * path may be a full http(s) URL or a path relative to the requested domain.
     */
    public static void StartWeb(Context context, String path, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * StartAgreement and StartPolicy differ only in the fixed news path and title passed to
     * StartNew.
     */
    public static void StartAgreement(Context context) {
        StartNew(context, "/api/Game/news/1", "注册协议");
    }

    public static void StartPolicy(Context context) {
        StartNew(context, "/api/Game/news/2", "隐私政策");
    }

    /**
     * news_path is used only when neither "url" nor "path" is set; its response is read as JSON
     * with HTML in data.content.
     */
    private static void StartNew(Context context, String newsPath, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("news_path", newsPath);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected ActivityWebBinding getBinding() {
        return ActivityWebBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected CustomTitleBar getCustomTitleBar() {
        // No shared title bar; the layout's own nav bar is set up in initView.
        return null;
    }

    @Override
    protected void initView() {
        binding.navTitle.setText(getIntent().getStringExtra("title"));
        binding.navLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * One OkHttp client per activity, used by getHtml.
     */
    private final OkHttpClient domainClient = new OkHttpClient();

    private interface WebDomainInterface {
        void success(String domain);
    }

    private interface WebHtmlInterface {
        void success(String html);
    }

    @Override
    protected boolean disableKefu() {
        return true;
    }

    @Override
    protected void initController() {
        // Loading is shown up front and dismissed in each branch below that loads something,
        // including getHtml's failure paths.
        showLoading();

        String path = getIntent().getStringExtra("path");
        if (path != null) {
            // These settings are applied only when a "path" extra is present; "url" and
            // "news_path" launches keep the WebView defaults.
            WebSettings webSettings = binding.webView.getSettings();

            webSettings.setJavaScriptEnabled(true);

            //设置自适应屏幕，两者合用
            webSettings.setUseWideViewPort(true); //将图片调整到适合webView的大小
            webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小

            binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

            webSettings.setLoadWithOverviewMode(true); //缩放至屏幕的大小
            webSettings.setSupportZoom(true); //支持缩放，默认为true。是下面那个的前提。
            webSettings.setBuiltInZoomControls(true); //设置内置的缩放控件，若为false，则该WebView不可缩放
            webSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件

            // LOAD_CACHE_ELSE_NETWORK uses any cached copy, even an expired one, and goes to the
            // network only when nothing is cached.
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            webSettings.setAllowFileAccess(false);                          //不允许访问本地文件
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);  //支持通过JS打开新窗口
            webSettings.setLoadsImagesAutomatically(true);                 //支持自动加载图片
            webSettings.setDefaultTextEncodingName("utf-8");               //设置编码格式

            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);


            // startsWith("http") also matches https. An absolute URL needs no domain, so the
            // domain request is skipped; any other path falls through and gets the domain as its
            // prefix.
            if (path.startsWith("http")) {
                binding.webView.loadUrl(path);

                dismissLoading();
                return;
            }
        }
        RetrofitManager.getInstance().requestDomain(new RetrofitManager.DomainInterface() {
            @Override
            public void success(String domain) {
                // The "url" extra, or else a non-http "path" extra, is a path relative to the
                // requested domain. It takes priority over "news_path".
                String url = getIntent().getStringExtra("url") != null ? getIntent().getStringExtra("url") : path;
                if (url != null) {
                    // WebView methods must run on the UI thread, so the load is posted to the main
                    // looper rather than done in this callback.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // Plain concatenation with no separator added, so the relative value
                            // has to carry its own leading slash.
                            binding.webView.loadUrl(domain + url);
                            dismissLoading();
                        }
                    });
                    return;
                }
                String news_path = getIntent().getStringExtra("news_path");
                if (news_path != null) {
                    getHtml(domain + news_path, new WebHtmlInterface() {
                        @Override
                        public void success(String html) {
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    // The domain is the base URL, so relative links and images in
                                    // the article resolve against it.
                                    binding.webView.loadDataWithBaseURL(domain, html, "text/html", "UTF-8", null);
                                    dismissLoading();
                                }
                            });
                        }
                    });
                }
            }
        });
    }

    /**
     * Fetches url asynchronously and passes the unescaped HTML found at data.content to callback
     * on OkHttp's background thread. callback is not called on a network failure, a non-2xx status
     * or content that cannot be parsed.
     */
    private void getHtml(String url, WebHtmlInterface callback) {
        Request request = new Request.Builder().url(url).build();
        domainClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // A failed request is not reissued; the loading indicator is dismissed.
                runOnUiThread(WebActivity.this::dismissLoading);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String conStr = null;
                try {
                    // A null body, invalid JSON or a missing "data" object each throw a
                    // RuntimeException that is caught below, which leaves conStr null.
                    String json = response.body().string();
                    JSONObject jsonObject = JSON.parseObject(json, JSONObject.class);
                    conStr = jsonObject.getJSONObject("data").getString("content");
                } catch (RuntimeException e) {
                    conStr = null;
                }
                // The body is parsed before the status is checked, so an error response is read
                // but then discarded.
                if (!response.isSuccessful() || conStr == null) {
                    runOnUiThread(WebActivity.this::dismissLoading);
                    return;
                }
                // "&amp;" is decoded last so that already-escaped text stays literal. For example,
                // "&amp;lt;" becomes "&lt;", not "<".
                conStr = conStr.replace("&quot;", "\"");
                conStr = conStr.replace("&apos;", "'");
                conStr = conStr.replace("&lt;", "<");
                conStr = conStr.replace("&gt;", ">");
                conStr = conStr.replace("&amp;", "&");
                // Content without its own meta tag gets a prepended viewport tag and an img
                // max-width rule, so the article fits the screen width.
                if (!conStr.contains("<meta")) {
                    conStr =
                            "<header><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'><style>img{max-width:100%}</style></header>" + conStr;
                }
                String finalConStr = conStr;
                callback.success(finalConStr);
            }
        });
    }
}
