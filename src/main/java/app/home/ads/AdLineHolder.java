package app.home.ads;

import android.view.ViewGroup;

import app.base.tab.AdClickListener;
import app.common.UrlConfig;
import app.databinding.ItemGameLineBinding;
import app.image.loader.ImageLoader;

import com.sw.ugames.bean.AdBean;

import app.framework.base.list.adapter.BaseRecyclerAdapter;

/**
 * One row of the ranked ad list that AdListHolder fills after its top three ads.
 */
public class AdLineHolder extends BaseRecyclerAdapter.BaseViewHolder2<ItemGameLineBinding> {

  public String title;
  /** The ads shown above the list in AdListHolder's top row: 3, or 0 when that row is hidden. */
  public int rankOffset = 3;

  public AdLineHolder(ViewGroup parent, int layoutResId, String title) {
    super(parent, layoutResId);
    this.title = title;
  }

  @Override
  public void bind(final ItemGameLineBinding binding, int position, Object data) {
    final AdBean adBean = (AdBean) data;
    binding.secondText.setText(adBean.getTitle());
    // The displayed rank is position + rankOffset + 1. For example, with three ads above the list,
    // list position 0 shows rank 4.
    binding.firstText.setText(position + rankOffset + 1 + "");
    ImageLoader.loadPlaceholder(binding.firstIcon, UrlConfig.IMAGE_HOST + adBean.getPicUrl());
    // The reported position is position + rankOffset, which is the ad's index in the full
    // list. The shown rank is one higher than that.
    itemView.setOnClickListener(new AdClickListener(itemView.getContext(), adBean, title, position + rankOffset));


    String description = adBean.getAdDesc();
    binding.nameText.setText(description);
    if (adBean.isH5()) {
      binding.downloadButton.setText("开玩");
      binding.downloadButton.setOnClickListener(new AdClickListener(itemView.getContext(), adBean, title, position + rankOffset));
    } else if (adBean.isApp()) {
      binding.downloadButton.setText("下载");
      binding.downloadButton.setOnClickListener(new AdClickListener(itemView.getContext(), adBean, title, position + rankOffset));
    } else {
      binding.downloadButton.setText("查看");
      binding.downloadButton.setOnClickListener(new AdClickListener(itemView.getContext(), adBean, title, position + rankOffset));
    }

  }

}
