/*
 * Callbacks for the top carousel: one for tapping a slide and three for the constraint blocks,
 * which also pass a type.
 */
package com.example.chybox.inter.home;

import android.view.View;

/**
 * 顶部轮播
 */
public interface HomeTopSpotInter {


    void onTopSpotClick(View view, int position);

    void onSpotConstraintOneClick(View view, int position, int type);

    void onSpotConstraintTwoClick(View view, int position, int type);

    void onSpotConstraintThreeClick(View view, int position, int type);
}
