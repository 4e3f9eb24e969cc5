/*
 * Shows liked games as 40dp icons in a RecyclerView and opens the chosen game on tap. Each bound
 * row loads the game image and sends clicks to onItemClick. That method starts the app flow for
 * app games and opens a web page for the rest, then notifies the optional GameClickListener set on
 * the adapter.
 */
package app.home.likes;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sw.ugames.R;
import com.sw.ugames.bean.GameBean;

import app.framework.base.list.adapter.BaseRecyclerAdapter;
import app.util.DensityUtil;
import app.common.UrlConfig;
import app.databinding.ItemMainLikesGameBinding;
import app.image.loader.ImageLoader;
import app.util.AppNavigator;

import java.util.List;

public class GameLikesAdapter extends BaseRecyclerAdapter {

    /**
     * Called after an item's game has been opened; it carries no item data.
     */
    public interface GameClickListener {
        void onGameClick();
    }

    private GameClickListener clickListener;

    public class LikesViewHolder extends BaseViewHolder2<ItemMainLikesGameBinding> {

        public LikesViewHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        private void onItemClick(GameBean bean, ItemMainLikesGameBinding binding, View view) {
            if (bean.isApp()) {
                // Written fully qualified because this adapter's own GameClickListener interface
                // shadows the click handler class of the same name.
                new app.game.click.GameClickListener(binding.likeImage.getContext(), bean).onClick(view);
            } else {
                AppNavigator.openWebPageWithState(binding.likeImage.getContext(), bean.getGameName(), bean.getUrl(), bean.getFinallPopState());
            }
            // Runs after the game has been opened, and only when a listener has been set.
            if(clickListener != null) {
                clickListener.onGameClick();
            }
        }

        @Override
        public void bind(ItemMainLikesGameBinding binding, final int position, Object data) {
            GameBean bean = (GameBean) data;
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) binding.likeImage.getLayoutParams();
            // The size is set on every bind, so recycled rows always show a 40dp square.
            layoutParams.width = DensityUtil.dpToPx(40.0F);
            layoutParams.height = DensityUtil.dpToPx(40.0F);
            binding.likeImage.setLayoutParams(layoutParams);
            ImageLoader.loadPlaceholder(binding.likeImage, UrlConfig.gameImgPrefix + bean.getImgUrl());
            itemView.setOnClickListener(v -> onItemClick(bean, binding, v));
        }
    }

    public GameLikesAdapter(Context context, List dataList) {
        super(context, dataList);
    }

    @Override
    public BaseViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LikesViewHolder(parent, R.layout.item_main_likes_game);
    }

    public void setClickListener(GameClickListener clickListener) {
        this.clickListener = clickListener;
    }

}
