package app.ui.binding;

import androidx.databinding.BindingAdapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * smartrefresh绑定
 */
public class SmartRefreshBindings {

    /**
     * 加载更多
     */
    @BindingAdapter(value = "loadMoreEnable")
    public static void setLoadMoreEnabled(SmartRefreshLayout refreshLayout, boolean enable) {
        if (refreshLayout == null)  return;

        // setEnableLoadMore is called with the enable flag to switch loading more on or off.
        refreshLayout.setEnableLoadMore(enable);
    }


    /**
     * 操作成功/ 失败
     */
    @BindingAdapter(value = {"refreshLoadFinish"})
    public static void finishRefreshLoad(SmartRefreshLayout refreshLayout, int refreshState) {
        if (refreshLayout == null)  return;

        // 4 calls finishLoadMoreWithNoMoreData(); 2 and 3 go to finishLoadMore() with success = state 2; 0 and 1 go to finishRefresh() with success =
        // state 0, followed by setNoMoreData(false). Other values do nothing.
        switch (refreshState) {
            case 4:
                refreshLayout.finishLoadMoreWithNoMoreData();
                break;
            // 2 成功 / 3 失败
            case 2:
            case 3:
                refreshLayout.finishLoadMore(refreshState == 2);
                break;
            // 0 成功 / 1 失败
            case 0:
            case 1:
                refreshLayout.finishRefresh(refreshState == 0);
                refreshLayout.setNoMoreData(false);
                break;
        }
    }

     @BindingAdapter(requireAll = false,value = {"refreshListener","loadMoreListener"})
     public static void bindRefreshListeners(SmartRefreshLayout refreshLayout,
                                      OnRefreshListener refreshListener,OnLoadMoreListener loadMoreListener){
            if (refreshLayout == null)  return;
        if(refreshListener!=null){
            // Null listeners are skipped, so a binding without one keeps the listener already set.
            refreshLayout.setOnRefreshListener(refreshListener);
        }
        if(loadMoreListener!=null){
            refreshLayout.setOnLoadMoreListener(loadMoreListener);
        }

     }

}
