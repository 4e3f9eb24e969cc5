/*
 * Builds a fixed-size popup that shows recent games in a horizontal list. Picking a game or
 * tapping the close icon dismisses the popup.
 */
package com.sw.ugames.ui.main.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.sw.ugames.R
import com.sw.ugames.bean.GameBean
import app.databinding.RecentGamesPopupBinding as PopupRecentGamesBinding
import app.home.likes.GameLikesAdapter
import app.util.LogUtil2
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.util.DensityUtil

class RecentGamesPopupWindow(
    context: Context,
    games: List<GameBean>
) : PopupWindow(context) {

    init {
        val binding = DataBindingUtil.inflate<PopupRecentGamesBinding>(
            LayoutInflater.from(context),
            R.layout.popup_recent_games,
            null,
            false
        )
        // Games scroll horizontally in the single row the popup height allows.
        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            it.adapter = GameLikesAdapter(context, games).apply {
                // Selecting any game closes the popup.
                setClickListener {
                    dismissPopup()
                }
            }
        }
        binding.icon.setOnClickListener {
            onCloseClick(it)
        }
        contentView = binding.root
        // Fixed size passed through DensityUtil.dp2px rather than wrap_content, so the popup does not measure
        // its content.
        width = DensityUtil.dp2px(350f)
        height = DensityUtil.dp2px(55f)
        LogUtil2.log("width = $width")
        // The popup shows this drawable as its background.
        setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_recent_games))
        // Focusable lets the popup receive key events, such as back, while it is shown.
        isFocusable = true
        // Touches outside the popup do not dismiss it; only the close icon or a game click does.
        isOutsideTouchable = false
    }

    private fun onCloseClick(view: View?) {
        dismiss()
    }

    private fun dismissPopup() {
        dismiss()
    }
}
