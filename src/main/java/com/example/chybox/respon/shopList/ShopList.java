/*
 * Adds a meta block carrying my points to the shared list answer of mall products.
 */
package com.example.chybox.respon.shopList;

import com.example.chybox.respon.BaseListRespon;

/**
 * One page of the points mall, with my points.
 */
public class ShopList extends BaseListRespon<DataDTO> {
    private MetaDTO meta;

    public MetaDTO getMeta() {
        return meta;
    }

    public void setMeta(MetaDTO meta) {
        this.meta = meta;
    }

    public static class MetaDTO {
        /**
         * My points; required, formatted with two decimals.
         */
        private Double points;

        /**
         * A Double, so two-decimal text comes from formatting, e.g. 12.5 formatted with %.2f gives
         * 12.50.
         */
        public Double getPoints() {
            return points;
        }

        public void setPoints(Double points) {
            this.points = points;
        }
    }
}
