package com.example.chybox.respon.haohe;

/**
 * An entry of the list_game_live section. Nothing reads it, so no key is mapped.
 */
public class ListGameLiveDTO {
}
