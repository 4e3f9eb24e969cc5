/*
 * Hosts two tabs, a recommend page and a rank page, and a title bar with search and
 * download-manager buttons and a download icon. Through EventBus it handles DownloadEvent, which
 * starts a fly-to-icon animation, and DownInfo, which refreshes the icon. updateDownloadIcon shows
 * the number of active tasks and an animated icon while downloads run. The animating flag keeps
 * that refresh from running mid-flight, and onAnimationEnd clears the flag and refreshes.
 */
package com.sw.ugames.ui.mobilegame;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.sw.ugames.BR;
import com.sw.ugames.R;
import com.sw.ugames.bean.TitleBean;
import com.sw.ugames.event.DownloadEvent;
import com.sw.ugames.event.EventManager;
import com.sw.ugames.net.db.DownInfo;
import com.sw.ugames.net.download.DownDBUtil;
import com.sw.ugames.net.download.DownloadManager;
import com.sw.ugames.ui.search.DownloadManagerActivity;
import com.sw.ugames.ui.search.GameSearchActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.TitleFragmentAppBinding;
import app.base.DataBindingBuilder;
import app.base.tab.TabPagerAdapter;
import app.base.tab.TabbedFragment;
import app.game.click.BezierEvaluator;
import app.home.page.GameRankFragment;
import app.home.page.RecommendFragment;
import app.util.AppNavigator;
import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppGameFragment extends TabbedFragment implements Animator.AnimatorListener {

    /**
     * True from animateDownloadFly until onAnimationEnd; while set, updateDownloadIcon does
     * nothing.
     */
    private boolean animating = false;
    /**
     * Non-null only while the animated icon is running, so starts and stops happen once per
     * change.
     */
    private AnimationDrawable downloadAnimation;

    /**
     * Page order matters: index 0 is recommend and 1 is rank, matching getTitles and the click
     * handlers in initTabs.
     */
    @Override
    public List<? extends Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(RecommendFragment.newInstance(0));
        fragments.add(new GameRankFragment());
        return fragments;
    }

    @Override
    public List<TitleBean> getTitles() {
        return Arrays.asList(new TitleBean("推荐"), new TitleBean("排行"));
    }

    @Override
    public void configureBinding(DataBindingBuilder binding) {
        super.configureBinding(binding);
        binding.putIfAbsent(BR.click, new NavigationClickHandler());
    }

    public class NavigationClickHandler {

        public void openSearch(View v) {
            AppNavigator.startActivity(AppGameFragment.this.getActivity(), GameSearchActivity.class);
        }

        public void openDownloadManager(View v) {
            AppNavigator.startActivity(AppGameFragment.this.getActivity(), DownloadManagerActivity.class);
        }

    }

    /**
     * Title views are paired by hand: rightTitle selects page 0 and leftTitle page 1.
     */
    @Override
    public void initTabs() {
        final TitleFragmentAppBinding binding = (TitleFragmentAppBinding) mBinding;

        binding.viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), createFragments()));
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // The selected page's title turns white and the other uses txt_9, e.g. page 1
                // makes leftTitle white.
                binding.rightTitle.setTextColor(i == 0 ? ResourceUtils.getColor3(R.color.white) : ResourceUtils.getColor3(R.color.txt_9));
                binding.leftTitle.setTextColor(i == 1 ? ResourceUtils.getColor3(R.color.white) : ResourceUtils.getColor3(R.color.txt_9));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

        });

        // Tapping a title pages the ViewPager, which then recolours the titles through
        // onPageSelected.
        binding.rightTitle.setOnClickListener(v -> {
            binding.viewPager.setCurrentItem(0);
        });
        binding.leftTitle.setOnClickListener(v -> binding.viewPager.setCurrentItem(1));
    }

    /**
     * BezierEvaluator gets this fragment as the listener, so onAnimationEnd runs when the flight
     * finishes.
     */
    public void animateDownloadFly(View source) {
        animating = true;
        final TitleFragmentAppBinding binding = (TitleFragmentAppBinding) this.mBinding;
        BezierEvaluator.startFlyAnimation(source, binding.downloadIcon, binding.rootLayout, this);
    }


    /**
     * Badge text comes from DownDBUtil.taskingCount, while the animated icon depends on
     * DownloadManager's count.
     */
    public void updateDownloadIcon() {
        // Skipped mid-animation and when no view exists, since mBinding views are only usable with
        // a view.
        if (!animating && getView() != null) {
            final TitleFragmentAppBinding binding = (TitleFragmentAppBinding) this.mBinding;
            long count = DownDBUtil.taskingCount();
            binding.titleText.setText(String.valueOf(count));
            binding.titleText.setVisibility(count > 0 ? View.VISIBLE : View.GONE);

            // Starts the frame animation only when none is running, so repeated calls do not
            // restart it.
            if (DownloadManager.getInstance().count() > 0) {
                // The drawable set from downloading_list is cast to AnimationDrawable and started.
                if (null == downloadAnimation) {
                    binding.downloadIcon.setImageResource(R.drawable.downloading_list);
                    downloadAnimation = (AnimationDrawable) binding.downloadIcon.getDrawable();
                    downloadAnimation.start();
                }
            } else {
                // With no downloads the animation is stopped, cleared and replaced by a static
                // frame.
                if (null != downloadAnimation) {
                    downloadAnimation.stop();
                    downloadAnimation = null;
                }
                binding.downloadIcon.setImageResource(R.mipmap.downloading_0025);
            }
        }
    }

    /**
     * Delivered on the main thread; registration lasts from onCreate to onDestroy, so the view may
     * not exist yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void download(DownloadEvent event) {
        // Without a view there is nothing to animate into, so the event is dropped.
        if (getView() == null) {
            return;
        }
        animateDownloadFly(event.getButton());
    }

    @Override
    public int getLayoutId() {
        return R.layout.title_fragment_app;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    /**
     * The flying view is the ObjectAnimator's target; it is removed from rootLayout, then the icon
     * is refreshed.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        ObjectAnimator animator = (ObjectAnimator) animation;
        View flyingTarget = (View) animator.getTarget();

        TitleFragmentAppBinding binding = (TitleFragmentAppBinding) this.mBinding;
        binding.rootLayout.removeView(flyingTarget);

        // Cleared before updateDownloadIcon, or the refresh would be skipped.
        animating = false;
        updateDownloadIcon();
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    /**
     * Registration spans the fragment's life, not its view's, hence the getView() checks in the
     * handlers.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate so no more events reach this fragment.
        EventManager.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateDownloadIcon();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateDownloadIcon();
    }

    /**
     * Refreshes the icon on DownInfo posts, but not for the four progress-like states listed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(DownInfo downInfo) {
        // DOWNLOADING, OPEN, UPDATE and START fall through to break; any other state refreshes the
        // count and animation.
        switch (downInfo.getState()) {
            case DOWNLOADING:
            case OPEN:
            case UPDATE:
            case START:
                break;
            default:
                updateDownloadIcon();
        }
    }


}
