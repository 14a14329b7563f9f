/*
 * Passes the same window insets to each child in turn, instead of stopping at the first child that
 * consumes them. It also asks for a new insets pass whenever a child is added, so children
 * attached later still receive insets.
 */
package com.example.chybox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/**
 * Fragment container that hands the window insets to every child (not only the first that consumes
 * them), also to fragments added later, so each tab page can fit the status bar itself.
 */
public class WindowInsetsFrameLayout extends FrameLayout {

    public WindowInsetsFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                // Without this request, a child added after the last insets pass would get no
                // insets until something else triggered a pass.
                requestApplyInsets();
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
    }

    @Override
    public WindowInsets dispatchApplyWindowInsets(WindowInsets insets) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).dispatchApplyWindowInsets(insets);
        }
        // Every child gets the same object, and whatever a child returns is ignored. The incoming
        // insets go back to the parent unchanged.
        return insets;
    }
}
