/*
 * Record of one exchange order. The amount and goods count are kept as strings and the pay time as
 * a Long. The goods bought are held in a nested ExchangeGood with id, name and thumbnail.
 */
package com.example.chybox.respon;

public class ExchangeRecord {

    private String order_amount;
    private String goods_num;
    private Long pay_time;
    private ExchangeGood product;

    public void setProduct(ExchangeGood p) {
        this.product = p;

    }

    public ExchangeGood getProduct() {
        return product;
    }

    public void setOrder_amount(String p) {
        this.order_amount = p;

    }

    public String getOrder_amount() {
        return order_amount;
    }

    public void setGoods_num(String p) {
        this.goods_num = p;

    }

    public String getGoods_num() {
        return goods_num;
    }

    public void setPay_time(Long p) {
        this.pay_time = p;

    }

    public Long getPay_time() {
        return pay_time;
    }

    /**
     * Non-static inner class, so creating one in code needs an enclosing ExchangeRecord instance.
     * Its fields are separate from the outer record's fields.
     */
    public class ExchangeGood {
        private Integer goods_id;
        private String goods_name;
        private String goods_thumb;

        public void setGoods_id(Integer p) {
            this.goods_id = p;

        }

        public Integer getGoods_id() {
            return goods_id;
        }

        public void setGoods_name(String p) {
            this.goods_name = p;

        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_thumb(String p) {
            this.goods_thumb = p;

        }

        public String getGoods_thumb() {
            return goods_thumb;
        }


    }
}
