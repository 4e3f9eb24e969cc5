/*
 * Builds a MagicIndicator tab strip from a list of TitleBean names and ties it to the ViewPager
 * with id view_pager, found through the indicator's root view. Each title gets a colour-changing
 * title view whose click moves both indicator and pager, a fixed-width rounded line marks the
 * selection, and dividers separate the titles. After ViewPagerHelper links the two, the indicator
 * is set back to the page the pager showed before the rebuild.
 */
package app.ui.binding;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.databinding.BindingAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ui.indicator.ColorTransitionTitleView;
import app.util.ResourceUtils;

import com.sw.ugames.R;
import com.sw.ugames.bean.TitleBean;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class MagicIndicatorBindings {
    @BindingAdapter(requireAll = true, value = {"initNavigator", "indicatorList"})
    public static void setupNavigator(MagicIndicator indicator, boolean isInit, List<TitleBean> titles) {

        // A null or empty list leaves the indicator untouched, keeping any navigator set earlier.
        if (null == titles || titles.size() <= 0) {
            return;
        }
        // Requires a ViewPager with this id somewhere in the same view tree; without one,
        // viewPager is null and the next line throws.
        ViewPager viewPager = indicator.getRootView().findViewById(R.id.view_pager);
        // Read before the navigator is replaced so the last line can restore the selection.
        int currentItem = viewPager.getCurrentItem();

        CommonNavigator commonNavigator = new CommonNavigator(indicator.getContext());
        commonNavigator.setScrollPivotX(0.65f);
        // Adjust mode spreads the titles across the full indicator width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        // 添加下划线
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY uses the fixed line width set below, 90dp, rather than the title width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 4D));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 90D));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 3D));
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                linePagerIndicator.setColors(ResourceUtils.getColor3(R.color.red));
                return linePagerIndicator;
            }


            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionTitleView titleView = new ColorTransitionTitleView(context);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension(R.dimen.txt_16));

                titleView.setText(titles.get(index).getName());
                titleView.setNormalColor(ResourceUtils.getColor3(R.color.txt_9));
                titleView.setSelectedColor(ResourceUtils.getColor3(R.color.white));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The indicator is updated first so title and line change at once;
                        // setCurrentItem then moves the pager, whose callbacks ViewPagerHelper
                        // forwards back to the indicator.
                        indicator.onPageSelected(index);
                        indicator.onPageScrolled(index, 0.0f, 0);
                        viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }
        });

        indicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // In the horizontal title row, divider padding trims 15dp from the top and bottom of each
        // divider.
        titleContainer.setDividerPadding(UIUtil.dip2px(indicator.getContext(), 15D));
        titleContainer.setDividerDrawable(ResourceUtils.getDrawable2(R.drawable.simple_splitter));
        // Bound after setNavigator so page-scroll callbacks reach the new navigator.
        ViewPagerHelper.bind(indicator, viewPager);
        // Example: if the pager was on page 2 when the list rebound, the third title is selected
        // again.
        indicator.onPageSelected(currentItem);
    }


}
