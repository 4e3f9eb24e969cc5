/*
 * The base for screens with a title bar, a ViewPager and a tab strip. initViewModel lets the
 * subclass adjust the activity-scoped MenuViewModel through configureTitle, and the layout binds
 * it as titleVM with no page model. init fills the pager from createFragments, then builds the
 * strip from titles one message later. titles and createFragments must match in count and order.
 */
package com.sw.ugames.ui.personal;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.viewpager.widget.ViewPager;

import com.sw.ugames.BR;
import com.sw.ugames.R;
import com.sw.ugames.bean.TitleBean;
import com.sw.ugames.ui.base.BaseActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.List;

import app.base.DataBindingBuilder;
import app.base.tab.TabPagerAdapter2;
import app.ui.viewmodel.MenuViewModel;
import app.util.ResourceUtils;

/**
 * A titled screen of tabs (layout title_pager): titles name the tabs, createFragments gives one
 * page per title in the same order.
 */
public abstract class ViewPagerListActivity extends BaseActivity {
    /**
     * Read when the strip is built; its size is the tab count.
     */
    public List<TitleBean> titles = new ArrayList<>();
    /**
     * Points at the same binding as mViewDataBinding and is set in handleIntent.
     */
    public ViewDataBinding dataBinding;
    public MenuViewModel pageViewModel;

    public abstract List<? extends Fragment> createFragments();

    /**
     * A hook for setting title text and flags; the model it returns is the one stored, by default
     * the model passed in.
     */
    public MenuViewModel configureTitle(MenuViewModel titleModel) {
        return titleModel;
    }

    public <T extends ViewModel> T getViewModel(@NonNull Class<T> modelClass) {
        return getActivityViewModel(modelClass);
    }

    @Override
    public void initViewModel() {
        // Activity-scoped, so every part of this screen that asks the activity for MenuViewModel
        // gets this model.
        pageViewModel = configureTitle(getActivityViewModel(MenuViewModel.class));
    }

    @Override
    protected DataBindingBuilder getDataBindingConfig() {
        // With no page model, vm is bound to null and only titleVM carries data.
        return new DataBindingBuilder(R.layout.title_pager, null).putIfAbsent(BR.titleVM, pageViewModel);
    }

    /** Runs before init, so dataBinding is set for init and the subclasses' onCreate. */
    @Override
    public void handleIntent(Intent intent) {
        // A later intent assigns the same binding again.
        dataBinding = mViewDataBinding;
    }

    /** The tab strip is built after onCreate, so titles set at the end of onCreate are shown. */
    @Override
    public void init() {
        ViewPager viewPager = findViewById(R.id.view_pager);
        // Pages are added in the order createFragments returns them; the title at each index must
        // name the page at that index.
        viewPager.setAdapter(new TabPagerAdapter2(getSupportFragmentManager(), new ArrayList<>(createFragments())));
        // Waits for the message queue, so titles that a subclass adds after super.onCreate are in
        // place before the strip counts them.
        viewPager.post(() -> buildIndicator(viewPager));
    }

    private void buildIndicator(ViewPager viewPager) {
        MagicIndicator indicator = findViewById(R.id.indicator);
        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs over the width instead of scrolling them.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count comes from titles, not from the pages, so the two lists must be the
                // same length.
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator line = new LinePagerIndicator(context);
                // Only the indicator line and the selected title use red; unselected titles use
                // the grey txt_9.
                line.setColors(ResourceUtils.getColor3(R.color.red));
                return line;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                // The adapter asks only for indexes below getCount, so the index is within titles.
                titleView.setText(titles.get(index).getName());
                titleView.setNormalColor(ResourceUtils.getColor3(R.color.txt_9));
                titleView.setSelectedColor(ResourceUtils.getColor3(R.color.red));
                // Tapping a title moves the pager; ViewPagerHelper moves the strip when the pager
                // is swiped.
                titleView.setOnClickListener((View v) -> viewPager.setCurrentItem(index));
                return titleView;
            }
        });
        indicator.setNavigator(navigator);
        // Links the strip to the pager's scroll and selection events so both stay on the same tab.
        ViewPagerHelper.bind(indicator, viewPager);
    }
}
