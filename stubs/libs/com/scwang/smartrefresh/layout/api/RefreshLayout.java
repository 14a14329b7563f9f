// Stand-in for com.scwang.smartrefresh.layout.api.RefreshLayout (SmartRefreshLayout 1.x, not served
// by Maven Central). Written from the app's callers: the listeners receive this type and end the
// refresh or load-more indicator through it.
package com.scwang.smartrefresh.layout.api;

/** The refresh container as the refresh and load-more callbacks see it. */
public interface RefreshLayout {

    /** Ends the pull-to-refresh state now. */
    RefreshLayout finishRefresh();

    /** Ends the pull-to-refresh state after the given number of milliseconds. */
    RefreshLayout finishRefresh(int delayed);

    /** Ends the load-more state now. */
    RefreshLayout finishLoadMore();

    /** Ends the load-more state after the given number of milliseconds. */
    RefreshLayout finishLoadMore(int delayed);

    /** Whether pull-to-refresh is offered. */
    RefreshLayout setEnableRefresh(boolean enabled);

    /** Whether load-more (by pulling up at the end of the content) is offered. */
    RefreshLayout setEnableLoadMore(boolean enabled);

    /** Whether load-more starts by itself when the content is scrolled to its end. */
    RefreshLayout setEnableAutoLoadMore(boolean enabled);
}
