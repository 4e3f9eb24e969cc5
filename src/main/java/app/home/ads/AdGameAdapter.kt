/*
 * Shows ad entries as rows with a title and an image, and turns a tapped ad into a game record for
 * the shared game click handling. The constructor's modelPos is captured by the click listener and
 * passed along with the row position, so each click is attributed to the module that owns the
 * list.
 */
package app.home.ads

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.ugames.R
import com.sw.ugames.bean.AdBean
import com.sw.ugames.bean.GameBean
import app.databinding.MainAdGameItemBinding as ItemMainAdGameBinding
import app.common.UrlConfig
import app.game.click.GameClickListener
import app.image.loader.ImageLoader

class AdGameAdapter(
    dataList: MutableList<AdBean>,
    modelPos: String
) : BaseQuickAdapter<AdBean, BaseDataBindingHolder<ItemMainAdGameBinding>>(R.layout.item_main_ad_game, data = dataList) {
    init {
        setOnItemClickListener {
            _, v, position ->
            val bean = GameBean()
            val adBean = data[position]
            bean.gameId = adBean.gameId
            bean.gameName = adBean.adDesc
            bean.title = adBean.title
            bean.urlAddress = adBean.urlAddress
            bean.adType = adBean.adType
            GameClickListener(
                v.context,
                bean, modelPos, position, 1
            ).onClick(v)
        }
    }


    override fun convert(holder: BaseDataBindingHolder<ItemMainAdGameBinding>, item: AdBean) {
        holder.dataBinding?.let {
            it.nameView.text = item.title
            ImageLoader.loadPlaceholder(it.adImage, UrlConfig.advertisementImgPrefix + item.picUrl)
            it.executePendingBindings()
        }
    }

}
