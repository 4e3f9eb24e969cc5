/*
 * Binds one AdBean into a card with its title, description, rounded icon, a click handler for the
 * whole card, and an action button. The button behaves differently for an H5 ad, an app ad and any
 * other ad. For an app ad the button is updated live from a download channel keyed by package
 * name. The channel and observer are kept in fields so the next bind on this recycled holder can
 * detach them first. Up to two extra images from getAdPicUrls take the place of the divider.
 */
package app.home.banner;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.sw.ugames.bean.AdBean;
import com.sw.ugames.net.db.DownInfo;
import com.sw.ugames.net.download.DownloadHelper;
import com.sw.ugames.net.download.DownloadPresenter;
import com.sw.ugames.net.download.LiveDataBus;

import app.framework.base.list.adapter.BaseRecyclerAdapter;
import app.common.UrlConfig;
import app.util.AppNavigator;
import app.base.tab.AdClickListener;
import app.databinding.ItemAppSubBinding;
import app.image.loader.ImageLoader;

public class AdItemHolder extends BaseRecyclerAdapter.BaseViewHolder<ItemAppSubBinding> {

    /**
     * Fixed at construction and passed to AdClickListener on each bind.
     */
    public String moduleName;
    /**
     * Non-null only while an app ad's observer is registered; it is set and cleared together with
     * downObserver.
     */
    private LiveData<DownInfo> downChannel;
    private Observer<DownInfo> downObserver;

    public AdItemHolder(ViewGroup parent, int layoutId, String moduleName) {
        super(parent, layoutId);
        this.moduleName = moduleName;
    }

    @Override
    public void bind(ItemAppSubBinding binding, int position, Object item) {
        AdBean adBean = (AdBean) item;
        binding.sizeText.setText(adBean.getTitle());
        ImageLoader.loadRoundedWithCurrentDrawable(binding.iconImage, UrlConfig.advertisementImgPrefix + adBean.getPicUrl());
        itemView.setOnClickListener(new AdClickListener(itemView.getContext(), adBean, moduleName, position, false));
        binding.nameText.setText(adBean.getAdDesc());

        // Detaching first keeps a recycled holder from receiving progress for the ad it showed
        // before, which would otherwise overwrite the button of the current ad.
        if (downChannel != null) {
            downChannel.removeObserver(downObserver);
            downChannel = null;
            downObserver = null;
        }
        // H5 ads open a web page that carries the ad's pop state, while the last branch opens the
        // same URL without it.
        if (adBean.isH5()) {
            binding.downloadButton.setText("开玩");
            binding.downloadButton.setOnClickListener(v -> {
                AppNavigator.openWebPageWithState(v.getContext(), adBean.getTitle(), adBean.getUrlAddress(),
                        adBean.getFinallPopState());
            });
        } else if (adBean.isApp()) {
            binding.downloadButton.setText("下载");
            DownInfo info = DownloadHelper.convert(adBean);
            binding.downloadButton.onDownloadRequested(DownloadPresenter.getInstance(), info);
            // Updates for this package name are observed until this holder is rebound or the
            // hosting activity ends, so the button keeps reflecting download progress after the
            // first bind. The root view's activity must be a FragmentActivity or the cast throws.
            downObserver = info1 -> {
                binding.downloadButton.onDownloadRequested(DownloadPresenter.getInstance(), info1);
            };
            downChannel = LiveDataBus.get().getChannel(info.getPackageName(), DownInfo.class);
            downChannel.observe((FragmentActivity) AppNavigator.getActivity(binding.getRoot()), downObserver);
        } else {
            binding.downloadButton.setText("查看");
            binding.downloadButton.setOnClickListener(v -> {
                AppNavigator.openWebPage(v.getContext(), adBean.getTitle(), adBean.getUrlAddress());
            });
        }
        // One URL shows only the tag image, and exactly two also show the badge. With three or
        // more, only the first is used and the badge is hidden, because the check is for length ==
        // 2.
        if (adBean.getAdPicUrls() != null && adBean.getAdPicUrls().length > 0) {
            binding.divider.setVisibility(View.GONE);
            binding.tagImage.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(binding.tagImage.getContext(), binding.tagImage, UrlConfig.commonImgPrefix + adBean.getAdPicUrls()[0]);
            if (adBean.getAdPicUrls().length == 2) {
                binding.badgeImage.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(binding.badgeImage.getContext(), binding.badgeImage, UrlConfig.commonImgPrefix + adBean.getAdPicUrls()[1]);
            } else {
                binding.badgeImage.setVisibility(View.GONE);
            }
        } else {
            binding.divider.setVisibility(View.VISIBLE);
            binding.tagImage.setVisibility(View.GONE);
            binding.badgeImage.setVisibility(View.GONE);
        }

    }


}
