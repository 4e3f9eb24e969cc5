// Stand-in for SmartRefreshLayout v1's RefreshLayout: the calls a refresh layout takes.
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.ColorRes;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {
    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    /** Load more by itself when the content is scrolled to its end. */
    RefreshLayout setEnableAutoLoadMore(boolean enabled);

    /** Allow loading more even when the content does not fill the layout. */
    RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled);

    /** Let the content be dragged past its ends (and spring back) even when nothing refreshes. */
    RefreshLayout setEnableOverScrollDrag(boolean enabled);

    /** With no more data, pulling up at the end still shows the footer with its "no more" text. */
    RefreshLayout setEnableFooterFollowWhenNoMoreData(boolean enabled);

    /** Move the content along with the header while pulling down. */
    RefreshLayout setEnableHeaderTranslationContent(boolean enabled);

    /** Move the content along with the footer while pulling up. */
    RefreshLayout setEnableFooterTranslationContent(boolean enabled);

    RefreshLayout setPrimaryColorsId(@ColorRes int... primaryColorIds);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout setNoMoreData(boolean noMoreData);

    RefreshLayout finishRefresh(boolean success);

    RefreshLayout finishLoadMore(boolean success);

    RefreshLayout finishLoadMoreWithNoMoreData();
}
