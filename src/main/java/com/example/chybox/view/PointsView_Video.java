/*
 * The same five-star drawing as PointsView through its static showPoint, but with no click
 * listeners and no stored score.
 */
package com.example.chybox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.chybox.databinding.ItemPointsVideoBinding;

/** Five stars (item_points_video) showing a comment's score; not tappable. */
public class PointsView_Video extends LinearLayout {

    private final ImageView[] stars;

    public PointsView_Video(Context context, AttributeSet attrs) {
        super(context, attrs);
        ItemPointsVideoBinding binding = ItemPointsVideoBinding.inflate(LayoutInflater.from(context), this, true);
        stars = new ImageView[]{binding.rating1, binding.rating2, binding.rating3, binding.rating4, binding.rating5};
        PointsView.showPoint(stars, 0);
    }

    public void setPoint(int point) {
        // Only redraws; the value is not kept, so there is no getter. Values below 0 or above 5
        // show as no stars or all stars.
        PointsView.showPoint(stars, point);
    }
}
