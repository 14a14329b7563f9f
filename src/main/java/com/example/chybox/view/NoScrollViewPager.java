/*
 * scrollable is fixed at construction from set_scrollView, false by default; both touch hooks pass
 * events on to ViewPager only when it is true and otherwise report them unhandled. setCurrentItem
 * is not overridden, so code can still change pages.
 */
package com.example.chybox.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.example.chybox.R;

/** A ViewPager whose pages change only through its tabs, unless app:set_scrollView allows swiping. */
public class NoScrollViewPager extends ViewPager {

    private final boolean scrollable;

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NoScrollViewPager);
        scrollable = a.getBoolean(R.styleable.NoScrollViewPager_set_scrollView, false);
        a.recycle();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting leaves touches to the page's own views.
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false for the first touch means the rest of that gesture is not delivered
        // here.
        return scrollable && super.onTouchEvent(ev);
    }
}
