package com.example.chybox.social.callback;

/**
 * 第三方登录结果回调（ISocial.login 的参数，应用内尚无登录入口）
 */
public interface SocialLoginCallback {
}
