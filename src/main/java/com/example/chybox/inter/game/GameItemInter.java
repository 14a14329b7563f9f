package com.example.chybox.inter.game;

/**
 * 游戏
 */
public interface GameItemInter {
    /**
     * item
     * @param id 游戏id
     */
    void setId(String id);
}
