/*
 * Holds one nullable Double, sign_coin, read and replaced through a single getter and setter.
 */
package com.example.chybox.respon.haoGeQd;

public class DataDTO {
    private Double sign_coin;

    public Double getSign_coin() {
        return sign_coin;
    }

    public void setSign_coin(Double sign_coin) {
        this.sign_coin = sign_coin;
    }
}
