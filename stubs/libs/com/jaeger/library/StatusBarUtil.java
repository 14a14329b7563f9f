// Stand-in for com.jaeger.library.StatusBarUtil (the StatusBarUtil library, not served by Maven
// Central). Written from the app's one caller, RegisterActivity, which lets its header image show
// through the status bar while its title bar moves below it.
package com.jaeger.library;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** Status bar helpers for an activity's window. */
public final class StatusBarUtil {

    /** Views already moved below the status bar, so a second call does not move them again. */
    private static final Set<View> OFFSET_VIEWS =
            Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    private StatusBarUtil() {
    }

    /**
     * Makes the status bar transparent and lays the activity's content out under it, so an image at
     * the top shows through. needOffsetView (may be null), a view that must not sit under the
     * status bar, is moved down by the status bar's height through its top margin, once.
     */
    @SuppressWarnings("deprecation")
    public static void setTransparentForImageView(Activity activity, View needOffsetView) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(attributes);
        }
        if (needOffsetView != null) {
            offsetBelowStatusBar(activity, needOffsetView);
        }
    }

    private static void offsetBelowStatusBar(Activity activity, View view) {
        if (OFFSET_VIEWS.contains(view)) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            margins.topMargin += statusBarHeight(activity);
            view.setLayoutParams(margins);
            OFFSET_VIEWS.add(view);
        }
    }

    private static int statusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
