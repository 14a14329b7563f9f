package com.example.chybox.respon.Category;

import com.example.chybox.respon.BaseListRespon;

/**
 * Game category list; the first entry is the default selection, so callers expect it non-empty on
 * success.
 */
public class CategoryRespon extends BaseListRespon<DataDTO> {
}
