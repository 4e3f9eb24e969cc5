/*
 * Builds the welfare square as a fixed stack of four sections in one RecyclerView: a banner
 * carousel, a draw section, a discount section and a rebate section. Two fragment view models
 * split the work. WelfareViewModel loads everything the first time the fragment is shown and
 * publishes draw results; the observer copies each result into DataViewModel's data, and
 * DataViewModel is the model bound to the layout. The adapter and layout manager reach the layout
 * through the binding builder.
 */
package app.promo.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.ugames.BR;
import com.sw.ugames.R;

import app.framework.base.list.adapter.BaseRecyclerAdapter;
import app.framework.base.list.adapter.BaseRecyclerAdapter.BaseViewHolder2;
import app.base.BaseFragment;
import app.base.DataBindingBuilder;
import app.home.ads.BannerHolder;
import app.store.user.DataViewModel;
import app.store.user.WelfareViewModel;
import app.ui.common.CountedData;
import app.welfare.ui.DiscountSectionHolder;
import app.welfare.ui.RebateSectionHolder;
import app.welfare.ui.WelfareDrawHolder;

public class SquareWelfareFragment extends BaseFragment {
    public DataViewModel welfareViewModel;
    public WelfareViewModel headerViewModel;

    private BaseRecyclerAdapter createWelfareAdapter() {
        return new BaseRecyclerAdapter<CountedData, BaseViewHolder2>(getContext()) {
            @Override
            public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The view type equals the adapter position, so position 0 is the banner, 1 the
                // draw, 2 the discounts and 3 the rebates. Any position after 3 gets no holder.
                switch (viewType) {
                    case 0:
                        return new BannerHolder(parent, R.layout.item_app_banner, "广场福利轮播");
                    case 1:
                        return new WelfareDrawHolder(SquareWelfareFragment.this.getActivity(), parent);
                    case 2:
                        return new DiscountSectionHolder(parent);
                    case 3:
                        return new RebateSectionHolder(parent);
                }
                return null;
            }

            // each position has its own section type
            @Override
            public int getItemViewType(int position) {
                return position;
            }
        };
    }

    @Override
    public void initViews() {
        // createBindingParams reads welfareViewModel, so it depends on initViews having already
        // assigned it.
        welfareViewModel = getFragmentViewModel(DataViewModel.class);
        headerViewModel = getFragmentViewModel(WelfareViewModel.class);
    }

    @Override
    public DataBindingBuilder createBindingParams() {
        return new DataBindingBuilder(R.layout.fragment_square_welfare, welfareViewModel)
                .putIfAbsent(BR.adapter, createWelfareAdapter())
                .putIfAbsent(14, layoutManager);
    }

    private final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        headerViewModel.drawLiveData.observe(getViewLifecycleOwner(), this::updateWelfare);
    }

    @Override
    public void onFirstShown() {
        super.onFirstShown();
        // Loading is deferred to the first time the fragment is shown rather than to view
        // creation.
        headerViewModel.loadAll();
    }

    /**
     * The value arrives untyped and is stored unchanged in data, where the bound layout reads it.
     */
    private void updateWelfare(Object welfareCount) {
        welfareViewModel.data.setValue(welfareCount);
    }

}
