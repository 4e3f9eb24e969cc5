// Stand-in for SmartRefreshLayout v1's RefreshFooter: the view shown below the content when loading more.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
    /** Switches the footer to its "no more data" look; returns whether it has one. */
    boolean setNoMoreData(boolean noMoreData);
}
