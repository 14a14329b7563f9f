package com.example.chybox.inter.home;

import android.view.View;

/**
 * 简介
 */
public interface IntrodInter {
    /**
     * item
     * @param view view
     */
    void onItemClick(View view, int position);
}
