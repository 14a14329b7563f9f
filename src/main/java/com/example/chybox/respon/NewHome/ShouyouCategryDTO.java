package com.example.chybox.respon.NewHome;

/**
 * A category of the home category row (key shouyou_categry); the same entry as a category of the
 * category list.
 */
public class ShouyouCategryDTO extends com.example.chybox.respon.Category.DataDTO {
}
