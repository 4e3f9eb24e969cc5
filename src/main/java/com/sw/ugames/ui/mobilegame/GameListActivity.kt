package com.sw.ugames.ui.mobilegame

import android.content.Intent
import androidx.fragment.app.Fragment
import app.ui.viewmodel.MenuViewModel
import com.sw.ugames.ui.base.common.CommonContainerActivity
import app.ui.webgame.GameListFragment

class GameListActivity : CommonContainerActivity() {

    override fun createContentFragment(intent: Intent?): Fragment {
        //获取标签
        val tags = intent?.getStringExtra("tags") ?: ""
        //获取标题
        val title = intent?.getStringExtra("title") ?: "游戏合辑"
        // A missing "tags" extra becomes an empty string and a missing "title" falls back to the
        // default collection title, so the fragment never receives null.
        return GameListFragment.newInstance(tags, title)
    }

    /**
     * Reads the same "title" extra and default as createContentFragment, so the toolbar and fragment
     * titles match.
     */
    override fun bindViewModel(model: MenuViewModel) {
        //设置标题
        model.shareText.value = intent.getStringExtra("title") ?: "游戏合辑"
    }
}
