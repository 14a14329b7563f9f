package com.example.chybox.respon.zan;

/**
 * Answer of a like or follow toggle; data.status is 1 when it is now on.
 */
public class ZanRespon extends com.example.chybox.respon.StatusRespon {
}
