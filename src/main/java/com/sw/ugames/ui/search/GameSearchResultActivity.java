/*
 * Supplies CommonContainerActivity with its content fragment and its menu text; the searched word
 * comes in the starting intent's "command" extra, null if absent.
 */
package com.sw.ugames.ui.search;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.sw.ugames.ui.base.common.CommonContainerActivity;

import app.gift.GiftListFragment;
import app.ui.viewmodel.MenuViewModel;

/**
 * The 游戏 matching the searched word (extra "command"), listed by GiftListFragment.
 */
public class GameSearchResultActivity extends CommonContainerActivity {

    @Override
    public Fragment createContentFragment(Intent intent) {
        // The 0 is the only difference from GiftSearchResultActivity, which passes 1.
        return GiftListFragment.newInstance(intent.getStringExtra("command"), 0);
    }

    @Override
    public void bindViewModel(MenuViewModel menu) {
        menu.shareText.setValue("搜索结果");
    }
}
