package com.example.chybox.respon.pinglun;

import com.example.chybox.respon.BaseListRespon;

/**
 * One page of comments on a video.
 */
public class PingLun extends BaseListRespon<DataDTO> {
}
