package com.example.chybox.respon.LiJuan;

import com.example.chybox.respon.BaseListRespon;

/**
 * One page of coupons. The caller does not check code.
 */
public class LiJuanRespon extends BaseListRespon<DataDTO> {
}
