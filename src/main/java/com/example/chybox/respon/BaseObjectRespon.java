package com.example.chybox.respon;

/**
 * Envelope whose data is one object. T is the type the JSON object under "data" is mapped to;
 * a raw use leaves data as whatever the parser makes of it.
 */
public class BaseObjectRespon<T> extends BaseRespon {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
