/*
 * Shows the user's games in pager tabs, one tab when AppConfig.isDefaultEnabled is set and two
 * otherwise. titles and createFragments branch on the same flag so their order matches: the H5 tab
 * shows MyGameFragment.newInstance(2) and the second tab newInstance(1). With a single tab the
 * indicator is hidden.
 */
package com.sw.ugames.ui.personal;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sw.ugames.bean.TitleBean;

import androidx.annotation.Nullable;

import app.common.AppConfig;
import app.databinding.TitlePagerBinding;
import app.ui.viewmodel.MenuViewModel;
import ui.personal.MyGameFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 我的游戏页面
 */

public class MyGameActivity extends ViewPagerListActivity {
    @Override
    public void init() {
        // Titles are assigned before super.init() so they are in place when the base setup runs.
        if (AppConfig.isDefaultEnabled) {
            titles = Collections.singletonList(new TitleBean("H5游戏"));
        } else {
            titles = Arrays.asList(new TitleBean("H5游戏"), new TitleBean("手游游戏"));
        }
        super.init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppConfig.isDefaultEnabled) {
            ((TitlePagerBinding) dataBinding).indicator.setVisibility(View.GONE);
        }
    }

    @Override
    public MenuViewModel configureTitle(MenuViewModel titleModel) {
        super.configureTitle(titleModel);
        titleModel.shareText.setValue("我的游戏");
        return titleModel;
    }

    @Override
    public List<? extends Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();
        // Both branches start with newInstance(2), keeping it at index 0 to line up with the H5
        // title.
        if (AppConfig.isDefaultEnabled) {
            fragments.add(MyGameFragment.newInstance(2));
            return fragments;
        }
        fragments.add(MyGameFragment.newInstance(2));
        fragments.add(MyGameFragment.newInstance(1));
        return fragments;
    }
}
