package com.example.chybox.respon;

/**
 * Envelope shared by every server answer. A code of 1 means success, except where a caller says
 * otherwise; message is the server's text, shown to the user on failure.
 */
public class BaseRespon {
    /**
     * Boxed, so a body without code leaves null; callers compare it with == 1 or intValue().
     */
    private Integer code;
    private String message;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
