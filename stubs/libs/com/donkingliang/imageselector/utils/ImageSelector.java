// Stand-in for com.donkingliang.imageselector.utils.ImageSelector (the ImageSelector picker, not
// served by Maven Central). Written from the app's callers: they build a multi-image picker and read
// the picked paths in onActivityResult from the "select_result" string-list extra. The picker is
// com.donkingliang.imageselector.ImageSelectorActivity, which the app's manifest must declare.
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.donkingliang.imageselector.ImageSelectorActivity;

/** Opens the image picker; the result carries the picked file paths. */
public final class ImageSelector {

    /** Result extra: ArrayList&lt;String&gt; of the picked files' absolute paths. */
    public static final String SELECT_RESULT = "select_result";

    /** Intent extras read by ImageSelectorActivity. */
    public static final String EXTRA_MAX_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_IS_SINGLE = "is_single";
    public static final String EXTRA_USE_CAMERA = "use_camera";
    public static final String EXTRA_CAN_PREVIEW = "can_preview";

    private ImageSelector() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /** The picker's options, then start(..). */
    public static final class Builder {
        private boolean useCamera;
        private boolean single;
        private boolean canPreview = true;
        private int maxSelectCount;

        private Builder() {
        }

        /** Kept for the picker; this stand-in offers no camera entry. */
        public Builder useCamera(boolean useCamera) {
            this.useCamera = useCamera;
            return this;
        }

        /** One image only (true) or several (false). */
        public Builder setSingle(boolean single) {
            this.single = single;
            return this;
        }

        /** Kept for the picker; this stand-in shows no preview. */
        public Builder canPreview(boolean canPreview) {
            this.canPreview = canPreview;
            return this;
        }

        /** The most images that can be picked; 0 or less means no limit. */
        public Builder setMaxSelectCount(int maxSelectCount) {
            this.maxSelectCount = maxSelectCount;
            return this;
        }

        /** Opens the picker; the result comes to activity.onActivityResult(requestCode, ..). */
        public void start(Activity activity, int requestCode) {
            activity.startActivityForResult(intentFor(activity), requestCode);
        }

        /** Opens the picker; the result comes to fragment.onActivityResult(requestCode, ..). */
        @SuppressWarnings("deprecation")
        public void start(Fragment fragment, int requestCode) {
            fragment.startActivityForResult(intentFor(fragment.requireContext()), requestCode);
        }

        private Intent intentFor(Context context) {
            Intent intent = new Intent(context, ImageSelectorActivity.class);
            intent.putExtra(EXTRA_MAX_SELECT_COUNT, maxSelectCount);
            intent.putExtra(EXTRA_IS_SINGLE, single);
            // ImageSelectorActivity never reads these two extras, so they have no effect on the
            // picker.
            intent.putExtra(EXTRA_USE_CAMERA, useCamera);
            intent.putExtra(EXTRA_CAN_PREVIEW, canPreview);
            return intent;
        }
    }
}
