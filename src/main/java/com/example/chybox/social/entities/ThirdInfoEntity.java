package com.example.chybox.social.entities;

/**
 * 第三方登录得到的用户信息（ISocial.createThirdInfo 的结果，应用内尚无登录入口）
 */
public class ThirdInfoEntity {
}
