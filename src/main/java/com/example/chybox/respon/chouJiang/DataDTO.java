/*
 * Mutable holder for two String values and one Integer, each null until its setter runs and stored
 * exactly as given, with no checks.
 */
package com.example.chybox.respon.chouJiang;

public class DataDTO {
    private String jx;
    private Integer tp;
    private String syg;

    public String getJx() {
        return jx;
    }

    public void setJx(String jx) {
        this.jx = jx;
    }

    public Integer getTp() {
        return tp;
    }

    public void setTp(Integer tp) {
        this.tp = tp;
    }

    public String getSyg() {
        return syg;
    }

    public void setSyg(String syg) {
        this.syg = syg;
    }
}
