/*
 * Common contract for a third-party social platform: login and share report through their
 * callbacks, onDestroy releases its resources, and createThirdInfo builds that platform's
 * ThirdInfoEntity.
 */
package com.example.chybox.social;

import com.example.chybox.social.callback.SocialLoginCallback;
import com.example.chybox.social.callback.SocialShareCallback;
import com.example.chybox.social.entities.ShareEntity;
import com.example.chybox.social.entities.ThirdInfoEntity;

public interface ISocial {
    /**
     * 执行登录操作
     */
    void login(SocialLoginCallback loginCallback);

    /**
     * share事件的发布
     */
    void share(SocialShareCallback shareCallback, ShareEntity shareEntity);

    /**
     * 销毁资源
     */
    void onDestroy();

    /**
     * 创建第三方信息封装的类
     */
    ThirdInfoEntity createThirdInfo();

}
