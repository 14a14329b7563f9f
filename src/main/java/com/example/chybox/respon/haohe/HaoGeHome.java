/*
 * Adds an unread meta block to the shared single-object answer, whose data holds the home index
 * sections.
 */
package com.example.chybox.respon.haohe;

import com.example.chybox.respon.BaseObjectRespon;

/**
 * The same home index answer (sdk/v1/shouyou_index) as HomeRespon, mapped the way
 * HaoGeHomeFragment reads it.
 */
public class HaoGeHome extends BaseObjectRespon<DataDTO> {
    /**
     * Counters under numeric keys; no caller reads them.
     */
    private MetaDTO meta;

    /**
     * Null when the answer has no meta key.
     */
    public MetaDTO getMeta() {
        return meta;
    }

    public void setMeta(MetaDTO meta) {
        this.meta = meta;
    }
}
