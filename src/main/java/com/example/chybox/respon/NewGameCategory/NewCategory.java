package com.example.chybox.respon.NewGameCategory;

import com.example.chybox.respon.BaseListRespon;

/**
 * Category tabs of the game tab (shouyou_category?version=1).
 */
public class NewCategory extends BaseListRespon<DataDTO> {
}
