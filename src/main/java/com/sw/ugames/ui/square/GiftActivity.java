/*
 * Shows the gift list screen: the common container hosts a new GiftListFragment whatever the
 * intent holds, and the menu view model's shareText is set to a fixed Chinese title.
 */
package com.sw.ugames.ui.square;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.sw.ugames.ui.base.common.CommonContainerActivity;

import app.promo.ui.GiftListFragment;
import app.ui.viewmodel.MenuViewModel;

public class GiftActivity extends CommonContainerActivity {

    @Override
    public Fragment createContentFragment(Intent intent) {
        return new GiftListFragment();
    }

    @Override
    public void bindViewModel(MenuViewModel menuViewModel) {
        menuViewModel.shareText.setValue("礼包中心");
    }
}
