// Stand-in for com.ywl5320.wlmedia.listener.WlOnCompleteListener (the WlMedia player, not served by
// Maven Central). Written from the app's callers, which restore the cover image from it.
package com.ywl5320.wlmedia.listener;

/** Told, on the main thread, that a WlMedia played its source to the end. */
public interface WlOnCompleteListener {
    void onComplete();
}
