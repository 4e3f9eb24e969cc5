package app.home.ads;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import app.base.tab.AdGridAdapter;
import app.databinding.ItemMainCommentBinding;
import app.ui.common.CountedData;

import com.sw.ugames.bean.AdBean;

import com.google.common.collect.Lists;
import app.framework.base.list.adapter.BaseRecyclerAdapter;

import java.util.List;

/**
 * Home-page ad section that shows up to two ads in a two-column grid and up to four more in a
 * four-column grid below it.
 */
public class AdSectionHolder extends BaseRecyclerAdapter.BaseViewHolder2<ItemMainCommentBinding> {

  public ModuleTitleHolder titleHolder;

  public AdSectionHolder(ViewGroup parent, int layoutResId) {
    super(parent, layoutResId);
    titleHolder = new ModuleTitleHolder(binding.headerBinding, ModuleCache.POSITION_TOP);
    binding.commentList.setLayoutManager(new GridLayoutManager(context, 2));
    binding.commentList.setHasFixedSize(true);
    binding.commentList.setNestedScrollingEnabled(false);
    binding.replyList.setLayoutManager(new GridLayoutManager(context, 4));
    binding.replyList.setHasFixedSize(true);
    binding.replyList.setNestedScrollingEnabled(false);
  }

  @Override
  public void bind(final ItemMainCommentBinding binding, final int position, Object data) {
    titleHolder.bind(binding.headerBinding, 4, data);
    if (data instanceof CountedData) {
      final CountedData countedData = (CountedData) data;
      // Unchecked cast: the payload must be a List of AdBean. A copy of the list is changed in place
      // because the first two items are removed from it.
      final List<AdBean> listBean = countedData.getData() == null ? null
          : Lists.newArrayList((List<AdBean>) countedData.getData());
      if (listBean != null && !listBean.isEmpty()) {
        binding.getRoot().setVisibility(View.VISIBLE);
        List<AdBean> bigAdList = Lists.newArrayList();

        // The first two ads move into the large grid
        if (listBean != null && listBean.size() >= 2) {
          bigAdList.add(listBean.remove(0));
          bigAdList.add(listBean.remove(0));
        }
        binding.commentList.setAdapter(new CommentGameAdapter(
                context,
                bigAdList, "广告模块4"));
        binding.commentList.setFocusable(false);
        binding.commentList.setFocusableInTouchMode(false);

        // If exactly two ads arrived, both were removed above and the small grid keeps whatever
        // adapter it had before.
        if (listBean.size() <= 0) return;
        List<AdBean> adBeans;
        // The small grid shows at most four ads. For example, 8 ads give 2 in the large grid, 4
        // here, and 2 that are never shown.
        if (listBean.size() > 4) {
          // subList is a view backed by listBean, not a copy.
          adBeans = listBean.subList(0, 4);
        }else {
          adBeans = listBean;
        }

        binding.replyList.setAdapter(new AdGridAdapter(context, adBeans,"广告模块4", 2));
        binding.replyList.setFocusable(false);
        binding.replyList.setFocusableInTouchMode(false);
      } else {
        // The item is hidden; the branch above makes it visible again when the holder is
        // reused with non-empty data.
        binding.getRoot().setVisibility(View.GONE);
      }
    }
  }
}
