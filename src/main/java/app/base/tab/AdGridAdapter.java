/*
 * Binds each ad in the list to a grid cell through data binding and gives the cell a click
 * listener that receives the ad, the source tag and the ad's index counted across the whole feed
 * rather than this grid alone.
 */
package app.base.tab;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.sw.ugames.R;
import com.sw.ugames.bean.AdBean;

import app.databinding.AdGridItemBinding;

import app.framework.base.list.adapter.BaseRecyclerAdapter;

import java.util.List;

public class AdGridAdapter extends BaseRecyclerAdapter {

    public String sourceTag;
    public int indexOffset; // 索引偏移量

    public AdGridAdapter(Context context, List datas, String sourceTag, int indexOffset) {
        super(context, datas);
        this.sourceTag = sourceTag;
        this.indexOffset = indexOffset;
    }

    @Override
    public BaseViewHolder2<AdGridItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AdViewHolder(parent, R.layout.item_ad_grid);
    }

    public class AdViewHolder extends BaseViewHolder2<AdGridItemBinding> {

        public AdViewHolder(ViewGroup parent, int layout) {
            super(parent, layout);
        }

        @Override
        public void bind(AdGridItemBinding binding, int position, Object o) {
            AdBean bean = (AdBean) AdGridAdapter.this.getItem(position);
            binding.setAd(bean);
            View itemView = this.itemView;
            // The reported index adds indexOffset to the adapter position, so with an offset of 8
            // the first cell here reports 8.
            itemView.setOnClickListener(new AdClickListener(itemView.getContext(), bean,
                    sourceTag, position + indexOffset));
        }

    }

}
