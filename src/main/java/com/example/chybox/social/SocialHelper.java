/*
 * Sends share content to QQ or WeChat and reports the outcome through a SocialShareCallback. The
 * SDK clients are created lazily on first use and kept for later shares, while the QQ listener is
 * replaced on each shareQQ call. The host Activity must forward its onActivityResult here for QQ
 * results to arrive, and should call clear when it is torn down; after clear a later shareWX
 * builds a fresh WeChat client.
 */
package com.example.chybox.social;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.example.chybox.BuildConfig;
import com.example.chybox.R;
import com.example.chybox.social.callback.SocialShareCallback;
import com.example.chybox.social.entities.ShareEntity;
import com.example.chybox.social.entities.WXShareEntity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

/**
 * 把分享交给微信（Open SDK）和QQ（Tencent），app id 取自 BuildConfig。
 * QQ 的结果经分享界面的 onActivityResult 传回；微信在 sendReq 交出请求后即算成功。
 */
public class SocialHelper {

    private Tencent tencent;
    private IUiListener qqShareListener;
    private IWXAPI wxApi;

    public void shareQQ(final Activity activity, ShareEntity shareEntity, final SocialShareCallback callback) {
        // Created once per helper with the application context, so the client does not hold the
        // Activity.
        if (tencent == null) {
            tencent = Tencent.createInstance(BuildConfig.qq_appid, activity.getApplicationContext());
        }
        // Kept in a field rather than only passed to shareToQQ, because onActivityResult must hand
        // the same listener to Tencent; a second share replaces it.
        qqShareListener = new IUiListener() {
            @Override
            public void onComplete(Object response) {
                callback.shareSuccess(ShareEntity.TYPE_QQ);
            }

            @Override
            public void onError(UiError e) {
                callback.socialError(e.errorMessage);
            }

            @Override
            public void onCancel() {
                // A cancelled share is reported as an error carrying the cancel text, not as a
                // separate outcome.
                callback.socialError(activity.getString(R.string.social_cancel));
            }
        };
        tencent.shareToQQ(activity, shareEntity.getParams(), qqShareListener);
    }

    public void shareWX(Activity activity, ShareEntity shareEntity, SocialShareCallback callback) {
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(activity.getApplicationContext(), BuildConfig.wechat_appid, false);
        }
        // Without the WeChat app nothing can be sent, so the callback gets the uninstall message
        // and no request is built.
        if (!wxApi.isWXAppInstalled()) {
            callback.socialError(activity.getString(R.string.social_wx_uninstall));
            return;
        }
        wxApi.registerApp(BuildConfig.wechat_appid);
        Bundle params = shareEntity.getParams();
        WXMediaMessage msg = new WXMediaMessage(new WXWebpageObject(params.getString(WXShareEntity.KEY_WX_WEB_URL)));
        msg.title = params.getString(WXShareEntity.KEY_WX_TITLE);
        msg.description = params.getString(WXShareEntity.KEY_WX_SUMMARY);
        String imgLocal = params.getString(WXShareEntity.KEY_WX_IMG_LOCAL);
        // A missing path or a file that cannot be decoded leaves the message without a thumbnail.
        Bitmap bitmap = imgLocal == null ? null : BitmapFactory.decodeFile(imgLocal);
        if (bitmap != null) {
            // 缩略图须小于 32KB
            msg.setThumbImage(Bitmap.createScaledBitmap(bitmap, 150, 150, true));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The time suffix gives each request its own transaction id.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = params.getBoolean(WXShareEntity.KEY_WX_TIMELINE)
                ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // True here only means WeChat accepted the request, so success is reported before the user
        // finishes sharing.
        if (wxApi.sendReq(req)) {
            callback.shareSuccess(ShareEntity.TYPE_WX);
        } else {
            callback.socialError(activity.getString(R.string.social_share_error));
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After clear the listener is null, so a late result is handed to Tencent without a
        // listener.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqShareListener);
    }

    /**
     * 释放分享界面的回调和微信连接
     */
    public void clear() {
        qqShareListener = null;
        if (wxApi != null) {
            wxApi.detach();
            wxApi = null;
        }
    }
}
