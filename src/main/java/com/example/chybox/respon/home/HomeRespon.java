package com.example.chybox.respon.home;

import com.example.chybox.respon.BaseObjectRespon;

/**
 * Answer of the old home index (sdk/v1/shouyou_index), read by HomeFragment.
 */
public class HomeRespon extends BaseObjectRespon<DataDTO> {
}
