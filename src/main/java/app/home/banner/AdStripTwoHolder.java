/*
 * Shows an ad module as a horizontal row of download cards under a header. The constructor creates
 * the header helper and the horizontal layout manager. Each bind binds the header, then either
 * hides the row for an empty list or installs a fresh inner adapter of AdCardHolder cells.
 */
package app.home.banner;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sw.ugames.R;
import com.sw.ugames.bean.AdBean;

import app.framework.base.list.adapter.BaseRecyclerAdapter;

import app.databinding.AppItemBinding;
import app.home.ads.ModuleCache;
import app.home.ads.ModuleTitleHolder;
import app.ui.common.CountedData;

import java.util.List;

/**
 * 广告模块2：横排视图
 */
public class AdStripTwoHolder extends BaseRecyclerAdapter.BaseViewHolder2<AppItemBinding> {
    public ModuleTitleHolder exposure;

    public AdStripTwoHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        exposure = new ModuleTitleHolder(mBinding.headerLayout, ModuleCache.POSITION_BOTTOM);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void bind(AppItemBinding binding, int position, Object item) {
        if (item instanceof CountedData) {
            CountedData self = (CountedData) item;

            // In this holder the header is bound before the emptiness check, so it is refreshed
            // even when the row ends up hidden.
            exposure.bind(binding.headerLayout, 19, item);

            List<AdBean> ads = (List<AdBean>) self.getData();
            // No ads hides the whole row; otherwise the row is made visible again for reused holders.
            if (ads == null || ads.isEmpty()) {
                binding.getRoot().setVisibility(View.GONE);
                return;
            }
            binding.getRoot().setVisibility(View.VISIBLE);

            // A fresh adapter is created per bind. Its factory checks the item at index viewType
            // and returns null for anything that is not an AdBean. Each cell carries the module's
            // fixed source tag.
            binding.recyclerView.setAdapter(new BaseRecyclerAdapter<AdBean, BaseRecyclerAdapter.BaseViewHolder2>(mContext, ads) {
                @Override
                public BaseViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
                    if (getItem(viewType) instanceof AdBean) {
                        return new AdCardHolder(parent, R.layout.item_app_sub_2, "广告模块2");
                    }
                    return null;
                }
            });
            binding.recyclerView.setFocusable(false);
            binding.recyclerView.setFocusableInTouchMode(false);
        }
    }
}
