/*
 * Shows at most two comment-style ad cards. getItemCount caps the base count at two. Each
 * CommentGameHolder reads its AdBean from the adapter by position, loads a rounded icon, and fills
 * in the title and description. It picks an action label by whether the ad is H5, app or neither,
 * and wires clicks through AdClickListener with the constructor's source name. Tag images come
 * from AdTypeRegistry, looked up by each comma-separated type id.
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
import app.databinding.ItemMainCommentGameBinding;
import app.image.loader.ImageLoader;
import app.base.tab.AdClickListener;
import app.game.AdTypeRegistry;

import java.util.List;

public class CommentGameAdapter extends BaseRecyclerAdapter {

    private String sourceName;

    public CommentGameAdapter(Context context, List mData, String source) {
        super(context, mData);
        this.sourceName = source;
    }

    @Override
    public BaseViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommentGameHolder(parent, R.layout.item_main_comment_game);
    }

    @Override
    public int getItemCount() {
        // For example, five items report 2 and one item reports 1.
        return super.getItemCount() <= 2 ? super.getItemCount() : 2;
    }

    public class CommentGameHolder extends BaseViewHolder2<ItemMainCommentGameBinding> {
        public ImageView[] tagViews;
        /**
         * Number of tag slots; it matches the two views in tagViews.
         */
        public int maxCount = 2;

        public CommentGameHolder(ViewGroup parent, int itemId) {
            super(parent, itemId);
            tagViews = new ImageView[]{binding.firstImage, binding.secondImage};
        }

        @Override
        public void bind(ItemMainCommentGameBinding binding, int position, Object item) {
            // Reads from the adapter by position rather than using the passed item.
            AdBean ad = (AdBean) CommentGameAdapter.this.getItem(position);
            ImageLoader.loadRounded(binding.iconImage, UrlConfig.advertisementImgPrefix + ad.getPicUrl());
            bindTags(ad);
            binding.scoreText.setText(ad.getTitle());
            binding.commentText.setText(ad.getAdDesc());
            if (ad.isH5()) {
                binding.nameText.setText("开玩");
                // Only the H5 branch sets a listener on the label. App and other ads rely on the
                // whole-card listener set below.
                binding.nameText.setOnClickListener(new AdClickListener(itemView.getContext(), ad, sourceName, position));
            } else if(ad.isApp()){
                binding.nameText.setText("下载");
            } else {
                binding.nameText.setText("查看");
            }
            itemView.setOnClickListener(new AdClickListener(itemView.getContext(), ad, sourceName, position));
        }

        public void bindTags(AdBean data) {
            if (!TextUtils.isEmpty(data.getAdTypeId())) {
                String[] types;
                if (data.getAdTypeId().contains(",")) {
                    types = data.getAdTypeId().split(",");
                } else {
                    types = new String[]{data.getAdTypeId()};
                }
                // Shows at most maxCount tags. An id missing from the registry leaves its slot
                // unchanged.
                for (int i = 0; i < Math.min(types.length, maxCount); i++) {
                    String adType = types[i];
                    HomeBean.AdType type = AdTypeRegistry.INSTANCE.getAdTypes().get(adType);
                    if (type != null) {
                        ImageView tagView = tagViews[i];
                        tagView.setVisibility(View.VISIBLE);
                        ImageLoader.loadImage(tagView.getContext(), tagView, type.getFullPath());
                    }
                }
                if (types.length < maxCount) {
                    // For one type id, j starts at 1 and hides only the second slot.
                    for (int j = types.length; j > 0; j--) {
                        tagViews[j].setVisibility(View.GONE);
                    }
                }
            } else {
                // A null or empty type id hides both tag images.
                for (ImageView imageView : tagViews) {
                    imageView.setVisibility(View.GONE);
                }
            }
        }
    }
}
