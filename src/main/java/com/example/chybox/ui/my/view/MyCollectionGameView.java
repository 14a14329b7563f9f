/*
 * A LinearLayout that fills itself with the custom_view_my_game layout when built, and all three
 * constructors end in the same inflation.
 */
package com.example.chybox.ui.my.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.example.chybox.R;

public class MyCollectionGameView extends LinearLayout {
    public MyCollectionGameView(Context context) {
        this(context,null);
    }

    public MyCollectionGameView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public MyCollectionGameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as root attaches the inflated children straight to this layout.
        LayoutInflater.from(context).inflate(R.layout.custom_view_my_game,this);
    }
}
