/*
 * Stores a web page share under the KEY_WX constants, which are the only link between this factory
 * and the code reading the bundle, so a renamed key must change on both sides.
 */
package com.example.chybox.social.entities;

/**
 * 分享到微信的内容，由 SocialHelper.shareWX 组成 SendMessageToWX.Req
 */
public class WXShareEntity extends ShareEntity {
    public static final String KEY_WX_TIMELINE = "key_wx_timeline";
    public static final String KEY_WX_WEB_URL = "key_wx_web_url";
    public static final String KEY_WX_IMG_LOCAL = "key_wx_img_local";
    public static final String KEY_WX_TITLE = "key_wx_title";
    public static final String KEY_WX_SUMMARY = "key_wx_summary";

    /**
     * Private, so a WeChat entity only comes from createWebPageInfo and always carries TYPE_WX.
     */
    private WXShareEntity() {
        super(TYPE_WX);
    }

    /**
     * 网页分享
     *
     * @param timeLine true 分享到朋友圈，false 分享给好友
     * @param imgLocal 缩略图的本地路径，可为空
     */
    public static ShareEntity createWebPageInfo(boolean timeLine, String webUrl, String imgLocal, String title, String summary) {
        ShareEntity entity = new WXShareEntity();
        entity.getParams().putBoolean(KEY_WX_TIMELINE, timeLine);
        entity.getParams().putString(KEY_WX_WEB_URL, webUrl);
        // A null path is stored as is, and the reader then sends no thumbnail.
        entity.getParams().putString(KEY_WX_IMG_LOCAL, imgLocal);
        entity.getParams().putString(KEY_WX_TITLE, title);
        entity.getParams().putString(KEY_WX_SUMMARY, summary);
        return entity;
    }
}
