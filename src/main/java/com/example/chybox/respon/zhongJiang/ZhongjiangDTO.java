/*
 * Holds one winner entry for the recent-winners ticker of the lottery board, parsed from JSON.
 */
package com.example.chybox.respon.zhongJiang;

/**
 * One recent winner of the ticker.
 */
public class ZhongjiangDTO {
    private String name;
    /**
     * Points won, shown as sent.
     */
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Unlike ConfDTO.num this is a String, so it is shown without being parsed.
     */
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
