package com.example.chybox.respon.ShouYou;

/**
 * One game of a game list (sdk/v1/shouyou). It is the same game card as a home list_like entry;
 * point must be non-null, and icon and shangjia at least four characters, where the list renders
 * them.
 */
public class DataDTO extends com.example.chybox.respon.home.ListLikeDTO {
}
