/*
 * Maps one rebate activity of a list page: id, name, the fl text, its start and end times, and the
 * nested game. The times are strings as sent, so any ordering or expiry check needs them parsed
 * first.
 */
package com.example.chybox.respon.shenqingfanli;

/**
 * One rebate activity of a game.
 */
public class DataDTO {
    private Integer id;
    private String name;
    /**
     * What the rebate gives.
     */
    private String fl;
    private String start_time;
    private String end_time;
    /**
     * The game; required, its icon is shown.
     */
    private com.example.chybox.respon.ShouYou.DataDTO shouyou;

    /**
     * A boxed Integer here, while the detailed activity keeps its id as text, so passing one to
     * the other needs a conversion.
     */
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

    public String getFl() {
        return fl;
    }

    public void setFl(String fl) {
        this.fl = fl;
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

    public com.example.chybox.respon.ShouYou.DataDTO getShouyou() {
        return shouyou;
    }

    public void setShouyou(com.example.chybox.respon.ShouYou.DataDTO shouyou) {
        this.shouyou = shouyou;
    }
}
