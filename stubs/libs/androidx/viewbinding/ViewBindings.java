// Stand-in for androidx.viewbinding.ViewBindings (the view-binding runtime of the Android Gradle
// plugin, not served by Maven Central). Written from the app's generated binding classes, which
// call findChildViewById(rootView, id) for each view with an id below the root.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/** Lookup helper used by the generated binding classes. */
public final class ViewBindings {

    private ViewBindings() {
    }

    /**
     * Finds the view with the given id among the descendants of rootView, leaving rootView itself
     * out. Returns null when rootView has no children or none of them holds the id.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }
}
