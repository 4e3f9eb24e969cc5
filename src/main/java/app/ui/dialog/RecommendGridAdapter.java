/*
 * Shows a grid of at most four recommended web games, each with its image and a shortened name.
 * getDataSize caps the item count at four. bind loads the image with a loading placeholder and
 * shortens long names. Tapping an item opens the game's URL as a web page with its pop state.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.sw.ugames.R;
import com.sw.ugames.bean.GameBean;

import androidx.annotation.NonNull;

import app.framework.base.list.adapter.BaseRecyclerAdapter;
import app.databinding.ItemH5RecommendGameGridBinding;
import app.common.UrlConfig;
import app.image.loader.ImageLoader;
import app.util.AppNavigator;

import java.text.MessageFormat;

import org.jetbrains.annotations.NotNull;

public class RecommendGridAdapter extends BaseRecyclerAdapter<GameBean, RecommendGridAdapter.GridViewHolder> {

    public class GridViewHolder extends BaseViewHolder2<ItemH5RecommendGameGridBinding> {

        public GridViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        private void onItemClick(GameBean bean, View view) {
            openGame(bean);
        }

        private void openGame(GameBean bean) {
            AppNavigator.openWebPageWithState(context, bean.getGameName(), bean.getUrl(), bean.getFinallPopState());
        }

        @Override
        public void bind(ItemH5RecommendGameGridBinding binding, final int position, Object data) {
            GameBean bean = (GameBean) data;
            // A null item leaves the view as it was, and this call sets no image, title or click
            // listener.
            if (bean != null) {
                itemView.setOnClickListener(v -> onItemClick(bean, v));
                ImageLoader.loadWithResourcePlaceholder(binding.image, UrlConfig.gameImgPrefix + bean.getImgUrl(), R.mipmap.loading);
                String name = bean.getGameName();
                // Names of up to maxCount characters show whole, and longer ones keep maxCount - 1
                // characters plus an ellipsis: with maxCount 4, "ABCDEF" becomes "ABC..." while
                // "ABCD" is unchanged.
                if (name.length() <= maxCount) {
                    binding.title.setText(name);
                } else {
                    binding.title.setText(MessageFormat.format("{0}...", name.substring(0, maxCount - 1)));
                }
            }
        }
    }

    private int maxCount = 4;

    public RecommendGridAdapter(Context context) {
        super(context);
    }

    @NotNull
    @Override
    public GridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GridViewHolder holder = new GridViewHolder(parent, R.layout.item_h5_recommend_game_grid);
        // Items fill the width of their grid cell and take the height of their content.
        holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return holder;
    }

    @Override
    public int getDataSize() {
        // This cap of four is separate from maxCount, which only limits name length.
        return super.getDataSize() <= 4 ? super.getDataSize() : 4;
    }
}
