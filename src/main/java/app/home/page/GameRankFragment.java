/*
 * Hosts the ranking tabs: an indicator tab bar over a pager, with one RankListFragment per title.
 * Both view models are activity-scoped and fetched in initViews. onViewCreated observes
 * titleViewModel.titles and onBindingReady asks for them to be loaded, so initTabs runs on each
 * emission. initTabs copies the titles into rankViewModel.titlesState, rebuilds the navigator,
 * links it to the pager, and installs a new pager adapter built from that state.
 */
package app.home.page;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;

import com.sw.ugames.R;
import com.sw.ugames.bean.TitleBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.DensityUtil;

import app.base.BaseFragment;
import app.base.DataBindingBuilder;
import app.base.tab.TabPagerAdapter2;
import app.databinding.GameAppRankFragmentBinding;
import app.home.vm.TitleStateViewModel;
import app.home.vm.TitleViewModel;
import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 游戏_排行
 */
public class GameRankFragment extends BaseFragment {
    /**
     * Holds the title list that the pages are built from. It is also passed to the layout binding.
     */
    private TitleStateViewModel rankViewModel;

    public TitleViewModel titleViewModel;

    /**
     * Titles come from titleViewModel.getTitles() and are mirrored into titlesState before
     * anything is built, because createPages reads titlesState.
     */
    private void initTabs(List titles) {
        rankViewModel.titlesState.setValue(titleViewModel.getTitles());

        GameAppRankFragmentBinding binding = (GameAppRankFragmentBinding) mBinding;

        CommonNavigator navigator = new CommonNavigator(binding.indicator.getContext());
        navigator.setAdjustMode(false);

        navigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            // The tab count and labels read titleViewModel directly. They match the pages only
            // because both sources were set from the same list at the start of initTabs.
            @Override
            public int getCount() {
                return titleViewModel.getTitles().size();
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                // The selection line is offset 10dp, is 3dp tall and red. It accelerates as it
                // leaves a tab and decelerates as it arrives.
                LinePagerIndicator lineIndicator = new LinePagerIndicator(context);
                lineIndicator.setXOffset(DensityUtil.dp2px(10));
                lineIndicator.setLineHeight(DensityUtil.dp2px(3));

                lineIndicator.setColors(ResourceUtils.getColor3(R.color.red));
                lineIndicator.setStartInterpolator(new AccelerateInterpolator());
                lineIndicator.setEndInterpolator(new DecelerateInterpolator(2f));

                return lineIndicator;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, int index) {
                // Each tab is padded 16dp on both sides and sized from txt_14 in pixels. It turns
                // from txt_9 to white when selected, and a tap moves the pager to that tab's
                // index.
                net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView titleView = new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView(context);
                titleView.setPadding(DensityUtil.dp2px(16), 0, DensityUtil.dp2px(16), 0);

                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension(R.dimen.txt_14));

                titleView.setText(((TitleBean) titleViewModel.getTitles().get(index)).getName());

                titleView.setSelectedColor(ResourceUtils.getColor3(R.color.white));
                titleView.setNormalColor(ResourceUtils.getColor3(R.color.txt_9));
                titleView.setOnClickListener(view -> binding.pager.setCurrentItem(index));
                return titleView;
            }
        });
        binding.indicator.setNavigator(navigator);

        // Keeps the indicator in step with the pager's scrolling and selection.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(binding.indicator, binding.pager);

        // Setting the offscreen limit to the tab count keeps every page alive. For example, 4
        // titles give a limit of 4, so swiping never recreates a ranking list. The guard skips
        // this for a null or empty list.
        if (rankViewModel.titlesState.getValue() != null && rankViewModel.titlesState.getValue().size() > 0) {
            binding.pager.setOffscreenPageLimit(rankViewModel.titlesState.getValue().size());
        }

        binding.pager.setAdapter(new TabPagerAdapter2(getChildFragmentManager(), createPages()));
    }

    /**
     * Builds one RankListFragment per entry of titlesState, in list order, passing each title's id
     * and name. The list order therefore sets the page order.
     */
    public List<Fragment> createPages() {
        List<Fragment> pages = new ArrayList<>();
        for (TitleBean tabTitle : rankViewModel.titlesState.getValue()) {
            pages.add(RankListFragment.newInstance(tabTitle.getId(), tabTitle.getName()));
        }
        return pages;
    }

    @Override
    public DataBindingBuilder createBindingParams() {
        return new DataBindingBuilder(R.layout.fragment_game_app_rank, rankViewModel);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        titleViewModel.titles.observe(getViewLifecycleOwner(), this::initTabs);
    }

    @Override
    public void onBindingReady() {
        super.onBindingReady();
        titleViewModel.loadTitles();
    }

    @Override
    public void initViews() {
        // Both come from the activity scope, so other fragments of the same activity share the
        // same title state.
        rankViewModel = getActivityViewModel(TitleStateViewModel.class);
        titleViewModel = getActivityViewModel(TitleViewModel.class);
    }
}
