package com.example.chybox.respon.xiaoHao;

import com.example.chybox.respon.BaseListRespon;

/**
 * My game sub-accounts with their roles, from which a listing is made.
 */
public class XiaoHaoRespon extends BaseListRespon<DataDTO> {
}
