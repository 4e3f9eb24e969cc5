/*
 * Shows one ad module as a horizontally scrolling row under a header. The constructor creates the
 * header helper and the horizontal layout manager once. Each bind unwraps the CountedData list,
 * hides an empty module, binds the header, and installs a fresh inner adapter that makes one
 * AdBannerHolder per ad.
 */
package app.home.banner;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sw.ugames.R;
import com.sw.ugames.bean.AdBean;

import app.framework.base.list.adapter.BaseRecyclerAdapter;

import app.databinding.ItemAppBinding;
import app.home.ads.ModuleCache;
import app.home.ads.ModuleTitleHolder;
import app.ui.common.CountedData;

import java.util.List;

/**
 * 广告模块1：横排视图
 */
public class AdStripOneHolder extends BaseRecyclerAdapter.BaseViewHolder2<ItemAppBinding> {
    /**
     * Header helper for the module, bound to the bottom module position.
     */
    public ModuleTitleHolder exposure;

    public AdStripOneHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        exposure = new ModuleTitleHolder(mBinding.header, ModuleCache.POSITION_BOTTOM);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void bind(ItemAppBinding binding, int position, Object item) {
        // An item that is not CountedData leaves the view exactly as it was.
        if (item instanceof CountedData) {
            CountedData self = (CountedData) item;

            List<AdBean> ads = (List<AdBean>) self.getData();
            // An empty module hides its root view and skips the header binding. A module with ads
            // makes the root visible again after reuse.
            if (ads == null || ads.isEmpty()) {
                binding.getRoot().setVisibility(View.GONE);
                return;
            }
            binding.getRoot().setVisibility(View.VISIBLE);

            exposure.bind(binding.header, 18, item);

            // A new adapter is built on each bind. Its factory looks up the item at index viewType
            // and returns null for anything that is not an AdBean. Each cell gets the module's
            // fixed source tag.
            binding.recyclerView.setAdapter(new BaseRecyclerAdapter<AdBean, BaseRecyclerAdapter.BaseViewHolder2>(mContext, ads) {
                @Override
                public BaseViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
                    if (getItem(viewType) instanceof AdBean) {
                        return new AdBannerHolder(parent, R.layout.item_app_sub_1, "广告模块1");
                    }
                    return null;
                }
            });
            binding.recyclerView.setFocusable(false);
            binding.recyclerView.setFocusableInTouchMode(false);
        }
    }
}
