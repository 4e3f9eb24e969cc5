/*
 * Shows a looping image banner with optional position dots and timed auto-advance. A caller builds
 * a BannerAdapter from items and a listener that loads each image, then passes it to setAdapter.
 * setAdapter installs it in the inner ViewPager, jumps to a page near 200 aligned to item 0, draws
 * the dots and starts the timer. AutoScrollHandler posts a delayed main-thread message that
 * advances the pager one page and re-posts itself. The page change listener redraws the dots on
 * each selection, pauses the timer while the user drags and restarts it when the pager settles or
 * goes idle.
 */
package com.sw.ugames.ui.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.sw.ugames.R;
import com.sw.ugames.bean.AdBean;

import androidx.viewpager.widget.PagerAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BannerView extends FrameLayout {
    private LinearLayout indicatorLayout = null;//指示点布局
    private ViewPager viewPager = null;//轮播图
    public BannerAdapter adapter;//轮播图适配器
    /**
     * Null while auto-scroll is stopped. startAutoScroll creates it on demand, and stopAutoScroll
     * and onDetachedFromWindow drop it after clearing its pending message.
     */
    private AutoScrollHandler scrollHandler = null;//自动循环
    private static final int SCROLL_MESSAGE = 1000;
    /**
     * Static, so every BannerView shares one interval and the instance setters below change it for
     * all of them. The handler reads it each time it re-posts.
     */
    private static long loopInterval = 3000;
    /**
     * Read by initIndicator during construction, when it is still true, so the indicator layout is
     * always created and added. After that only updateIndicator checks it.
     */
    private boolean showIndicator = true;
    private List<View> itemViews;//轮播图view 集合
    /**
     * Number of items, not views: two items produce four views but only two dots. The selected dot
     * is the pager position modulo this value.
     */
    private int itemCount;//轮播图数量

    public BannerView(Context context) {
        super(context);
        initViews();
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public static class BannerAdapter extends PagerAdapter {

        public List<? extends BannerItem> items;
        public List<View> views = new ArrayList<>();
        public int count;
        public BannerListener listener;

        public BannerAdapter(Context context, List<? extends BannerItem> items, BannerListener listener, AdapterView.OnItemClickListener itemClickListener) {
            // count is fixed here; an empty list gives count 0 and getCount then reports no pages.
            this.count = items.size();
            this.listener = listener;
            this.items = items;
            // Two images get a second view each, so both neighbours of a page can be shown at once.
            List<BannerItem> pages = new ArrayList<>(items);
            if (count == 2) {
                pages.addAll(items);
            }
            for (BannerItem item : pages) {
                ImageView iv = new ImageView(context);
                iv.setScaleType(ImageView.ScaleType.FIT_XY);
                // For example, with two items the four views at indexes 0 to 3 report positions 0,
                // 1, 0, 1.
                iv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position passed to the listener is the item's index, not the pager
                        // position.
                        itemClickListener.onItemClick(null, v, views.indexOf(v) % count, 0);
                    }
                });
                listener.loadImage(iv, item.getUrl());
                views.add(iv);
            }
        }

        public List<View> getViews() {
            return views;
        }

        @Override
        public int getCount() {
            // No items returns 0 and a single item returns 1 so a lone image cannot be swiped;
            // otherwise Integer.MAX_VALUE.
            return views == null ? 0 : (views.size() <= 1 ? views.size() : Integer.MAX_VALUE);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        /**
         * Maps the pager position to a view by remainder, e.g. position 199 with 3 views gives
         * view 1. It returns that same object, so the identity check in isViewFromObject matches
         * it.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            //如果View已经在之前添加到了一个父组件，则必须先remove，否则会抛出IllegalStateException。
            ViewGroup parent = (ViewGroup) views.get(position % views.size()).getParent();
            if (parent != null) {
                parent.removeView(views.get(position % views.size()));
            }
            container.addView(views.get(position % views.size()));//添加页卡
            return views.get(position % views.size());
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // 不移除页面，页面在 instantiateItem 中循环复用
        }
    }

    /**
     * Only the URL is read, once per view in the adapter constructor, and handed to
     * BannerListener.loadImage.
     */
    public interface BannerItem {
        String getUrl();
    }

    public interface BannerListener {
        void loadImage(ImageView iv, String url);

        void onBannerClick(AdBean adBean);
    }

    private DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            updateIndicator();
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
        }
    };

    /**
     * The pager is added before the indicator, so the dots are the later child of this FrameLayout
     * and draw on top of the images.
     */
    private void initViews() {
        this.initViewPager();
        this.initIndicator();
        addView(viewPager);
        addView(indicatorLayout);
    }

    private void initIndicator() {
        if (showIndicator) {
            indicatorLayout = new LinearLayout(getContext());
            indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.BOTTOM | Gravity.CENTER;
            lp.bottomMargin = dp2px(9);
            // The 3dp left padding matches the 3dp right margin each dot gets in updateIndicator,
            // so the row of dots stays centred.
            indicatorLayout.setPadding(dp2px(3), 0, 0, 0);
            indicatorLayout.setLayoutParams(lp);
        }

    }

    private void initViewPager() {
        viewPager = new ViewPager(getContext());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        viewPager.setLayoutParams(lp);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                updateIndicator();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // startAutoScroll clears the pending message before posting. Calling it on both
                // settling and idle therefore leaves one message and restarts the full interval
                // from the last state change.
                switch (state) {
                    case ViewPager.SCROLL_STATE_DRAGGING://用户拖动
                        stopAutoScroll();
                        break;
                    case ViewPager.SCROLL_STATE_IDLE:
                    case ViewPager.SCROLL_STATE_SETTLING:
                        startAutoScroll();
                        break;
                }
            }
        });
    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        viewPager.addOnPageChangeListener(onPageChangeListener);
    }

    /**
     * Rounds to the nearest pixel, e.g. 9dp at density 2.75 gives 24.75 + 0.5 = 25.25, truncated
     * to 25.
     */
    public int dp2px(float dp) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    /**
     * 开始自动轮播
     */
    public void startAutoScroll() {
        // When no handler exists the adapter field is read, so setAdapter must have run before the
        // first call.
        if (scrollHandler == null) {
            scrollHandler = new AutoScrollHandler(this, (List) adapter.items);
        }
        scrollHandler.removeMessages(SCROLL_MESSAGE);//先清除消息，保证切换，销毁没问题
        scrollHandler.sendEmptyMessageDelayed(SCROLL_MESSAGE, loopInterval);
    }

    /**
     * 停止自动轮播
     */
    public void stopAutoScroll() {
        if (scrollHandler != null) {
            scrollHandler.removeMessages(SCROLL_MESSAGE);
            scrollHandler = null;
        }
    }

    public void updateIndicator() {
        //是否开启指示点
        if (!showIndicator) {
            return;
        }
        // One item, or no adapter yet, shows no dots. Two items still pass this check because the
        // adapter doubles them to four views.
        if (itemViews == null || itemViews.size() <= 1) {
            return;
        }
        // A negative value means dots are missing, e.g. 0 dots for 3 items gives -3 and three are
        // added. 5 dots for 3 items gives 2 and two are removed.
        int childDis = indicatorLayout.getChildCount() - itemCount;
        boolean isAdd = childDis >= 0 ? false : true;
        //轮播数量改变时，同步指示点数量
        if (indicatorLayout.getChildCount() != itemCount) {
            for (int i = 0, len = Math.abs(childDis); i < len; i++) {
                if (isAdd) {
                    ImageView iv = new ImageView(getContext());
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    lp.rightMargin = dp2px(3);
                    iv.setLayoutParams(lp);
                    iv.setBackgroundResource(R.drawable.banner_point);
                    indicatorLayout.addView(iv);
                } else {
                    // All dots look alike before the recolouring below, so removing from the front
                    // is as good as any position.
                    indicatorLayout.removeViewAt(0);
                }
            }
        }
        int currentIndex = viewPager.getCurrentItem();
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            // For example, pager position 198 with 3 items marks the first dot and 202 marks the
            // second.
            if (i == currentIndex % itemCount) {
                indicatorLayout.getChildAt(i).setBackgroundResource(R.drawable.banner_point_selected);
            } else {
                indicatorLayout.getChildAt(i).setBackgroundResource(R.drawable.banner_point);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the timer so a detached banner is not advanced. It restarts only when
        // startAutoScroll runs again, as setAdapter and the scroll listener do.
        if (scrollHandler != null) {
            scrollHandler.removeMessages(SCROLL_MESSAGE);
            scrollHandler = null;
        }
    }

    /**
     * 定时轮播
     */
    public static class AutoScrollHandler extends Handler {
        public List<AdBean> ads;
        /**
         * Weak so that a queued message does not keep a removed banner alive; once the reference
         * is cleared, the message does nothing.
         */
        private WeakReference<BannerView> viewRef = null;

        public AutoScrollHandler(BannerView view, List<AdBean> ads) {
            // Bound to the main looper, so the page change runs on the UI thread whichever thread
            // creates the handler.
            super(Looper.getMainLooper());
            this.ads = ads;
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (viewRef == null) {
                return;
            }
            BannerView bannerView = viewRef.get();
            // Ends the loop without re-posting when the banner is gone or has no pages.
            if (null == bannerView || null == getViewPager(bannerView) || null == getViewPager(bannerView).getAdapter() || getViewPager(bannerView).getAdapter().getCount() <= 0) {
                return;
            }
            // With the Integer.MAX_VALUE count this is simply the next page. With a single item,
            // (0 + 1) % 1 keeps page 0.
            int currIndex = (getViewPager(bannerView).getCurrentItem() + 1) % getViewPager(bannerView).getAdapter().getCount();
            getViewPager(bannerView).setCurrentItem(currIndex);
            // setCurrentItem can trigger the scroll listener's startAutoScroll, which may already
            // have queued a message here. Clearing it keeps exactly one message pending.
            if (hasMessages(SCROLL_MESSAGE)) {
                removeMessages(SCROLL_MESSAGE);
            }
            sendEmptyMessageDelayed(SCROLL_MESSAGE, getLoopInterval());
        }
    }

    public void setAdapter(final BannerAdapter adapter) {
        this.adapter = adapter;
        this.itemViews = adapter.getViews();
        viewPager.setAdapter(adapter);
        // itemCount must be set before the starting position and updateIndicator below, because
        // both take the remainder by it.
        itemCount = itemViews == null ? 0 : adapter.count;
        int position = viewPager.getCurrentItem();
        // Starts near page 200, aligned to a multiple of itemCount so item 0 shows first, e.g. 3
        // items gives 198; with itemCount 0 the position is left as is.
        if (position == 0 && itemCount > 0) {
            position = 200;
            position -= position % itemCount;
        }
        viewPager.setCurrentItem(position);
        updateIndicator();
        startAutoScroll();
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);
    }

    public static ViewPager getViewPager(BannerView bannerView) {
        return bannerView.viewPager;
    }

    public static long getLoopInterval() {
        return loopInterval;
    }

    public void setLoopInterval(long interval) {
        // Writes the static interval, so it affects every banner. A message already pending keeps
        // its old delay.
        this.loopInterval = interval;
    }

    public void setInterval(int interval) {
        this.loopInterval = interval;
    }

    /**
     * 是否显示指示点
     */
    public void setShowIndicator(boolean showIndicator) {
        // Set it false before setAdapter to show no dots. Setting it false later stops updates but
        // leaves the existing dots in place.
        this.showIndicator = showIndicator;
    }

    /**
     * 是否开启页面缩放效果
     */
    public void setTransformAnim(boolean isTransformAnim) {

        // Every page is drawn at 93% scale whatever its scroll offset. Passing false leaves any
        // transformer set earlier in place.
        if (isTransformAnim) {
            viewPager.setPageTransformer(true, new ViewPager.PageTransformer() {
                private static final float SCALE_LEVEL = 1f - 0.25f;

                @Override
                public void transformPage(View page, float position) {
                    page.setScaleX(0.93f);
                    page.setScaleY(0.93f);
                }
            });
        }

    }
}
