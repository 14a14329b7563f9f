/*
 * Plain mutable holder with no validation: points is kept as a String and choujiang_cof as a boxed
 * Integer, so like the two lists they stay null until a setter assigns them.
 */
package com.example.chybox.respon.zhongJiang;

import java.util.List;

public class DataDTO {
    private String face;//用户头像，没有为空
    private String points;//中奖用户所得积分
    private Integer choujiang_cof;//状态，1，已设置中奖 0未设置
    /**
     * The setters store the list references they are given and the getters return those same
     * references, so a caller that changes a returned list changes what this object holds.
     */
    private List<ZhongjiangDTO> zhongjiang;
    private List<ConfDTO> conf;

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public Integer getChoujiang_cof() {
        return choujiang_cof;
    }

    public void setChoujiang_cof(Integer choujiang_cof) {
        this.choujiang_cof = choujiang_cof;
    }

    public List<ZhongjiangDTO> getZhongjiang() {
        return zhongjiang;
    }

    public void setZhongjiang(List<ZhongjiangDTO> zhongjiang) {
        this.zhongjiang = zhongjiang;
    }

    public List<ConfDTO> getConf() {
        return conf;
    }

    public void setConf(List<ConfDTO> conf) {
        this.conf = conf;
    }
}
