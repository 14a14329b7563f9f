// Stand-in for com.ywl5320.wlmedia.listener.WlOnPreparedListener (the WlMedia player, not served by
// Maven Central). Written from the app's callers, which start playback from it.
package com.ywl5320.wlmedia.listener;

/** Told, on the main thread, that the source set on a WlMedia is ready to start. */
public interface WlOnPreparedListener {
    void onPrepared();
}
