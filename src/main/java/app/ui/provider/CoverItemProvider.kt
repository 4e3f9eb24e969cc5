/*
 * Binds suggested-game rows of view type 6 in a multi-type quick adapter. The binding is created
 * once per holder and fetched again on each convert. A tap opens the game through
 * GameClickListener without a report. For app games, the download button is hooked to the shared
 * DownloadPresenter.
 */
package app.ui.provider

import androidx.databinding.DataBindingUtil
import app.databinding.GameLikeItemBinding
import app.game.click.GameClickListener
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.ugames.R
import com.sw.ugames.bean.DownloadManagerItem
import com.sw.ugames.net.download.DownloadHelper
import com.sw.ugames.net.download.DownloadPresenter

/** A suggested game (type 6): a click opens it, its button downloads it. */
class CoverItemProvider : BaseItemProvider<DownloadManagerItem>() {
    override val itemViewType: Int = 6
    override val layoutId: Int = R.layout.item_game_like

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<GameLikeItemBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: DownloadManagerItem) {
        // Non-null because onViewHolderCreated bound this same view; a view never bound there
        // would throw here.
        val binding = DataBindingUtil.getBinding<GameLikeItemBinding>(helper.itemView)!!
        val game = item.gameBean ?: return
        binding.setGame(game)
        binding.root.setOnClickListener(GameClickListener(context, game))
        if (game.isApp) binding.buttonDownload.onDownloadRequested(DownloadPresenter.getInstance(), DownloadHelper.convert(game))
    }
}
