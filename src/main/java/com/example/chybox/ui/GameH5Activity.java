/*
 * Opens a web game inside a WebView after a three-step login chain. requestUrl fetches the game
 * URL, requestToken fetches a game token, and requestData exchanges that token for the user's
 * login data. Only then does loadWeb configure the WebView and load the URL. The URL and token are
 * kept in fields, so a retry from the reload button skips any step that already succeeded, while
 * the login call runs on every attempt. On the first load progress the login data is written into
 * a page cookie. A failure at any step shows the failure panel with the server or error message
 * and hides the loading indicator.
 */
package com.example.chybox.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.base.MyApp;
import com.example.chybox.databinding.ActivityGameH5Binding;
import com.example.chybox.manager.BoxManager;
import com.example.chybox.respon.BaseObjectRespon;
import com.example.chybox.respon.gameMenber.Menber;
import com.example.chybox.retrofit_convert.DataLoader;
import com.example.chybox.retrofit_convert.OtherDataLoader;
import com.example.chybox.view.CustomTitleBar;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.Locale;

public class GameH5Activity extends BaseActivity<ActivityGameH5Binding> {
   /**
    * Settings of the layout's WebView, fetched again in each loadWeb call.
    */
   private WebSettings webSettings;
   /**
    * url and token start null and stay set once fetched, so they act as a cache across retries;
    * appid comes from the launching intent and is sent with the token request.
    */
   private String url,token,appid;
   private Integer game_id;
   /**
    * Login payload from the last successful loginGame call; loadWeb serialises it into the page
    * cookie.
    */
   private JSONObject data;
   /**
    * Reset to false by each loadWeb so the cookie is injected once per load, on the first progress
    * callback.
    */
   Boolean didAddData=false;

    /**
     * Packs game_id, appid and title as extras that initView reads back under the same keys.
     */
    public static void startGame(Context context,Integer game_id,String appid,String title){
        Intent intent=new Intent(context,GameH5Activity.class);
        intent.putExtra("game_id",game_id);
        intent.putExtra("appid",appid);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }


    @Override
    protected ActivityGameH5Binding getBinding() {
        return ActivityGameH5Binding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected CustomTitleBar getCustomTitleBar() {
        return binding.titleBar;
    }

    @Override
    protected void initView() {
        // A missing extra yields 0, which is then sent as "0" in both the URL and token requests.
        game_id = getIntent().getIntExtra("game_id", 0);
        appid = getIntent().getStringExtra("appid");

        binding.titleBar.getTitleBarTitle().setText(getIntent().getStringExtra("title"));

        // Retry restarts the whole chain; the cached url and token make it resume at the first
        // step that has not yet succeeded.
        binding.reload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestUrl();
            }
        });

    }

    @Override
    protected void initController() {
        requestUrl();
    }

    private void requestUrl(){
        // The indicator shown here is hidden by onPageFinished, by onReceivedError, or by the
        // failure branch of whichever request fails.
        showLoading();
        if (url != null) {
            requestToken();
        }else {
            DataLoader.getInstance().menberGame(game_id+"").subscribe(new BlockingBaseObserver<Menber>() {
                @Override
                public void onNext(Menber game) {
                    if (game.getCode() == 1) {
                        // The channel is appended with '&', so the server URL is expected to
                        // already carry a query; e.g. ".../play?gid=5" with channel 7 becomes
                        // ".../play?gid=5&channelid=7".
                        url = game.getData().getUrl()+"&channelid="+ BoxManager.getChannel();
                        requestToken();
                        // Success hides any failure panel left over from an earlier attempt.
                        binding.failure.setVisibility(View.INVISIBLE);
                    }else {
                        // Any code other than 1 counts as failure; url stays null, so the next
                        // retry asks the server again.
                        binding.failure.setVisibility(View.VISIBLE);
                        binding.text.setText(game.getMessage());
                        dismissLoading();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    binding.failure.setVisibility(View.VISIBLE);
                    binding.text.setText(e.getMessage());
                    dismissLoading();
                }
            });
        }
    }

    private void requestToken(){
        // A token from an earlier attempt is reused without asking the server again.
        if (token != null) {
            requestData();
        }else {
            OtherDataLoader.getInstance().getGameToken(game_id+"",appid).subscribe(new BlockingBaseObserver<BaseObjectRespon<JSONObject>>() {
                @Override
                public void onNext(BaseObjectRespon<JSONObject> Token) {
                    if (Token.getCode() == 1) {
                        // The token is read from the "token" key of the response data object.
                        token = Token.getData().getString("token");
                        requestData();
                        binding.failure.setVisibility(View.INVISIBLE);
                    }else {
                        binding.failure.setVisibility(View.VISIBLE);
                        binding.text.setText(Token.getMessage());
                        dismissLoading();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    binding.failure.setVisibility(View.VISIBLE);
                    binding.text.setText(e.getMessage());
                    dismissLoading();
                }
            });
        }
    }

    private void requestData(){
        // Runs on every attempt, even when url and token were cached, so data always comes from
        // the latest login.
        OtherDataLoader.getInstance().loginGame(token).subscribe(new BlockingBaseObserver<BaseObjectRespon<JSONObject>>() {
            @Override
            public void onNext(BaseObjectRespon<JSONObject> Token) {
                if (Token.getCode() == 1) {
                    // Stored before loadWeb, which reads it immediately.
                    data = Token.getData();
                    loadWeb();
                    binding.failure.setVisibility(View.INVISIBLE);
                }else {
                    binding.failure.setVisibility(View.VISIBLE);
                    binding.text.setText(Token.getMessage());
                    dismissLoading();
                }
            }

            @Override
            public void onError(Throwable e) {
                binding.failure.setVisibility(View.VISIBLE);
                binding.text.setText(e.getMessage());
                dismissLoading();
            }
        });
    }

    private void loadWeb() {
        didAddData = false;
        // Serialised once per load; the progress callback below captures this string, so later
        // changes to data do not reach a load already in progress.
        String userData = data.toJSONString();

        webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true); //启用js
        webSettings.setUseWideViewPort(true); //将图片调整到适应webView的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //支持内容重新布局
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true); //设置适应Html5的一些方法
        // Mixed-content mode exists from Lollipop on; earlier versions skip the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setSupportZoom(true); //设置可以支持缩放
        webSettings.setBuiltInZoomControls(true); //设置出现缩放工具
        webSettings.setDisplayZoomControls(false); //隐藏缩放工具
        webSettings.setAllowFileAccess(true);//设置可以访问文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //允许js自动打开窗口
        webSettings.setLoadsImagesAutomatically(true);//支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        // Cached resources are used even when stale, and the network is used only on a cache miss.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//设置缓存模式
        // The app cache directory is the gamecache folder under the external storage root.
        String cacheDirPath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/gamecache";
        webSettings.setAppCachePath(cacheDirPath);//设置缓存路径
        webSettings.setAppCacheEnabled(true);//开启缓存功能

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                new AlertDialog.Builder(GameH5Activity.this)
                        .setTitle("JsAlert")
                        .setMessage(message)
                        .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        })
                        .setCancelable(false)
                        .show();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                new AlertDialog.Builder(GameH5Activity.this)
                        .setTitle("JsConfirm")
                        .setMessage(message)
                        .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                result.cancel();
                            }
                        })
                        .setCancelable(false)
                        .show();
                return true;
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, final JsPromptResult result) {
                final EditText inputServer = new EditText(GameH5Activity.this);
                new AlertDialog.Builder(GameH5Activity.this)
                        .setTitle(message)
                        .setView(inputServer)
                        .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm(inputServer.getText().toString());
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                result.cancel();
                            }
                        })
                        .setCancelable(false)
                        .show();
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view,newProgress);
                if (!didAddData) {
                    didAddData = !didAddData;
                    // Sets the cookie api_token_<game_id> to the login JSON, e.g. game_id 12 gives
                    // api_token_12; toJsString quotes the value so that quotes or line breaks in
                    // the JSON cannot end the script literal.
                    binding.webView.loadUrl("javascript:document.cookie = 'api_token_" + game_id + "=' + " + toJsString(userData) + ";");
                }
            }
        });

        //H5中的a链接和跳转
        binding.webView.setWebViewClient(new WebViewClient() {
            //非网页链接交给外部应用处理
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading the URL because another app took
                // it; false lets the WebView load it itself.
                return openApp(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the indicator shown in requestUrl once the page has loaded.
                dismissLoading();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // This overload is called for subresources too, so a failing image or script also
                // shows the failure panel.
                super.onReceivedError(view, request, error);
                binding.failure.setVisibility(View.VISIBLE);
                binding.text.setText("网络连接失败，请稍后再试");
                dismissLoading();
            }
        });
        // Starts the load whose progress callbacks inject the cookie.
        binding.webView.loadUrl(url);
    }

    /**
     * Builds a single-quoted JavaScript string literal: ASCII letters and digits pass through, and
     * every other char becomes a backslash-u escape with four hex digits. E.g. '{' (code 0x7b)
     * becomes a backslash followed by u007b, while 'a' stays as it is.
     */
    private static String toJsString(String value) {
        StringBuilder sb = new StringBuilder("'");
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                sb.append(c);
            } else {
                // Locale.ROOT keeps the hex digits ASCII whatever the device locale; each UTF-16
                // unit fits in four digits, and surrogate halves are escaped one by one, which
                // JavaScript joins back into one character.
                sb.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
            }
        }
        return sb.append("'").toString();
    }

    //判断意图有没有处理地址的接收者
    private boolean isInstall(Intent intent){
        // True when at least one activity that accepts the default category matches the intent, so
        // startActivity is only attempted for a URL that something can open.
        return MyApp.getContext().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size()>0;
    }

    /**
     * Decides whether a link leaves the WebView: only a non-web URL that has both a scheme and a
     * host, and that some installed activity can open, is handed off.
     */
    private boolean openApp(String url) {
        if (TextUtils.isEmpty(url)) return false;
        try {
            // Anything starting with http (which already covers https) or ftp stays in the
            // WebView.
            if (!(url.startsWith("http") || url.startsWith("https") || url.startsWith("ftp"))) {
                Uri parse = Uri.parse(url);
                String host = parse.getHost();
                String scheme = parse.getScheme();
                if (TextUtils.isEmpty(host) || TextUtils.isEmpty(scheme)) return false;
                Intent intent = new Intent(Intent.ACTION_VIEW, parse);
                if (isInstall(intent)) {
                    startActivity(intent);
                    return true;
                }
                return false;
            } else return false;
        } catch (Exception e) {
            // Parse or launch errors count as not handled, so the WebView gets the URL.
            return false;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("onStart()","已执行");
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("onPause()","已执行");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("onStop()","已执行");
    }

    @Override
    protected void onDestroy() {
        // The cache is cleared, including disk files, while the view is still usable; after
        // destroy the WebView may not be called again.
        binding.webView.clearCache(true);
        binding.webView.destroy();
        super.onDestroy();
    }
}
