/*
 * Binds one gathered-games icon row by handing the item, as a string, to the layout's iconText
 * variable.
 */
package app.home.ads;

import android.view.ViewGroup;

import app.databinding.MainSubGatherIconBinding;
import app.framework.base.list.adapter.BaseRecyclerAdapter;

/**
 * One icon of a gathered-games card: the icon's address, which the layout shows.
 */
public class GatherIconHolder extends BaseRecyclerAdapter.BaseViewHolder2<MainSubGatherIconBinding> {
    public GatherIconHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }

    @Override
    public void bind(MainSubGatherIconBinding binding, int position, Object item) {
        // Items must be strings; any other type throws ClassCastException here.
        binding.setIconText((String) item);
    }
}
