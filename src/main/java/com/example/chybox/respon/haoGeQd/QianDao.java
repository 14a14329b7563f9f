package com.example.chybox.respon.haoGeQd;

import com.example.chybox.respon.BaseObjectRespon;

/**
 * Answer of the daily sign-in; the message is always shown.
 */
public class QianDao extends BaseObjectRespon<DataDTO> {
}
