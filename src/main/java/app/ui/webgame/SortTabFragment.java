/*
 * Shows game categories as tabs over a pager, with one TagGameFragment per category title.
 * initViews takes both view models from the activity scope, and onBindingReady asks TitleViewModel
 * to load titles. Each titles update reaches bindTabs through the view-lifecycle observer.
 * bindTabs copies the titles into TitleStateViewModel, builds the tab strip and indicator, links
 * them to the pager and fills the pager from the stored titles. Clicks passed to dispatchClick go
 * to the listener the container sets, which toggles the filter popup.
 */
package app.ui.webgame;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sw.ugames.R;
import com.sw.ugames.bean.TitleBean;

import app.util.DensityUtil;
import app.ui.viewmodel.TitleStateViewModel;
import app.databinding.FragmentWebSortMainBinding;
import app.base.DataBindingBuilder;
import app.base.BaseFragment;
import app.base.tab.TabPagerAdapter2;
import app.game.list.TitleViewModel;
import app.util.ResourceUtils;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.ArrayList;
import java.util.List;

public class SortTabFragment extends BaseFragment {
    /**
     * Activity-scoped, so the copied titles are shared with any fragment of the same activity that
     * uses TitleStateViewModel.
     */
    private TitleStateViewModel dataViewModel;
    public TitleViewModel sortViewModel;

    @Override
    public DataBindingBuilder createBindingParams() {
        // dataViewModel is assigned only in initViews, so the binding gets it only if initViews
        // ran before this call. This fragment is also put under binding id 9 unless that id
        // already has a value.
        return new DataBindingBuilder(R.layout.fragment_web_sort_main, dataViewModel)
                .putIfAbsent(9, this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Observing with the view lifecycle removes the observer when this fragment's view is
        // destroyed.
        sortViewModel.titleLiveData.observe(getViewLifecycleOwner(), list -> bindTabs(list));
    }

    @Override
    public void onBindingReady() {
        super.onBindingReady();

        // Titles are requested once the binding exists. The result is handled by the observer set
        // up in onViewCreated.
        sortViewModel.loadTitles();
    }

    @Override
    public void initViews() {
        dataViewModel = getActivityViewModel(TitleStateViewModel.class);
        sortViewModel = getActivityViewModel(TitleViewModel.class);
    }

    /**
     * The list argument is not read. Titles come from sortViewModel.getTitles() and are stored in
     * dataViewModel.titles first, because createFragments reads them later in this method.
     */
    private void bindTabs(List list) {
        dataViewModel.titles.setValue(sortViewModel.getTitles());

        FragmentWebSortMainBinding mainBinding = (FragmentWebSortMainBinding) mBinding;

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            // getTitles() is read at each call rather than through a list captured when the
            // adapter is built.
            @Override
            public int getCount() {
                return sortViewModel.getTitles().size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setXOffset(DensityUtil.dpToPx(10.0F));
                indicator.setLineHeight(DensityUtil.dpToPx(3.0F));
                indicator.setColors(ResourceUtils.getColor3(R.color.red));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView textTabTitleView = new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView(context);
                // Each title has 10dp side padding and uses the txt_14 dimension in pixels. The
                // selected tab is white and the others txt_9, and a tap moves the pager to that
                // index.
                textTabTitleView.setPadding(DensityUtil.dpToPx(10.0F), 0, DensityUtil.dpToPx(10.0F), 0);
                textTabTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension(R.dimen.txt_14));
                textTabTitleView.setText(((TitleBean) sortViewModel.getTitles().get(index)).getName());
                textTabTitleView.setSelectedColor(ResourceUtils.getColor3(R.color.white));
                textTabTitleView.setNormalColor(ResourceUtils.getColor3(R.color.txt_9));
                textTabTitleView.setOnClickListener(view -> mainBinding.viewPager.setCurrentItem(index));
                return textTabTitleView;
            }
        });
        mainBinding.indicator.setNavigator(commonNavigator);

        // Keeps the indicator in step with pager scrolling and page changes.
        ViewPagerHelper.bind(mainBinding.indicator, mainBinding.viewPager);

        // Keeping as many offscreen pages as there are titles holds every tab's page in memory;
        // with 5 titles the limit is 5. A null or empty list leaves the pager's default limit.
        if (dataViewModel.titles.getValue() != null && dataViewModel.titles.getValue().size() > 0) {
            mainBinding.viewPager.setOffscreenPageLimit(dataViewModel.titles.getValue().size());
        }
        mainBinding.viewPager.setAdapter(new TabPagerAdapter2(getChildFragmentManager(), createFragments()));
    }

    public interface SortClickListener {
        void onClick(View v);
    }

    private SortTabFragment.SortClickListener clickListener;

    /**
     * Does nothing until setClickListener has been called.
     */
    public void dispatchClick(View view) {
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }

    /**
     * Needs dataViewModel.titles to hold a list. Each title's id and name go to
     * TagGameFragment.newInstance in title order, which matches the tab order.
     */
    public List<Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();
        for (TitleBean titleBean : dataViewModel.titles.getValue()) {
            fragments.add(TagGameFragment.newInstance(titleBean.getId(), titleBean.getName()));
        }
        return fragments;
    }

    public void setClickListener(SortClickListener listener) {
        clickListener = listener;
    }
}
