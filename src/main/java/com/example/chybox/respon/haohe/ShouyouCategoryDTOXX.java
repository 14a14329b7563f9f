package com.example.chybox.respon.haohe;

/**
 * The category of a game in the list_zkou section; the same shape as ShouyouCategoryDTO.
 */
public class ShouyouCategoryDTOXX extends ShouyouCategoryDTO {
}
