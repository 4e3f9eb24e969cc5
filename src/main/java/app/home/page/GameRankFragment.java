package app.home.page;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;

import com.sw.ugames.R;
import com.sw.ugames.bean.TitleBean;

import f.b.h0;
import f.b.i0;

import app.shared.lib.util.DensityUtil;

import app.base.BaseFragment;
import app.base.DataBindingBuilder;
import app.base.tab.TabPagerAdapter2;
import app.databinding.GameAppRankFragmentBinding;
import app.home.vm.TitleStateViewModel;
import app.home.vm.TitleViewModel;
import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import p.a.a.a.g.d.a_2;
import p.a.a.a.g.d.c.b;

/**
 * 游戏_排行
 */
public class GameRankFragment extends BaseFragment {
    /**
     * Page-wide holder of the tab titles; initTabs copies the title list into it, and createPages
     * reads from it.
     */
    private TitleStateViewModel rankViewModel;

    public TitleViewModel titleViewModel;

    private void initTabs(List titles) {
        // This copy has to happen before the pager adapter is built, because createPages iterates
        // titlesState and would see stale or missing titles without it.
        rankViewModel.titlesState.p(titleViewModel.getTitles());

        GameAppRankFragmentBinding binding = (GameAppRankFragmentBinding) mBinding;

        a_2 navigator = new a_2(binding.indicator.getContext());
        navigator.setAdjustMode(false);

        navigator.setAdapter(new p.a.a.a.g.d.b.a_2() {
            @Override
            public int a() {
                // Tab count and page count both come from the same title list, so indicator tabs
                // and pager pages stay in step.
                return titleViewModel.getTitles().size();
            }

            @Override
            public p.a.a.a.g.d.b.c_2 b(Context context) {
                b lineIndicator = new b(context);
                lineIndicator.setXOffset(DensityUtil.dp2px(10));
                lineIndicator.setLineHeight(DensityUtil.dp2px(3));

                lineIndicator.setColors(ResourceUtils.getColor(R.color.red));
                lineIndicator.setStartInterpolator(new AccelerateInterpolator());
                lineIndicator.setEndInterpolator(new DecelerateInterpolator(2f));

                return lineIndicator;
            }

            @Override
            public p.a.a.a.g.d.b.d_2 c(Context context, int index) {
                p.a.a.a.g.d.e.e_2 titleView = new p.a.a.a.g.d.e.e_2(context);
                titleView.setPadding(DensityUtil.dp2px(16), 0, DensityUtil.dp2px(16), 0);

                titleView.setTextSize(0, ResourceUtils.getDimension(R.dimen.txt_14));

                // Each entry in the title list is cast to TitleBean; any other element type throws
                // here.
                titleView.setText(((TitleBean) titleViewModel.getTitles().get(index)).getName());

                titleView.setSelectedColor(ResourceUtils.getColor(R.color.white));
                titleView.setNormalColor(ResourceUtils.getColor(R.color.txt_9));
                // Tapping a tab moves the pager to the same index, so tab order must match page
                // order.
                titleView.setOnClickListener(view -> binding.pager.setCurrentItem(index));
                return titleView;
            }
        });
        binding.indicator.setNavigator(navigator);

        // Links indicator and pager so that swiping the pager moves the indicator.
        p.a.a.a.e_2.a(binding.indicator, binding.pager);

        // An offscreen limit equal to the tab count keeps every rank page alive. With 4 tabs, all
        // 4 pages stay created. The call is skipped when the list is null or empty.
        if (rankViewModel.titlesState.e() != null && rankViewModel.titlesState.e().size() > 0) {
            binding.pager.setOffscreenPageLimit(rankViewModel.titlesState.e().size());
        }

        binding.pager.setAdapter(new TabPagerAdapter2(getFragmentManager(), createPages()));
    }

    public List<Fragment> createPages() {
        List<Fragment> pages = new ArrayList<>();
        // Throws NullPointerException if titlesState holds no value yet. Callers must run the copy
        // in initTabs first.
        for (TitleBean tabTitle : rankViewModel.titlesState.e()) {
            pages.add(RankListFragment.newInstance(tabTitle.getId(), tabTitle.getName()));
        }
        return pages;
    }

    @Override
    public DataBindingBuilder createBindingParams() {
        return new DataBindingBuilder(R.layout.fragment_game_app_rank, rankViewModel);
    }

    @Override
    public void onViewCreated(@h0 View view, @i0 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Tabs are rebuilt on every titles emission, and each rebuild sets a fresh pager adapter.
        titleViewModel.titles.i(getActivity(), this::initTabs);
    }

    @Override
    public void onBindingReady() {
        super.onBindingReady();
        // The observer is registered in onViewCreated, so the titles load is started only after
        // the binding is ready.
        titleViewModel.loadTitles();
    }

    @Override
    public void initViews() {
        rankViewModel = getActivityViewModel(TitleStateViewModel.class);
        // Both view models are scoped to the activity, so sibling fragments share the same titles.
        titleViewModel = getActivityViewModel(TitleViewModel.class);
    }
}
