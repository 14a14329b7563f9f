package com.example.chybox.respon.Details;

/**
 * A related game (为你推荐) or a game of the 大家都在玩 row; an ordinary game list card, of which id, icon
 * and name are read.
 */
public class GamesDTO extends com.example.chybox.respon.ShouYou.DataDTO {
}
