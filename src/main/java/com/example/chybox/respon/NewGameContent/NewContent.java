package com.example.chybox.respon.NewGameContent;

import com.example.chybox.respon.BaseListRespon;

/**
 * One page of the game tab list (sdk/v1/shouyou_v1); fewer than a page of items means the end.
 */
public class NewContent extends BaseListRespon<DataDTO> {
}
