package com.example.chybox.inter.bag;

import android.view.View;

/**
 * 背包礼包兑换状态
 */
public interface BagActItemInter {
    /**
     * item
     * @param view item
     */
    void onItemClick(View view, int position);
}
