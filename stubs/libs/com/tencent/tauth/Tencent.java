// Stand-in for com.tencent.tauth.Tencent (the QQ open SDK, not served by Maven Central). Written for
// the app's missing social.SocialHelper, which shares a link to QQ and forwards the activity result.
// shareToQQ hands the share to the QQ app (package com.tencent.mobileqq) as a plain ACTION_SEND text
// intent started for result with Constants.REQUEST_QQ_SHARE; onActivityResultData turns that result
// into the listener's answer. Failures before QQ starts are told to the listener on the main thread.
package com.tencent.tauth;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.common.Constants;
import com.tencent.connect.share.QQShare;

import org.json.JSONException;
import org.json.JSONObject;

/** The entry to QQ for one app id. */
public class Tencent {

    /** The QQ app's package. */
    public static final String QQ_PACKAGE = "com.tencent.mobileqq";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The listener of the share now waiting for QQ's result. */
    private static IUiListener pendingShareListener;

    private final String appId;
    private final Context context;

    private Tencent(String appId, Context context) {
        this.appId = appId;
        this.context = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
    }

    /** The entry for the given QQ app id; null when the app id is empty or there is no context. */
    public static Tencent createInstance(String appId, Context context) {
        if (appId == null || appId.isEmpty() || context == null) {
            return null;
        }
        return new Tencent(appId, context);
    }

    public String getAppId() {
        return appId;
    }

    /** Whether the QQ app is on the device. */
    public boolean isQQInstalled(Context context) {
        Context use = context != null ? context : this.context;
        try {
            use.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Shares a link to a QQ friend. params holds the QQShare keys: SHARE_TO_QQ_TITLE and
     * SHARE_TO_QQ_TARGET_URL are required; SHARE_TO_QQ_SUMMARY, SHARE_TO_QQ_IMAGE_URL and
     * SHARE_TO_QQ_APP_NAME are optional. QQ is started for result from activity, whose
     * onActivityResult must pass the result on to onActivityResultData. Missing parameters
     * (Constants.ERROR_PARAM) or a missing QQ (Constants.ERROR_QQ_NOT_INSTALLED) are told to
     * listener.onError.
     */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        String title = params == null ? null : params.getString(QQShare.SHARE_TO_QQ_TITLE);
        String targetUrl = params == null ? null : params.getString(QQShare.SHARE_TO_QQ_TARGET_URL);
        int type = params == null ? QQShare.SHARE_TO_QQ_TYPE_DEFAULT
                : params.getInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        // Only the default link share passes here; the QQ SDK also accepts other share types, such
        // as an image share, which this stub rejects with ERROR_PARAM.
        if (activity == null || type != QQShare.SHARE_TO_QQ_TYPE_DEFAULT
                || isEmpty(title) || isEmpty(targetUrl)) {
            tellError(listener, new UiError(Constants.ERROR_PARAM, "分享参数错误",
                    "activity, title and targetUrl are required; type must be the default"));
            return;
        }

        StringBuilder text = new StringBuilder(title);
        String summary = params.getString(QQShare.SHARE_TO_QQ_SUMMARY);
        if (!isEmpty(summary)) {
            text.append('\n').append(summary);
        }
        text.append('\n').append(targetUrl);

        // The QQ SDK hands QQ a structured link share, so QQ shows a card with the image; here QQ
        // only gets plain shared text of the title, the summary if any and the link, each on its
        // own line, while the image url and app name ride along only as extras.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setPackage(QQ_PACKAGE);
        intent.putExtras(params);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        intent.putExtra("appid", appId);

        if (activity.getPackageManager().resolveActivity(intent, 0) == null) {
            tellError(listener, new UiError(Constants.ERROR_QQ_NOT_INSTALLED, "QQ未安装",
                    "nothing in " + QQ_PACKAGE + " answers " + Intent.ACTION_SEND));
            return;
        }
        pendingShareListener = listener;
        try {
            activity.startActivityForResult(intent, Constants.REQUEST_QQ_SHARE);
        } catch (ActivityNotFoundException | SecurityException e) {
            pendingShareListener = null;
            tellError(listener, new UiError(Constants.ERROR_UNKNOWN, "无法启动QQ", e.toString()));
        }
    }

    /**
     * Passes on an activity result. For Constants.REQUEST_QQ_SHARE it calls listener (or, when
     * null, the listener given to shareToQQ) now: RESULT_OK → onComplete({"ret":0}),
     * RESULT_CANCELED → onCancel(), anything else → onError(Constants.ERROR_UNKNOWN), and returns
     * true. Other request codes are left alone and return false.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data,
            IUiListener listener) {
        if (requestCode != Constants.REQUEST_QQ_SHARE) {
            return false;
        }
        IUiListener target = listener != null ? listener : pendingShareListener;
        pendingShareListener = null;
        if (target == null) {
            return true;
        }
        // data is ignored and the result code alone picks the answer, whereas the QQ SDK reads
        // QQ's reply from the returned intent.
        if (resultCode == Activity.RESULT_OK) {
            JSONObject response = new JSONObject();
            try {
                response.put("ret", 0);
            } catch (JSONException e) {
                // "ret" with an int value cannot fail.
            }
            target.onComplete(response);
        } else if (resultCode == Activity.RESULT_CANCELED) {
            target.onCancel();
        } else {
            target.onError(new UiError(Constants.ERROR_UNKNOWN, "分享失败",
                    "result code " + resultCode));
        }
        return true;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static void tellError(final IUiListener listener, final UiError error) {
        if (listener == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(error);
            }
        });
    }
}
