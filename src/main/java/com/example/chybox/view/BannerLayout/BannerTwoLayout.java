/*
 * Sets up its own vertical LinearLayoutManager and, while autoPlaying, keeps the next runnable
 * queued on its own handler; each run either smooth-scrolls one row on or jumps back to the top,
 * then queues itself again. setAutoPlaying and the attach and detach callbacks keep at most one
 * run pending.
 */
package com.example.chybox.view.BannerLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical ticker: while auto-playing it moves on by one row every few seconds and starts over
 * after the last one. moveSpeed scales how fast a row slides in (1 is the normal speed).
 */
public class BannerTwoLayout extends RecyclerView {

    private static final int INTERVAL = 3000;
    private final LinearLayoutManager layoutManager;
    private boolean autoPlaying;
    private float moveSpeed = 1f;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            int position = layoutManager.findFirstVisibleItemPosition() + 1;
            // Wraps to the first row once the list has run out, past the last item or because it
            // can no longer scroll down; this jump is instant, not animated.
            if (position >= layoutManager.getItemCount() || !canScrollVertically(1)) {
                scrollToPosition(0);
            } else {
                LinearSmoothScroller scroller = new LinearSmoothScroller(getContext()) {
                    @Override
                    protected int getVerticalSnapPreference() {
                        return SNAP_TO_START;
                    }

                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // Time per pixel is the default times 4 divided by moveSpeed, so moveSpeed
                        // 1 slides four times slower than the platform default and moveSpeed 4
                        // matches it.
                        return super.calculateSpeedPerPixel(displayMetrics) * 4 / moveSpeed;
                    }
                };
                scroller.setTargetPosition(position);
                layoutManager.startSmoothScroll(scroller);
            }
            // Re-posting itself keeps the loop going until removeCallbacks stops it.
            postDelayed(this, INTERVAL);
        }
    };

    public BannerTwoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new LinearLayoutManager(context);
        setLayoutManager(layoutManager);
    }

    public void setAutoPlaying(boolean autoPlaying) {
        this.autoPlaying = autoPlaying;
        // Clearing first means repeated calls never stack two loops.
        removeCallbacks(next);
        if (autoPlaying) {
            postDelayed(next, INTERVAL);
        }
    }

    public void setMoveSpeed(float moveSpeed) {
        this.moveSpeed = moveSpeed;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the loop after reattaching if autoPlaying was left on.
        setAutoPlaying(autoPlaying);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop so nothing keeps posting to a detached view.
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
