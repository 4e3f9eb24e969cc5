/*
 * Shows a two-tab pager screen whose tab titles are set in onCreate and whose pages come from
 * createFragments as RecommendGameFragment instances built with 0 and 1. It also copies the
 * incoming "commend" extra into a public static field and gives the title bar a fixed share text
 * with sharing shown.
 */
package com.sw.ugames.ui.webgame;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.sw.ugames.bean.TitleBean;
import com.sw.ugames.ui.personal.ViewPagerListActivity;

import androidx.annotation.Nullable;

import app.ui.webgame.RecommendGameFragment;
import app.ui.viewmodel.MenuViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GameSubscriberActivity extends ViewPagerListActivity {

    /**
     * Static, so one value is shared by every instance and outlives the activity.
     */
    public static String commendExtra;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each new instance overwrites the shared value, and it becomes null when the extra is
        // absent.
        commendExtra = getIntent().getStringExtra("commend");
        // There are two titles, matching in count and order the two fragments built in
        // createFragments.
        titles = Arrays.asList(new TitleBean("已开新服"),
                new TitleBean("新服预约"));
    }

    @Override
    public MenuViewModel configureTitle(MenuViewModel menu) {
        super.configureTitle(menu);
        menu.shareText.setValue("新服游戏");
        menu.showShare.setValue(true);
        return menu;
    }

    @Override
    public List<? extends Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();
        // Index 0 pairs with the first title and index 1 with the second.
        fragments.add(RecommendGameFragment.newInstance(0));
        fragments.add(RecommendGameFragment.newInstance(1));
        return fragments;
    }
}
