package com.example.chybox.respon.shenqingfanli;

import com.example.chybox.respon.BaseListRespon;

/**
 * One page of rebate activities.
 */
public class FanliList extends BaseListRespon<DataDTO> {
}
