/*
 * Maps one record of a points history page; time binds as a number while note and gold stay as the
 * text the server sends.
 */
package com.example.chybox.respon.ZjRecor;

/**
 * One points record: when, what for, and how many points.
 */
public class DataDTO {
    /**
     * Unix seconds; required, since it is unboxed.
     */
    private Integer time;
    private String note;
    private String gold;

    public Integer getTime() {
        return time;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Text, so summing records needs each value parsed first.
     */
    public String getGold() {
        return gold;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }
}
