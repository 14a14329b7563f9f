/*
 * Serializable address record; setting the mobile number also derives a masked copy for display.
 */
package com.example.chybox.respon;

import java.io.Serializable;

public class AddressRespon implements Serializable {
    private static final long serialVersionUID = 8829975621220483374L;
    private Integer id;//id
    private String uaddress;//地址
    private Boolean moren;//是否默认地址
    private String consignee;//用户名
    private String mobile;//电话
    private String showMobile;//隐藏中间四位的电话

    public void setId(Integer id) {
        this.id = id;

    }

    public Integer getId() {
        return id;
    }

    public void setUaddress(String p) {
        this.uaddress = p;

    }

    public String getUaddress() {
        return uaddress;
    }

    public void setConsignee(String p) {
        this.consignee = p;

    }

    public String getConsignee() {
        return consignee;
    }

    /**
     * Keeps the first 3 characters and characters 7 to 10, with **** between: 12345678901 becomes
     * 123****8901. The input needs at least 11 characters; shorter or null input throws before
     * mobile is set.
     */
    public void setMobile(String p) {
        showMobile = p.substring(0, 3) + "****" + p.substring(7, 11);
        this.mobile = p;

    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Has no setter; only setMobile changes it.
     */
    public String getShowMobile() {
        return showMobile;
    }

    public void setMoren(Boolean p) {
        this.moren = p;

    }

    public Boolean getMoren() {
        return moren;
    }

}
