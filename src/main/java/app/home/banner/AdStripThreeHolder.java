/*
 * Shows an ad module as a horizontal row of reservable ads under a header. The layout manager and
 * header helper are made once in the constructor. Each bind unwraps the CountedData list and
 * either hides the row or binds the header and a fresh inner adapter of AdOrderHolder cells.
 */
package app.home.banner;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sw.ugames.R;
import com.sw.ugames.bean.AdBean;

import app.framework.base.list.adapter.BaseRecyclerAdapter;

import app.databinding.ItemAppBinding2;
import app.home.ads.ModuleCache;
import app.home.ads.ModuleTitleHolder;
import app.ui.common.CountedData;

import java.util.List;

/**
 * 广告模块3：横排视图
 */
public class AdStripThreeHolder extends BaseRecyclerAdapter.BaseViewHolder2<ItemAppBinding2> {
    public ModuleTitleHolder exposure;

    public AdStripThreeHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        exposure = new ModuleTitleHolder(mBinding.header, ModuleCache.POSITION_BOTTOM);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void bind(ItemAppBinding2 binding, int position, Object item) {
        if (item instanceof CountedData) {
            CountedData self = (CountedData) item;

            List<AdBean> ads = (List<AdBean>) self.getData();
            // A null or empty list hides the row and returns before the header is bound. A
            // non-empty list sets the row visible again, which matters when a holder that hid an
            // empty module is reused.
            if (ads == null || ads.isEmpty()) {
                binding.getRoot().setVisibility(View.GONE);
                return;
            }

            binding.getRoot().setVisibility(View.VISIBLE);
            exposure.bind(binding.header, 20, item);

            // The inner adapter is replaced on every bind. Its factory checks the item at index
            // viewType and returns null unless that item is an AdBean.
            binding.recyclerView.setAdapter(new BaseRecyclerAdapter<AdBean, BaseRecyclerAdapter.BaseViewHolder2>(mContext, ads) {
                @Override
                public BaseViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
                    if (getItem(viewType) instanceof AdBean) {
                        return new AdOrderHolder(parent, R.layout.item_app_sub_3, "广告模块3");
                    }
                    return null;
                }
            });
            binding.recyclerView.setFocusable(false);
            binding.recyclerView.setFocusableInTouchMode(false);
        }
    }
}
