/*
 * Shows ad collections, each with a cover image, a game count and a horizontal strip of icons, and
 * opens GameListActivity on tap. The tapped ad's gameIds go in the "tags" extra and modelPos goes
 * in the "title" extra, and the click is then reported to EventTracker with the row position and
 * the ad title.
 */
package app.home.ads

import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.ugames.R
import com.sw.ugames.bean.AdBean
import com.sw.ugames.ui.mobilegame.GameListActivity
import app.databinding.ItemMainSubGatherBinding
import app.util.AppNavigator
import app.common.UrlConfig
import app.image.loader.ImageLoader
import app.util.EventTracker

class SubGatherAdapter(
    dataList: MutableList<AdBean>,
    modelPos:String,
) : BaseQuickAdapter<AdBean, BaseDataBindingHolder<ItemMainSubGatherBinding>>(R.layout.item_main_sub_gather, data = dataList) {
    init {
        setOnItemClickListener { _, v, position ->
            val intent = Intent(v.context, GameListActivity::class.java)
            intent.putExtra("tags", data[position].gameIds)
            intent.putExtra("title", modelPos)
            AppNavigator.startGuarded(v.context, intent)
            EventTracker.trackClick("广告模块5", position, data[position].title)
        }
    }

    override fun convert(holder: BaseDataBindingHolder<ItemMainSubGatherBinding>, item: AdBean) {
        holder.dataBinding?.apply {
            ImageLoader.loadRoundedWithCurrentDrawable(image, UrlConfig.advertisementImgPrefix + item.picUrl)
            if (!TextUtils.isEmpty(item.gameIds)) {
                // The count is the number of comma-separated ids; for example, "12,34,56" shows 3
                // followed by the suffix.
                title.text = "${item.gameIds.split(",").toTypedArray().size}款"
            }

            if (item.icons != null && !item.icons.isEmpty()) {
                // A fresh layout manager and IconListAdapter are set on every bind, so the strip
                // shows only this ad's icons.
                recyclerView.layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
                recyclerView.adapter = IconListAdapter(item.icons.toList())
                recyclerView.isFocusable = false
                recyclerView.isFocusableInTouchMode = false
            }
            // Applies pending binding changes now, so the row is complete before it is laid out.
            executePendingBindings()
        }
    }
}
