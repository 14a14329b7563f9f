package com.example.chybox.inter.home;

import android.view.View;

/**
 * 游戏推荐
 */
public interface HomeLoveInter {
    /**
     * item
     * @param view view
     */
    void onItemClick(View view, int position);
}
