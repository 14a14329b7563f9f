/*
 * Shows a game's screenshot urls in a swipeable pager of zoomable images, starting at the given
 * index. After the first layout the pager is shifted and scaled onto the caller's banner frame,
 * then animated back to full screen. Tapping any image goes through onBackPressed.
 */
package com.example.chybox.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * Full screen, zoomable screenshots of a game. It opens on "position" and grows out of the banner
 * item's frame (locationX, locationY, width, height); a tap closes it.
 */
public class Magnify extends AppCompatActivity {

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "images" extra is required: getCount reads its size without a null check.
        List<String> images = (List<String>) getIntent().getSerializableExtra("images");
        ViewPager pager = new ViewPager(this);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page builds its own PhotoView and Glide loads the url into it; destroyItem
                // removes it again, so only the pages the ViewPager keeps exist at once.
                PhotoView photoView = new PhotoView(container.getContext());
                Glide.with(Magnify.this).load(images.get(position)).into(photoView);
                photoView.setOnViewTapListener((view, x, y) -> onBackPressed());
                container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return photoView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(getIntent().getIntExtra("position", 0));
        setContentView(pager);
        // Posted so it runs after layout; before that getWidth and getHeight are zero and the
        // scale would divide by zero.
        pager.post(() -> zoomIn(pager));
    }

    /**
     * Starts the pager on the banner item's frame and grows it to the whole screen.
     */
    private void zoomIn(View view) {
        Intent intent = getIntent();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // A top-left pivot keeps the scaled view's corner at the translated point, so the start
        // frame lines up with the banner.
        view.setPivotX(0);
        view.setPivotY(0);
        view.setTranslationX(intent.getIntExtra("locationX", location[0]) - location[0]);
        view.setTranslationY(intent.getIntExtra("locationY", location[1]) - location[1]);
        // For example, a banner 540 px wide at x 40 over a pager 1080 px wide at x 0 starts at
        // translationX 40 and scaleX 0.5; missing extras give translation 0 and scale 1, so no
        // visible zoom.
        view.setScaleX(intent.getIntExtra("width", view.getWidth()) / (float) view.getWidth());
        view.setScaleY(intent.getIntExtra("height", view.getHeight()) / (float) view.getHeight());
        view.animate().translationX(0).translationY(0).scaleX(1).scaleY(1).setDuration(300).start();
    }

    @Override
    public void onBackPressed() {
        finish();
        // No activity animation, as on the way in.
        overridePendingTransition(0, 0);
    }
}
