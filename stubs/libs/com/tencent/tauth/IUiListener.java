// Stand-in for com.tencent.tauth.IUiListener (the QQ open SDK, not served by Maven Central). Written
// for the app's missing social.SocialHelper, which shares to QQ and hears the answer through it.
package com.tencent.tauth;

/** The answer to a QQ request, on the main thread: exactly one of the three methods is called. */
public interface IUiListener {

    /** The request went through; response is a org.json.JSONObject holding "ret": 0. */
    void onComplete(Object response);

    /** The request failed; see e.errorCode (the ERROR_* codes of com.tencent.connect.common.Constants). */
    void onError(UiError e);

    /** The user backed out. */
    void onCancel();
}
