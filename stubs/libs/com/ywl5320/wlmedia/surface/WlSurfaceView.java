// Stand-in for com.ywl5320.wlmedia.surface.WlSurfaceView (the WlMedia video player, not served by
// Maven Central). Written from the app's callers: the view a WlMedia shows its picture on, inflated
// from layouts. It reports initSuccess when it is ready to show a picture (attached and shown), and a
// horizontal slide across it as moveSlide/movdFinish. It draws no picture: it stays black.
package com.ywl5320.wlmedia.surface;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.ywl5320.wlmedia.WlMedia;
import com.ywl5320.wlmedia.listener.WlOnVideoViewListener;

/** The picture of a WlMedia. Call from the main thread; the listener is called on it too. */
public class WlSurfaceView extends View {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final int touchSlop;

    private WlMedia wlMedia;
    private WlOnVideoViewListener listener;

    /** Whether the view can show a picture now: attached to a window and shown. */
    private boolean ready;
    private boolean initPending;

    private float downX;
    private boolean sliding;

    private final Runnable reportInit = new Runnable() {
        @Override
        public void run() {
            initPending = false;
            if (ready && listener != null) {
                listener.initSuccess();
            }
        }
    };

    public WlSurfaceView(Context context) {
        this(context, null);
    }

    public WlSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WlSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setBackgroundColor(Color.BLACK);
    }

    /** The player whose picture this view shows. */
    public void setWlMedia(WlMedia wlMedia) {
        // The player is only kept, never drawn from: no frame of the WlMedia ever reaches this
        // view, unlike the library's view, which renders the player's video.
        this.wlMedia = wlMedia;
    }

    /**
     * Sets the listener. When the view is ready already, initSuccess follows for it; otherwise it
     * follows as soon as the view becomes ready.
     */
    public void setOnVideoViewListener(WlOnVideoViewListener listener) {
        this.listener = listener;
        if (ready) {
            scheduleInit();
        }
    }

    private void scheduleInit() {
        if (!initPending) {
            initPending = true;
            mainHandler.post(reportInit);
        }
    }

    private void updateReady() {
        // Readiness here means attached and shown, not the creation of a drawing surface as in the
        // library's view, so initSuccess can come without any surface existing.
        boolean now = isAttachedToWindow() && isShown();
        if (now && !ready && listener != null) {
            scheduleInit();
        }
        ready = now;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateReady();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ready = false;
        initPending = false;
        mainHandler.removeCallbacks(reportInit);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateReady();
    }

    private double fractionAt(float x) {
        int width = getWidth();
        if (width <= 0) {
            return 0d;
        }
        return Math.max(0d, Math.min(1d, x / width));
    }

    /**
     * A horizontal slide reports the finger's place as a fraction of the width (moveSlide while it
     * goes on, movdFinish when it ends). Taps are left to the view's own click handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                sliding = false;
                super.onTouchEvent(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!sliding && listener != null && Math.abs(event.getX() - downX) > touchSlop) {
                    sliding = true;
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (sliding) {
                    if (listener != null) {
                        listener.moveSlide(fractionAt(event.getX()));
                    }
                    return true;
                }
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_UP:
                if (sliding) {
                    sliding = false;
                    if (listener != null) {
                        listener.movdFinish(fractionAt(event.getX()));
                    }
                    return true;
                }
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_CANCEL:
                sliding = false;
                return super.onTouchEvent(event);
            default:
                return super.onTouchEvent(event);
        }
    }
}
