package app.ui.binding;

import androidx.databinding.BindingAdapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import j.k.a.a.f.b;
import j.k.a.a.f.d_2;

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

        // l0 is called with the enable flag to switch loading more on or off.
        refreshLayout.l0(enable);
    }


    /**
     * 操作成功/ 失败
     */
    @BindingAdapter(value = {"refreshLoadFinish"})
    public static void finishRefreshLoad(SmartRefreshLayout refreshLayout, int refreshState) {
        if (refreshLayout == null)  return;

        // 4 calls t(); 2 and 3 go to J() with success = state 2; 0 and 1 go to k() with success =
        // state 0, followed by a(false). Other values do nothing.
        switch (refreshState) {
            case 4:
                refreshLayout.t();
                break;
            // 2 成功 / 3 失败
            case 2:
            case 3:
                refreshLayout.J(refreshState == 2);
                break;
            // 0 成功 / 1 失败
            case 0:
            case 1:
                refreshLayout.k(refreshState == 0);
                refreshLayout.a(false);
                break;
        }
    }

     @BindingAdapter(requireAll = false,value = {"refreshListener","loadMoreListener"})
     public static void bindRefreshListeners(SmartRefreshLayout refreshLayout,
                                      d_2 refreshListener,b loadMoreListener){
            if (refreshLayout == null)  return;
        if(refreshListener!=null){
            // Null listeners are skipped, so a binding without one keeps the listener already set.
            refreshLayout.n0(refreshListener);
        }
        if(loadMoreListener!=null){
            refreshLayout.U(loadMoreListener);
        }

     }

}
