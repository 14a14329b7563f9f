// Stand-in for com.tencent.connect.common.Constants (the QQ open SDK, not served by Maven Central).
// Written for the app's missing social.SocialHelper: the request code of a QQ share and the error
// codes that Tencent reports through UiError.
package com.tencent.connect.common;

/** Codes used by the QQ stand-in. */
public final class Constants {

    /** The request code with which Tencent.shareToQQ starts QQ; its result comes back with it. */
    public static final int REQUEST_QQ_SHARE = 10103;

    /** The share parameters miss the title or the target url, or name an unknown type. */
    public static final int ERROR_PARAM = -5;
    /** QQ is not on the device (nothing answers the share intent). */
    public static final int ERROR_QQ_NOT_INSTALLED = -4;
    /** QQ was found but could not be started, or answered with an unknown result. */
    public static final int ERROR_UNKNOWN = -6;

    private Constants() {
    }
}
