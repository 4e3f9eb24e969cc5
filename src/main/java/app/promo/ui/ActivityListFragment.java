/*
 * Shows a paged list of activity banners: the list base class takes its data from the fragment's
 * ActivityListViewModel and its rows from an adapter that makes an ActivityHolder for every row.
 * Each holder sizes its image once when it is created, then on bind gives the bean to the row
 * binding and makes a tap open the bean's activity URL in a web page titled with its name.
 */
package app.promo.ui;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sw.ugames.R;
import com.sw.ugames.bean.ActivityBean;

import app.databinding.ItemActivitiesBinding;
import app.base.tab.SimpleListFragment;
import app.base.list.PagedListViewModel;
import app.store.user.ActivityListViewModel;
import app.util.AppNavigator;
import app.util.DensityUtil;
import app.framework.base.list.adapter.BaseRecyclerAdapter;
import app.framework.base.list.adapter.BaseRecyclerAdapter.BaseViewHolder2;

public class ActivityListFragment extends SimpleListFragment<ActivityBean> {
    @Override
    public PagedListViewModel<ActivityBean> createDataSource() {
        return getFragmentViewModel(ActivityListViewModel.class);
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new BaseRecyclerAdapter<ActivityBean, BaseViewHolder2>(getContext()) {
            @Override
            public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // There is only one row type, so viewType is ignored and every row inflates the
                // same layout.
                return new ActivityHolder(parent, R.layout.item_activities);
            }
        };
    }

    public class ActivityHolder extends BaseViewHolder2<ItemActivitiesBinding> {

        public ActivityHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);

            // banner height is 40% of the screen width
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    (int) (DensityUtil.getScreenWidth(context) * 0.4f)
            );
            mBinding.iconImage.setLayoutParams(layoutParams);
        }

        @Override
        public void bind(ItemActivitiesBinding binding, int position, Object object) {
            ActivityBean bean = (ActivityBean) object;
            binding.setActivity(bean);
            // The lambda captures this bean, so each bind replaces the listener and a recycled row
            // never opens the page of the item it showed before.
            binding.getRoot().setOnClickListener(v -> AppNavigator.openWebPage(v.getContext(), bean.getName(), bean.getActivityUrl()));
        }
    }
}
