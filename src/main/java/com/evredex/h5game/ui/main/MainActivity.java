/*
 * Hosts the app's four bottom tabs (home, app library, welfare and personal) as fragments in one
 * container, and shows a rotating search hint above the home tab. The launch intent may name a
 * starting tab; initTabs opens that fragment and checks its radio button. Each click method adds
 * its fragment on first use and only shows it after that, then sets the title bar and search bar
 * for that tab. The home fragment reports its search list through HomeListener, which starts a
 * handler loop that changes the hint every three seconds until the activity is destroyed. Back
 * must be pressed twice within two seconds to exit.
 */
package com.evredex.h5game.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evredex.h5game.comm.bean.MainBean;
import com.evredex.h5game.download.DownloadActivity;
import com.evredex.h5game.download.DownloadManager;
import app.util.ResourceUtils;
import app.util.ToastUtil;
import com.evredex.h5game.util.WindowUtils;
import com.evredex.h5game.ui.manager.ActivityRegistry;
import com.evredex.h5game.ui.app.AppFragment;
import com.evredex.h5game.ui.app.observer.AppListObserver;
import com.evredex.h5game.ui.main.personal.PersonalFragment;
import com.sw.ugames.R;

import java.util.List;

/**
 * 主Activity
 */
public class MainActivity extends DownloadActivity implements HomeFragment.HomeListener {
    // intent取值的键
    private static final String EXTRA_INDEX_KEY = "INDEX_KEY";
    // Tab索引=1
    public static final int TAB_HOME = 1;
    // Tab索引=2
    public static final int TAB_APP = 2;
    // Tab索引=3
    public static final int TAB_WELFARE = 3;
    // Tab索引=4
    public static final int TAB_PERSONAL = 4;
    // tab切换
    private int tabIndex;
    // 各个碎片
    private Fragment homeFragment, welfareFragment, appFragment, personalFragment;
    // 主页搜索栏
    private View searchLayout;
    // 游戏搜索标签
    TextView searchKeyView;
    // 游戏搜索标签集合
    List<MainBean.Search> searchList;
    // 用于帮助我们通过Handler实现将runnable加入到线程队列中进行处理
    Handler handler = new Handler();
    // 游戏搜索标签索引
    int searchIndex = 0;
    // 返回时间
    long lastBackTime;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    public static void startWithTab(Context context, int tab) {
        // Closes registered activities, including any existing main screen, since it registers
        // itself in initView, before starting a new one with the requested tab index.
        finishAllActivities();
        context.startActivity(new Intent(context, MainActivity.class)
                .putExtra(EXTRA_INDEX_KEY, tab));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WindowUtils.setupWindow(this);
        setContentView(R.layout.activity_main);
        initView();
    }

    @Override
    protected void onDestroy() {
        // The rotation reschedules itself on every run, so the pending callback is removed here to
        // stop the handler from updating a destroyed activity.
        handler.removeCallbacks(searchRotator);
        super.onDestroy();
    }

    /**
     * 监听程序退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A press more than 2000 ms after the previous one only records the time and shows a
            // toast, consuming the key; for example, presses at t and t+1500 ms exit, while at t
            // and t+2500 ms the second only toasts again.
            if (System.currentTimeMillis() - lastBackTime > 2000) {
                lastBackTime = System.currentTimeMillis();
                ToastUtil.show("再点一次退出" + ResourceUtils.getString(R.string.app_name));
                return true;
            } else {
                // The second press closes all registered activities, and the process is killed
                // only when no download is running, so active downloads can keep going; the
                // default back handling then runs as well.
                finishAllActivities();
                if (DownloadManager.getInstance().getDownloadingCount() == 0) {
                    System.exit(0);
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initView() {
        initTabs();
        ActivityRegistry.getInstance().add(this);
        AppListObserver.getInstance().register(this);
    }

    /**
     * 初始化tab
     */
    private void initTabs() {
        searchKeyView = (TextView) this.findViewById(R.id.search_key); // 搜索内容
        searchLayout = this.findViewById(R.id.search); // 搜索区域布局
        // 搜索布局监听
        this.findViewById(R.id.search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                H5SearchActivity.start(view.getContext());
            }
        });
        // A missing extra means the home tab; values 2 to 4 pick the other tabs, and any other
        // number also falls through to home.
        tabIndex = getIntent().getIntExtra(EXTRA_INDEX_KEY, TAB_HOME);
        switch(tabIndex) {
            case 2:
                // The click handlers never read their view argument, so they can be called
                // directly with null.
                this.onClickApp(null);
                RadioGroup groupApp = (RadioGroup)this.findViewById(R.id.navigation_main);
                // Radio buttons are found by position, the tab constant minus one, so TAB_APP (2)
                // selects child index 1; the group's child order must match the tab numbering.
                RadioButton buttonApp = (RadioButton)groupApp.getChildAt(TAB_APP - 1);
                buttonApp.setChecked(true);
                break;
            case 3:
                this.onClickWelfare((View)null);
                RadioGroup groupWelfare = (RadioGroup)this.findViewById(R.id.navigation_main);
                RadioButton buttonWelfare = (RadioButton)groupWelfare.getChildAt(TAB_WELFARE - 1);
                buttonWelfare.setChecked(true);
                break;
            case 4:
                this.onClickPersonal((View)null);
                RadioGroup groupPersonal = (RadioGroup)this.findViewById(R.id.navigation_main);
                RadioButton buttonPersonal = (RadioButton)groupPersonal.getChildAt(TAB_PERSONAL - 1);
                buttonPersonal.setChecked(true);
                break;
            default:
                this.onClickMain((View)null);
                RadioGroup group = (RadioGroup)this.findViewById(R.id.navigation_main);
                RadioButton button = (RadioButton)group.getChildAt(TAB_HOME - 1);
                button.setChecked(true);
        }
    }

    /**
     * 点击“主页”
     */
    public void onClickMain(View view) {
        // currentFragment, addFragment and showFragment come from the base activity; the check
        // skips all work when home is already the current fragment.
        if(currentFragment == null || currentFragment != homeFragment) {
            if(homeFragment == null) {
                // The home fragment is created once and given this activity as its listener, which
                // is how onSearchListLoaded gets called.
                homeFragment = addFragment(HomeFragment.class, R.id.content_fragment);
                ((HomeFragment)homeFragment).setHomeListener((HomeFragment.HomeListener)this);
            } else {
                showFragment(homeFragment);
            }
            // Home hides the title bar and shows the search bar; the other three tabs do the
            // reverse.
            this.findViewById(R.id.title_layout).setVisibility(View.GONE);
            searchLayout.setVisibility(View.VISIBLE);
            ((HomeFragment)homeFragment).resetState();
            ((HomeFragment)homeFragment).onShown();
        }
    }

    /**
     * 点击“手游库”
     */
    public void onClickApp(View view) {
        if(currentFragment == null || currentFragment != appFragment) {
            if(appFragment == null) {
                appFragment = addFragment(AppFragment.class, R.id.content_fragment);
            } else {
                showFragment(appFragment);
            }
            this.findViewById(R.id.title_layout).setVisibility(View.VISIBLE);
            searchLayout.setVisibility(View.GONE);
            setTitleText("手游库");
            ((AppFragment)appFragment).onShown();
        }
    }

    /**
     * 点击“福利中心”
     */
    public void onClickWelfare(View view) {
        if(currentFragment == null || currentFragment != welfareFragment) {
            if(welfareFragment == null) {
                welfareFragment = addFragment(WelfareFragment.class, R.id.content_fragment);
            } else {
                showFragment(welfareFragment);
            }

            this.findViewById(R.id.title_layout).setVisibility(View.VISIBLE);
            searchLayout.setVisibility(View.GONE);
            setTitleText("福利中心");
            ((WelfareFragment)welfareFragment).onShown();
        }
    }

    /**
     * 点击“个人中心”
     */
    public void onClickPersonal(View view) {
        if(currentFragment == null || currentFragment != personalFragment) {
            if(personalFragment == null) {
                personalFragment = addFragment(PersonalFragment.class, R.id.content_fragment);
            } else {
                showFragment(personalFragment);
            }
            this.findViewById(R.id.title_layout).setVisibility(View.VISIBLE);
            searchLayout.setVisibility(View.GONE);
            ((PersonalFragment)personalFragment).onShown();
            setTitleText("个人中心");
        }
    }
    /**
     * 每3s自动切换搜索内容
     */
    @Override
    public void onSearchListLoaded(List<MainBean.Search> list) {
        searchList = list;
        // Removing before posting keeps a single rotation loop even if the list is delivered more
        // than once, and post shows the first hint right away.
        handler.removeCallbacks(searchRotator);
        handler.post(searchRotator);
    }
    /**
     * 实现每3s切换
     * */
    private Runnable searchRotator = new Runnable() {
        @Override
        public void run() {
            // Each run shows the next entry, wrapping around with modulo, then schedules itself
            // again after 3000 ms.
            MainBean.Search search = searchList.get(tabIndex ++ % searchList.size());
            searchKeyView.setText(String.format("大家都在搜：%s", search.getGameName()));
            handler.postDelayed(searchRotator, 3000);
        }
    };
}
