/*
 * Binds a module whose CountedData holds a list of AdBean into a single horizontal row, with the
 * header bound through ModuleTitleHolder using the constant 22. Each item becomes an AdTagHolder
 * that receives the header's current title text as its module name, which it passes to the game
 * list it opens.
 */
package app.home.banner;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.ugames.R;
import com.sw.ugames.bean.AdBean;

import app.framework.base.list.adapter.BaseRecyclerAdapter;
import app.databinding.ItemAppBinding4;
import app.home.ads.ModuleCache;
import app.home.ads.ModuleTitleHolder;
import app.ui.common.CountedData;

import java.util.List;

public class AdRowHolder extends BaseRecyclerAdapter.BaseViewHolder<ItemAppBinding4> {

    public ModuleTitleHolder tracker = new ModuleTitleHolder(binding.header, ModuleCache.POSITION_BOTTOM);

    public AdRowHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }

    @Override
    public void bind(ItemAppBinding4 binding, int position, Object item) {
        tracker.bind(binding.header, 22, item);
        final List<AdBean> banners = (List<AdBean>) ((CountedData) item).getData();
        // An empty list hides the row. The list must not be null, since isEmpty is called on it
        // directly.
        if (banners.isEmpty()) {
            binding.getRoot().setVisibility(View.GONE);
            return;
        }
        binding.getRoot().setVisibility(View.VISIBLE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL, false));
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter(context, banners) {
            @Override
            public BaseRecyclerAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // The title is read when each item holder is created, not when the row is bound.
                return new AdTagHolder(parent, R.layout.item_app_sub_5, AdRowHolder.this.tracker.getTitleText());
            }
        };
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setFocusable(false);
        binding.recyclerView.setFocusableInTouchMode(false);
    }

}
