// Stand-in for SmartRefreshLayout v1's RefreshHeader: the view shown above the content when pulled down.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
