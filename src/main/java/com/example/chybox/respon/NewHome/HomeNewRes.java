package com.example.chybox.respon.NewHome;

import com.example.chybox.respon.BaseObjectRespon;

/**
 * Answer of the home tab (sdk/v1/shouyou_index_v1). On a code other than 1 the message is shown in
 * place of the page.
 */
public class HomeNewRes extends BaseObjectRespon<DataDTO> {
}
