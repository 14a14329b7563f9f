// Stand-in for com.tencent.connect.share.QQShare (the QQ open SDK, not served by Maven Central).
// Written for the app's missing social.SocialHelper: the keys of the Bundle given to
// Tencent.shareToQQ for an image-and-text (link) share to a QQ friend.
package com.tencent.connect.share;

/** Keys and values of a QQ share's parameters. */
public final class QQShare {

    /** int: the kind of share; SHARE_TO_QQ_TYPE_DEFAULT (the default when absent) is the only one. */
    public static final String SHARE_TO_QQ_KEY_TYPE = "req_type";
    /** The image-and-text share: a title, a summary, an image url and a link. */
    public static final int SHARE_TO_QQ_TYPE_DEFAULT = 1;

    /** String, required: the title. */
    public static final String SHARE_TO_QQ_TITLE = "title";
    /** String, required: the link that a tap on the shared message opens. */
    public static final String SHARE_TO_QQ_TARGET_URL = "targetUrl";
    /** String: the text under the title. */
    public static final String SHARE_TO_QQ_SUMMARY = "summary";
    /** String: the url of the image shown beside the text. */
    public static final String SHARE_TO_QQ_IMAGE_URL = "imageUrl";
    /** String: the name of the sharing app. */
    public static final String SHARE_TO_QQ_APP_NAME = "appName";

    private QQShare() {
    }
}
