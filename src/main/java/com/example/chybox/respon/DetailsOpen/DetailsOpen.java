package com.example.chybox.respon.DetailsOpen;

import com.example.chybox.respon.BaseListRespon;

/**
 * Server opening schedule of one game (开服表). The caller does not check code.
 */
public class DetailsOpen extends BaseListRespon<DataDTO> {
}
