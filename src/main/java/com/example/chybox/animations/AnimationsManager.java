/*
 * Static helpers that run view animations: a short horizontal shake and an endless spin.
 * stopAnimation clears whichever one is running on the view.
 */
package com.example.chybox.animations;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

/**
 * 常用动画
 */
public class AnimationsManager {

    /**
     * 左右抖动，提示输入有误
     */
    public static void startHorizontalVibrate(View view) {
        // Moves from 0 to 10 px on x. CycleInterpolator(4) turns this into four sine swings
        // between -10 and +10 px within 500 ms, ending back at 0.
        TranslateAnimation animation = new TranslateAnimation(0, 10, 0, 0);
        animation.setDuration(500);
        animation.setInterpolator(new CycleInterpolator(4));
        view.startAnimation(animation);
    }

    /**
     * 绕中心一直旋转，直到stopAnimation
     */
    public static void startRotate(View view) {
        // Pivots on the centre of the view, at half its own width and height.
        RotateAnimation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(800);
        animation.setRepeatCount(Animation.INFINITE);
        // Linear timing keeps the 800 ms turns at an even speed, so there is no slowdown where one
        // repeat meets the next.
        animation.setInterpolator(new LinearInterpolator());
        view.startAnimation(animation);
    }

    public static void stopAnimation(View view) {
        view.clearAnimation();
    }
}
