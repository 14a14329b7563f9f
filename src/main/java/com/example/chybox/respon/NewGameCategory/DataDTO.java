package com.example.chybox.respon.NewGameCategory;

/**
 * A category tab; the same entry as a category of the category list, whose id (for example "wst1")
 * is sent as type.
 */
public class DataDTO extends com.example.chybox.respon.Category.DataDTO {
}
