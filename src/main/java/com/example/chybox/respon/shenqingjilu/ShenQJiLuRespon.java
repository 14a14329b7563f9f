package com.example.chybox.respon.shenqingjilu;

import com.example.chybox.respon.BaseListRespon;

/**
 * My rebate applications. The caller does not check code.
 */
public class ShenQJiLuRespon extends BaseListRespon<DataDTO> {
}
