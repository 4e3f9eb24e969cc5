/*
 * Shows one AdBean as a rounded icon with a 6 dp corner radius converted to pixels. On tap it logs
 * a click event and opens GameListActivity, passing the ad's game ids as the tags extra and the
 * holder's module name as the title.
 */
package app.home.banner;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.sw.ugames.bean.AdBean;
import com.sw.ugames.ui.mobilegame.GameListActivity;

import app.framework.base.list.adapter.BaseRecyclerAdapter;
import app.util.DensityUtil;
import app.databinding.AppSubItemBinding2;
import app.util.AppNavigator;
import app.common.UrlConfig;
import app.image.loader.ImageLoader;
import app.util.EventTracker;

public class AdTagHolder extends BaseRecyclerAdapter.BaseViewHolder<AppSubItemBinding2> {

    public String moduleName;

    public AdTagHolder(ViewGroup parent, int layoutId, String moduleName) {
        super(parent, layoutId);
        this.moduleName=moduleName;
    }

    /**
     * The tracked event uses a fixed module label and the item position, while the intent title
     * uses moduleName. The launch goes through startGuarded with the root view's context.
     */
    private void openGameList(final int position,final AdBean adBean, AppSubItemBinding2 binding, final View itemView) {
        EventTracker.trackClick("广告模块5", position,adBean.getTitle());
        Intent intent = new Intent(binding.getRoot().getContext(), GameListActivity.class);
        intent.putExtra("tags", adBean.getGameIds());
        intent.putExtra("title", moduleName);
        AppNavigator.startGuarded(binding.getRoot().getContext(),intent);
    }

    @Override
    public void bind(AppSubItemBinding2 binding, final int position, Object item) {
        final AdBean adBean = (AdBean) item;
        ImageLoader.loadRoundedRadius(binding.icon, UrlConfig.advertisementImgPrefix+ adBean.getPicUrl(), DensityUtil.dp2px(6.0F));
        binding.getRoot().setOnClickListener(v -> openGameList(position,adBean, binding, v));
    }
}
