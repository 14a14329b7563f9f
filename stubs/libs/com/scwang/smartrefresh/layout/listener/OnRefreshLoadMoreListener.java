// Stand-in for com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener (SmartRefreshLayout
// 1.x, not served by Maven Central). Written from the app's callers, which implement both methods.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Receives pull-to-refresh and load-more requests from a SmartRefreshLayout, on the main thread. */
public interface OnRefreshLoadMoreListener {

    /** The user asked for fresh content; call refreshLayout.finishRefresh(..) when done. */
    void onRefresh(RefreshLayout refreshLayout);

    /** The user asked for more content; call refreshLayout.finishLoadMore(..) when done. */
    void onLoadMore(RefreshLayout refreshLayout);
}
