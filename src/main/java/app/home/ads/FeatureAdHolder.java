/*
 * Binds a featured-ad module whose data is a HomeBean inside a CountedData item. The first p3
 * banner fills a rounded header image with up to two type-tag icons. The first p3 icon ad fills a
 * cover card with title, description and an action label, and the remaining icon ads go to a
 * four-column AdGridAdapter grid. createClickListener builds every click listener under one fixed
 * source name, and the module title comes from ModuleTitleHolder for ad position 3. Whether the
 * row is visible depends only on the banner list.
 */
package app.home.ads;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.sw.ugames.bean.AdBean;
import com.sw.ugames.bean.HomeBean;

import app.framework.base.list.adapter.BaseRecyclerAdapter;
import app.common.UrlConfig;
import app.databinding.CommendItemBinding;
import app.image.loader.ImageLoader;
import app.ui.common.CountedData;
import app.base.tab.AdGridAdapter;
import app.base.tab.AdClickListener;
import app.game.AdTypeRegistry;

import java.util.List;

public class FeatureAdHolder extends BaseRecyclerAdapter.BaseViewHolder2<CommendItemBinding> {
    public ModuleTitleHolder titleHolder;

    public FeatureAdHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        titleHolder = new ModuleTitleHolder(binding.titleBinding, ModuleCache.POSITION_TOP);
        // Four columns. Fixed size and disabled nested scrolling let the grid sit inside the outer
        // list without scrolling on its own.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
    }

    private AdClickListener createClickListener(AdBean model) {
        // Every listener built here passes position 0, including the ones for the cover ad.
        return new AdClickListener(binding.recyclerView.getContext(), model, "广告模块3", 0);
    }

    @Override
    public void bind(CommendItemBinding binding, int position, Object item) {
        // The title is bound before the type check, so it runs for any item.
        titleHolder.bind(binding.titleBinding, 3, item);
        if (item instanceof CountedData) {
            // Unchecked cast: the CountedData here must carry a HomeBean.
            HomeBean home = (HomeBean) ((CountedData) item).getData();
            List<AdBean> banners = home.getP3Banner();
            // No banners hides the whole row even when icon ads exist.
            if (banners == null || banners.isEmpty()) {
                binding.getRoot().setVisibility(View.GONE);
            } else {
                binding.getRoot().setVisibility(View.VISIBLE);
                if (banners != null && banners.size() > 0) {
                    // Only the first banner is used; later banners are ignored.
                    AdBean banner = banners.get(0);
                    ImageLoader.loadRounded(binding.avatarImage, UrlConfig.advertisementImgPrefix + banner.getPicUrl());
                    binding.avatarImage.setOnClickListener(createClickListener(banner));
                    binding.actionButton.setOnClickListener(createClickListener(banner));
                    bindTagIcons(banner);
                }
                List<AdBean> ads = home.getP3Icon();
                if (ads != null) {
                    if (ads.size() > 0) {
                        AdBean ad = ads.get(0);
                        ImageLoader.loadPlaceholder(binding.coverImage, UrlConfig.advertisementImgPrefix + ad.getPicUrl());
                        binding.moreText.setText(ad.getTitle());
                        binding.subtitleView.setText(ad.getAdDesc());
                        binding.rootLayout.setOnClickListener(createClickListener(ad));
                        // The label's listener is cleared first so a recycled view drops one left
                        // by an earlier H5 ad. Only the H5 branch sets it again, which also makes
                        // the label clickable again.
                        binding.titleView.setOnClickListener(null);
                        binding.titleView.setClickable(false);
                        if (ad.isH5()) {
                            binding.titleView.setText("开玩");
                            binding.titleView.setOnClickListener(createClickListener(ad));
                        } else if(ad.isApp()){
                            binding.titleView.setText("下载");
                        } else {
                            binding.titleView.setText("查看");
                        }
                    }
                    // The first icon ad is the cover card, so the grid gets ads from index 1 on.
                    // For example, three ads give a grid of two, starting at position 1.
                    if (ads.size() > 1) {
                        binding.recyclerView.setAdapter(new AdGridAdapter(context, ads.subList(1, ads.size()), "广告模块3", 1));
                        binding.recyclerView.setFocusable(false);
                        binding.recyclerView.setFocusableInTouchMode(false);
                    }
                }
            }
        }
    }

    /**
     * Same tag logic as the comment cards, aimed at the left and right icons. With one type id
     * only the right icon is hidden, and ids missing from AdTypeRegistry leave their icon
     * unchanged.
     */
    private void bindTagIcons(AdBean data) {
        ImageView[] tagViews = new ImageView[]{binding.leftIcon, binding.rightIcon};
        if (!TextUtils.isEmpty(data.getAdTypeId())) {
            String[] types;
            if (data.getAdTypeId().contains(",")) {
                types = data.getAdTypeId().split(",");
            } else {
                types = new String[]{data.getAdTypeId()};
            }
            for (int i = 0; i < Math.min(types.length, 2); i++) {
                String adType = types[i];
                HomeBean.AdType type = AdTypeRegistry.INSTANCE.getAdTypes().get(adType);
                if (type != null) {
                    ImageView tagView = tagViews[i];
                    tagView.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(tagView.getContext(), tagView, type.getFullPath());
                }
            }
            if (types.length < 2) {
                for (int j = types.length; j > 0; j--) {
                    tagViews[j].setVisibility(View.GONE);
                }
            }
        } else {
            // A null or empty type id hides both icons.
            for (ImageView imageView : tagViews) {
                imageView.setVisibility(View.GONE);
            }
        }
    }

}
