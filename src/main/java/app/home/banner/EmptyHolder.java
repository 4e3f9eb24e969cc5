/*
 * Placeholder holder that inflates the given layout and binds nothing, so the row shows the layout
 * exactly as inflated.
 */
package app.home.banner;

import android.view.ViewGroup;

import app.framework.base.list.adapter.BaseRecyclerAdapter;
import app.databinding.ItemAllGameTitleBinding;

public class EmptyHolder extends BaseRecyclerAdapter.BaseViewHolder<ItemAllGameTitleBinding> {
    public EmptyHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }

    @Override
    public void bind(ItemAllGameTitleBinding binding, int position, Object item) {

    }
}
