/*
 * A top-level screen with two pages, the home list and the category container, switched by swiping
 * the pager or tapping the two header texts. createFragments and getTitles give the pages and
 * their titles in the same order. initTabs attaches the pages and recolours the header as pages
 * change. HeaderClickHandler, added to the binding, handles the scan and search buttons.
 */
package app.ui.webgame;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.sw.ugames.R;
import com.sw.ugames.bean.TitleBean;
import com.sw.ugames.ui.search.GameSearchActivity;
import com.sw.ugames.ui.webgame.ScanActivity;

import app.databinding.TitleFragmentWebBinding;
import app.base.DataBindingBuilder;
import app.base.tab.TabPagerAdapter;
import app.base.tab.TabbedFragment;
import app.login.dialog.UserManager;
import app.util.ResourceUtils;
import app.util.AppNavigator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WebHomeFragment extends TabbedFragment {

    @Override
    public List<? extends Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(HomeFragment.newInstance(0));
        fragments.add(new SortContainerFragment());
        return fragments;
    }

    @Override
    public List<TitleBean> getTitles() {
        return Arrays.asList(new TitleBean("推荐"), new TitleBean("分类"));
    }

    @Override
    public void configureBinding(DataBindingBuilder params) {
        super.configureBinding(params);
        // The handler is added under binding id 5 only if that id has no value yet.
        params.putIfAbsent(5, new HeaderClickHandler());
    }

    @Override
    public void initTabs() {
        final TitleFragmentWebBinding binding = (TitleFragmentWebBinding) this.mBinding;
        // createFragments builds new fragments on every call, so this adapter gets its own
        // instances.
        binding.pager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), createFragments()));
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selected page's header text turns white and the other turns txt_9. For
                // example, selecting page 1 greys titleText and whitens subtitleText.
                binding.titleText.setTextColor(ResourceUtils.getColor3(position == 0 ? R.color.white : R.color.txt_9));
                binding.subtitleText.setTextColor(ResourceUtils.getColor3(position == 1 ? R.color.white : R.color.txt_9));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.titleText.setOnClickListener(v -> binding.pager.setCurrentItem(0));
        binding.subtitleText.setOnClickListener(v -> binding.pager.setCurrentItem(1));
    }

    @Override
    public int getLayoutId() {
        return R.layout.title_fragment_web;
    }

    public class HeaderClickHandler {
        public void onScanClick(View v) {
            // Scanning needs a logged-in user. Otherwise the login screen opens and the scan
            // screen is not started.
            if (!UserManager.getInstance().isLoggedIn()) {
                AppNavigator.redirectToLogin(getActivity(), null);
                return;
            }
            AppNavigator.startActivity(getActivity(), ScanActivity.class);
        }

        public void onSearchClick(View v) {
            // Search opens without a login check.
            AppNavigator.startActivity(getActivity(), GameSearchActivity.class);
        }
    }
}
