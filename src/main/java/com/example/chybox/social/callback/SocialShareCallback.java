/*
 * Reports how a share ended: success with the platform, or an error message for the user.
 */
package com.example.chybox.social.callback;

/**
 * 分享结果回调
 */
public interface SocialShareCallback {

    void socialError(String message);

    /**
     * @param code 分享到的平台，ShareEntity.TYPE_QQ 或 ShareEntity.TYPE_WX
     */
    void shareSuccess(int code);
}
