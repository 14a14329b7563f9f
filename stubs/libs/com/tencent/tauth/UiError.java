// Stand-in for com.tencent.tauth.UiError (the QQ open SDK, not served by Maven Central). Written for
// the app's missing social.SocialHelper: the error a QQ request reports to its IUiListener.
package com.tencent.tauth;

/** Why a QQ request failed. */
public class UiError {

    /** One of the ERROR_* codes of com.tencent.connect.common.Constants. */
    public final int errorCode;
    public final String errorMessage;
    public final String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }

    @Override
    public String toString() {
        return "UiError{code=" + errorCode + ", message=" + errorMessage + ", detail=" + errorDetail
                + "}";
    }
}
