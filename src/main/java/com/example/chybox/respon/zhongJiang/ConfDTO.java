/*
 * Holds one prize entry of the lottery board, filled by the JSON parser through its setters.
 */
package com.example.chybox.respon.zhongJiang;

/**
 * One prize of the lottery board.
 */
public class ConfDTO {
    /**
     * Points won; required, since the board sorts and groups the prizes by it.
     */
    private Integer num;
    /**
     * Label preferred over name; required, may be empty.
     */
    private String jxname;
    /**
     * Second choice of label after jxname.
     */
    private String name;

    /**
     * Boxed, so a prize sent without num parses to null rather than 0.
     */
    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public String getJxname() {
        return jxname;
    }

    public void setJxname(String jxname) {
        this.jxname = jxname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
