/*
 * Binds a titled module whose ads scroll sideways. The header comes from ModuleTitleHolder, and
 * each AdBean in the CountedData payload becomes a GatherAdHolder card in a horizontal list.
 */
package app.home.ads;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemMainGatherBinding;
import app.ui.common.CountedData;

import com.sw.ugames.R;
import com.sw.ugames.bean.AdBean;

import app.framework.base.list.adapter.BaseRecyclerAdapter;

import java.util.List;

public class HorizontalAdHolder extends BaseRecyclerAdapter.BaseViewHolder2<ItemMainGatherBinding> {

  public ModuleTitleHolder titleHolder;

  public HorizontalAdHolder(ViewGroup parent, int layoutResId) {
    super(parent, layoutResId);
    titleHolder = new ModuleTitleHolder(binding.gatherHeader, ModuleCache.POSITION_TOP);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
    linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
    binding.list.setLayoutManager(linearLayoutManager);
  }

  @Override
  public void bind(final ItemMainGatherBinding binding, int position, Object data) {
    // Data that is not CountedData is ignored, which leaves the header, adapter and visibility
    // from the previous bind in place.
    if (data instanceof CountedData) {
      CountedData countedData = (CountedData) data;
      this.titleHolder.bind(binding.gatherHeader, 6, data);

      List<AdBean> listBean = (List<AdBean>) countedData.getData();
      if (listBean != null && !listBean.isEmpty()) {
        binding.getRoot().setVisibility(View.VISIBLE);
        // A new adapter is set on every bind. onCreateViewHolder passes viewType to getItem as an
        // item index and returns null for items that are not AdBean.
        binding.list.setAdapter(new BaseRecyclerAdapter(context, listBean) {
          @Override
          public BaseRecyclerAdapter.BaseViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
            Object gameSecondBean = getItem(viewType);
            if (gameSecondBean instanceof AdBean) {
              // The header text is read when each card holder is created, after the title holder
              // has been bound above. That text becomes the title of the game list the card opens.
              return new GatherAdHolder(parent, R.layout.item_main_sub_gather, HorizontalAdHolder.this.titleHolder.getTitleText());
            }
            return null;
          }
        });
        binding.list.setFocusable(false);
        binding.list.setFocusableInTouchMode(false);
      }else {
        // An empty or null list hides the whole item. A reused holder that later gets data is
        // shown again.
        binding.getRoot().setVisibility(View.GONE);
      }
    }

  }


}
