/*
 * Shows a news article's HTML in a WebView under a title passed by the launching screen.
 * startHtmlWeb puts the "title" and "id" extras; initView requests the article by id and sets the
 * title bar text.
 */
package com.example.chybox.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.databinding.ActivityHtmlWebBinding;
import com.example.chybox.respon.newsInfo.NewsInfo;
import com.example.chybox.retrofit_convert.DataLoader;
import com.example.chybox.view.CustomTitleBar;

import io.reactivex.internal.observers.BlockingBaseObserver;

public class HtmlWebActivity extends BaseActivity<ActivityHtmlWebBinding> {


    @Override
    protected ActivityHtmlWebBinding getBinding() {
        return ActivityHtmlWebBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected CustomTitleBar getCustomTitleBar() {
        return binding.titleBar;
    }

    @Override
    protected void initView() {
        getNewsInfo(getIntent().getStringExtra("id"));
        String title = getIntent().getStringExtra("title");
        getCustomTitleBar().getTitleBarTitle().setText(title);

    }

    @Override
    protected void initController() {

    }

    /**
     * Launches the screen with the extras initView reads.
     */
    public static void startHtmlWeb(Context context, String title, String id) {
        Intent intent = new Intent(context, HtmlWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Code 1 loads the article content; other codes and request errors are shown as toasts.
     */
    private void getNewsInfo(String id){
        DataLoader.getInstance()
                .getNewsInfo(id)
                .subscribe(new BlockingBaseObserver<NewsInfo>() {
                    @Override
                    public void onNext(@NonNull NewsInfo newsInfo) {
                        if (newsInfo.getCode() == 1){
                            String info = newsInfo.getData().getContent();

                            // Content without any "<meta" gets a viewport that fits the device
                            // width and turns off zoom, plus a style capping images at full width;
                            // content that already has a meta tag is loaded unchanged.
                            if (!info.contains("<meta")){
                                String items = "<header><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'><style>img{max-width:100%}</style></header>";
                                info = items + info;
                            }

                            // Loaded as UTF-8 HTML with no base URL or history URL.
                            binding.webView.loadDataWithBaseURL(null,info,"text/html", "utf-8",null);

                        }else{
                            ToastUtils.showLong(newsInfo.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtils.showLong(e.getMessage());
                    }
                });
    }

}
