package com.example.chybox.inter.game;

import android.view.View;

/**
 * 游戏
 */
public interface GameInter {
    /**
     * item
     * @param view item
     */
    void onItemClick(View view, int position);
}
