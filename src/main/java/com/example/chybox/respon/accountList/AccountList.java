package com.example.chybox.respon.accountList;

import com.example.chybox.respon.BaseListRespon;

/**
 * One page of trade listings.
 */
public class AccountList extends BaseListRespon<DataDTO> {
}
