/*
 * Shows the activity list screen: the common container hosts a new ActivityListFragment whatever
 * the intent holds, and the menu view model's shareText is set to a fixed Chinese title.
 */
package com.sw.ugames.ui.square;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.sw.ugames.ui.base.common.CommonContainerActivity;

import app.promo.ui.ActivityListFragment;
import app.ui.viewmodel.MenuViewModel;

public class ActivityListActivity extends CommonContainerActivity {

    @Override
    public Fragment createContentFragment(Intent intent) {
        return new ActivityListFragment();
    }

    @Override
    public void bindViewModel(MenuViewModel menuViewModel) {
        menuViewModel.shareText.setValue("活动中心");
    }
}
