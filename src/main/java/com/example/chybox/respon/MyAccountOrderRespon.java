package com.example.chybox.respon;

/**
 * One of my own listings; the same listing entry as in the trade list. status must be non-null,
 * and shop_ok too when status is 1.
 */
public class MyAccountOrderRespon extends com.example.chybox.respon.accountList.DataDTO {
}
