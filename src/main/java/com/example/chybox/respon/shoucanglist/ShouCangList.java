package com.example.chybox.respon.shoucanglist;

import com.example.chybox.respon.BaseListRespon;

/**
 * One page of my favourite listings.
 */
public class ShouCangList extends BaseListRespon<DataDTO> {
}
