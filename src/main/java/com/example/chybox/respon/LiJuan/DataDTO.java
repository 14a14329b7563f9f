package com.example.chybox.respon.LiJuan;

/**
 * One coupon: the game, its value, the minimum spend and when it can be used. The list adapter is
 * not in the tree, so the keys are the ones the server sends.
 */
public class DataDTO {
    /**
     * Sent to claim the coupon.
     */
    private Integer id;
    private String name;
    /**
     * The game the coupon is for.
     */
    private String gname;
    private String icon;
    /**
     * Value of the coupon.
     */
    private String money;
    /**
     * Minimum spend; the server sends the same value as full_money.
     */
    private String max;
    private String full_money;
    private String start_time;
    private String end_time;
    /**
     * Validity as one display text.
     */
    private String time;
    private Integer status;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGname() {
        return gname;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public String getFull_money() {
        return full_money;
    }

    public void setFull_money(String full_money) {
        this.full_money = full_money;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
