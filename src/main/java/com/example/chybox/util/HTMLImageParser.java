/*
 * Supplies the drawables for img tags while Html.fromHtml builds text: getDrawable returns an
 * empty ImageHolder at once and starts a Glide bitmap load, and the load's callback later fills
 * and sizes that same holder. The TextView's width is read when the bitmap arrives, not when the
 * text is parsed, so the scaling depends on the view having been laid out by then.
 */
package com.example.chybox.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads the images of Html.fromHtml text with Glide; each shows, scaled down to the TextView's
 * width if wider, once it has arrived.
 */
public class HTMLImageParser implements Html.ImageGetter {

    private final TextView textView;
    private final Context context;

    public HTMLImageParser(TextView textView, Context context) {
        this.textView = textView;
        this.context = context;
    }

    @Override
    public Drawable getDrawable(String source) {
        // The holder is returned before any image exists, and the callback keeps a reference to
        // fill it in later; until then its bounds are empty, so it takes no room in the text.
        final ImageHolder holder = new ImageHolder();
        Glide.with(context).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                int width = resource.getWidth();
                int height = resource.getHeight();
                // Room inside the padding; it is 0 or less while the view is still unmeasured, and
                // then the bitmap keeps its own size.
                int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                if (maxWidth > 0 && width > maxWidth) {
                    // Multiplies before dividing to keep the aspect ratio in integer math: a
                    // 1200x800 bitmap in 600 pixels of room gives height 800*600/1200 = 400.
                    height = height * maxWidth / width;
                    width = maxWidth;
                }
                holder.image = new BitmapDrawable(context.getResources(), resource);
                holder.image.setBounds(0, 0, width, height);
                // The holder's bounds are what the text layout measures and the inner image's
                // bounds are where it draws, so both get the same size.
                holder.setBounds(0, 0, width, height);
                // Setting the text again lays the lines out around the image's new size.
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return holder;
    }

    /** Stands in the text for an image until it has loaded. */
    private static class ImageHolder extends Drawable {
        /**
         * Null until the bitmap has loaded, which is why draw checks it.
         */
        private Drawable image;

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (image != null) {
                image.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
