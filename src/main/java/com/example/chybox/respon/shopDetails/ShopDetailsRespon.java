/*
 * Wraps one full product in the shared single-object answer. The nested DataDTO extends the list
 * product, so goods_id, goods_name, goods_thumb and market_price bind as in the list, and it adds
 * goods_img, two stock counts and an HTML description.
 */
package com.example.chybox.respon.shopDetails;

import com.example.chybox.respon.BaseObjectRespon;

/**
 * One product of the points mall in full.
 */
public class ShopDetailsRespon extends BaseObjectRespon<ShopDetailsRespon.DataDTO> {
    /**
     * The product entry of the list with its picture, stock and description.
     */
    public static class DataDTO extends com.example.chybox.respon.shopList.DataDTO {
        private String goods_img;
        /**
         * Stock left; required.
         */
        private Integer goods_number;
        /**
         * Total stock; required and non-zero, as the share left is shown.
         */
        private Integer number;
        private String goods_desc_html;

        public String getGoods_img() {
            return goods_img;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        public Integer getGoods_number() {
            return goods_number;
        }

        public void setGoods_number(Integer goods_number) {
            this.goods_number = goods_number;
        }

        /**
         * Boxed like goods_number; both unbox in arithmetic, so either being null throws
         * NullPointerException there.
         */
        public Integer getNumber() {
            return number;
        }

        public void setNumber(Integer number) {
            this.number = number;
        }

        /**
         * Returned as stored, markup included.
         */
        public String getGoods_desc_html() {
            return goods_desc_html;
        }

        public void setGoods_desc_html(String goods_desc_html) {
            this.goods_desc_html = goods_desc_html;
        }
    }
}
