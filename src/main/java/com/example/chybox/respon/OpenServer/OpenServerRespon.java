package com.example.chybox.respon.OpenServer;

import com.example.chybox.respon.BaseListRespon;

/**
 * Server openings of all games (sdk/v1/shouyou_kf). The callers do not check code.
 */
public class OpenServerRespon extends BaseListRespon<DataDTO> {
}
