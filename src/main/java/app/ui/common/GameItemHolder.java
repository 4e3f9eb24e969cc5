/*
 * Binds one game row with type tags, a size label and an action button chosen by whether the game
 * is H5, an app or neither. For app games the button also follows download progress by observing a
 * LiveDataBus channel keyed by package name. Holders are reused, so every bind first detaches the
 * observer left by the previous bind. The downChannel and downObserver fields hold that
 * subscription between binds.
 */
package app.ui.common;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.databinding.ItemGameBinding;
import app.game.GameTypeCache;
import app.game.click.GameClickListener;
import app.util.AppNavigator;
import app.util.FlowUtils;

import com.sw.ugames.bean.GameBean;
import com.sw.ugames.net.db.DownInfo;
import com.sw.ugames.net.download.DownloadHelper;
import com.sw.ugames.net.download.DownloadPresenter;
import com.sw.ugames.net.download.LiveDataBus;

import app.framework.base.list.adapter.BaseRecyclerAdapter;

public class GameItemHolder extends BaseRecyclerAdapter.BaseViewHolder2<ItemGameBinding> {

  private FragmentActivity activity;

  private LiveData<DownInfo> downChannel;

  private Observer<DownInfo> downObserver;

  public String title;

  public GameItemHolder(FragmentActivity activity, ViewGroup parent, int layoutResId, String title) {
    super(parent, layoutResId);
    this.title = title;
    this.activity = activity;
  }

  @Override
  public void bind(final ItemGameBinding binding, int position, Object data) {
    final GameBean bean = (GameBean) data;
    // Without this step, a recycled row would keep receiving the previous game's download updates
    // and draw them on this game's button.
    if (downChannel != null && downObserver != null) {
      downChannel.removeObserver(downObserver);
    }
    downChannel = null;
    downObserver = null;
    binding.setGame(bean);
    itemView.setOnClickListener(new GameClickListener(itemView.getContext(), bean, title, position, 1));
    FlowUtils.INSTANCE.addTags(GameTypeCache.getInstance().getGameTypeNames(bean.getGameTypeId(), bean.isH5()), binding.tagContainer);

    binding.sizeText.setVisibility(bean.isHasBag() ? View.VISIBLE : View.GONE);
    if (bean.isH5()) {
      binding.downloadButton.setVisibility(View.VISIBLE);
      binding.downloadButton.setOnClickListener(view -> {
        AppNavigator.openWebPageWithState(view.getContext(), bean.getGameName(), bean.getUrl(), bean.getFinallPopState());
      });
      binding.downloadButton.setText("开玩");
      binding.nameText.setText(bean.getGameDetails());
    } else if (bean.isApp()) {
      binding.downloadButton.setVisibility(View.VISIBLE);
      // The button takes its starting state from the DownInfo converted from the bean, before any
      // bus update arrives.
      DownInfo downloadInfo = DownloadHelper.convert(bean);
      binding.downloadButton.onDownloadRequested(DownloadPresenter.getInstance(), downloadInfo);
      binding.nameText.setText(bean.getAppSizeConvert());
      // The observer is tied to the activity that holds the view, so it stops with that lifecycle.
      // Each bind removes the observer of the previous bind before adding its own.
      downObserver = info -> {
        binding.downloadButton.onDownloadRequested(DownloadPresenter.getInstance(), info);
      };
      downChannel = LiveDataBus.get()
              .getChannel(downloadInfo.getPackageName(), DownInfo.class);
      // The host is found from the view and cast to FragmentActivity, so a view hosted in any
      // other kind of context throws ClassCastException.
      downChannel.observe((FragmentActivity) AppNavigator.getActivity(binding.getRoot()), downObserver);
    } else {
      binding.downloadButton.setVisibility(View.GONE);
      // Clearing the text keeps a reused row from showing the previous game's details or size.
      binding.nameText.setText("");
    }

  }
}
