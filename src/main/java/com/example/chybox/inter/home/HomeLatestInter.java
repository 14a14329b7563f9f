package com.example.chybox.inter.home;

import android.view.View;

/**
 * 最新上架
 */
public interface HomeLatestInter {
    /**
     * item
     * @param view view
     */
    void onItemClick(View view, int position);
}
