// Stand-in for com.scwang.smartrefresh.layout.SmartRefreshLayout (SmartRefreshLayout 1.x, not served
// by Maven Central; 2.x is served under other package names). Written from the app's callers: a
// container inflated from layouts around the list, with the switches and listener the screens set.
// A vertical drag past the content's top or end, reaching the end of the content by scrolling, or
// autoRefresh()/autoLoadMore() hand the request to the listener; finishRefresh/finishLoadMore end it.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * A FrameLayout that holds the content (usually one RecyclerView) and shows a text indicator at its
 * top while refreshing and at its bottom while loading more. One request runs at a time: a refresh
 * or load-more asked for while another is running is refused until it is finished.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final String TEXT_PULL_DOWN = "下拉刷新";
    private static final String TEXT_RELEASE_REFRESH = "释放立即刷新";
    private static final String TEXT_REFRESHING = "正在刷新...";
    private static final String TEXT_PULL_UP = "上拉加载更多";
    private static final String TEXT_RELEASE_LOAD = "释放立即加载";
    private static final String TEXT_LOADING = "正在加载...";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final TextView header;
    private final TextView footer;
    private final int touchSlop;
    private final int triggerDistance;

    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean enableAutoLoadMore = true;
    private OnRefreshLoadMoreListener listener;

    private boolean refreshing;
    private boolean loading;

    /** 1 while pulling down for a refresh, -1 while pulling up for more, 0 otherwise. */
    private int dragDirection;
    private float downY;
    private boolean contentCouldScrollDown;

    private final Runnable endRefresh = new Runnable() {
        @Override
        public void run() {
            refreshing = false;
            header.setVisibility(GONE);
        }
    };

    private final Runnable endLoadMore = new Runnable() {
        @Override
        public void run() {
            loading = false;
            footer.setVisibility(GONE);
        }
    };

    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher =
            new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    View content = getContentView();
                    if (content == null) {
                        return;
                    }
                    boolean canScrollDown = content.canScrollVertically(1);
                    // Starts once, when the content is scrolled onto its end.
                    if (contentCouldScrollDown && !canScrollDown && enableAutoLoadMore) {
                        autoLoadMore();
                    }
                    contentCouldScrollDown = canScrollDown;
                }
            };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (64 * density);
        header = makeIndicator(context, Gravity.TOP, density);
        footer = makeIndicator(context, Gravity.BOTTOM, density);
        addView(header);
        addView(footer);
    }

    private static TextView makeIndicator(Context context, int gravity, float density) {
        TextView view = new TextView(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                gravity);
        view.setLayoutParams(params);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (12 * density);
        view.setPadding(padding, padding, padding, padding);
        view.setVisibility(GONE);
        return view;
    }

    /** The first child that is not one of the two indicators. */
    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    /**
     * The indicator is laid over the content, and the content stays where it is. The library
     * instead moves the content with the finger and shows its header or footer view in the opened
     * gap.
     */
    private void show(TextView indicator, String text) {
        indicator.setText(text);
        indicator.setVisibility(VISIBLE);
        indicator.bringToFront();
    }

    // ---- the switches and listener the screens set ----

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
        return this;
    }

    // ---- starting a request ----

    /**
     * Starts a refresh as a pull-down gesture would: shows the header and calls the listener's
     * onRefresh. Returns false, doing nothing, when refresh is switched off or a refresh or
     * load-more is still running. Call on the main thread.
     */
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || loading) {
            return false;
        }
        refreshing = true;
        mainHandler.removeCallbacks(endRefresh);
        show(header, TEXT_REFRESHING);
        if (listener != null) {
            // The listener runs at once, before the header has even been drawn. In the library,
            // onRefresh follows the header's opening animation.
            listener.onRefresh(this);
        }
        return true;
    }

    /**
     * Starts a load-more as a pull-up gesture would: shows the footer and calls the listener's
     * onLoadMore. Returns false, doing nothing, when load-more is switched off or a refresh or
     * load-more is still running. Call on the main thread.
     */
    public boolean autoLoadMore() {
        if (!enableLoadMore || refreshing || loading) {
            return false;
        }
        loading = true;
        mainHandler.removeCallbacks(endLoadMore);
        show(footer, TEXT_LOADING);
        if (listener != null) {
            listener.onLoadMore(this);
        }
        return true;
    }

    // ---- ending a request ----

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        mainHandler.removeCallbacks(endRefresh);
        // After the delay the header just disappears, with no finished text. The library's headers
        // first show a finished state and then close.
        mainHandler.postDelayed(endRefresh, Math.max(0, delayed));
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed) {
        mainHandler.removeCallbacks(endLoadMore);
        mainHandler.postDelayed(endLoadMore, Math.max(0, delayed));
        return this;
    }

    // ---- gestures ----

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        View content = getContentView();
        contentCouldScrollDown = content != null && content.canScrollVertically(1);
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        mainHandler.removeCallbacks(endRefresh);
        mainHandler.removeCallbacks(endLoadMore);
        super.onDetachedFromWindow();
    }

    /** Decides from a vertical move whether a pull for refresh or for more begins. */
    private int dragStartFor(float dy) {
        if (refreshing || loading) {
            return 0;
        }
        View content = getContentView();
        if (dy > touchSlop && enableRefresh
                && (content == null || !content.canScrollVertically(-1))) {
            return 1;
        }
        if (dy < -touchSlop && enableLoadMore
                && (content == null || !content.canScrollVertically(1))) {
            return -1;
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0) {
                    dragDirection = dragStartFor(ev.getY() - downY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragDirection = 0;
                break;
            default:
                break;
        }
        return dragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0) {
                    dragDirection = dragStartFor(dy);
                }
                if (dragDirection == 1) {
                    show(header, dy >= triggerDistance ? TEXT_RELEASE_REFRESH : TEXT_PULL_DOWN);
                } else if (dragDirection == -1) {
                    show(footer, -dy >= triggerDistance ? TEXT_RELEASE_LOAD : TEXT_PULL_UP);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean release = ev.getActionMasked() == MotionEvent.ACTION_UP;
                int direction = dragDirection;
                dragDirection = 0;
                if (direction == 1) {
                    header.setVisibility(GONE);
                    if (release && dy >= triggerDistance) {
                        autoRefresh();
                    }
                } else if (direction == -1) {
                    footer.setVisibility(GONE);
                    if (release && -dy >= triggerDistance) {
                        autoLoadMore();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
