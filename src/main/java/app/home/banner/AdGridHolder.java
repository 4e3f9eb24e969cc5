/*
 * Binds a home-screen module whose data is a CountedData wrapping a list of AdBean. The module
 * header is bound through a ModuleTitleHolder, and the ads are laid out in a horizontal grid whose
 * inner adapter creates one AdItemHolder per ad. A null or empty list hides the whole row and
 * returns before any layout manager or adapter is set.
 */
package app.home.banner;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.ugames.R;
import com.sw.ugames.bean.AdBean;

import app.framework.base.list.adapter.BaseRecyclerAdapter;
import app.databinding.ItemAppBinding3;
import app.home.ads.ModuleCache;
import app.home.ads.ModuleTitleHolder;
import app.ui.common.CountedData;

import java.util.List;

public class AdGridHolder extends BaseRecyclerAdapter.BaseViewHolder<ItemAppBinding3> {

    /**
     * Created during field initialisation, after the superclass constructor has run, so it relies
     * on binding already being set there; bind below reuses it for the same header view.
     */
    public ModuleTitleHolder tracker = new ModuleTitleHolder(binding.appHeader, ModuleCache.POSITION_BOTTOM);


    public AdGridHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }

    @Override
    public void bind(ItemAppBinding3 binding, final int position, final Object bean) {
        if (bean instanceof CountedData) {
            CountedData data = (CountedData) bean;
            // The header is bound with the constant 21 and the wrapper itself before the list is
            // checked.
            tracker.bind(binding.appHeader, 21, bean);
            List<AdBean> ads = ((List<AdBean>) data.getData());
            if (ads == null || ads.isEmpty()) {
                binding.getRoot().setVisibility(View.GONE);
                return;
            }
            binding.getRoot().setVisibility(View.VISIBLE);

            // span count: one row per ad, at most three
            int size = 3;
            if (ads == null || ads.isEmpty()) {
                size = 1;
            } else {
                if (ads.size() < 3) {
                    size = ads.size();
                }
            }
            GridLayoutManager layoutManager = new GridLayoutManager(context, size, RecyclerView.HORIZONTAL, false);
            binding.appList.setLayoutManager(layoutManager);
            // A fresh adapter is built on every bind, so a recycled holder replaces whatever list
            // it showed before.
            BaseRecyclerAdapter adapter = new BaseRecyclerAdapter(context, ads) {
                @Override
                public BaseRecyclerAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    if (getItem(viewType) instanceof AdBean) {
                        return new AdItemHolder(parent, R.layout.item_app_sub_4, "广告模块4");
                    } else {
                        return null;
                    }
                }
            };
            binding.appList.setAdapter(adapter);
            binding.appList.setFocusable(false);
            binding.appList.setFocusableInTouchMode(false);
        }

    }
}
