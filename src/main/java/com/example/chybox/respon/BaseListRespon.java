package com.example.chybox.respon;

import java.util.List;

/**
 * Envelope whose data is a JSON array, each element mapped to T. The list is the parser's own, so
 * callers may keep it and add later pages to it; it is null when the key is absent.
 */
public class BaseListRespon<T> extends BaseRespon {
    private List<T> data;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
