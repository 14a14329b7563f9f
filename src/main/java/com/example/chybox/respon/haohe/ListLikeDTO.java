package com.example.chybox.respon.haohe;

/**
 * One game of the list_like section; the same game card as home.ListLikeDTO.
 */
public class ListLikeDTO extends com.example.chybox.respon.home.ListLikeDTO {
}
