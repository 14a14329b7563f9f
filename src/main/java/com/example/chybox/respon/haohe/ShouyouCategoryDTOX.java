package com.example.chybox.respon.haohe;

/**
 * The category of a game in the list_hot section; the same shape as ShouyouCategoryDTO.
 */
public class ShouyouCategoryDTOX extends ShouyouCategoryDTO {
}
