package com.example.chybox.inter.home;

import android.view.View;

/**
 * 可能感兴趣
 */
public interface HomeInterestInter {
    /**
     * item
     * @param view view
     */
    void onItemClick(View view, int position);
}
