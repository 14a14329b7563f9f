package com.example.chybox.respon.Bag;

import com.example.chybox.respon.BaseListRespon;

/**
 * Gift search result: one DataDTO per game, each carrying its gifts in lb. The callers do not
 * check code.
 */
public class BagRespon extends BaseListRespon<DataDTO> {
}
