/*
 * Binds ads into rows showing an icon, up to two type tags, a title, a description and an action
 * label. A tap on the row goes to AdClickListener with the ad, modelPos and row position; H5 ads
 * also send taps on the label there. Tag images come from the ad type ids, resolved through
 * AdTypeRegistry.
 */
package app.home.ads

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.ugames.R
import com.sw.ugames.bean.AdBean
import app.base.tab.AdClickListener
import app.databinding.ItemMainCommentGameBinding
import app.game.AdTypeRegistry
import app.image.loader.ImageLoader
import app.common.UrlConfig

class BannerAdAdapter(
    dataList: MutableList<AdBean>,
    val modelPos: String
) : BaseQuickAdapter<AdBean, BaseDataBindingHolder<ItemMainCommentGameBinding>>(R.layout.item_main_comment_game, data = dataList) {
    init {
        setOnItemClickListener {
            _, v, position -> AdClickListener(v.context, data[position],modelPos,position).onClick(v)
        }
    }

    override fun convert(holder: BaseDataBindingHolder<ItemMainCommentGameBinding>, item: AdBean) {
        holder.dataBinding?.let {
            ImageLoader.loadRoundedWithCurrentDrawable(it.iconImage, UrlConfig.advertisementImgPrefix + item.picUrl)
            bindTagViews(item, arrayOf(it.tag1, it.tag2))

            it.scoreText.text = item.title
            it.commentText.text = item.adDesc
        
            // Holders are recycled, so any listener left by an earlier H5 row is removed before
            // the label is set for this ad.
            it.nameText.setOnClickListener(null)
            it.nameText.isClickable = false
            if(item.isH5()){
                it.nameText.text = "开玩"
                it.nameText.setOnClickListener(AdClickListener(it.root.context, item,modelPos,holder.layoutPosition))
            }else if(item.isApp()){
                it.nameText.text = "下载"
            }else{
                it.nameText.text = "查看"
            }
            it.executePendingBindings()
        }
    }

    private fun bindTagViews(bean: AdBean, views: Array<ImageView>) {
        if (!TextUtils.isEmpty(bean.adTypeId)) {
            // Comma-separated ids become several tag ids; for example, "3,7,9" gives three ids, of
            // which only the first two are used.
            val adTypeIdArr = if (bean.adTypeId.contains(",")) {
                bean.adTypeId.split(",").toTypedArray()
            } else {
                arrayOf(bean.adTypeId)
            }

            for (i in 0 until minOf(adTypeIdArr.size, 2)) {
                val adType = AdTypeRegistry.getAdTypeMap()[adTypeIdArr[i]]
                if (adType != null) {
                    val view = views[i]
                    view.visibility = View.VISIBLE
                    ImageLoader.loadImage(view.context, view, adType.fullPath)
                }
            }
            // With exactly one id, the second tag view is hidden; for example, "5" may show tag1
            // and always hides tag2.
            if (adTypeIdArr.size < 2 && adTypeIdArr.size >= 1) {
                views[adTypeIdArr.size].visibility = View.GONE
            }
        } else {
            // With no ids at all, both tag views are hidden.
            views.forEach { it.visibility = View.GONE }
        }
    }
}
