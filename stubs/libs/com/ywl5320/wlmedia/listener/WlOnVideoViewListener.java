// Stand-in for com.ywl5320.wlmedia.listener.WlOnVideoViewListener (the WlMedia player, not served by
// Maven Central). Written from the app's callers: they set the source once the surface is ready and
// seek when a slide across the picture ends.
package com.ywl5320.wlmedia.listener;

/** Events of a WlSurfaceView, delivered on the main thread. */
public interface WlOnVideoViewListener {

    /** The surface is ready to show a picture. */
    void initSuccess();

    /** A horizontal slide across the surface is under way; value is the fraction (0..1) reached. */
    void moveSlide(double value);

    /** A horizontal slide ended; value is the fraction (0..1) of the video to seek to. */
    void movdFinish(double value);
}
