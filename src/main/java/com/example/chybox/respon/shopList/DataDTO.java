/*
 * Maps one points-mall product of a list page and is the base for the home product entry and the
 * full product detail, so any field added here reaches both.
 */
package com.example.chybox.respon.shopList;

/**
 * One product of the points mall.
 */
public class DataDTO {
    private Integer goods_id;
    private String goods_name;
    private String goods_thumb;
    /**
     * Price in points, passed on as text.
     */
    private String market_price;

    public Integer getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(Integer goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    /**
     * Kept as text, so showing it needs no formatting while comparing it with my points needs
     * parsing.
     */
    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }
}
