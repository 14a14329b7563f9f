/*
 * Builds its content in code: a horizontal ProgressBar whose drawable is a rounded track under a
 * clipped rounded fill, with a centered single-line TextView stacked over it, both filling the
 * frame. setState only switches which of the two carries the look, while setText and setProgress
 * change label and bar independently, so a caller in the Progress state sets both.
 */
package com.example.chybox.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.chybox.R;

/**
 * Download button of a game: a plain label (下载, 安装, 打开) in the Text state, or a bar filled to
 * the download's progress (0 to 1000) under its label in the Progress state.
 */
public class CYDownloadView extends FrameLayout {

    public enum State {
        Text,
        Progress,
    }

    private final ProgressBar progressBar;
    private final TextView textView;
    private final GradientDrawable textBackground;
    private ObjectAnimator animator;

    public CYDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A 4dp corner radius in pixels, shared by the label background, the track and the fill so
        // their corners line up.
        float radius = 4 * getResources().getDisplayMetrics().density;
        textBackground = new GradientDrawable();
        textBackground.setColor(0xff0968ed);
        textBackground.setCornerRadius(radius);

        GradientDrawable track = new GradientDrawable();
        track.setColor(0xffdde8fa);
        track.setCornerRadius(radius);
        GradientDrawable fill = new GradientDrawable();
        fill.setColor(0xff7fb0f5);
        fill.setCornerRadius(radius);
        // The ClipDrawable draws only a share of the fill from the start edge, set by its level,
        // which is how the bar shows progress.
        LayerDrawable bar = new LayerDrawable(new android.graphics.drawable.Drawable[]{
                track, new ClipDrawable(fill, Gravity.START, ClipDrawable.HORIZONTAL)});
        // ProgressBar finds its track and the layer to clip by these two ids.
        bar.setId(0, android.R.id.background);
        bar.setId(1, android.R.id.progress);

        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Progress is on a 0 to 1000 scale, so 45.6 percent is passed as 456.
        progressBar.setMax(1000);
        progressBar.setProgressDrawable(bar);
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine(true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CYDownloadView);
        // The text_size attribute is read in pixels; without it the label is 12sp converted with
        // the screen's metrics.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.CYDownloadView_text_size,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics())));
        a.recycle();
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setState(State.Text);
    }

    public void setState(State state) {
        // Progress drops the solid background and shows the bar with dark text over it; Text hides
        // the bar and shows light text on the filled background. The bar keeps its progress while
        // hidden.
        boolean progress = state == State.Progress;
        progressBar.setVisibility(progress ? VISIBLE : GONE);
        setBackground(progress ? null : textBackground);
        textView.setTextColor(progress ? 0xff1a1a1a : 0xffffffff);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    /** progress runs from 0 to 1000; animate slides the bar to it instead of jumping. */
    public void setProgress(int progress, boolean animate) {
        // Stops an earlier slide so it no longer moves the bar once the new value is set.
        if (animator != null) {
            animator.cancel();
        }
        if (animate) {
            // Animates from the bar's current progress to the target over 200 ms through the bar's
            // progress property.
            animator = ObjectAnimator.ofInt(progressBar, "progress", progress).setDuration(200);
            animator.start();
        } else {
            progressBar.setProgress(progress);
        }
    }
}
