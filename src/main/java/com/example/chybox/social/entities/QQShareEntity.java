/*
 * Builds the parameter bundle for sharing an image-and-text card to a QQ friend, which
 * SocialHelper.shareQQ passes to Tencent.shareToQQ unchanged.
 */
package com.example.chybox.social.entities;

import com.tencent.connect.share.QQShare;

/**
 * 分享给QQ好友的内容，参数即 Tencent.shareToQQ 的 QQShare 键
 */
public class QQShareEntity extends ShareEntity {

    /**
     * Private, so entities are only made through the factory and always carry TYPE_QQ.
     */
    private QQShareEntity() {
        super(TYPE_QQ);
    }

    /**
     * 图文分享：点击后打开 targetUrl
     */
    public static ShareEntity createImageTextInfo(String title, String targetUrl, String imgUrl, String summary, String appName) {
        ShareEntity entity = new QQShareEntity();
        entity.getParams().putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        // Null arguments are stored as null bundle entries.
        entity.getParams().putString(QQShare.SHARE_TO_QQ_TITLE, title);
        entity.getParams().putString(QQShare.SHARE_TO_QQ_TARGET_URL, targetUrl);
        entity.getParams().putString(QQShare.SHARE_TO_QQ_IMAGE_URL, imgUrl);
        entity.getParams().putString(QQShare.SHARE_TO_QQ_SUMMARY, summary);
        entity.getParams().putString(QQShare.SHARE_TO_QQ_APP_NAME, appName);
        return entity;
    }
}
