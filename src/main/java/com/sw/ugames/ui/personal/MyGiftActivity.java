/*
 * Shows the user's gift packs in pager tabs: only an H5 tab when AppConfig.isDefaultEnabled is
 * set, otherwise a mobile-game tab followed by the H5 tab. The indicator is hidden in the
 * single-tab case.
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
import ui.personal.GiftFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 我的礼包
 */

public class MyGiftActivity extends ViewPagerListActivity {
    @Override
    public void init() {
        // Titles are assigned before super.init() and follow the same order as the fragments
        // below.
        titles = AppConfig.isDefaultEnabled ? Collections.singletonList(new TitleBean("H5游戏礼包")) : Arrays.asList(new TitleBean("手游礼包"), new TitleBean("H5游戏礼包"));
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
        titleModel.shareText.setValue("我的礼包");
        return titleModel;
    }

    @Override
    public List<? extends Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();
        // GiftFragment 3 is added only without the flag, so 4 is index 0 with one tab and index 1
        // with two, matching "H5游戏礼包" in both title lists.
        if (!AppConfig.isDefaultEnabled) {
            fragments.add(GiftFragment.newInstance(3));
        }
        fragments.add(GiftFragment.newInstance(4));
        return fragments;
    }
}
