package com.example.chybox.respon.ShouCang;

/**
 * Answer of a favourite toggle; data.status is 1 when the item is now a favourite.
 */
public class ShouCang extends com.example.chybox.respon.StatusRespon {
}
