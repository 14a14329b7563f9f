package com.example.chybox.respon.Details;

import com.example.chybox.respon.BaseObjectRespon;

/**
 * Game detail extras (sdk/v1/shouyou/{id}/details): related games and the gift list. The caller
 * does not check code.
 */
public class DetailsItemRespon extends BaseObjectRespon<DataDTO> {
}
