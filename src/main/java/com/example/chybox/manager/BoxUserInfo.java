/*
 * Copies a user profile map into string fields, turning absent values into empty strings and
 * formatting the two balances to two decimals. It keeps the user_detail JSON object and reads
 * verification, identity and gender from it on each call. All setters are private, so an instance
 * does not change after construction.
 */
package com.example.chybox.manager;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;

/**
 * 用户信息
 */
public class BoxUserInfo {
    /**
     * 用户信息
     * @param maps  输入信息
     */
    public BoxUserInfo(HashMap maps) {
        // String.valueOf turns any non-null value into text, so the number 5 becomes "5"; a null
        // value becomes an empty string.
        this.setUser_name(maps.get("user_name") == null ? "" : String.valueOf(maps.get("user_name")));
        this.setMobile(maps.get("mobile") == null ? "" : String.valueOf(maps.get("mobile")));
        this.setEmail(maps.get("email") == null ? "" : String.valueOf(maps.get("email")));
        this.setPet_name(maps.get("pet_name") == null ? "" : String.valueOf(maps.get("pet_name")));
        this.setFace(maps.get("face") == null ? "" : String.valueOf(maps.get("face")));
        this.setMoney(maps.get("money") == null ? "" : String.valueOf(maps.get("money")));
        // An absent coin value arrives as an empty string, which setCoin turns into "0.00".
        this.setCoin(maps.get("coin") == null ? "" : String.valueOf(maps.get("coin")));
        this.setBind(maps.get("bind") == null ? "" : String.valueOf(maps.get("bind")));
        // Stored as given; a value that is not a JSONObject throws ClassCastException, and a
        // missing one leaves null, which the user_detail getters below then dereference.
        this.setUser_detail((JSONObject) maps.get("user_detail"));
    }

    // 用户名
    private String user_name;

    private void setUser_name(String user_name) {
        this.user_name = user_name;
    }
    public String getUser_name() {
        return this.user_name;
    }

    // 手机号
    private String mobile;

    private void setMobile(String mobile) {
        this.mobile = mobile;
    }
    public String getMobile() {
        return this.mobile == null ? "" : this.mobile;
    }

    // 邮箱
    private String email;

    private void setEmail(String email) {
        this.email = email;
    }
    public String getEmail() {
        return this.email == null ? "" : this.email;
    }

    // 昵称
    private String pet_name;

    private void setPet_name(String pet_name) {
        this.pet_name = pet_name;
    }
    /**
     * Returns the raw nickname for editing, empty when unset, with no fallback to the account
     * name.
     */
    public String getEdit_name() {
        return this.pet_name == null ? "" : this.pet_name;
    }
    public String getPet_name() {
        // Falls back to the account name when the nickname is null or empty.
        return this.pet_name == null || this.pet_name.isEmpty() ? this.user_name : this.pet_name;
    }

    // 头像
    private String face;

    private void setFace(String face) {
        this.face = face;
    }
    public String getFace() {
        return this.face == null ? "" : this.face;
    }

    // 元宝
    private String money;

    private void setMoney(String money) {
        this.money = money;
    }
    public String getMoney() {
        return this.money == null ? "" : this.money;
    }

    // 金币
    private String coin;

    // 金币
    private void setCoin(String coin) {
        // Parses and rounds to two places using the default locale, so "3.14159" becomes "3.14"
        // and "5" becomes "5.00"; text that is not a number throws NumberFormatException.
        this.coin = coin == null || coin.isEmpty() ? "0.00" : String.format("%.02f", Double.valueOf(coin));
    }
    public String getCoin() {
        return this.coin;
    }
    // 绑币
    private String bind;

    // 绑币
    private void setBind(String bind) {
        // Same rule as coin, so an absent bind value reads "0.00".
        this.bind = bind == null || bind.isEmpty() ? "0.00" : String.format("%.02f", Double.valueOf(bind));
    }
    public String getBind() {
        return this.bind;
    }

    // 实名认证信息
    private JSONObject user_detail;

    private void setUser_detail(JSONObject user_detail) {
        this.user_detail = user_detail;
    }
    public JSONObject getUser_detail() {
        return this.user_detail;
    }

    // 手机认证
    public Boolean getMobile_verify() {
        Object o = this.user_detail.get("mobile_verify");
        // Any non-zero integer, such as "1", counts as verified, and absent or 0 gives false; text
        // that is not an integer throws NumberFormatException.
        return o != null && Integer.valueOf(o.toString()) != 0 ? true : false;
    }

    // 邮箱认证
    public Boolean getEmail_verify() {
        Object o = this.user_detail.get("email_verify");
        // Same rule as getMobile_verify.
        return o != null && Integer.valueOf(o.toString()) != 0 ? true : false;
    }

    // 实名认证
    public Boolean getIdcard_verify() {
        Object o = this.user_detail.get("idcard_verify");
        // Same rule as getMobile_verify.
        return o != null && Integer.valueOf(o.toString()) != 0 ? true : false;
    }

    // 真实姓名
    public String getName() {
        Object o = this.user_detail.get("name");
        // An absent name gives an empty string.
        return o == null ? "" : String.valueOf(o);
    }

    // 身份证号
    public String getIdcard() {
        Object o = this.user_detail.get("idcard");
        return o == null ? "" : String.valueOf(o);
    }

    // 生日
    public String getBirthday() {
        Object o = this.user_detail.get("birthday");
        return o == null ? "" : String.valueOf(o);
    }

    // 性别
    public UserGender getGender() {
        // Null or an empty string means not set; any other value must parse as an integer.
        if (this.user_detail.get("gender") == null || this.user_detail.get("gender").equals("")) {
            return UserGender.UserGenderNoSetting;
        }
        // 0 maps to female and every other integer, such as 1 or 2, maps to male.
        return this.user_detail.getInteger("gender") == 0 ? UserGender.UserGenderFemale : UserGender.UserGenderMale;
    }

    // 性别
    public enum UserGender {
        /**
         * 女
         */
        UserGenderFemale,
        /**
         * 男
         */
        UserGenderMale,
        /**
         * 未设置
         */
        UserGenderNoSetting
    }

}
