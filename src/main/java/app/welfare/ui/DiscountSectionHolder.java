/*
 * Shows the discount section of the welfare screen. It uses a two-row horizontal staggered grid
 * whose items come from the WelfareBean passed to bind. Every position has its own view type. That
 * type picks a large or small AdItemHolder layout when the holder is created. The same type also
 * decides the item's width and span each time the item is attached to the window.
 */
package app.welfare.ui;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.sw.ugames.R;
import com.sw.ugames.bean.WelfareBean;
import com.sw.ugames.ui.square.bean.TitleBean;

import androidx.annotation.NonNull;

import app.databinding.ViewWelfareRebateBinding;
import app.ui.indicator.DividerItemDecoration;
import app.util.ResourceUtils;
import app.welfare.ui.item.AdItemHolder;
import app.framework.base.list.adapter.BaseRecyclerAdapter;
import app.framework.base.list.adapter.BaseRecyclerAdapter.BaseViewHolder2;

/**
 * 折扣
 */

public class DiscountSectionHolder extends BaseViewHolder2<ViewWelfareRebateBinding> {

    public BaseRecyclerAdapter rebateAdapter;

    public DiscountSectionHolder(ViewGroup parent) {
        super(parent, R.layout.view_welfare_rebate);
        setupList();
    }

    private void setupList() {
        // HORIZONTAL with span count 2 gives two rows that scroll sideways.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL);
        binding.recyclerView.setLayoutManager(manager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(itemView.getContext(),
                1, (int) ResourceUtils.getDimension(R.dimen.padding_15),
                ResourceUtils.getColor3(R.color.bg_content));
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setAdapter(rebateAdapter = new BaseRecyclerAdapter(itemView.getContext()) {

            @Override
            public int getItemViewType(int position) {
                // Returning the position makes every item its own view type. onCreateViewHolder
                // therefore receives the position in its second argument, and holders are never
                // reused across positions.
                return position;
            }

            @Override
            public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder itemHolder) {
                super.onViewAttachedToWindow(itemHolder);
                int position = itemHolder.getLayoutPosition();
                WindowManager windowManager = (WindowManager) itemHolder.itemView.getContext().getSystemService(Context.WINDOW_SERVICE);
                Display display = windowManager.getDefaultDisplay();
                Point outPoint = new Point();
                display.getSize(outPoint);
                // Width is the screen width minus twice padding_14. The first item gets 208/336 of
                // it and the others get the rest. For example, 1080 minus 2 × 42 gives 996, so
                // normalWidth is 616 and rightWidth is 380.
                int width = (int) (outPoint.x - ResourceUtils.getDimension(R.dimen.padding_14) * 2.0F);
                int normalWidth = (int) ((outPoint.x - ResourceUtils.getDimension(R.dimen.padding_14) * 2.0F) * 208.0F / 336.0F);
                int rightWidth = width - normalWidth;

                // The first item spans both rows, forming the tall left block. Later items share
                // the rows and get the remaining width plus a left gap.
                if (getItemViewType(position) == 0) {//第一个
                    ViewGroup.LayoutParams lp = itemHolder.itemView.getLayoutParams();
                    if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) lp;
                        params.width = normalWidth;
                        params.setFullSpan(true);
                    }
                } else {
                    ViewGroup.LayoutParams lp = itemHolder.itemView.getLayoutParams();
                    if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) lp;
                        params.width = rightWidth;
                        params.leftMargin = (int) ResourceUtils.getDimension(R.dimen.padding_14);
                    }
                }
            }

            @NonNull
            @Override
            public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int position) {
                // Positions 0, 3, 6 and so on get the larger layout and the TYPE_LARGER binding.
                // All other positions get the smaller one.
                if (position % 3 == 0) {
                    return new AdItemHolder(parent, R.layout.item_welfare_discount_larger, AdItemHolder.TYPE_LARGER);
                }

                return new AdItemHolder(parent, R.layout.item_welfare_discount_smaller, AdItemHolder.TYPE_SMALLER);
            }

        });
    }

    @Override
    public void bind(ViewWelfareRebateBinding binding, int position, Object data) {
        // Ignores null or non-WelfareBean data, leaving the previous title and items in place.
        if (data != null && data instanceof WelfareBean) {
            binding.setTitle(new TitleBean("折扣专区", "折扣甩卖，错过再无"));
            WelfareBean welfareBean = (WelfareBean) data;
            if (rebateAdapter != null)
                rebateAdapter.setData(welfareBean.getAdvertisements());
        }
    }

}
