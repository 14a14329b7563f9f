/*
 * Sends SMS or email verification-code requests to a server and keeps, for each phone number or
 * email address, the key the server returns and the local time it arrived. One lazily loaded
 * instance holds two string maps. They are restored from an app-private file on first access and
 * rewritten to that file after each successful send, so keys survive app restarts. The send
 * methods go through CodeDataLoader, which builds the form parameters and calls the Retrofit
 * interface CodeHttpApi. The CodeRespon result is then unpacked and reported to the caller's
 * ResponseInterface. Phone numbers and email addresses share the same maps, keyed by the raw
 * string passed in.
 */
package com.example.chybox.verificationCodes;

import android.util.Log;

import com.example.chybox.base.MyApp;
import com.example.chybox.inter.ResponseInterface;
import com.example.chybox.respon.BaseRespon;
import com.example.chybox.retrofit_convert.ObjectLoader;
import com.example.chybox.retrofit_convert.RetrofitManager;

import io.reactivex.Observable;
import io.reactivex.internal.observers.BlockingBaseObserver;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class VerificationCodes implements Serializable {

    /**
     * Stored files can still be read after class edits that keep the serialized fields compatible.
     * Changing this value makes existing files fail to load, and deserialize turns that into an
     * empty store.
     */
    private static final long serialVersionUID = 402681954166152400L;

    /**
     * Maps the phone or email string to the key from the last successful send to it; once
     * getInstance has returned, this map is never null.
     */
    private HashMap<String, String> codeTokens;
    /**
     * Uses the same keys as codeTokens; each value is System.currentTimeMillis() at receipt,
     * written as a decimal string, e.g. "1234567" is read back as 1234567L.
     */
    private HashMap<String, String> codeTimestamps;

    //获取token
    public static String getToken(String phone) {
        // Returns "" both when nothing was sent to this address and when the map is absent, so
        // callers only need to test for an empty string.
        if (getInstance().codeTokens != null) {
            String token = getInstance().codeTokens.get(phone);
            if (token != null) {
                return token;
            } else {
                return "";
            }
        }
        return "";
    }

    //获取使用密钥的时间戳
    public static long getTokenTimestamp(String phone) {
        if (getInstance().codeTimestamps != null) {
            String timestamp = getInstance().codeTimestamps.get(phone);
            if (timestamp != null) {
                // Long.valueOf parses the decimal millisecond string written by the send methods;
                // a missing entry yields 0, which callers can read as never sent.
                return Long.valueOf(timestamp);
            } else {
                return 0;
            }
        }
        return 0;
    }

    //移除密钥
    public static void removeToken(String phone) {
        // Removal only changes memory; the file keeps the entry until the next successful send
        // calls serialize and rewrites the whole store.
        getInstance().codeTokens.remove(phone);
        getInstance().codeTimestamps.remove(phone);
    }

    //发送验证码
    public static void sendPhoneCode(String phone, ResponseInterface<CodeRespon> responseInterface) {
        CodeDataLoader.sendSmscode(phone).subscribe(new BlockingBaseObserver<CodeRespon>() {
            @Override
            public void onNext(CodeRespon codeRespon) {
                // A code of 1 counts as success. Only then are the key and its timestamp stored,
                // replacing any earlier pair for the same phone, and written to the file before
                // the caller is told.
                if (codeRespon.getCode() == 1) {
                    VerificationCodes.getInstance().codeTokens.put(phone, codeRespon.getKey());
                    VerificationCodes.getInstance().codeTimestamps.put(phone, String.valueOf(System.currentTimeMillis()));
                    VerificationCodes.getInstance().serialize();
                    responseInterface.success(codeRespon);
                } else {
                    // Server-reported failures pass the server's own message through, while errors
                    // delivered to onError get one fixed message instead.
                    responseInterface.failure(codeRespon.getMessage());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                responseInterface.failure("数据解析失败，请稍后再试");
            }
        });
    }

    //发送邮箱验证码
    public static void sendEmailCode(String email, ResponseInterface<CodeRespon> responseInterface) {
        CodeDataLoader.sendEmailSmscode(email).subscribe(new BlockingBaseObserver<CodeRespon>() {
            @Override
            public void onNext(CodeRespon codeRespon) {
                if (codeRespon.getCode() == 1) {
                    // Stored under the email string in the same maps as phone numbers.
                    VerificationCodes.getInstance().codeTokens.put(email, codeRespon.getKey());
                    VerificationCodes.getInstance().codeTimestamps.put(email, String.valueOf(System.currentTimeMillis()));
                    VerificationCodes.getInstance().serialize();
                    responseInterface.success(codeRespon);
                } else {
                    responseInterface.failure(codeRespon.getMessage());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                responseInterface.failure("数据解析失败，请稍后再试");
            }
        });
    }

    private static VerificationCodes instance;

    /**
     * The first call, from any static method, reads the file; every later call reuses that same
     * instance.
     */
    private static VerificationCodes getInstance() {
        if (instance == null) {
            instance = VerificationCodes.deserialize();
        }
        return instance;
    }

    private VerificationCodes() {

    }

    /**
     * Writes the whole object, both maps included, over the app-private file. An IOException is
     * swallowed, so a failed write leaves the change only in memory.
     */
    private void serialize() {
        ObjectOutputStream objectOutputStream = null;
        try {
            String path = MyApp.getContext().getFileStreamPath("CYVerificationCodes.txt").getPath();
            objectOutputStream = new ObjectOutputStream(new FileOutputStream(new File(path)));
            objectOutputStream.writeObject(this);
            objectOutputStream.close();
        } catch (IOException e) {

        }
    }

    /**
     * Any read failure (missing file, corrupt data or an incompatible class) leaves
     * verificationCodes null and yields a fresh, empty instance instead of an error.
     */
    private static VerificationCodes deserialize() {
        VerificationCodes verificationCodes = null;
        ObjectInputStream objectInputStream = null;
        try {
            String path = MyApp.getContext().getFileStreamPath("CYVerificationCodes.txt").getPath();
            objectInputStream = new ObjectInputStream(new FileInputStream(new File(path)));
            verificationCodes = (VerificationCodes) objectInputStream.readObject();
            objectInputStream.close();
        } catch (IOException | ClassNotFoundException e) {

        }
        if (verificationCodes == null) {
            verificationCodes = new VerificationCodes();
        }
        // A fresh instance, or a file written without a map, has null fields. Replacing them with
        // empty maps lets the rest of the class call get, put and remove directly.
        if (verificationCodes.codeTokens == null) {
            verificationCodes.codeTokens = new HashMap<>();
        }
        if (verificationCodes.codeTimestamps == null) {
            verificationCodes.codeTimestamps = new HashMap<>();
        }
        return verificationCodes;
    }

    /**
     * Response body for both endpoints; besides what BaseRespon holds, it carries a loosely typed
     * data map.
     */
    public static class CodeRespon extends BaseRespon {

        private HashMap data;

        public void setData(HashMap data) {
            this.data = data;
        }

        public HashMap getData() {
            return data;
        }

        public String getKey() {
            // Reads the "key" entry; String.valueOf turns a numeric key such as 42 into "42", and
            // an absent key becomes "".
            Object key = this.data.get("key");
            if (key == null) {
                return "";
            }
            return String.valueOf(key);
        }

        public String getSmscode() {
            // Reads the "code" entry of data the same way getKey reads "key".
            Object smscode = this.data.get("code");
            if (smscode == null) {
                return "";
            }
            return String.valueOf(smscode);
        }

    }

    //API
    private interface CodeHttpApi {

        /**
         * Form-encoded POST: each entry of params becomes one form field, e.g. phone=<number> for
         * the SMS request.
         */
        @FormUrlEncoded
        @POST("sdk/v1/verificationCodes")
        Observable<CodeRespon> sendSmscode(@FieldMap HashMap<String, Object> params);

        @FormUrlEncoded
        @POST("sdk/v1/verificationCodes/send_email_code")
        Observable<CodeRespon> sendEmailCode(@FieldMap HashMap<String, Object> params);
    }

    //DataLoader
    private static class CodeDataLoader extends ObjectLoader {

        /**
         * Created on the first send and reused afterwards, together with the Retrofit service it
         * holds in httpApi.
         */
        private static CodeDataLoader dataLoader;
        private CodeHttpApi httpApi;

        private static CodeDataLoader getInstance() {
            if (dataLoader == null) {
                dataLoader = new CodeDataLoader();
            }
            return dataLoader;
        }

        private CodeDataLoader() {
            // The service is built once per loader by RetrofitManager from the CodeHttpApi
            // interface.
            httpApi = RetrofitManager.getInstance().getRxFastJsonService(CodeHttpApi.class);
        }

        private CodeHttpApi getHttpApi() {
            return httpApi;
        }

        private void log(HashMap<String, Object> params, String http) {
            Log.d("DataLoader-" + http, params.toString());
        }

        private static Observable<CodeRespon> sendSmscode(String phone) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("phone", phone);
            // The one-field form goes to the API. The resulting Observable passes through
            // ObjectLoader.observe and is returned for the caller to subscribe to.
            return CodeDataLoader.getInstance().observe(CodeDataLoader.getInstance().getHttpApi().sendSmscode(params));
        }

        private static Observable<CodeRespon> sendEmailSmscode(String email) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("email", email);
            return CodeDataLoader.getInstance().observe(CodeDataLoader.getInstance().getHttpApi().sendEmailCode(params));
        }

    }
}
