/*
 * Inflates item_points into this layout, listens for clicks on the five star images and keeps the
 * score in point; setPoint both stores and redraws it, and the static showPoint is shared with
 * PointsView_Video.
 */
package com.example.chybox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.chybox.R;
import com.example.chybox.databinding.ItemPointsBinding;

/** Five stars (item_points) to give a score of 1 to 5 by tapping; 0 while none is tapped. */
public class PointsView extends LinearLayout implements View.OnClickListener {

    private final ImageView[] stars;
    private int point;

    public PointsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ItemPointsBinding binding = ItemPointsBinding.inflate(LayoutInflater.from(context), this, true);
        // Order matters: stars[i] stands for score i + 1.
        stars = new ImageView[]{binding.rating1, binding.rating2, binding.rating3, binding.rating4, binding.rating5};
        for (ImageView star : stars) {
            star.setOnClickListener(this);
        }
        showPoint(stars, 0);
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < stars.length; i++) {
            if (v == stars[i]) {
                // Tapping the third star gives 3, and tapping it again keeps 3, so tapping never
                // brings the score back to 0.
                setPoint(i + 1);
            }
        }
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
        // The range is not checked: 0 or less empties every star and 5 or more fills them all,
        // while getPoint returns the value as passed.
        showPoint(stars, point);
    }

    /** Fills the first point stars and leaves the others empty. */
    static void showPoint(ImageView[] stars, int point) {
        for (int i = 0; i < stars.length; i++) {
            // With point 2, indexes 0 and 1 get the first image and 2 to 4 the second.
            stars[i].setImageResource(i < point ? R.mipmap.yxjsdjlpftb : R.mipmap.yxjsdjlpfwdizt);
        }
    }
}
