package app.ui.indicator;

import android.content.Context;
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

import p.a.a.a.g.d.a_2;
import p.a.a.a.g.d.e.e_2;

/**
 * Indicator 滑动指示器和ViewPager管理器
 *
 */

public class IndicatorManager {

    private static volatile IndicatorManager instance;

    /**
     * Double-checked locking. The volatile field makes sure another thread never sees a half-built
     * instance.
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

        // With a null or empty title list nothing is bound, and the indicator keeps whatever
        // navigator it had before.
        if (null == titles || titles.size() <= 0)
            return;

        LogUtil2.log("IndicatorViewPagerManager initIndicatorLinkViewPager indicator = " + indicator + "; viewPager = " + viewPager);

        // The page is read before the navigator is attached so that the indicator can be put on
        // the same page at the end without animating from page 0.
        final int currentItem = viewPager.getCurrentItem();

        a_2 navigator = new a_2(indicator.getContext());
        // Adjust mode spreads the titles over the full width instead of letting them scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new p.a.a.a.g.d.b.a_2() {
            @Override
            public int a() {
                return titles.size();
            }

            @Override
            public p.a.a.a.g.d.b.c_2 b(Context context) {
                p.a.a.a.g.d.c.b indicator = new p.a.a.a.g.d.c.b(context);
                // The line width is given explicitly as 90dp. The height is 4dp and the corner
                // radius is 3dp, all converted to pixels for this context.
                indicator.setMode(2);
                indicator.setLineHeight(p.a.a.a.g.b.a(context, 4.0));
                indicator.setLineWidth(p.a.a.a.g.b.a(context, 90.0));
                indicator.setRoundRadius(p.a.a.a.g.b.a(context, 3.0));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ResourceUtils.getColor3(R.color.red));
                return indicator;
            }

            @Override
            public p.a.a.a.g.d.b.d_2 c(Context context, final int index) {
                e_2 colorTransitionPagerTitleView = new e_2(context);
                colorTransitionPagerTitleView.setTextSize(0, ResourceUtils.getDimension(R.dimen.txt_16));
                colorTransitionPagerTitleView.setText(titles.get(index).getName());
                colorTransitionPagerTitleView.setNormalColor(ResourceUtils.getColor3(R.color.txt_9));
                colorTransitionPagerTitleView.setSelectedColor(ResourceUtils.getColor3(R.color.white));
                // Tapping a title switches the pager, and the binding below moves the indicator
                // along with it.
                colorTransitionPagerTitleView.setOnClickListener(view -> viewPager.setCurrentItem(index));
                return colorTransitionPagerTitleView;
            }
        });
        indicator.setNavigator(navigator);

        // The title container only exists after setNavigator, so the divider setup must come after
        // line 155.
        LinearLayout titleContainer = navigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerPadding(p.a.a.a.g.b.a(indicator.getContext(), 15.0));
        titleContainer.setDividerDrawable(ResourceUtils.getDrawable2(R.drawable.simple_splitter));
        // The pager is bound last so that its scroll callbacks drive a navigator that is already
        // fully built.
        p.a.a.a.e_2.a(indicator, viewPager);
        indicator.c(currentItem);
    }
}
