/*
 * Binds the hot-game row: a horizontal list fed by HotGameAdapter, with a module title above it.
 * The constructor creates the layout manager and title holder once. Each bind takes the ad list
 * from a CountedData item and hides the row when it is empty. Otherwise it sets the title for ad
 * position 2 and a new adapter under a fixed source name.
 */
package app.home.ads;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sw.ugames.bean.AdBean;

import app.framework.base.list.adapter.BaseRecyclerAdapter;
import app.databinding.ItemMainHotBinding;
import app.ui.common.CountedData;

import java.util.List;

public class HotGameListHolder extends BaseRecyclerAdapter.BaseViewHolder2<ItemMainHotBinding> {
    public ModuleTitleHolder titleHolder;

    public HotGameListHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        titleHolder = new ModuleTitleHolder(binding.headerView, ModuleCache.POSITION_TOP);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.hotList.setLayoutManager(layoutManager);
    }

    @Override
    public void bind(ItemMainHotBinding binding, int position, Object item) {
        if (item instanceof CountedData) {
            // Unchecked cast: the CountedData must carry a list of AdBean.
            List<AdBean> ads = (List<AdBean>) ((CountedData) item).getData();
            // Empty data hides the whole row; non-empty data shows it again.
            if (ads == null || ads.isEmpty()) {
                binding.getRoot().setVisibility(View.GONE);
            } else {
                binding.getRoot().setVisibility(View.VISIBLE);
                // Ad position 2 selects this module's title from the top-position entries in
                // ModuleCache.
                titleHolder.bind(binding.headerView, 2, item);
                binding.hotList.setAdapter(new HotGameAdapter(context, ads, "广告模块2"));
                binding.hotList.setFocusable(false);
                // Focus is disabled so the horizontal list cannot take focus inside the outer
                // list.
                binding.hotList.setFocusableInTouchMode(false);
            }
        }
    }
}
