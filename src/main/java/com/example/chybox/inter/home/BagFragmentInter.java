package com.example.chybox.inter.home;

import android.view.View;

/**
 * Click callback for an item in the bag list; position is the adapter index of the clicked row.
 */
public interface BagFragmentInter {
    /**
     * item
     * @param view view
     */
    void onItemClick(View view, int position);
}
