/*
 * Binds one ad into a cell of a horizontal strip: its icon, its title, an action button that
 * depends on the ad kind, and a click handler for the whole cell. For app ads the button is bound
 * to the shared download presenter. A per-package LiveDataBus channel then keeps the button
 * updated. The channel and its observer are kept in fields, so each bind detaches the previous
 * subscription before it may attach a new one.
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

import app.base.tab.AdClickListener;
import app.common.UrlConfig;
import app.databinding.ItemAppSub1Binding;
import app.image.loader.ImageLoader;
import app.util.AppNavigator;

public class AdBannerHolder extends BaseRecyclerAdapter.BaseViewHolder2<ItemAppSub1Binding> {
    /**
     * The ad from the latest bind, read by onAdClick when the button is tapped.
     */
    public AdBean ad;

    public String source;

    /**
     * Channel and observer of the active progress subscription. Both are null while the bound ad
     * is not an app.
     */
    private LiveData<DownInfo> downChannel;
    private Observer<DownInfo> downObserver;

    public AdBannerHolder(ViewGroup parent, int layoutId, String source) {
        super(parent, layoutId);
        this.source = source;
    }

    private void onAdClick(View view) {
        AppNavigator.openWebPageWithState(view.getContext(), ad.getTitle(), ad.getUrlAddress(), ad.getFinallPopState());
    }

    @Override
    public void bind(ItemAppSub1Binding binding, int position, Object item) {
        ad = (AdBean) item;

        // This runs on every bind, not only for app ads. A recycled cell that last showed an app
        // therefore stops reacting to that package's progress, even when it now shows a web or
        // plain ad.
        if (downChannel != null) {
            downChannel.removeObserver(downObserver);
            downChannel = null;
            downObserver = null;
        }

        ImageLoader.loadPlaceholder(binding.iconImage, UrlConfig.advertisementImgPrefix + ad.getPicUrl());

        binding.nameText.setText(ad.getTitle());

        // Web ads open a page from the button. App ads get a live download button. Any other kind
        // gets only a label, with no button handler set here.
        if (ad.isH5()) {
            binding.downloadButton.setText("开玩");
            binding.downloadButton.setOnClickListener(this::onAdClick);
        } else if (ad.isApp()) {
            binding.downloadButton.setText("下载");

            DownInfo downInfo = DownloadHelper.convert(ad);
            binding.downloadButton.bindDownload(DownloadPresenter.getInstance(), downInfo);
            // Download progress for this package name is pushed back into the button. The view's
            // context must be a FragmentActivity or the cast throws, and the previous bind's
            // observer is removed before a new one is added.
            downChannel = LiveDataBus.get().getChannel(downInfo.getPackageName(), DownInfo.class);
            downObserver = downInfo1 -> binding.downloadButton.bindDownload(DownloadPresenter.getInstance(), downInfo1);
            downChannel.observe((FragmentActivity) AppNavigator.getActivity(binding.getRoot()), downObserver);
        } else {
            binding.downloadButton.setText("查看");
        }

        itemView.setOnClickListener(new AdClickListener(itemView.getContext(), ad, source, position, false));
    }
}
