package com.example.chybox.inter.home;

import android.view.View;

/**
 * 优惠
 */
public interface HomeDiscountInter {
    /**
     * item
     * @param view view
     */
    void onItemClick(View view, int position);
}
