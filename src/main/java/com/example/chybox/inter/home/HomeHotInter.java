package com.example.chybox.inter.home;

import android.view.View;

/**
 * 热门推荐
 */
public interface HomeHotInter {
    /**
     * item
     * @param view view
     */
    void onItemClick(View view, int position);
}
