/*
 * Shows a rotating notice bar (view type 2) in the main feed. Animation timing and the click
 * handler are set once per holder, and convert supplies the notice list on each bind. Clicking a
 * notice opens the message center and logs that notice's text with its position.
 */
package app.ui.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.ugames.R
import com.sw.ugames.bean.WebRecommendItem
import com.sw.ugames.ui.personal.MessageCenterActivity
import app.databinding.ItemMainNoticeBinding
import app.util.AppNavigator
import app.util.EventTracker
import app.util.ResourceUtils
import app.util.DensityUtil
import androidx.databinding.DataBindingUtil

/**
 * Notice/Announcement Provider
 *
 * Displays scrolling notice text in the main feed.
 */
class NoticeItemProvider : BaseItemProvider<WebRecommendItem>() {

    override val itemViewType: Int = 2

    override val layoutId: Int = R.layout.item_main_notice

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        val binding = DataBindingUtil.bind<ItemMainNoticeBinding>(viewHolder.itemView)
        if (binding != null) {
            binding.noticeView.setAnimParams(
                14f,
                DensityUtil.dp2px(3f),
                ResourceUtils.getColor3(R.color.txt_9)
            )
            // These timings are set once per holder, so every bind reuses them.
            binding.noticeView.textStillTime = 2000
            binding.noticeView.animTime = 600

            // The listener captures this holder's binding, so it reads whatever list the latest
            // convert set.
            binding.noticeView.setOnItemClickListener { position ->
                openNoticeDetail(binding, position)
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: WebRecommendItem) {
        val binding = DataBindingUtil.bind<ItemMainNoticeBinding>(helper.itemView)
        if (binding != null) {
            // When the list is empty, scrolling stops and a placeholder is shown, and setTextList
            // is not called.
            if (item.noticeList.isEmpty()) {
                binding.noticeView.stop()
                binding.noticeView.setCurrentText("暂无最新公告～")
            } else {
                binding.noticeView.setTextList(item.noticeList)
                // A single notice has nothing to rotate, so it is shown fixed. Two or more notices
                // start the rotation.
                if (item.noticeList.size <= 1) {
                    binding.noticeView.stop()
                    binding.noticeView.setCurrentText(item.noticeList[0].notice)
                } else {
                    binding.noticeView.start()
                }
            }
            binding.executePendingBindings()
        }
    }

    /**
     * Open the message center and track the clicked notice
     */
    private fun openNoticeDetail(binding: ItemMainNoticeBinding, position: Int) {
        val noticeView = binding.noticeView
        val context = binding.root.context
        AppNavigator.startActivity(context, MessageCenterActivity::class.java)
        // position indexes noticeView.textList, which is the list last given to setTextList, so it
        // must lie within that list.
        EventTracker.trackClick("广告位", position, noticeView.textList[position].notice)
    }
}
