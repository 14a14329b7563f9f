package com.example.chybox.respon.haohe;

/**
 * The category of a game in the list_point section; the same shape as ShouyouCategoryDTO.
 */
public class ShouyouCategoryDTOXXXX extends ShouyouCategoryDTO {
}
