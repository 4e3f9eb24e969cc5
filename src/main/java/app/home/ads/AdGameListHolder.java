/*
 * Binds one home-list row that holds a horizontally scrolling list of ads. The constructor builds
 * the title holder for the top module position and a horizontal layout manager once, and each bind
 * either hides the row or fills it from the ad list carried in a CountedData item. The title comes
 * from ModuleTitleHolder for ad position 1, and GameAdapter draws each ad cell.
 */
package app.home.ads;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sw.ugames.bean.AdBean;

import app.framework.base.list.adapter.BaseRecyclerAdapter;
import app.databinding.ItemMainLikesBinding;
import app.ui.common.CountedData;

import java.util.List;

public class AdGameListHolder extends BaseRecyclerAdapter.BaseViewHolder2<ItemMainLikesBinding> {
    public ModuleTitleHolder titleHolder;

    public AdGameListHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        titleHolder = new ModuleTitleHolder(binding.titleBar, ModuleCache.POSITION_TOP);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void bind(ItemMainLikesBinding binding, int position, Object item) {
        if (item instanceof CountedData) {
            // Unchecked cast: the CountedData must carry a list of AdBean. Any other item type
            // leaves the row as it was.
            List<AdBean> ads = (List<AdBean>) ((CountedData) item).getData();
            // The row is hidden when there are no ads and shown again when ads are bound.
            if (ads == null || ads.isEmpty()) {
                binding.getRoot().setVisibility(View.GONE);
            } else {
                binding.getRoot().setVisibility(View.VISIBLE);
                // Ad position 1 selects this module's title from the top-position entries in
                // ModuleCache.
                titleHolder.bind(binding.titleBar, 1, item);
                binding.recyclerView.setAdapter(new GameAdapter(context, ads, "广告模块1"));
                // Focus is turned off so the nested horizontal list cannot take focus inside the
                // outer list.
                binding.recyclerView.setFocusable(false);
                binding.recyclerView.setFocusableInTouchMode(false);
            }
        }
    }
}
