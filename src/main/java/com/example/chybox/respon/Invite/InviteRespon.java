package com.example.chybox.respon.Invite;

import com.example.chybox.respon.BaseObjectRespon;

/**
 * Invite page answer. The caller does not check code.
 */
public class InviteRespon extends BaseObjectRespon<DataDTO> {
}
