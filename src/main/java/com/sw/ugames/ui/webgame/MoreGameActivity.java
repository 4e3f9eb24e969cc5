/*
 * Hosts one GameListFragment chosen by a numeric "command" extra, and closes itself when that
 * extra is missing.
 */
package com.sw.ugames.ui.webgame;

import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.sw.ugames.ui.base.common.CommonContainerActivity;

import app.ui.webgame.GameListFragment;
import app.ui.viewmodel.MenuViewModel;
import app.util.ToastUtil;

public class MoreGameActivity extends CommonContainerActivity {

    @Override
    public Fragment createContentFragment(Intent intent) {
        // Reads from getIntent() rather than the intent parameter.
        String command = getIntent().getStringExtra("command");

        // A null or empty extra shows a toast, finishes, and returns null, so no fragment is
        // built.
        if (TextUtils.isEmpty(command)) {
            ToastUtil.show("参数错误");
            finish();
            return null;
        }
        // Non-numeric text such as "abc" makes parseInt throw NumberFormatException.
        return GameListFragment.newInstance(Integer.parseInt(command));
    }

    @Override
    public void bindViewModel(MenuViewModel menu) {
        menu.shareText.setValue("游戏列表");
    }
}
