/*
 * Shows a tab of coupons loaded through CouponRepository and reports how many were loaded to a
 * view model shared with the host activity. initViews fetches that shared CouponViewModel;
 * onViewCreated then observes the list's items, and onCouponsLoaded writes the list size into the
 * first or second count depending on tagId. onCouponsLoaded reads couponCountViewModel, so it
 * relies on initViews having assigned it before the first list emission. Each row binds one
 * coupon, shows or hides a detail view with its checkbox, and opens MyGameActivity from the tag
 * area.
 */
package ui.personal;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.ugames.R;
import com.sw.ugames.bean.CouponBean;
import com.sw.ugames.ui.personal.MyGameActivity;

import app.base.list.PagedListViewModel;
import app.base.tab.SimpleListFragment;
import app.databinding.CouponItemBinding;
import app.game.vm.CouponRepository;
import app.util.AppNavigator;
import app.framework.base.list.adapter.BaseRecyclerAdapter;

import java.util.List;

public class CouponFragment extends SimpleListFragment<CouponBean> {
    @Override
    public BaseRecyclerAdapter createAdapter() {

        return new BaseRecyclerAdapter<CouponBean, BaseRecyclerAdapter.BaseViewHolder2>(getContext()) {

            @Override
            public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new BaseViewHolder2<CouponItemBinding>(parent, R.layout.item_coupon) {

                    @Override
                    public void bind(CouponItemBinding binding, int position, Object item) {
                        // The detail view is first synced to the checkbox's current state, because
                        // the listener below only reacts to later changes and a recycled row may
                        // keep an earlier state.
                        binding.validView.setVisibility(binding.selectBox.isChecked() ? View.VISIBLE : View.GONE);
                        // Setting the listener on every bind replaces the previous one, so a
                        // reused holder keeps one listener per checkbox.
                        binding.selectBox.setOnCheckedChangeListener((buttonView, isChecked) ->
                                binding.validView.setVisibility(isChecked ? View.VISIBLE : View.GONE));
                        // The cast holds because this adapter's data is typed as CouponBean.
                        binding.setCoupon((CouponBean) item);
                        binding.tagLayout.setOnClickListener(this::openMyGame);
                        binding.getRoot().setOnClickListener(v -> {

                        });
                    }

                    private void openMyGame(View view) {
                        // The outer-class reference launches the screen from the fragment's
                        // activity instead of the holder.
                        AppNavigator.startActivity(CouponFragment.this.getActivity(), MyGameActivity.class);
                    }

                };
            }
        };
    }
    /**
     * Activity-scoped, so sibling coupon tabs in one activity write their own count into the same
     * model.
     */
    private CouponViewModel couponCountViewModel;
    @Override
    public PagedListViewModel<CouponBean> createDataSource() {
        return getFragmentViewModel(CouponRepository.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.items.observe(getViewLifecycleOwner(), this::onCouponsLoaded);
    }
    private void onCouponsLoaded(List<CouponBean> couponBeans) {
        // Only tags 0 and 1 publish a count, and a null list counts as 0; for example, 12 coupons
        // loaded on tag 1 sets the second count to 12.
        if (tagId == 0) {
            couponCountViewModel.getFirstCount().setValue(couponBeans == null ? 0 : couponBeans.size());
        }
        if (tagId == 1) {
            couponCountViewModel.getSecondCount().setValue(couponBeans == null ? 0 : couponBeans.size());
        }
    }
    //优惠券
    public static CouponFragment newInstance(int index) {
        CouponFragment fragment = new CouponFragment();
        Bundle bundle = new Bundle();
        // The index is stored under "tagId", the tab index that onCouponsLoaded compares with 0
        // and 1.
        bundle.putInt("tagId", index);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void initViews() {
        super.initViews();
        // Assigned after super.initViews so the base list setup runs first.
        couponCountViewModel = getActivityViewModel(CouponViewModel.class);
    }
}
