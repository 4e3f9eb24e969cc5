/*
 * Binds one ad card in a horizontal gather strip: a rounded image, a count of the games in the
 * ad's comma-separated game ids, and a nested horizontal row of icon images. Tapping the card
 * opens GameListActivity filtered by those ids and records a click event. The holder's title is
 * passed along as the title of the list screen.
 */
package app.home.ads;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.UrlConfig;
import app.databinding.ItemMainSubGatherBinding;
import app.image.loader.ImageLoader;
import app.util.AppNavigator;
import app.util.EventTracker;

import com.sw.ugames.R;
import com.sw.ugames.bean.AdBean;
import com.sw.ugames.ui.mobilegame.GameListActivity;

import com.google.common.collect.Lists;
import app.framework.base.list.adapter.BaseRecyclerAdapter;

public class GatherAdHolder extends BaseRecyclerAdapter.BaseViewHolder2<ItemMainSubGatherBinding> {

  public String title;

  public GatherAdHolder(ViewGroup parent, int layoutResId, String title) {
    super(parent, layoutResId);
    this.title = title;
    // The layout manager is set once here, because each bind only swaps the adapter.
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
    linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
    binding.recyclerView.setLayoutManager(linearLayoutManager);
  }

  /**
   * Passes the raw id string as the tags extra and tracks the click under a fixed module name,
   * with the bound position and the ad's title.
   */
  private void openGameList(final ItemMainSubGatherBinding binding, AdBean adBean, int position, View v) {
    Intent intent = new Intent(binding.getRoot().getContext(), GameListActivity.class);
    intent.putExtra("tags", adBean.getGameIds());
    intent.putExtra("title", title);
    AppNavigator.startGuarded(binding.getRoot().getContext(), intent);
    EventTracker.trackClick("广告模块5", position, adBean.getTitle());
  }

  @Override
  public void bind(final ItemMainSubGatherBinding binding, int position, Object data) {
    final AdBean adBean = (AdBean) data;
    ImageLoader.loadRoundedWithCurrentDrawable(binding.image, UrlConfig.IMAGE_HOST + adBean.getPicUrl());

    if(!TextUtils.isEmpty(adBean.getGameIds())){
      String gameIds = adBean.getGameIds();
      // String.split drops trailing empty parts, so "12,34," counts 2 games while "12,,34" counts
      // 3.
      String[] games = gameIds.split(",");
      binding.title.setText(games.length+"款");
    }

    binding.getRoot().setOnClickListener(v -> {
      openGameList(binding, adBean, position, v);
    });

    if (adBean.getIcons() != null && adBean.getIcons().length > 0) {
        // The icon array is copied into a list, and each String item gets a GatherIconHolder.
        final BaseRecyclerAdapter adapter = new BaseRecyclerAdapter(context, Lists.newArrayList(adBean.getIcons())) {
          @Override
          public BaseViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
            Object oItem = getItem(viewType);
            if (oItem instanceof String) {
              return new GatherIconHolder(parent, R.layout.item_main_sub_gather_icon);
            }
            return null;
          }
        };
      binding.recyclerView.setAdapter(adapter);
    }
    binding.recyclerView.setFocusable(false);
    binding.recyclerView.setFocusableInTouchMode(false);

  }

}
