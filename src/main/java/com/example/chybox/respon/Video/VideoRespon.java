package com.example.chybox.respon.Video;

import com.example.chybox.respon.BaseListRespon;

/**
 * One page of videos.
 */
public class VideoRespon extends BaseListRespon<DataDTO> {
}
