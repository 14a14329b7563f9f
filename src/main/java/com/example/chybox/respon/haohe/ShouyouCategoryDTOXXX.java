package com.example.chybox.respon.haohe;

/**
 * The category of a game in the list_latest section; the same shape as ShouyouCategoryDTO.
 */
public class ShouyouCategoryDTOXXX extends ShouyouCategoryDTO {
}
