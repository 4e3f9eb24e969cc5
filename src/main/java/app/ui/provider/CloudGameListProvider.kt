/*
 * Binds one cloud game row in a multi-type list by loading the game's picture from the
 * advertisement image prefix plus its picUrl and showing its title. Both the picture and the play
 * label get a listener through setOnNoFastClickListener that wraps an AdClickListener built from
 * the item's game, title and ad position. The trailing lambda of that listener hands the item to
 * the playGame callback supplied by the owner.
 */
package app.ui.provider

import android.view.View
import android.widget.ImageView
import app.base.tab.AdClickListener
import app.common.UrlConfig
import app.image.loader.ImageLoader
import app.util.setOnNoFastClickListener
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.ugames.R
import com.sw.ugames.bean.CloudGameItem

/**
 * 云游
 */
class CloudGameListProvider(
    val playGame: (item: CloudGameItem) -> Unit
) : BaseItemProvider<CloudGameItem>() {
    /**
     * Type 2 must equal the type the owning adapter reports for cloud game rows, or those rows are
     * not routed to this provider.
     */
    override val itemViewType: Int
        get() {
            return 2
        }

    override val layoutId: Int
        get() {
            return R.layout.item_cloud_game
        }

    override fun convert(
        helper: BaseViewHolder,
        item: CloudGameItem
    ) {

        ImageLoader.loadDefault(
            helper.getView<ImageView>(R.id.iv),
            UrlConfig.advertisementImgPrefix + item.game.picUrl
        )

        helper.setText(R.id.tv_game_name, item.game.title)
        // The picture and the play label get separate listeners with identical arguments, so
        // tapping either one reaches playGame the same way.
        helper.getView<View>(R.id.iv).setOnNoFastClickListener(
            AdClickListener(
                helper.itemView.context,
                item.game,
                item.title,
                item.adPosition,
                false
            ) {
                playGame(item)
            }
        )
        helper.getView<View>(R.id.tv_play).setOnNoFastClickListener(
            AdClickListener(
                helper.itemView.context,
                item.game,
                item.title,
                item.adPosition,
                false
            ) {
                playGame(item)
            }
        )
    }


}
