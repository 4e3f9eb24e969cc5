/*
 * Shows coupons in two pager tabs whose titles carry live counts. CouponViewModel publishes the
 * unused and unavailable counts, and each update writes one slot of counts and rebuilds the whole
 * tab indicator so the titles show the new number. Tab index, counts slot and fragment order are
 * kept in step: index 0 is CouponFragment.newInstance(0) with counts[0], and index 1 is
 * newInstance(1) with counts[1]. The page that was selected before a rebuild is selected again
 * afterwards.
 */
package com.sw.ugames.ui.personal;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.sw.ugames.R;
import com.sw.ugames.bean.TitleBean;

import androidx.annotation.Nullable;

import app.util.DensityUtil;
import app.ui.viewmodel.MenuViewModel;
import app.databinding.TitlePagerBinding;
import app.base.tab.TabPagerAdapter;
import ui.personal.CouponFragment;
import ui.personal.CouponViewModel;
import app.util.ResourceUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 优惠券页面
 */

public class CouponActivity extends ViewPagerListActivity {
    private CouponViewModel couponModel;
    /**
     * Slot 0 holds the unused count and slot 1 the unavailable count; both start at 0, so the
     * titles read "(0)" until the model reports.
     */
    private final int[] counts = new int[]{0, 0};
    /**
     * Title templates for the indicator; the list must not be longer than counts, because
     * getTitleView reads counts[index] for every tab.
     */
    private List<TitleBean> titles2;

    /**
     * The count is unboxed into the int array, so the observed value must not be null.
     */
    private void setUnusedCount(Integer count) {
        this.counts[0] = count;
        refreshIndicator();
    }

    private void setUnavailableCount(Integer count) {
        this.counts[1] = count;
        refreshIndicator();
    }

    private void refreshIndicator() {
        // Each "{0}" is filled by MessageFormat with the matching count, e.g. counts[0] = 3 gives
        // "未使用(3)"; MessageFormat groups digits, so 1200 shows as "1,200".
        titles2 = Arrays.asList(new TitleBean("未使用({0})"), new TitleBean("不可用({0})"));
        TitlePagerBinding binding = (TitlePagerBinding) dataBinding;
        // The current page is read before the navigator is replaced, because the new navigator
        // does not know which page the pager is on; it is passed back at the end.
        final int selectedIndex = binding.viewPager.getCurrentItem();
        net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator commonNavigator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return CouponActivity.this.titles2.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator indicator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context);
                indicator.setMode(net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator.MODE_EXACTLY);
                // The line is 4dp high, 90dp wide and has a 3dp corner radius; MODE_EXACTLY keeps
                // the width at 90dp instead of following the title width.
                indicator.setLineHeight(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 4.0d));
                indicator.setLineWidth(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 90.0d));
                indicator.setRoundRadius(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 3.0d));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ResourceUtils.getColor3(R.color.red));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleText = new SimplePagerTitleView(context);
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension(R.dimen.txt_16));
                // The title text is fixed when the view is created from the template and the
                // current count, which is why any count change has to rebuild the navigator.
                titleText.setText(MessageFormat.format(CouponActivity.this.titles2.get(index).getName(), CouponActivity.this.counts[index]));
                titleText.setNormalColor(ResourceUtils.getColor3(R.color.txt_9));
                titleText.setSelectedColor(ResourceUtils.getColor3(R.color.white));
                titleText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager to the same index, which relies on tabs
                        // and fragments having the same order.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return titleText;
            }
        });
        binding.indicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // Dividers go only between titles, inset 15dp at top and bottom.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerPadding(DensityUtil.dp2px(15.0f));
        titleContainer.setDividerDrawable(ResourceUtils.getDrawable2(R.drawable.simple_splitter));
        // Binding after setNavigator lets page swipes move the indicator; onPageSelected then
        // restores the page read at the start.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(binding.indicator, binding.viewPager);
        binding.indicator.onPageSelected(selectedIndex);
    }

    private void onBackClick(View v) {
        this.pageViewModel.showShareMenu(this, v);
    }

    @Override
    public void init() {
        // The base titles list is left empty; the tab titles come only from titles2 in
        // refreshIndicator.
        this.titles = new ArrayList<>();
        refreshIndicator();
        ((TitlePagerBinding) this.dataBinding).viewPager.setAdapter(new TabPagerAdapter(this.getSupportFragmentManager(), createFragments()));
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        couponModel = getViewModel(CouponViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TitlePagerBinding) this.dataBinding).titleBar.backView.setOnClickListener(v -> onBackClick(v));
        couponModel.getUnusedCount().observe(this, this::setUnusedCount);
        couponModel.getUnavailableCount().observe(this, this::setUnavailableCount);
    }

    @Override
    public MenuViewModel configureTitle(MenuViewModel titleModel) {
        super.configureTitle(titleModel);
        titleModel.shareText.setValue("优惠券");
        titleModel.showLogout.setValue(true);
        return titleModel;
    }

    @Override
    public List<? extends Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(CouponFragment.newInstance(0));
        fragments.add(CouponFragment.newInstance(1));
        return fragments;
    }
}
