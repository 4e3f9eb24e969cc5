/*
 * Builds a MagicIndicator tab bar from a list of titles and links it to a ViewPager both ways:
 * page swipes move the indicator through ViewPagerHelper, and tapping a title sets the pager's
 * current item. The single lazily created instance holds no state, so each call wires only the
 * indicator and pager passed in. The navigator's adapter keeps a reference to the titles list and
 * reads it on each getCount and getTitleView call.
 */
package app.ui.indicator;

import android.content.Context;
import android.util.TypedValue;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.sw.ugames.R;
import com.sw.ugames.bean.TitleBean;

import app.util.LogUtil2;
import app.util.ResourceUtils;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Indicator 滑动指示器和ViewPager管理器
 *
 */

public class IndicatorManager {

    private static volatile IndicatorManager instance;

    /**
     * Double-checked locking: volatile makes the instance written inside the synchronized block
     * visible to threads that skip the lock at the first check.
     */
    public static IndicatorManager getInstance() {
        if (instance == null) {
            synchronized (IndicatorManager.class) {
                if (instance == null) {
                    instance = new IndicatorManager();
                }
            }
        }
        return instance;
    }


    /**
     * 初始化 indicator 联动 ViewPager titles。
     */
    public void initIndicatorLinkViewPager(final MagicIndicator indicator, final ViewPager viewPager, final List<TitleBean> titles) {

        // A null or empty list leaves the indicator and the pager untouched, and nothing is bound.
        if (null == titles || titles.size() <= 0)
            return;

        LogUtil2.log("IndicatorViewPagerManager initIndicatorLinkViewPager indicator = " + indicator + "; viewPager = " + viewPager);

        // The pager's page is read before binding so the indicator can be moved to it at the end.
        final int currentItem = viewPager.getCurrentItem();

        CommonNavigator navigator = new CommonNavigator(indicator.getContext());
        // Adjust mode spreads the titles across the indicator's width instead of letting them
        // scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator indicator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 90dp width set below rather than at the
                // title's width; all sizes are converted from dp to pixels with dip2px.
                indicator.setMode(net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 4.0));
                indicator.setLineWidth(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 90.0));
                indicator.setRoundRadius(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 3.0));
                // The line's start and end edges move with different interpolators, so they do not
                // travel in step during a swipe.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ResourceUtils.getColor3(R.color.red));
                return indicator;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int index) {
                // Each title is a plain SimplePagerTitleView rather than the
                // ColorTransitionTitleView in this package, and the size from
                // ResourceUtils.getDimension is applied as pixels.
                SimplePagerTitleView colorTransitionPagerTitleView = new SimplePagerTitleView(context);
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension(R.dimen.txt_16));
                colorTransitionPagerTitleView.setText(titles.get(index).getName());
                colorTransitionPagerTitleView.setNormalColor(ResourceUtils.getColor3(R.color.txt_9));
                colorTransitionPagerTitleView.setSelectedColor(ResourceUtils.getColor3(R.color.white));
                // index is the title's fixed position, so a tap moves the pager straight to that
                // page.
                colorTransitionPagerTitleView.setOnClickListener(view -> viewPager.setCurrentItem(index));
                return colorTransitionPagerTitleView;
            }
        });
        indicator.setNavigator(navigator);

        // The container is styled after setNavigator has attached the navigator: dividers are
        // placed only between titles, not at the ends, with 15dp of padding.
        LinearLayout titleContainer = navigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerPadding(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(indicator.getContext(), 15.0));
        titleContainer.setDividerDrawable(ResourceUtils.getDrawable2(R.drawable.simple_splitter));
        // bind forwards the pager's scroll and selection callbacks to the indicator.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(indicator, viewPager);
        // Selects currentItem on the indicator directly, because a page that was already showing
        // before binding produces no page-change callback.
        indicator.onPageSelected(currentItem);
    }
}
