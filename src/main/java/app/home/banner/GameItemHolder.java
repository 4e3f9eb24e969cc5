/*
 * Binds a CountedData wrapping a single GameBean into a game row with name, description, icon, a
 * click listener and a download button. The button is set once from the converted DownInfo, then
 * kept current by an observer on the download channel for the game's package. The previous package
 * and observer are kept in fields so that a rebind detaches the old observer before attaching the
 * new one. Up to two extra images take the place of the divider.
 */
package app.home.banner;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.sw.ugames.bean.GameBean;
import com.sw.ugames.net.db.DownInfo;
import com.sw.ugames.net.download.DownloadHelper;
import com.sw.ugames.net.download.DownloadPresenter;
import com.sw.ugames.net.download.LiveDataBus;

import app.framework.base.list.adapter.BaseRecyclerAdapter;
import app.common.UrlConfig;
import app.databinding.ItemAppAllGameBinding;
import app.image.loader.ImageLoader;
import app.ui.common.CountedData;
import app.util.AppNavigator;
import app.game.click.GameClickListener;

public class GameItemHolder extends BaseRecyclerAdapter.BaseViewHolder<ItemAppAllGameBinding> {

    public String  moduleName;
    /**
     * Package of the channel that downObserver is attached to; always set together with
     * downObserver.
     */
    private String observedPackage;
    private Observer<DownInfo> downObserver;

    public GameItemHolder(ViewGroup parent, int layoutId, String  moduleName) {
        super(parent, layoutId);
        this.moduleName=moduleName;
    }


    @Override
    public void bind(ItemAppAllGameBinding binding, int position, Object item) {
        GameBean bean = (GameBean) ((CountedData) item).getData();
        binding.subtitleView.setText(bean.getGameName());
        ImageLoader.loadRoundedWithCurrentDrawable(binding.iconView, UrlConfig.gameImgPrefix +  bean.getImgUrl());
        itemView.setOnClickListener(new GameClickListener(itemView.getContext(), bean, moduleName, position, 2));
        binding.titleView.setText(bean.getGameDesc());
        // Every game here is treated as an app download, with no H5 or view branch.
        binding.downloadButton.setText("下载");

        DownInfo info = DownloadHelper.convert(bean);
        binding.downloadButton.onDownloadRequested(DownloadPresenter.getInstance(), info);
        // Removal goes through the stored package name, so observedPackage must still name the
        // channel the old observer was added to.
        if (downObserver != null) {
            LiveDataBus.get().getChannel(observedPackage, DownInfo.class).removeObserver(downObserver);
        }
        observedPackage = info.getPackageName();
        downObserver = info1 -> {
                    binding.downloadButton.onDownloadRequested(DownloadPresenter.getInstance(), info1);
                };
        // Observation is tied to the hosting activity's lifecycle. The root view's activity must
        // be a FragmentActivity, or the cast throws.
        LiveDataBus.get().getChannel(observedPackage, DownInfo.class)
                .observe((FragmentActivity) AppNavigator.getActivity(binding.getRoot()), downObserver);
        if (bean.getAdPicUrls() != null && bean.getAdPicUrls().length > 0) {
            binding.dividerView.setVisibility(View.GONE);
            binding.secondIconView.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(binding.secondIconView.getContext(), binding.secondIconView, UrlConfig.commonImgPrefix + bean.getAdPicUrls()[0]);
            if (bean.getAdPicUrls().length == 2) {
                binding.thirdIconView.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(binding.thirdIconView.getContext(), binding.thirdIconView, UrlConfig.commonImgPrefix + bean.getAdPicUrls()[1]);
            } else {
                binding.thirdIconView.setVisibility(View.GONE);
            }
        } else {
            binding.dividerView.setVisibility(View.VISIBLE);
            binding.secondIconView.setVisibility(View.GONE);
            binding.thirdIconView.setVisibility(View.GONE);
        }
    }
}
