/*
 * Binds one ad as a card: a rounded picture, an optional game cover, the game name and a download
 * button. Every ad bound here is treated as a download. It is converted to a DownInfo and bound to
 * the shared presenter, then subscribed to its package's LiveDataBus channel so that later
 * progress rebinds the button. The previous package name and observer are kept in fields so the
 * old subscription can be found and removed on rebind.
 */
package app.home.banner;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.sw.ugames.bean.AdBean;
import com.sw.ugames.net.db.DownInfo;
import com.sw.ugames.net.download.DownloadHelper;
import com.sw.ugames.net.download.DownloadPresenter;
import com.sw.ugames.net.download.LiveDataBus;

import app.framework.base.list.adapter.BaseRecyclerAdapter;
import app.util.DensityUtil;

import app.base.tab.AdClickListener;
import app.common.UrlConfig;
import app.databinding.AppSubItemBinding;
import app.image.loader.ImageLoader;
import app.util.AppNavigator;

/**
 * 广告展位视图holder
 */
public class AdCardHolder extends BaseRecyclerAdapter.BaseViewHolder2<AppSubItemBinding> {
    public String source;
    /**
     * The package whose channel holds downloadObserver. Channels are looked up by package name, so
     * removing the observer needs the name from the previous bind.
     */
    private String observedPackage;
    private Observer<DownInfo> downloadObserver;

    public AdCardHolder(ViewGroup parent, int layoutId, String source) {
        super(parent, layoutId);
        this.source = source;
    }

    @Override
    public void bind(AppSubItemBinding binding, int position, Object item) {
        AdBean ad = (AdBean) item;

        ImageLoader.loadRoundedRadius(binding.imageIcon, UrlConfig.advertisementImgPrefix + ad.getPicUrl(),
                DensityUtil.dp2px(6));

        // The cover loads only when the ad carries a game icon path. A null or empty path skips
        // the load.
        if (!TextUtils.isEmpty(ad.getGameIconUrl())) {
            ImageLoader.loadPlaceholder(binding.imageCover, UrlConfig.gameImgPrefix + ad.getGameIconUrl());
        }
        binding.textTitle.setText(ad.getGameName());
        // A tap on the card goes through AdClickListener with the holder's source tag and the
        // adapter position, separately from the download button.
        itemView.setOnClickListener(new AdClickListener(itemView.getContext(), ad, source, position, false));

        DownInfo download = DownloadHelper.convert(ad);
        binding.buttonDownload.bindDownload(DownloadPresenter.getInstance(), download);
        // Progress updates for this package rebind the download button. The root's activity must
        // be a FragmentActivity, and the previous observer is removed before a new one is added.
        if (downloadObserver != null) {
            LiveDataBus.get().getChannel(observedPackage, DownInfo.class).removeObserver(downloadObserver);
        }
        observedPackage = download.getPackageName();
        downloadObserver = downInfo -> binding.buttonDownload.bindDownload(DownloadPresenter.getInstance(), downInfo);
        LiveDataBus.get().getChannel(observedPackage, DownInfo.class)
                .observe((FragmentActivity) AppNavigator.getActivity(binding.getRoot()), downloadObserver);
    }
}
