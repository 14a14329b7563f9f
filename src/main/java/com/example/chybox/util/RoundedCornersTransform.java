/*
 * Adds nothing to CornerTransform: the constructor passes context and radius straight through, so
 * corners and cache keys behave identically.
 */
package com.example.chybox.util;

import android.content.Context;

import com.example.chybox.view.CornerTransform;

/** The same Glide corner rounding as CornerTransform, under the name the game list uses. */
public class RoundedCornersTransform extends CornerTransform {

    public RoundedCornersTransform(Context context, float radius) {
        super(context, radius);
    }
}
