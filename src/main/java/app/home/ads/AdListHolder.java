/*
 * Binds a ranked ad module made of a title header, an optional top row of three ads and a vertical
 * nested list for the remaining ads. bind reads a List of AdBean out of CountedData and fills the
 * top row through bindAdItem when there are at least three ads. It hands the remaining ads to a
 * new adapter, and its AdLineHolder rows get the number of top-row ads as rankOffset, so ranks and
 * reported positions continue after the top row.
 */
package app.home.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.tab.AdClickListener;
import app.common.UrlConfig;
import app.databinding.ItemMainListBinding;
import app.image.loader.ImageLoader;
import app.ui.common.CountedData;
import app.util.AppNavigator;

import com.sw.ugames.R;
import com.sw.ugames.bean.AdBean;
import com.sw.ugames.ui.view.download.DownloadRectangleButton;

import app.framework.base.list.adapter.BaseRecyclerAdapter;

import java.util.List;

public class AdListHolder extends BaseRecyclerAdapter.BaseViewHolder2<ItemMainListBinding> {

  public ModuleTitleHolder titleHolder;

  public AdListHolder(ViewGroup parent, int layoutResId) {
    super(parent, layoutResId);
    titleHolder = new ModuleTitleHolder(binding.includedTitle, ModuleCache.POSITION_TOP);
  }

  /**
   * Fills one top-row slot and reports the given position, 0 to 2, with each tracked click. The
   * icon always uses AdClickListener. The button does too, unless the ad is neither H5 nor an app,
   * in which case it opens the ad URL as a web page.
   */
  private void bindAdItem(AdBean itemBean, ImageView icon, TextView text, DownloadRectangleButton button, int position) {
    ImageLoader.loadPlaceholder(icon, UrlConfig.IMAGE_HOST + itemBean.getPicUrl());
    text.setText(itemBean.getTitle());
    if (itemBean.isH5()) {
      button.setText("开玩");
      button.setOnClickListener(new AdClickListener(itemView.getContext(), itemBean, "广告模块6", position));
    } else if (itemBean.isApp()) {
      button.setText("下载");
      button.setOnClickListener(new AdClickListener(itemView.getContext(), itemBean, "广告模块6", position));
    } else {
      button.setText("查看");
      button.setOnClickListener(v ->
              AppNavigator.openWebPage(v.getContext(), itemBean.getTitle(), itemBean.getUrlAddress())
      );
    }
    icon.setOnClickListener(new AdClickListener(itemView.getContext(), itemBean, "广告模块6", position));

  }

  @Override
  public void bind(final ItemMainListBinding binding, int position, Object data) {
    this.titleHolder.bind(binding.includedTitle, 7, data);
    // data must be a CountedData whose payload is a List of AdBean. Any other type fails the cast
    // with ClassCastException.
    CountedData countedData = (CountedData) data;
    final List<AdBean> listBean = (List<AdBean>) countedData.getData();
    if (listBean != null && !listBean.isEmpty()) {
      binding.getRoot().setVisibility(View.VISIBLE);

      List<AdBean> subList = listBean;
      // The first three ads are shown in the top row, the rest in the list
      if (subList.size() >= 3) {
        binding.layoutFourth.setVisibility(View.VISIBLE);
        // Ad 0 goes into the second slot's views and ad 1 into the first slot's views, while the
        // reported positions stay 0, 1 and 2.
        bindAdItem(subList.get(0), binding.imageSecond, binding.textSecond, binding.downloadButtonSecond, 0);
        bindAdItem(subList.get(1), binding.imageFirst, binding.textFirst, binding.downloadButtonFirst, 1);
        bindAdItem(subList.get(2), binding.imageThird, binding.textThird, binding.downloadButtonThird, 2);

        subList = subList.subList(3, subList.size());
      } else {
        binding.layoutFourth.setVisibility(View.GONE);
      }

      List<AdBean> realList = subList;
      // With 10 ads the sublist holds 7, so rankOffset is 3 and list row 0 shows rank 4. With 2
      // ads nothing is moved and rankOffset is 0.
      final int rankOffset = listBean.size() - subList.size();

      binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));

      binding.recyclerView.setAdapter(new BaseRecyclerAdapter(context, realList) {
        @Override
        public BaseViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
          Object gameSecondBean = getItem(viewType);
          if (gameSecondBean instanceof AdBean) {
            AdLineHolder adLineHolder = new AdLineHolder(parent, R.layout.item_game_line, "广告模块6");
            adLineHolder.rankOffset = rankOffset;
            return adLineHolder;
          }
          return null;
        }
      });
      binding.recyclerView.setFocusable(false);
      binding.recyclerView.setFocusableInTouchMode(false);
    } else {
      // An empty or null list hides the item; a later bind with data shows it again.
      binding.getRoot().setVisibility(View.GONE);
    }
  }


}
