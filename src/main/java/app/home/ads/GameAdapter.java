/*
 * Lists ads as game tiles. Each GameAdHolder shows the ad title and image, then copies the id,
 * description, title, url and ad type from the AdBean into a new GameBean. The tile's click
 * therefore goes through GameClickListener rather than AdClickListener, carrying the source name
 * given to either constructor and the item position.
 */
package app.home.ads;

import android.content.Context;
import android.view.ViewGroup;

import com.sw.ugames.R;
import com.sw.ugames.bean.AdBean;
import com.sw.ugames.bean.GameBean;

import app.framework.base.list.adapter.BaseRecyclerAdapter;
import app.common.UrlConfig;
import app.databinding.MainAdGameItemBinding;
import app.image.loader.ImageLoader;
import app.game.click.GameClickListener;

import java.util.List;

public class GameAdapter extends BaseRecyclerAdapter {
    public String sourceName;

    public GameAdapter(Context context, String name) {
        super(context);
        this.sourceName = name;
    }

    public GameAdapter(Context context, List mData, String name) {
        super(context, mData);
        this.sourceName = name;
    }

    @Override
    public BaseViewHolder2<MainAdGameItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GameAdHolder(parent, R.layout.item_main_ad_game);
    }


    public class GameAdHolder extends BaseViewHolder2<MainAdGameItemBinding> {

        public GameAdHolder(ViewGroup parent, int itemId) {
            super(parent, itemId);
        }

        @Override
        public void bind(MainAdGameItemBinding binding, int position, Object item) {
            // Unchecked cast: every item in this adapter must be an AdBean.
            AdBean ad = (AdBean) item;
            binding.nameView.setText(ad.getTitle());
            ImageLoader.loadPlaceholder(binding.adImage, UrlConfig.advertisementImgPrefix + ad.getPicUrl());
            // A new GameBean is built on every bind, so it holds only the fields copied below.
            GameBean game = new GameBean();
            game.setGameId(ad.getGameId());
            // The ad description fills the game name, and the ad title fills the title.
            game.setGameName(ad.getAdDesc());
            game.setTitle(ad.getTitle());
            game.setUrlAddress(ad.getUrlAddress());
            game.setAdType(ad.getAdType());
            itemView.setOnClickListener(new GameClickListener(itemView.getContext(), game, sourceName, position, 1));
        }
    }
}
