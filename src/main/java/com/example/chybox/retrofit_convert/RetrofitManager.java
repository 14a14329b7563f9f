/*
 * Builds one shared Retrofit that converts bodies with FastJson and returns RxJava2 types. Each
 * request through it passes an interceptor that blocks until domainUrl is set, fetching it when
 * empty, then swaps the request's scheme and host for domainUrl and adds token and channel headers
 * from BoxManager. The constructor fills the static retrofit field, so getInstance must run before
 * services are made. The two-argument service method bypasses all of this, and requestDomain hands
 * a domain to a callback, looking it up asynchronously when none is stored.
 */
package com.example.chybox.retrofit_convert;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.chybox.manager.BoxManager;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitManager {

    private static final String TAG = "RetrofitManager";
    private static RetrofitManager retrofitManager;
    /**
     * Written by the constructor, so it stays null until getInstance has run once.
     */
    private static Retrofit retrofit;
    /**
     * Base URL given to Retrofit; its scheme and host are replaced by domainUrl in the interceptor
     * before each request is sent.
     */
    public static final String originUrl = "https://staging.service.example/";
    /**
     * Bare client with no interceptors, used for the domain lookup so that call does not itself
     * pass through the interceptor that waits for a domain.
     */
    private final OkHttpClient domainClient;
    /**
     * Shared by all requests; when empty, the interceptor fetches a value and stores it with any
     * trailing slash removed.
     */
    public static String domainUrl = "https://api.service.example/";

    private RetrofitManager() {
        domainClient = new OkHttpClient();
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS);
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // 域名为空时，阻塞请求直到获取到接口域名
                while (domainUrl.isEmpty()) {
                    // Runs synchronously on the calling thread; an unsuccessful response leaves
                    // domainUrl empty, so the loop sends the lookup again.
                    Request request = new Request.Builder().url("http://lookup.service.example/api/v1/get_api_domain").build();
                    Response response = domainClient.newCall(request).execute();
                    if (response.isSuccessful()) {
                        String string = response.body().string();
                        // Reads data.url from the JSON body; the result replaces domainUrl for all
                        // later requests.
                        domainUrl = JSON.parseObject(string, JSONObject.class).getJSONObject("data").getString("url");
                        if (domainUrl.endsWith("/")) {
                            domainUrl = domainUrl.substring(0, domainUrl.length() - 1);
                        }
                    }
                }
                Request request = chain.request();
                Request.Builder builder = request.newBuilder();
                String url = request.url().url().toString();
                String origin = request.url().scheme() + "://" + request.url().host();
                if (domainUrl.endsWith("/")) {
                    origin += "/";
                }
                builder.url(url.replace(origin, domainUrl));
                // Headers are added only for non-empty values, so an empty token or channel sends
                // no header at all.
                if (!BoxManager.getInstance().getToken().isEmpty()) {
                    builder.addHeader("authorization", BoxManager.getInstance().getToken());
                }
                if (!BoxManager.getChannel().isEmpty()) {
                    builder.addHeader("channelid", BoxManager.getChannel());
                }
                Response response = chain.proceed(builder.build());
                Log.d(TAG, "intercept: " + response.toString());
                return response;
            }
        });
        retrofit = new Retrofit.Builder()
                .client(builder.build())
                .baseUrl(originUrl)
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//RxJava2的支持
                .build();
    }

    /**
     * Builds the instance, and with it the shared Retrofit, on the first call only; later calls
     * return the same object.
     */
    public static RetrofitManager getInstance() {
        if (retrofitManager == null) {
            retrofitManager = new RetrofitManager();
        }
        return retrofitManager;
    }

    /**
     * get service from a interface class
     *
     * @param clazz,any interface class
     * @return service that request method in param clazz interface class
     */
    public <T> T getRxFastJsonService(Class<T> clazz) {
        return retrofit.create(clazz);
    }

    /**
     * get service from a interface class and base Url
     *
     * @param clazz,any interface class
     * @return service that request method in param clazz interface class
     */
    public <T> T getRxFastJsonService(Class<T> clazz, String originUrl) {
        // A fresh client without logging or the domain interceptor, so requests go to the given
        // base URL unchanged and carry no token or channel headers.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30L, TimeUnit.SECONDS)//设置超时时间
                .readTimeout(30L, TimeUnit.SECONDS);
        Retrofit retrofit = new Retrofit.Builder()
                .client(builder.build())
                .baseUrl(originUrl)
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//RxJava2的支持
                .build();
        return retrofit.create(clazz);
    }

    public interface DomainInterface {
        void success(String domain);
    }

    public void requestDomain(DomainInterface domainInterface) {
        if (domainUrl.isEmpty()) {
            Request request = new Request.Builder().url("http://lookup.service.example/api/v1/get_api_domain").build();
            domainClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Starts the lookup again after a network failure, calling the same callback
                    // once one succeeds.
                    requestDomain(domainInterface);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The parsed domain goes only to the callback; domainUrl is left unchanged
                    // here.
                    String domain = JSON.parseObject(response.body().string(), JSONObject.class).getJSONObject("data").getString("url");
                    if (domain.endsWith("/")) {
                        domain = domain.substring(0, domain.length() - 1);
                    }
                    domainInterface.success(domain);
                }
            });
        } else {
            // Delivered as stored, so the default value still has its trailing slash.
            domainInterface.success(domainUrl);
        }
    }

    X509TrustManager x509TrustManager = defaultTrustManager();

    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust store.
            factory.init((KeyStore) null);
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    // The first X509 manager found is returned; if none exists or the factory
                    // fails, an IllegalStateException is thrown instead of returning null.
                    return (X509TrustManager) trustManager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }
}
