/*
 * Gives data loaders one helper that moves a request's work and its disposal onto the io scheduler
 * and delivers results on the Android main thread, so subscribers may touch views.
 */
package com.example.chybox.retrofit_convert;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 数据仓库的基类：请求在io线程执行，结果回到主线程
 */
public class ObjectLoader {

    protected <T> Observable<T> observe(Observable<T> observable) {
        return observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
