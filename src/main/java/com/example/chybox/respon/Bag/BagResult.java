/*
 * List row for a multi-type adapter. getItemType returns mType, so each row's type decides how the
 * adapter shows it. One constructor fills the name, lb_num and icon fields, and the other fills
 * cardname, content and meth. The fields a constructor leaves out stay null until their setters
 * are called.
 */
package com.example.chybox.respon.Bag;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BagResult implements MultiItemEntity {
    private int mType;//条目类型
    private String name;
    private Integer lb_num;
    private String icon;
    private String cardname;
    private String content;
    private String meth;

    public BagResult(int mType, String name, Integer lb_num, String icon) {
        this.mType = mType;
        this.name = name;
        this.lb_num = lb_num;
        this.icon = icon;
    }

    public BagResult(int mType, String cardname, String content, String meth) {
        this.mType = mType;
        this.cardname = cardname;
        this.content = content;
        this.meth = meth;
    }

    public int getmType() {
        return mType;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getLb_num() {
        return lb_num;
    }

    public void setLb_num(Integer lb_num) {
        this.lb_num = lb_num;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getCardname() {
        return cardname;
    }

    public void setCardname(String cardname) {
        this.cardname = cardname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMeth() {
        return meth;
    }

    public void setMeth(String meth) {
        this.meth = meth;
    }

    /**
     * Returns the same value as getmType, so setmType also changes the row type the adapter sees.
     */
    @Override
    public int getItemType() {
        return mType;
    }
}
