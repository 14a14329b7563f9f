// Stand-in for com.ywl5320.wlmedia.WlMedia (the WlMedia video player, not served by Maven Central).
// Written from the app's callers. A player decodes and renders, which needs a device; this stand-in
// keeps the player's states instead: it takes the source, play model and volume, reports "prepared"
// and, after a fixed play length, "complete" to the listeners on the main thread, and honours
// start, pause, seek and the surface being destroyed, so the screens' own code runs as on a device.
package com.ywl5320.wlmedia;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.ywl5320.wlmedia.enums.WlPlayModel;
import com.ywl5320.wlmedia.listener.WlOnCompleteListener;
import com.ywl5320.wlmedia.listener.WlOnPreparedListener;

/**
 * A media player for one source at a time. Call from the main thread; the listeners are called on
 * the main thread, always after the call that caused them has returned.
 */
public class WlMedia {

    /** How long this stand-in plays any source, in milliseconds, since it reads no media. */
    public static final long PLAY_LENGTH_MS = 15_000L;

    private static final int IDLE = 0;
    private static final int PREPARING = 1;
    private static final int PREPARED = 2;
    private static final int PLAYING = 3;
    private static final int PAUSED = 4;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The play model and volume are only stored: no sound or picture is ever produced, so neither
     * changes any output, unlike a real player.
     */
    private WlPlayModel playModel = WlPlayModel.PLAYMODEL_AUDIO_VIDEO;
    private int volume = 100;
    private String source;
    private WlOnPreparedListener onPreparedListener;
    private WlOnCompleteListener onCompleteListener;

    private int state = IDLE;
    /** Play position in milliseconds, as of playStartedAt while playing. */
    private long positionMs;
    private long playStartedAt;

    private final Runnable prepareDone = new Runnable() {
        @Override
        public void run() {
            if (state != PREPARING) {
                return;
            }
            state = PREPARED;
            positionMs = 0;
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared();
            }
        }
    };

    private final Runnable playDone = new Runnable() {
        @Override
        public void run() {
            if (state != PLAYING) {
                return;
            }
            state = IDLE;
            positionMs = PLAY_LENGTH_MS;
            if (onCompleteListener != null) {
                onCompleteListener.onComplete();
            }
        }
    };

    public WlMedia() {
    }

    public void setPlayModel(WlPlayModel playModel) {
        this.playModel = playModel;
    }

    /** Volume in percent, 0 (muted) to 100. */
    public void setVolume(int percent) {
        volume = Math.max(0, Math.min(100, percent));
    }

    public int getVolume() {
        return volume;
    }

    /** The url or path to play next; takes effect at the next prepared() or next(). */
    public void setSource(String source) {
        this.source = source;
    }

    public void setOnPreparedListener(WlOnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompleteListener(WlOnCompleteListener listener) {
        onCompleteListener = listener;
    }

    /**
     * Prepares the source that is set, stopping whatever plays; onPrepared follows. With no source
     * set, the player stays idle and reports nothing.
     */
    public void prepared() {
        stopPlayback();
        if (source == null || source.isEmpty()) {
            return;
        }
        state = PREPARING;
        // Any non-empty source, even one that cannot be opened, reaches onPrepared here with no
        // reading or decoding, and no error is ever reported.
        mainHandler.post(prepareDone);
    }

    /** Switches to the source that is set now and plays it from its start (through onPrepared). */
    public void next() {
        prepared();
    }

    /** Starts playing once prepared, or goes on after a pause. */
    public void start() {
        if (state != PREPARED && state != PAUSED) {
            return;
        }
        state = PLAYING;
        playStartedAt = SystemClock.uptimeMillis();
        scheduleEnd();
    }

    public void pause() {
        if (state != PLAYING) {
            return;
        }
        positionMs = currentPosition();
        state = PAUSED;
        mainHandler.removeCallbacks(playDone);
    }

    /** Moves to the given fraction (0..1) of the source, as reported by the surface's slide. */
    public void seek(double fraction) {
        if (state != PREPARED && state != PLAYING && state != PAUSED) {
            return;
        }
        double clamped = Math.max(0d, Math.min(1d, fraction));
        // The fraction is taken of the fixed PLAY_LENGTH_MS and not of the media's own length: for
        // example, 0.4 gives 6000 ms, and when playing, playDone follows 9000 ms later.
        positionMs = (long) (clamped * PLAY_LENGTH_MS);
        if (state == PLAYING) {
            playStartedAt = SystemClock.uptimeMillis();
            scheduleEnd();
        }
    }

    /** Whether the player is playing now (not preparing, paused, finished or stopped). */
    public boolean isPlay() {
        return state == PLAYING;
    }

    /** The surface went away: playback stops; the source and listeners stay for a later start. */
    public void onSurfaceDestroy() {
        stopPlayback();
    }

    private long currentPosition() {
        if (state != PLAYING) {
            return positionMs;
        }
        return Math.min(PLAY_LENGTH_MS, positionMs + SystemClock.uptimeMillis() - playStartedAt);
    }

    private void scheduleEnd() {
        mainHandler.removeCallbacks(playDone);
        mainHandler.postDelayed(playDone, Math.max(0, PLAY_LENGTH_MS - positionMs));
    }

    private void stopPlayback() {
        mainHandler.removeCallbacks(prepareDone);
        mainHandler.removeCallbacks(playDone);
        state = IDLE;
        positionMs = 0;
    }
}
