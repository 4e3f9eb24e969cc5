/*
 * Shows the limited-time high-rebate section. Ads from the WelfareBean given to bind are laid out
 * in a three-column vertical grid, and each ad uses a CountdownAdHolder.
 */
package app.welfare.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sw.ugames.R;
import com.sw.ugames.bean.WelfareBean;
import com.sw.ugames.ui.square.bean.TitleBean;

import androidx.annotation.NonNull;

import app.databinding.ViewWelfareRebateBinding;
import app.welfare.ui.item.CountdownAdHolder;
import app.framework.base.list.adapter.BaseRecyclerAdapter;
import app.framework.base.list.adapter.BaseRecyclerAdapter.BaseViewHolder2;
import app.util.DensityUtil;

/**
 * 限时高返
 */

public class RebateSectionHolder extends BaseViewHolder2<ViewWelfareRebateBinding> {

    public BaseRecyclerAdapter rebateAdapter;

    public RebateSectionHolder(ViewGroup parent) {
        super(parent, R.layout.view_welfare_rebate);
        setupList(parent);
    }

    private void setupList(View parent) {
        // Three columns per row, scrolling vertically.
        LinearLayoutManager manager = new GridLayoutManager(parent.getContext(), 3);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // Adds 12dp on the left and right and 15dp below the last row, with no top padding.
        binding.recyclerView.setPadding(DensityUtil.dpToPx(12.0F), 0, DensityUtil.dpToPx(12.0F), DensityUtil.dpToPx(15.0F));
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(rebateAdapter = new BaseRecyclerAdapter(itemView.getContext()) {
            @NonNull
            @Override
            public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int position) {
                // Every item uses the same layout and holder, so no view-type split is needed.
                return new CountdownAdHolder(parent, R.layout.item_welfare_rebate);
            }
        });
    }

    @Override
    public void bind(ViewWelfareRebateBinding binding, int position, Object data) {
        // Non-WelfareBean or null data is skipped, and the earlier content stays.
        if (data != null && data instanceof WelfareBean) {
            binding.setTitle(new TitleBean("限时高返", "限时高返，机会难得"));
            WelfareBean welfareBean = (WelfareBean) data;
            if (rebateAdapter != null)
                rebateAdapter.setData(welfareBean.getAdvertisements());
        }
    }

}
