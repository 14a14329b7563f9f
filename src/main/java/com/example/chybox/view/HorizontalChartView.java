/*
 * setBarList stores the list and asks for a redraw; onDraw splits the padded height into equal
 * rows and in each draws a centered rounded track across the full width, then the bar over it from
 * the left.
 */
package com.example.chybox.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal bar chart of the score shares: one bar per row, top to bottom in list order, each
 * filled to its percentage of the width.
 */
public class HorizontalChartView extends View {

    public static class Bar {
        /**
         * Percent of the track's length, measured from the left edge.
         */
        private final int percentage;

        public Bar(int percentage) {
            this.percentage = percentage;
        }
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private List<Bar> barList = new ArrayList<>();

    public HorizontalChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(0xffe8e8e8);
        barPaint.setColor(0xffff9a23);
    }

    public void setBarList(List<Bar> barList) {
        this.barList = barList;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (barList.isEmpty()) {
            return;
        }
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Example: 200 pixels of inner height and 4 bars give rows of 50, bars 25 thick, with 12.5
        // above each bar.
        float rowHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) barList.size();
        float thickness = rowHeight / 2;
        for (int i = 0; i < barList.size(); i++) {
            float top = getPaddingTop() + i * rowHeight + (rowHeight - thickness) / 2;
            rect.set(left, top, left + width, top + thickness);
            // A radius of half the thickness makes both ends fully round.
            canvas.drawRoundRect(rect, thickness / 2, thickness / 2, trackPaint);
            // Reuses the track's rect and moves only its right edge: 40 percent of 300 pixels ends
            // the bar 120 pixels right of the left padding.
            rect.right = left + width * barList.get(i).percentage / 100f;
            canvas.drawRoundRect(rect, thickness / 2, thickness / 2, barPaint);
        }
    }
}
