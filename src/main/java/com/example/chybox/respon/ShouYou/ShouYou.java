/*
 * Extends the shared list answer with a meta block and defines the two enums whose values choose
 * the column and the order of a game list request.
 */
package com.example.chybox.respon.ShouYou;

import com.example.chybox.respon.BaseListRespon;

/**
 * Game list answer, with the filters the list request is built from.
 */
public class ShouYou extends BaseListRespon<DataDTO> {
    /**
     * Paging and filter echo; no caller reads it.
     */
    private MetaDTO meta;

    public MetaDTO getMeta() {
        return meta;
    }

    public void setMeta(MetaDTO meta) {
        this.meta = meta;
    }

    /**
     * Which column of games to list, sent as column_type: Phone 0, BT 1, Discount 2, H5 3; All
     * sends none. The ordinal travels in intents, so keep the order.
     */
    public enum ColumnType {
        /**
         * Adding a value anywhere but the end shifts every later ordinal, so an intent built
         * before the change would decode to another column.
         */
        All, Phone, BT, Discount, H5
    }

    /**
     * How to order or filter the list, sent as t: Hot 0, Last 1, Prepare 2, Point 3; Default sends
     * none. The ordinal travels in intents, so keep the order.
     */
    public enum Type {
        Default, Hot, Last, Prepare, Point
    }
}
