/*
 * Binds an ad that may be reserved. Its action label is either a download entry or a reservation
 * button, chosen from the ad's order flag and start time. A reservation first passes a login check
 * and then SubscribeDialog. A successful subscription updates both the ad object and the label in
 * place.
 */
package app.home.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.sw.ugames.R;
import com.sw.ugames.bean.AdBean;

import app.framework.base.list.adapter.BaseRecyclerAdapter;

import app.base.tab.AdClickListener;
import app.common.UrlConfig;
import app.databinding.ItemAppSub3Binding;
import app.game.click.SubscribeDialog;
import app.image.loader.ImageLoader;
import app.login.dialog.UserManager;
import app.util.AppNavigator;
import app.util.ResourceUtils;

public class AdOrderHolder extends BaseRecyclerAdapter.BaseViewHolder2<ItemAppSub3Binding> {
    public String source;
    public AdBean ad;
    /**
     * The parent's context, used for the login redirect.
     */
    private Context context;

    public AdOrderHolder(ViewGroup parent, int layoutId, String source) {
        super(parent, layoutId);
        context = parent.getContext();
        this.source = source;
    }

    /**
     * The checks run in this order. A logged-out user is sent to login. A logged-in user who has
     * already reserved gets no dialog. After onSubscribed the ad is marked as reserved, so a later
     * bind of the same AdBean shows the reserved label.
     */
    private void onOrderClick(ItemAppSub3Binding binding, View view) {
        if (!UserManager.getInstance().isLoggedIn()) {
            AppNavigator.redirectToLogin(context, null);
            return;
        }

        if (ad.isGameOrder()) return;

        SubscribeDialog.show((FragmentActivity) mContext, ad.getGameId(), ad.getId(), new SubscribeDialog.SubscribeCallback() {
            @Override
            public void onSubscribed() {
                ad.setGameOrder(true);
                binding.nameText.setText("已预约");
            }
        });
    }

    @Override
    public void bind(ItemAppSub3Binding binding, int position, Object item) {
        ad = (AdBean) item;
        ImageLoader.loadPlaceholder(binding.iconImage, UrlConfig.advertisementImgPrefix + ad.getPicUrl());
        binding.valueText.setText(ad.getTitle());

        // Example: with getIsOrder() equal to 1 and getBeginTime() equal to 5000, a clock at 4000
        // shows the reservation label and a clock at 6000 shows download. Any other order value
        // always shows download.
        if (ad.getIsOrder() == 1) {
            if (System.currentTimeMillis() >= ad.getBeginTime()) {
                binding.nameText.setText("下载");
                binding.nameText.setOnClickListener(new AdClickListener(itemView.getContext(), ad, source, position, false));
            } else {
                binding.nameText.setText(ad.isGameOrder() ? "已预约" : "预约");
                binding.nameText.setOnClickListener(v -> onOrderClick(binding, v));
            }
        } else {
            binding.nameText.setText("下载");
            binding.nameText.setOnClickListener(new AdClickListener(itemView.getContext(), ad, source, position, false));
        }

        // Colour and background are set after the branch, so every label state shares the same
        // style.
        binding.nameText.setTextColor(ResourceUtils.getColor3(R.color.white));
        binding.nameText.setBackgroundResource(R.drawable.bg_red_round_17);
        itemView.setOnClickListener(new AdClickListener(itemView.getContext(), ad, source, position, false));
    }
}
