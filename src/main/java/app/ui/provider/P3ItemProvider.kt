/*
 * Renders the combined ad module (view type 5). It shows a top banner from the first p3BannerList
 * entry with up to two corner tag icons, a featured ad from the first p3List entry, and the rest
 * of p3List in a four-column grid. The whole row is hidden when there is no banner, even if p3List
 * has entries. Every clickable view gets an OnClickAdListener for its own AdBean with the same
 * module label, so the banner image and the action button open the same ad.
 */
package app.ui.provider

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.ugames.R
import com.sw.ugames.bean.AdBean
import com.sw.ugames.bean.WebRecommendItem
import app.databinding.CommendItemBinding as ItemMainCommendBinding
import app.base.tab.AdClickListener as OnClickAdListener
import app.game.AdTypeRegistry
import app.image.loader.ImageLoader
import app.common.UrlConfig
import app.home.ads.TP3DataAdapter
import app.home.ads.ModuleCache
import app.home.ads.ModuleTitleHolder
import kotlin.math.min

/**
 * P3 (Combined Advertisement Module) Provider
 *
 * Displays a combined advertisement section with:
 * - Main banner with corner tags at top
 * - First advertisement item with its action text
 * - 4-column grid of the remaining advertisements
 */
class P3ItemProvider : BaseItemProvider<WebRecommendItem>() {

    override val itemViewType: Int = 5

    override val layoutId: Int = R.layout.item_main_commend

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ItemMainCommendBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: WebRecommendItem) {
        // The binding is created in onViewHolderCreated, and without it the row is skipped.
        val binding = DataBindingUtil.getBinding<ItemMainCommendBinding>(helper.itemView) ?: return
        val context = binding.root.context

        // Setup module title
        ModuleTitleHolder(binding.titleBinding, ModuleCache.POSITION_TOP).bind(binding.titleBinding, 3, null)

        if (item.p3BannerList.isEmpty()) {
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE
            // Setup main banner
            val adBean = item.p3BannerList[0]

            // Only the first banner entry is used, and any other entries in p3BannerList are
            // ignored.
            ImageLoader.loadBanner(binding.avatarImage, UrlConfig.IMAGE_HOST + adBean.picUrl)
            binding.avatarImage.setOnClickListener(createClickListener(context, adBean))
            binding.actionButton.setOnClickListener(createClickListener(context, adBean))

            // Setup corner tags
            val adIcons = arrayOf(binding.leftIcon, binding.rightIcon)
            initTags(adBean, adIcons)

            // Setup first AD item
            if (item.p3List.size > 0) {
                val ad1 = item.p3List[0]

                ImageLoader.loadDefault(binding.coverImage, UrlConfig.IMAGE_HOST + ad1.picUrl)
                binding.titleView.text = ad1.title
                binding.subtitleView.text = ad1.adDesc
                binding.rootLayout.setOnClickListener(createClickListener(context, ad1))

                // Holders are recycled, so the label's listener and clickability are cleared
                // first. Only H5 ads get a listener back, so app and other ads show a label with
                // no handler of its own.
                binding.moreText.setOnClickListener(null)
                binding.moreText.isClickable = false
                if (ad1.isH5) {
                    binding.moreText.text = "开玩"
                    binding.moreText.setOnClickListener(createClickListener(context, ad1))
                } else if (ad1.isApp) {
                    binding.moreText.text = "下载"
                } else {
                    binding.moreText.text = "查看"
                }
            }

            // Setup RecyclerView with remaining items
            if (item.p3List.size > 1) {
                val recyclerView = binding.recyclerView
                recyclerView.layoutManager = GridLayoutManager(context, 4)
                // The grid gets p3List without its first, featured entry. For example, five ads
                // give a four-cell grid from indices 1 to 4. subList is a view backed by p3List,
                // not a copy.
                recyclerView.adapter = TP3DataAdapter(
                    item.p3List.subList(1, item.p3List.size),
                    "广告模块3",
                    1
                )
                recyclerView.isFocusable = false
                recyclerView.isFocusableInTouchMode = false
            } else {
                // Clearing the adapter stops a recycled holder from showing the previous item's
                // grid.
                binding.recyclerView.adapter = null
            }
        }
        binding.executePendingBindings()
    }

    /**
     * Initialize corner tag icons
     */
    private fun initTags(adBean: AdBean, imageViewList: Array<ImageView>) {
        // With no type ids, both tag icons are hidden.
        if (TextUtils.isEmpty(adBean.adTypeId)) {
            for (imageView in imageViewList) {
                imageView.visibility = View.GONE
            }
            return
        }

        // adTypeId is comma-separated. For example, "3,7,9" gives three ids, and only the first
        // two reach the icons.
        val typeIdList = if (adBean.adTypeId.contains(",")) {
            adBean.adTypeId.split(",").toTypedArray()
        } else {
            arrayOf(adBean.adTypeId)
        }

        val typeCount = typeIdList.size
        for (i in 0 until min(typeCount, 2)) {
            // An id missing from the registry map leaves that icon's visibility unchanged.
            val adType = AdTypeRegistry.getAdTypeMap().get(typeIdList[i])
            adType?.let {
                imageViewList[i].visibility = View.VISIBLE
                ImageLoader.loadImage(imageViewList[i].context, imageViewList[i], it.fullPath)
            }
        }

        // With one id, i runs from 1 down to 1, so only the right icon is hidden. With two or more
        // ids, nothing is hidden here.
        if (typeIdList.size < 2) {
            for (i in typeIdList.size downTo 1) {
                imageViewList[i].visibility = View.GONE
            }
        }
    }

    /**
     * Create click listener for AD item
     */
    private fun createClickListener(context: Context, adBean: AdBean): OnClickAdListener {
        // Every ad in this module shares the same label and the trailing 0 argument, whether it is
        // the banner, the featured entry or its label.
        return OnClickAdListener(context, adBean, "广告模块3", 0)
    }
}
