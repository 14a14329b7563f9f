package com.example.chybox.respon.News;

import com.example.chybox.respon.BaseListRespon;

/**
 * News list answer. The list callers do not check code.
 */
public class NewsRespon extends BaseListRespon<DataDTO> {
}
