// Stand-in for androidx.viewbinding.ViewBinding (the view-binding runtime of the Android Gradle
// plugin, not served by Maven Central). Written from the app's generated binding classes.
package androidx.viewbinding;

import android.view.View;

/** A class that holds the views of one inflated layout. */
public interface ViewBinding {
    /** The outermost view of the bound layout. */
    View getRoot();
}
