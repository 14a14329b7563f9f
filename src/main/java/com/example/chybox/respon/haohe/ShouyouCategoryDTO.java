package com.example.chybox.respon.haohe;

/**
 * The category of a game in the list_interested section.
 */
public class ShouyouCategoryDTO extends com.example.chybox.respon.gameDetails.ShouyouCategoryDTO {
}
