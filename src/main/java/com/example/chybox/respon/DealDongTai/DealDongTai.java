package com.example.chybox.respon.DealDongTai;

import com.example.chybox.respon.BaseListRespon;

/**
 * One page of the recent trades feed (交易动态).
 */
public class DealDongTai extends BaseListRespon<DataDTO> {
}
