package com.example.chybox.inter.bag;

import android.view.View;

/**
 * 背包礼包
 */
public interface BagActInter {
    /**
     * item
     * @param view item
     */
    void onItemClick(boolean isCopy, View view);
}
