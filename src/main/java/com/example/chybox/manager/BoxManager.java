/*
 * Keeps the app-wide session in one eagerly created singleton. It restores the saved login when
 * the class is first used, resolves the channel id and builds the settings and download helpers in
 * initSetting, and runs login, registration and profile requests through the nested loader. A
 * successful login or registration replaces loginInfo, and BoxLoginfo also rewrites the session
 * file; requestUserInfo fills userInfo, which the getters prefer over login data for display name
 * and avatar. getChannel, getSetting and getDownload return null until initSetting has run.
 */
package com.example.chybox.manager;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.example.chybox.MainActivity;
import com.example.chybox.inter.ResponseInterface;
import com.example.chybox.manager.download.BoxDownload;
import com.example.chybox.manager.download.channel.ChannelProcessor;
import com.example.chybox.respon.BaseObjectRespon;
import com.example.chybox.retrofit_convert.ObjectLoader;
import com.example.chybox.retrofit_convert.RetrofitManager;
import com.example.chybox.ui.login.LoginActivity;

import io.reactivex.Observable;
import io.reactivex.internal.observers.BlockingBaseObserver;

import java.io.File;
import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * app管理
 */
public class BoxManager {
    // 接口调用
    public interface BoxLoginInterface {
        /**
         * 登录回调
         */
        void userDidLogin();
    }

    // 实例化
    private static BoxManager instance = new BoxManager();

    /**
     * The static field creates the instance during class initialization, so the saved session has
     * already been read by the time any caller gets it.
     */
    public static BoxManager getInstance() {
        return instance;
    }

    // 渠道
    private String channel;

    public static String getChannel() {
        return instance.channel;
    }

    // 下载
    private BoxDownload download;

    public static BoxDownload getDownload() {
        return instance.download;
    }

    // app设置
    private BoxSetting setting;

    public static BoxSetting getSetting() {
        return instance.setting;
    }

    /**
     * Runs once when any BoxManager member is first touched, so the session file is read at that
     * moment.
     */
    private BoxManager() {
        BoxLoginfo loginfo = BoxLoginfo.deserialize();
        loginInfo = loginfo;
        // 缓存的登录信息缺少用户id时视为无效
        if (loginfo != null && loginfo.getUser_id() == null) {
            // logout clears the field just assigned, along with userInfo, and deletes the file.
            logout();
        }
    }

    /**
     * 设置下基础配置
     * @param main 主界面
     * @param channelKey 渠道包
     */
    public static void initSetting(Context main, String channelKey) {

        // 渠道
        String channel = SPUtils.getInstance().getString("channel_id");
        // SPUtils gives an empty string for a missing key, so the APK is only read when no channel
        // has been cached yet.
        if (channel.isEmpty()) {
            // sourceDir is the installed APK's path; it is handed to ChannelProcessor.read
            // together with channelKey.
            File file = new File(main.getApplicationInfo().sourceDir);
            if (file.exists()) {
                // 渠道包
                channel = ChannelProcessor.read(file, channelKey);
                // Only a found value is cached, so a failed lookup is tried again on the next
                // launch.
                if (channel != null) {
                    SPUtils.getInstance().put("channel_id", channel);
                } else {
                    // An empty string instead of null keeps getChannel non-null; when the APK file
                    // is absent, the empty cached value is kept.
                    channel = "";
                }
            }
        }

        instance.channel = channel;

        // 设置
        instance.setting = new BoxSetting(main);
        // Because of this cast, initSetting must be given the MainActivity; any other Context
        // throws ClassCastException.
        instance.download = new BoxDownload((MainActivity) main);


    }

    //================= 登录 =================

    // 用户信息
    private BoxLoginfo loginInfo;

    public String getToken() {
        // Returns an empty string, not null, when there is no session; didLogin depends on that.
        return loginInfo == null ? "" : loginInfo.getToken();
    }

    public String getUser_name() {
        // Display name order: the nickname from the fetched profile (which itself falls back to
        // the account name), then the login user name, then the fixed not-logged-in label.
        return this.userInfo != null ? this.userInfo.getPet_name() : this.loginInfo != null ? this.loginInfo.getUser_name() : "未登录";
    }

    public Integer getUser_id() {
        // 0 stands for no session; a restored session with a null id was already dropped in the
        // constructor.
        return this.loginInfo != null ? this.loginInfo.getUser_id() : 0;
    }

    public String getFace() {
        // The avatar comes only from the fetched profile, so it stays empty until requestUserInfo
        // succeeds.
        return this.userInfo != null ? this.userInfo.getFace() : "";
    }

    /**
     * 是否登录
     * @return boolean
     */
    public static boolean didLogin() {
        // Logged in means a non-empty token; with no session, getToken gives an empty string and
        // this returns false.
        return !getInstance().getToken().isEmpty();
    }

    /**
     * 检查登录
     * @param callback 回调
     */
    public void checkLogin(Context context, BoxLoginInterface callback) {
        // Only the presence of loginInfo is checked here; without it the login screen is started
        // and the callback is not called.
        if (loginInfo == null) {
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
        } else {
            callback.userDidLogin();
        }
    }

    /**
     * 登录
     * @param name   账号
     * @param passwd 密码
     * @param responseInterface      回调
     */
    public void login(String name, String passwd, ResponseInterface<HashMap> responseInterface) {
        // A reply with code 1 becomes the new session, and any other code passes the server
        // message to failure.
        UserDataLoader.login(name, passwd)
                .subscribe(new BlockingBaseObserver<HashMap>() {

                    @Override
                    public void onNext(HashMap respon) {
                        // Expects an Integer under code; a missing or non-Integer value throws
                        // here.
                        int code = (int) respon.get("code");
                        if (code == 1) {
                            // Replacing loginInfo leaves userInfo untouched, so a profile fetched
                            // earlier stays until requestUserInfo or logout replaces it.
                            loginInfo = new BoxLoginfo(respon);
                            responseInterface.success(respon);
                        } else {
                            responseInterface.failure((String) respon.get("message"));
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Network and parse errors both report this fixed text; the Throwable
                        // itself is not passed on.
                        responseInterface.failure("数据解析失败，请稍后再试");
                    }
                });
    }

    /**
     * 注册
     * @param name   账号
     * @param passwd 密码
     * @param responseInterface      回调
     */
    public void register(String name, String passwd, ResponseInterface<HashMap> responseInterface) {
        // Handled like login: a successful registration also becomes the current session and is
        // written to disk.
        UserDataLoader.register(name, passwd)
                .subscribe(new BlockingBaseObserver<HashMap>() {

                    @Override
                    public void onNext(HashMap respon) {
                        int code = (int) respon.get("code");
                        if (code == 1) {
                            loginInfo = new BoxLoginfo(respon);
                            responseInterface.success(respon);
                        } else {
                            responseInterface.failure((String) respon.get("message"));
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        responseInterface.failure("数据解析失败，请稍后再试");
                    }
                });
    }

    /**
     * 手机号注册
     * @param phone 手机号
     * @param passwd 密码
     * @param verification_key 验证key
     * @param verification_code 验证码
     * @param responseInterface 回调
     */
    public void register(String phone, String passwd, String verification_key, String verification_code,ResponseInterface<HashMap> responseInterface) {
        // Posts to the same users endpoint as plain registration, with phone and verification
        // fields in place of user_name.
        UserDataLoader.registerPhone(phone, passwd, verification_key, verification_code)
                .subscribe(new BlockingBaseObserver<HashMap>() {

                    @Override
                    public void onNext(HashMap respon) {
                        int code = (int) respon.get("code");
                        if (code == 1) {
                            loginInfo = new BoxLoginfo(respon);
                            responseInterface.success(respon);
                        } else {
                            responseInterface.failure((String) respon.get("message"));
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        responseInterface.failure("数据解析失败，请稍后再试");
                    }
                });
    }

    /**
     * 注销
     */
    public void logout() {
        // Clears the memory copy, the file and the fetched profile.
        loginInfo = null;
        // With userInfo gone, getUser_name falls back to the not-logged-in label and getFace to an
        // empty string.
        userInfo = null;
        // The next launch then finds no file and starts logged out.
        BoxLoginfo.logout();
    }
    //================= 用户数据 =================

    // 用户数据
    private BoxUserInfo userInfo;

    public static BoxUserInfo getUserInfo() {
        // Null until requestUserInfo succeeds, and null again after logout.
        return getInstance().userInfo;
    }

    /**
     * 请求用户
     * @param responseInterface 回调
     */
    public void requestUserInfo(ResponseInterface<BoxUserInfo> responseInterface) {
        // The reply is a typed wrapper, so code and message come from getters; userInfo is
        // replaced before success runs, so handlers can already read it through getUserInfo.
        UserDataLoader.getUser()
                .subscribe(new BlockingBaseObserver<BaseObjectRespon<HashMap>>() {

                    @Override
                    public void onNext(BaseObjectRespon<HashMap> respon) {
                        if (respon.getCode() == 1) {
                            userInfo = new BoxUserInfo(respon.getData());
                            responseInterface.success(userInfo);
                        } else {
                            responseInterface.failure(respon.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        responseInterface.failure("数据解析失败，请稍后再试");
                    }
                });
    }


    // 网络请求
    private static class UserDataLoader extends ObjectLoader {
        // 接口
        private UserHttpApi httpApi;
        private UserHttpApi getHttpApi() {
            return this.httpApi;
        }
        // 实例化
        private static UserDataLoader dataLoader = null;
        /**
         * Created lazily on the first request rather than together with BoxManager.
         */
        private static UserDataLoader getInstance() {
            if (dataLoader == null) {
                dataLoader = new UserDataLoader();
            }
            return dataLoader;
        }
        // 初始化
        private UserDataLoader() {
            // Builds the Retrofit proxy for UserHttpApi once; every later request reuses it.
            this.httpApi = RetrofitManager.getInstance().getRxFastJsonService(UserHttpApi.class);
        }

        // 打印
        private void log(HashMap<String, Object> params, String msg) {
            String mess = params.toString();
            Log.d("DataLoader-".concat(msg),mess);
        }

        /**
         * 登录
         * @param aname   账号
         * @param passwd 密码
         */
        private static Observable<HashMap> login(String aname, String passwd) {
            // Sent as form fields user_name and passwd to sdk/v1/authorizations.
            HashMap<String, Object> parameters = new HashMap<>();
            parameters.put("user_name", aname);
            parameters.put("passwd", passwd);

            return getInstance().observe(getInstance().getHttpApi().login(parameters));
        }

        /**
         * 注册
         * @param aname   账号
         * @param passwd 密码
         */
        public static Observable<HashMap> register(String aname, String passwd) {
            // Same fields as login, but posted to sdk/v1/users.
            HashMap<String, Object> parameters = new HashMap<>();
            parameters.put("user_name", aname);
            parameters.put("passwd", passwd);

            return getInstance().observe(getInstance().getHttpApi().register(parameters));
        }

        /**
         * 手机号码注册
         * @param mobile 手机号
         * @param passwd 密码
         * @param verification_key 验证码key
         * @param verification_code 验证码
         */
        public static Observable<HashMap> registerPhone(String mobile, String passwd, String verification_key, String verification_code) {
            // Uses the key phone for the number, together with the verification key and code.
            HashMap<String, Object> parameters = new HashMap<>();
            parameters.put("phone", mobile);
            parameters.put("passwd", passwd);
            parameters.put("verification_key", verification_key);
            parameters.put("verification_code", verification_code);

            return getInstance().observe(getInstance().getHttpApi().register(parameters));
        }

        /**
         * 获取用户
         */
        private static Observable<BaseObjectRespon<HashMap>> getUser() {
            // A GET to sdk/v1/users with no parameters.
            return getInstance().observe(getInstance().getHttpApi().getUser());
        }
    }

    // 网络请求接口
    private interface UserHttpApi {
        /**
         * 登录
         * @return Observable<HashMap>
         */
        @FormUrlEncoded
        @POST("sdk/v1/authorizations")
        Observable<HashMap> login(@FieldMap HashMap<String, Object> parameters);

        /**
         * 注册
         * @return Observable<HashMap>
         */
        @FormUrlEncoded
        @POST("sdk/v1/users")
        Observable<HashMap> register(@FieldMap HashMap<String, Object> params);

        /**
         * 获取用户
         * @return Observable<BaseObjectRespon<HashMap>>
         */
        @GET("sdk/v1/users")
        Observable<BaseObjectRespon<HashMap>> getUser();
    }
}
