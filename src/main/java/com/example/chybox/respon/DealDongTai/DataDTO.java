package com.example.chybox.respon.DealDongTai;

import com.alibaba.fastjson.JSONObject;

/**
 * One completed trade.
 */
public class DataDTO {
    /**
     * The game, read by key (icon, name); null hides it.
     */
    private JSONObject shouyou;
    /**
     * The listing that was sold: name, introduction and image are shown; null hides them.
     */
    private com.example.chybox.respon.accountList.DataDTO jiaoyi_goods;
    private String money;
    private String time;

    public JSONObject getShouyou() {
        return shouyou;
    }

    public void setShouyou(JSONObject shouyou) {
        this.shouyou = shouyou;
    }

    public com.example.chybox.respon.accountList.DataDTO getJiaoyi_goods() {
        return jiaoyi_goods;
    }

    public void setJiaoyi_goods(com.example.chybox.respon.accountList.DataDTO jiaoyi_goods) {
        this.jiaoyi_goods = jiaoyi_goods;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
