package com.example.chybox;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.example.guike";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "演示游戏";
  public static final int VERSION_CODE = 121;
  public static final String VERSION_NAME = "1.2.3";
  public static final String base_url = "https://api.demo-box.example/";
  public static final String verification = "sdk/v1/verificationCodes";
  public static final String weibo_appid = "wb0000000000000000";
  public static final String wechat_appid = "YOUR_WECHAT_APP_ID";
  public static final String wechat_secret = "YOUR_WECHAT_SECRET";
  public static final String qq_appid = "YOUR_QQ_APP_ID";
  public static final int is_gone = 2;
  public static final int is_hage = 1;
  public static final int is_gkcyu = 2;
  public static final int is_qianyou = 1;
  public static final int main_bottom = R.mipmap.sykftb;
  public static final int main_bottom_hov = R.mipmap.sykftb;
  public static final int login_image = R.mipmap.gk_logo_min;
  public static final String weibo_redirectUrl = "https://testapi.demo-box.example/";
}
