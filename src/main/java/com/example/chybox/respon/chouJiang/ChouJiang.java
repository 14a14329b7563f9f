/*
 * Adds a meta block to the shared single-object answer; the draw's result rides in data while the
 * points won sit apart in meta.num.
 */
package com.example.chybox.respon.chouJiang;

import com.example.chybox.respon.BaseObjectRespon;

/**
 * Result of one draw. The caller reads data.syg and meta.num without checking code, so both must
 * be present.
 */
public class ChouJiang extends BaseObjectRespon<DataDTO> {
    /**
     * Null when the answer has no meta key, so reading meta.num through it would then throw
     * NullPointerException.
     */
    private MetaDTO meta;

    public MetaDTO getMeta() {
        return meta;
    }

    public void setMeta(MetaDTO meta) {
        this.meta = meta;
    }

    public static class MetaDTO {
        /**
         * Points won; it must equal the num of one prize on the board.
         */
        private Integer num;

        public Integer getNum() {
            return num;
        }

        public void setNum(Integer num) {
            this.num = num;
        }
    }
}
