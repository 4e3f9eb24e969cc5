/*
 * Section headers for the download manager list. Each provider fixes a view type and a title, and
 * the subclasses change only those two.
 */
package app.ui.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.ugames.R
import com.sw.ugames.bean.DownloadManagerItem

/** The header of a section of the download manager (type 1: the games downloading). */
open class TitleItemProvider(override val itemViewType: Int = 1, private val title: String = "正在下载") :
    BaseItemProvider<DownloadManagerItem>() {
    override val layoutId: Int = R.layout.item_main_title

    override fun convert(helper: BaseViewHolder, item: DownloadManagerItem) {
        // The item is ignored, so every header of one type shows the same title.
        helper.setText(R.id.title, title)
    }
}

/** Header of the installed games (type 3). */
class AdItemProvider : TitleItemProvider(3, "已安装")

/** Header of the suggested games (type 5). */
class BannerItemProvider : TitleItemProvider(5, "猜你喜欢")
