/*
 * Maps one entry of my rebate applications: what was asked, the amount, the role and server, the
 * game, a status with its text and two time values. status and status_text arrive side by side, so
 * a screen can show the text as sent and use the number only to branch.
 */
package com.example.chybox.respon.shenqingjilu;

/**
 * One rebate application of mine. The list adapter is not in the tree, so the keys are the ones
 * the server sends.
 */
public class DataDTO {
    private Integer id;
    /**
     * The items asked for.
     */
    private String content;
    /**
     * Kept as text, so summing or comparing amounts needs parsing.
     */
    private String money;
    private String role_name;
    private String server_name;
    /**
     * The game; its name is the one to show.
     */
    private com.example.chybox.respon.ShouYou.DataDTO shouyou;
    /**
     * Boxed, so an absent key reads as null; compare with equals or unbox after a null check,
     * since == on Integer compares references outside the small cached range.
     */
    private Integer status;
    private String status_text;
    private String create_time;
    private String time;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getRole_name() {
        return role_name;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public String getServer_name() {
        return server_name;
    }

    public void setServer_name(String server_name) {
        this.server_name = server_name;
    }

    public com.example.chybox.respon.ShouYou.DataDTO getShouyou() {
        return shouyou;
    }

    public void setShouyou(com.example.chybox.respon.ShouYou.DataDTO shouyou) {
        this.shouyou = shouyou;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
