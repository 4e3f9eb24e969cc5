/*
 * Binding adapters that configure RecyclerViews from layout attributes: attaching an adapter and
 * pushing list or SparseArray data into it, setting a linear or three-column grid layout manager,
 * adding item decorations and setting the grid span count.
 */
package app.ui.binding;

import android.util.SparseArray;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.indicator.DividerItemDecoration;
import app.util.ResourceUtils;

import com.sw.ugames.R;

import app.framework.base.list.adapter.BaseRecyclerAdapter;
import app.framework.base.list.adapter.SparseRecyclerAdapter;
import app.util.DensityUtil;

import java.util.List;

public class RecyclerBindingAdapters {

    @BindingAdapter(requireAll = false,value = {"adapter","refreshList","sparseArray","hasfixedSize","nestedScrollingEnabled"})
    public static void bindRecyclerAdapter(RecyclerView recyclerView,RecyclerView.Adapter adapter, List refreshList, SparseArray sparseArray, boolean hasfixedSize,boolean nestedScrollingEnabled){
        if(recyclerView!=null){
            // The passed adapter is attached only while the view has none; later passes keep the
            // first adapter even when a different one is given.
            if (  recyclerView.getAdapter() == null){
                recyclerView.setAdapter(adapter);
            }
            // 更新数据后刷新列表
            if (refreshList != null  && adapter instanceof BaseRecyclerAdapter){
                ((BaseRecyclerAdapter)recyclerView.getAdapter()).setData( refreshList);
                // The type test is on the passed adapter, but the data and refresh go to the
                // view's current adapter, which is the same object when this method attached it.
                recyclerView.getAdapter().notifyDataSetChanged();
            }
            if (sparseArray != null  && adapter instanceof SparseRecyclerAdapter){
                ((SparseRecyclerAdapter)recyclerView.getAdapter()).setData( sparseArray);
                recyclerView.getAdapter().notifyDataSetChanged();
            }
            // With requireAll false, an omitted hasfixedSize or nestedScrollingEnabled arrives as
            // false, so both are turned off unless the layout sets them.
            recyclerView.setHasFixedSize(hasfixedSize);
            recyclerView.setNestedScrollingEnabled(nestedScrollingEnabled);
        }
    }

    @BindingAdapter(requireAll = false,value = {"initPersionalBottomMenuRecycler"})
    public static void initPersonalBottomMenu(RecyclerView recyclerView,Boolean adapterInitd){
        if(recyclerView!=null){
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
    }


    @BindingAdapter(requireAll = false,value = {"initPersionalCouponListRecycler"})
    public static void initPersonalCouponList(RecyclerView recyclerView,Boolean adapterInitd){
        if(recyclerView!=null){
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(),3));

            recyclerView.setBackgroundResource(R.color.bg_app);

            // Each call adds one more decoration on top of any already present; line thickness is
            // the line dimen cut down to whole pixels.
            recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(),
                    0, (int) ResourceUtils.getDimension(R.dimen.line), ResourceUtils.getColor3(R.color.line))
            .setInsets( 0, DensityUtil.dpToPx(20.0F), 0, DensityUtil.dpToPx(20.0F)));
        }
    }

    /**
     * 设置分割线
     */
    @BindingAdapter(value = "decoration")
    public static void addItemDecoration(RecyclerView recyclerView, RecyclerView.ItemDecoration itemDecoration) {
        // A null decoration is ignored, leaving existing ones in place.
        if (recyclerView == null || itemDecoration == null)  return;

        recyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * 设置网格列表
     */
    @BindingAdapter(value = "setSpanCount")
    public static void setGridSpanCount(RecyclerView recyclerView, int column) {
        if (recyclerView == null ) return;

        // An existing grid only has its span count changed; any other manager, or none, is
        // replaced, e.g. column 2 on a LinearLayoutManager gives a two-column GridLayoutManager.
        if(recyclerView.getLayoutManager() != null && recyclerView.getLayoutManager() instanceof GridLayoutManager){

            if(recyclerView.getLayoutManager() instanceof GridLayoutManager){
                ((GridLayoutManager)recyclerView.getLayoutManager()).setSpanCount(column);
            }

        }else{
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), column));
        }

    }
}
