/*
 * Binds a banner row that cycles through ad images in a BannerView. Ads come from either a
 * CountedData item or a WelfareBean's advertisement list and are kept in the ads field.
 * onItemClick later indexes that field by the clicked position to build an AdClickListener tagged
 * with the source name given at construction. Images load from the advertisement image prefix with
 * a 6 dp corner radius.
 */
package app.home.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sw.ugames.bean.AdBean;
import com.sw.ugames.bean.WelfareBean;
import com.sw.ugames.ui.view.BannerView;

import app.framework.base.list.adapter.BaseRecyclerAdapter;
import app.util.DensityUtil;
import app.common.UrlConfig;
import app.databinding.ItemAppBannerBinding;
import app.image.loader.ImageLoader;
import app.ui.common.CountedData;
import app.base.tab.AdClickListener;

import java.util.List;

public class BannerHolder extends BaseRecyclerAdapter.BaseViewHolder2<ItemAppBannerBinding> implements BannerView.BannerListener, AdapterView.OnItemClickListener {
    /**
     * Last bound list. Click handling reads it by position, so it has to match the list given to
     * the banner's adapter.
     */
    public List<AdBean> ads;
    public TextView[] tagViews;
    private String sourceName;

    public BannerHolder(ViewGroup viewGroup, int layoutId, String sourceName) {
        super(viewGroup, layoutId);
        this.sourceName = sourceName;
    }

    @Override
    public void loadImage(ImageView imageView, String url) {
        ImageLoader.loadRoundedRadius(imageView, UrlConfig.advertisementImgPrefix + url, DensityUtil.dpToPx(6.0F));
    }


    @Override
    public void onBannerClick(AdBean data) {

    }

    @Override
    public void bind(ItemAppBannerBinding binding, int position, Object item) {
        if (item instanceof CountedData) {
            // An item that is neither CountedData nor WelfareBean keeps the ads from the previous
            // bind.
            ads = (List<AdBean>) ((CountedData) item).getData();
        } else if (item instanceof WelfareBean) {
            ads = ((WelfareBean) item).getAdvertisements();
        }
        if (ads != null && ads.size() > 0) {
            binding.getRoot().setVisibility(View.VISIBLE);
            binding.banner.setAdapter(new BannerView.BannerAdapter(context, ads, this, this));
        } else {
            // With no ads the whole row is hidden; a later bind with ads makes it visible again.
            binding.getRoot().setVisibility(View.GONE);
        }
        // Applied on every bind, including when the row is hidden.
        binding.banner.setTransformAnim(true);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Unlike BannerTagHolder's call, this passes a fifth argument, false, to AdClickListener.
        new AdClickListener(view.getContext(), ads.get(position), sourceName, position, false).onClick(view);
    }
}
