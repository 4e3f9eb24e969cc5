/*
 * Binds one discount ad into either the large or the small item layout. The type fixed at
 * construction decides which generated binding class the view binding is cast to. A click opens
 * the game through a GameBean built from the ad.
 */
package app.welfare.ui.item;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.sw.ugames.bean.AdBean;
import com.sw.ugames.bean.GameBean;

import app.common.UrlConfig;
import app.databinding.ItemWelfareDiscountLargerBinding;
import app.databinding.ItemWelfareDiscountSmallerBinding;
import app.game.click.GameClickListener;
import app.image.loader.ImageLoader;
import app.framework.base.list.adapter.BaseRecyclerAdapter.BaseViewHolder2;

/**
 * 广告项子ViewHolder
 */
public class AdItemHolder extends BaseViewHolder2 {

    /**
     * Matches the smaller discount layout.
     */
    public static final int TYPE_SMALLER = 0;

    /**
     * Matches the larger discount layout.
     */
    public static final int TYPE_LARGER = 1;

    private int viewType;

    /**
     * viewType must agree with layoutId, because bind casts the binding according to viewType
     * alone.
     */
    public AdItemHolder(ViewGroup parent, int layoutId, int viewType) {
        super(parent, layoutId);
        this.viewType = viewType;
    }

    @Override
    public void bind(ViewDataBinding rBinding, int position, Object data) {
        // data must be an AdBean. Unlike CountdownAdHolder, nothing is checked before the cast.
        AdBean ad = (AdBean) data;
        if (viewType == TYPE_LARGER) {
            ItemWelfareDiscountLargerBinding binding = (ItemWelfareDiscountLargerBinding) rBinding;
            ImageLoader.loadRoundedWithCurrentDrawable(binding.iconView, UrlConfig.advertisementImgPrefix + ad.getPicUrl());
            binding.priceText.setText(ad.getGameName());
            binding.titleText.setText(ad.getAdDesc());
        } else {
            ItemWelfareDiscountSmallerBinding binding = (ItemWelfareDiscountSmallerBinding) rBinding;
            ImageLoader.loadRoundedWithCurrentDrawable(binding.icon, UrlConfig.advertisementImgPrefix + ad.getPicUrl());
            binding.price.setText(ad.getGameName());
            binding.title.setText(ad.getAdDesc());
        }
        // A new listener is set on every bind, so a recycled view opens the ad it was last bound
        // to.
        itemView.setOnClickListener(new GameClickListener(itemView.getContext(), toGameBean(ad)));
    }

    /**
     * The game name is taken from the ad description, not from getGameName, which the item shows
     * as price text.
     */
    private GameBean toGameBean(AdBean ad) {
        GameBean gameBean = new GameBean();
        gameBean.setGameId(ad.getGameId());
        gameBean.setGameName(ad.getAdDesc());
        gameBean.setTitle(ad.getTitle());
        gameBean.setUrlAddress(ad.getUrlAddress());
        gameBean.setAdType(ad.getAdType());
        return gameBean;
    }

}
