package com.example.chybox.respon.gameDetails;

import com.example.chybox.respon.BaseObjectRespon;

/**
 * Game detail answer (sdk/v1/shouyou/{id}).
 */
public class DetailsRespon extends BaseObjectRespon<DataDTO> {
}
