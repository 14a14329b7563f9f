/*
 * Header and rows go through the same static fill, which clears a horizontal LinearLayout and adds
 * one centered TextView per column text, width 0 and weight from the matching proportion, so
 * columns split the width by ratio. Header and rows differ only in text color.
 */
package com.example.chybox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Header row of a column table: one text per column, each as wide as its proportion. Rows of the
 * table (ColumViewHolder) lay out their texts the same way.
 */
public class ColumHeader extends LinearLayout {

    /**
     * Both arrays are read side by side: proportions needs at least as many entries as texts, and
     * a null entry throws on floatValue.
     */
    public interface ColumHeadBuilder {
        String[] columTexts();

        Double[] columProportions();
    }

    /**
     * Adds nothing to ColumHeadBuilder, so rows take the same two arrays as the header.
     */
    public interface ColumViewHolderDataBulid extends ColumHeadBuilder {
    }

    public ColumHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void loadColumHeader(ColumHeadBuilder builder) {
        fill(this, builder, 0xff333333);
    }

    /**
     * Rebuilds from scratch on every call, so a recycled row can be refilled without its views
     * piling up.
     */
    private static void fill(LinearLayout row, ColumHeadBuilder builder, int textColor) {
        String[] texts = builder.columTexts();
        Double[] proportions = builder.columProportions();
        row.removeAllViews();
        for (int i = 0; i < texts.length; i++) {
            TextView text = new TextView(row.getContext());
            text.setGravity(Gravity.CENTER);
            text.setTextColor(textColor);
            text.setText(texts[i]);
            // Width 0 with a weight splits the row by ratio: proportions 1.0, 2.0, 1.0 give the
            // middle column 2/4, half the width.
            row.addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, proportions[i].floatValue()));
        }
    }

    /** A table row; its item view (viewholder_colum) is a horizontal LinearLayout. */
    public static class ColumViewHolder extends RecyclerView.ViewHolder {

        public ColumViewHolder(View itemView) {
            super(itemView);
        }

        public void loadData(ColumViewHolderDataBulid data) {
            // The item view must be a LinearLayout, or this cast throws ClassCastException.
            fill((LinearLayout) itemView, data, 0xff636262);
        }
    }
}
