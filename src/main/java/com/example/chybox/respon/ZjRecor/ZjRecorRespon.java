package com.example.chybox.respon.ZjRecor;

import com.example.chybox.respon.BaseListRespon;

/**
 * One page of my draw records.
 */
public class ZjRecorRespon extends BaseListRespon<DataDTO> {
}
