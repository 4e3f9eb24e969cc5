/*
 * Store home screen with two pages, a game store and a welfare page, held in a ViewPager and
 * switched by two tab labels. Changing the page recolours the tabs and swaps the share icon shown
 * on page 0 for the coin-count title shown on page 1. It follows MainViewModel's selected tab and
 * user info. It refreshes the coin count from UserViewModel when a user is present, sets it to "0"
 * when the user is null, and forwards back presses to the store page.
 */
package app.store;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.sw.ugames.R;
import com.sw.ugames.bean.ShareBean;
import com.sw.ugames.bean.TitleBean;
import com.sw.ugames.bean.UserBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.main.core.viewmodel.global.MainViewModel;
import app.databinding.FragmentSquareBinding;
import app.base.tab.ShareDialog;
import app.base.tab.TabPagerAdapter;
import app.base.tab.TabbedFragment;
import app.promo.ui.SquareWelfareFragment;
import app.promo.ui.WebGameFragment;
import app.store.user.UserViewModel;
import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 商城首页
 */
public class StoreFragment extends TabbedFragment implements OnBackPressListener {
    private UserViewModel userViewModel;
    private MainViewModel mainViewModel;

    /**
     * Cached page list, filled once by createFragments so that later calls return the same
     * instances.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_square;
    }

    @Override
    public void initViews() {
        super.initViews();
        mainViewModel = getAppViewModel();
        userViewModel = getFragmentViewModel(UserViewModel.class);
    }


    @Override
    public List<? extends Fragment> createFragments() {
        // Without this check each call would add two more fragments, and backPressed would test
        // instances that are not the ones on screen.
        if (fragments.isEmpty()) {
            fragments.add(new WebGameFragment());
            fragments.add(new SquareWelfareFragment());
        }
        return fragments;
    }


    @Override
    public List<TitleBean> getTitles() {
        return Arrays.asList(new TitleBean("商城"),new TitleBean("福利"));
    }

    @Override
    public void initTabs() {
        FragmentSquareBinding squareBinding = (FragmentSquareBinding) this.mBinding;
        squareBinding.viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), createFragments()));
        squareBinding.tvTitle.setOnClickListener(v -> squareBinding.viewPager.setCurrentItem(0));
        squareBinding.ivIcon.setOnClickListener(this::showShareMenu);

        squareBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
           @Override
           public void onPageSelected(int position) {
                // White marks the selected tab and txt_9 the other one. INVISIBLE keeps the hidden
                // view's space, so the header does not shift.
                squareBinding.tabStore.setTextColor(ResourceUtils.getColor3(position==0?R.color.white:R.color.txt_9));
                squareBinding.tabWelfare.setTextColor(ResourceUtils.getColor3(position==1?R.color.white:R.color.txt_9));
                if (position==0){
                    squareBinding.tvTitle.setVisibility(View.INVISIBLE);
                    squareBinding.ivIcon.setVisibility(View.VISIBLE);
                }else {
                    squareBinding.tvTitle.setVisibility(View.VISIBLE);
                    squareBinding.ivIcon.setVisibility(View.INVISIBLE);
                }

            }

        });
        squareBinding.tabStore.setOnClickListener((view)->squareBinding.viewPager.setCurrentItem(0));
        squareBinding.tabWelfare.setOnClickListener((view)->squareBinding.viewPager.setCurrentItem(1));


        // Opens on the page already selected in MainViewModel, if there is one, instead of page 0.
        if (mainViewModel.selectedTab.getValue() != null) {
            squareBinding.viewPager.setCurrentItem(mainViewModel.selectedTab.getValue());
        }
    }


    @Override
    public boolean backPressed() {
        FragmentSquareBinding squareBinding = (FragmentSquareBinding) this.mBinding;

        // Back is handed to the store page only while this fragment is visible and that page is
        // current; otherwise false is returned.
        if (this.isVisible() && squareBinding.viewPager.getCurrentItem() == 0 && createFragments().get(0) instanceof OnBackPressListener) {
            return ((OnBackPressListener) createFragments().get(0)).backPressed();
        } else {
            return false;
        }

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mainViewModel.selectedTab.observe(getViewLifecycleOwner(), this::selectTab);
        mainViewModel.userInfo.observeInFragment(this, this::updateUser);
        // Coin strings are written into tvTitle, the view that shows on the welfare page.
        userViewModel.getCoinsLiveData().observe(getViewLifecycleOwner(), this::showCoins);

    }

    @Override
    public void onBindingReady() {
        super.onBindingReady();
        userViewModel.refreshCoins();
    }

    private void selectTab(Integer tab) {
        FragmentSquareBinding squareBinding = (FragmentSquareBinding) this.mBinding;
        // Ignores negative indexes, indexes at or past the pager's current child view count, and
        // the page already shown.
        if (tab >= 0 && tab < squareBinding.viewPager.getChildCount() && squareBinding.viewPager.getCurrentItem() != tab) {
            squareBinding.viewPager.setCurrentItem(tab);
        }

    }

    private void updateUser(UserBean userBean) {
        if (userBean != null) {
            userViewModel.refreshCoins();
        } else {
            // With no user the count is set to "0" directly, with no request.
            userViewModel.getCoinsLiveData().setValue("0");
        }
    }


    private void showCoins(String coins) {
        FragmentSquareBinding binding = (FragmentSquareBinding) this.mBinding;
        binding.tvTitle.setText(coins);
    }

    private void showShareMenu(View view) {
        ShareDialog shareDialog = new ShareDialog(getActivity()).withShareBean(new ShareBean());
        shareDialog.showAsDropDown(view);
    }


}
