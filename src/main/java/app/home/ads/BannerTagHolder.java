/*
 * Binds a rotating banner of ads like BannerHolder, and also shows up to two type tags for the ad
 * the banner reports. Ads come from a CountedData item or a WelfareBean and are stored in ads,
 * which onItemClick indexes by the clicked position. When the banner calls onBannerClick, bindTags
 * splits the ad's comma-separated type id into at most two integers. It uses each integer as an
 * index into GameBean's tag name and tag icon arrays and fills tagViews in order. tagViews must
 * hold at least two views before that callback runs.
 */
package app.home.ads;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sw.ugames.bean.AdBean;
import com.sw.ugames.bean.GameBean;
import com.sw.ugames.bean.WelfareBean;
import com.sw.ugames.ui.view.BannerView;

import app.framework.base.list.adapter.BaseRecyclerAdapter;
import app.common.UrlConfig;
import app.databinding.ItemBannerWheelBinding;
import app.image.loader.ImageLoader;
import app.ui.common.CountedData;
import app.base.tab.AdClickListener;

import java.util.Arrays;
import java.util.List;

public class BannerTagHolder extends BaseRecyclerAdapter.BaseViewHolder2<ItemBannerWheelBinding> implements BannerView.BannerListener, AdapterView.OnItemClickListener {
    public List<AdBean> ads;
    public TextView[] tagViews;
    private final String sourceName;

    public BannerTagHolder(ViewGroup viewGroup, int layoutId, String source) {
        super(viewGroup, layoutId);
        this.sourceName = source;
    }

    @Override
    public void loadImage(ImageView imageView, String url) {
        ImageLoader.loadRounded(imageView, UrlConfig.advertisementImgPrefix + url);
    }


    @Override
    public void onBannerClick(AdBean ad) {
        bindTags(ad);
    }

    @Override
    public void bind(ItemBannerWheelBinding binding, int position, Object item) {
        if (item instanceof CountedData) {
            // Unchecked cast: the CountedData must carry a list of AdBean. Other item types keep
            // the previous ads.
            ads = (List<AdBean>) ((CountedData) item).getData();
        } else if (item instanceof WelfareBean) {
            ads = ((WelfareBean) item).getAdvertisements();
        }
        if (ads != null && ads.size() > 0) {
            binding.getRoot().setVisibility(View.VISIBLE);
            binding.banner.setAdapter(new BannerView.BannerAdapter(context, ads, this, this));
        } else {
            binding.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position indexes the ads stored by the latest bind.
        new AdClickListener(view.getContext(), ads.get(position), sourceName, position).onClick(view);
    }

    private void bindTags(AdBean data) {
        // A null or empty type id hides every tag view and stops.
        if (TextUtils.isEmpty(data.getAdTypeId())) {
            for (int i = 0; i < tagViews.length; i++) {
                tagViews[i].setVisibility(View.GONE);
            }
            return;
        }
        String[] types;
        // For example, "3,7,9" splits into three parts and the copy below keeps "3" and "7". A
        // single id such as "5" becomes a one-element array.
        if (data.getAdTypeId().contains(",")) {
            types = data.getAdTypeId().split(",");
        } else {
            types = new String[]{data.getAdTypeId()};
        }
        if (types.length > 2) {
            types = Arrays.copyOf(types, 2);
        }
        for (int i = 0; i < types.length; i++) {
            try {
                String type = types[i];
                // A part that is not an integer is logged, and its slot is left untouched because
                // parsing fails before the view is read.
                int typeId = Integer.parseInt(type);
                TextView tagView = tagViews[i];
                tagView.setVisibility(View.VISIBLE);
                tagView.setText(GameBean.tagNames[typeId]);
                tagView.setBackgroundResource(GameBean.tagIcons[typeId]);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        if (types.length < 2) {
            // hide the tag views left unused
            for (int j = types.length; j < 2; j++) {
                tagViews[j].setVisibility(View.GONE);
            }
        }
    }

}
