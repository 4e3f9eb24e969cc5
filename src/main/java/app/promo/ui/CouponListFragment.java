/*
 * Lists coupons in a paged list backed by the fragment's CouponRepository view model. Each row is
 * an anonymous holder that inflates the coupon item layout and hands the coupon to its binding.
 */
package app.promo.ui;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.sw.ugames.R;
import com.sw.ugames.bean.CouponBean;

import app.framework.base.list.adapter.BaseRecyclerAdapter;
import app.framework.base.list.adapter.BaseRecyclerAdapter.BaseViewHolder2;
import app.databinding.CouponItemBinding;
import app.game.vm.CouponRepository;
import app.base.list.PagedListViewModel;
import app.base.tab.SimpleListFragment;

public class CouponListFragment extends SimpleListFragment<CouponBean> {
    @Override
    public PagedListViewModel<CouponBean> createDataSource() {
        return getFragmentViewModel(CouponRepository.class);
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new BaseRecyclerAdapter<CouponBean, BaseViewHolder2>(getContext()) {
            @Override
            public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // One holder type serves every row, and viewType is not read.
                return new BaseViewHolder2<CouponItemBinding>(parent, R.layout.item_coupon) {
                    @Override
                    public void bind(CouponItemBinding binding, int position, Object object) {
                        // The cast relies on every item given to bind being a CouponBean, which
                        // the adapter's type parameter implies.
                        CouponBean coupon = (CouponBean) object;
                        binding.setCoupon(coupon);

                        binding.getRoot()
                                .setOnClickListener(v -> {
                                });
                    }
                };
            }

        };
    }
}
