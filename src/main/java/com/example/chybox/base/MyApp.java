/*
 * Stores the application context in a static field and sets up the Utils library when the app
 * starts.
 */
package com.example.chybox.base;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * 应用入口，保存全局Context
 */
public class MyApp extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // SPUtils/ToastUtils 需要先初始化
        Utils.init(this);
    }

    /**
     * Returns null until onCreate has run.
     */
    public static Context getContext() {
        return context;
    }
}
