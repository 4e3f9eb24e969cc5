/*
 * Draws the cards of the hot-game row, one per AdBean. Each HotGameHolder shows the title and a
 * rounded cover image and sets an action label by whether the ad is H5, app or banner. bindTags
 * then loads up to two type icons from AdTypeRegistry into the iconViews pair and attaches the
 * whole-card AdClickListener. The source name from the constructor goes into every click listener.
 */
package app.home.ads;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sw.ugames.R;
import com.sw.ugames.bean.AdBean;
import com.sw.ugames.bean.HomeBean;

import app.framework.base.list.adapter.BaseRecyclerAdapter;
import app.common.UrlConfig;
import app.databinding.MainHotGameItemBinding;
import app.image.loader.ImageLoader;
import app.base.tab.AdClickListener;
import app.game.AdTypeRegistry;

import java.util.List;

public class HotGameAdapter extends BaseRecyclerAdapter {
    public String sourceName;

    public HotGameAdapter(Context context, String sourceName) {
        super(context);
        this.sourceName = sourceName;
    }

    public HotGameAdapter(Context context, List mData, String sourceName) {
        super(context, mData);
        this.sourceName = sourceName;
    }

    @Override
    public BaseViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HotGameHolder(parent, R.layout.item_main_hot_game);
    }


    public class HotGameHolder extends BaseViewHolder2<MainHotGameItemBinding> {
        public ImageView[] iconViews;
        /**
         * Number of tag slots; it matches the two views in iconViews.
         */
        public int maxCount = 2;

        public HotGameHolder(ViewGroup parent, int itemId) {
            super(parent, itemId);
            iconViews = new ImageView[]{binding.imageIcon, binding.imageBadge};
        }

        @Override
        public void bind(MainHotGameItemBinding binding, int position, Object item) {
            // Unchecked cast: every item in this adapter must be an AdBean.
            AdBean ad = (AdBean) item;
            binding.textTitle.setText(ad.getTitle());
            ImageLoader.loadRounded(binding.imageCover, UrlConfig.advertisementImgPrefix + ad.getPicUrl());
            // Also sets the card's click listener, so it must run on every bind.
            bindTags(ad, position);
            if (ad.isH5()) {
                binding.textDesc.setText("开玩");
            } else if(ad.isApp()){
                binding.textDesc.setText("下载");
            } else if(ad.isBanner()){
                binding.textDesc.setText("查看");
            }
        }

        public void bindTags(AdBean data, int position) {
            if (!TextUtils.isEmpty(data.getAdTypeId())) {
                String[] types;
                if (data.getAdTypeId().contains(",")) {
                    // For example, "4,8,2" gives three ids, and the loop below uses only the first
                    // two.
                    types = data.getAdTypeId().split(",");
                } else {
                    types = new String[]{data.getAdTypeId()};
                }

                // An id missing from the registry leaves its slot unchanged.
                for (int i = 0; i < Math.min(types.length, maxCount); i++) {
                    String adType = types[i];
                    HomeBean.AdType type = AdTypeRegistry.INSTANCE.getAdTypes().get(adType);
                    if (type != null) {
                        ImageView tagView = iconViews[i];
                        tagView.setVisibility(View.VISIBLE);
                        ImageLoader.loadImage(tagView.getContext(), tagView, type.getFullPath());
                    }
                }

                if (types.length < maxCount) {
                    // For one type id, j starts at 1 and hides only the badge slot.
                    for (int j = types.length; j > 0; j--) {
                        iconViews[j].setVisibility(View.GONE);
                    }
                }
            } else {
                // A null or empty type id hides both icons.
                for (ImageView imageView : iconViews) {
                    imageView.setVisibility(View.GONE);
                }
            }
            // Runs after the tag branches, so every card gets a click listener whether or not it
            // has tags. The listener uses the position passed in.
            itemView.setOnClickListener(new AdClickListener(binding.imageIcon.getContext(), data, sourceName, position));
        }
    }
}
