/*
 * Lets a third-party login report whether its auth code must be collected through
 * onActivityResult.
 */
package com.example.chybox.social;

/**
 * 第三方登录时，是否需要通过onActivityResult 拿登录结果。
 */

public interface INeedLoginResult {
    /**
     * 执行登录操作时，是否需要通过onActivityResult 拿授权 CODE
     */
    void setNeedLoginResult(boolean enable);
    boolean isNeedLoginResult();
}
