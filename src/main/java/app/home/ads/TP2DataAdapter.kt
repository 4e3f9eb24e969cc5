/*
 * Binds a list of ads into hot-game rows and sends taps on a row to AdClickListener, together with
 * the module label given at construction and the row index. For each row, convert fills in the
 * title, the cover image and the action label. It then calls refresh, which shows up to two type
 * icons taken from the comma-separated adTypeId, each looked up in the shared AdTypeRegistry map.
 */
package app.home.ads

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.ugames.R
import com.sw.ugames.bean.AdBean
import app.common.UrlConfig
import app.databinding.MainHotGameItemBinding as ItemMainHotGameBinding
import app.base.tab.AdClickListener
import app.game.AdTypeRegistry
import app.image.loader.ImageLoader

/**
 * TP2容器排列的数据适配器
 * 用于展示广告内容
 */
class TP2DataAdapter(
    dataList: MutableList<AdBean>, 
    modelPos: String
) : BaseQuickAdapter<AdBean, BaseDataBindingHolder<ItemMainHotGameBinding>>(
    R.layout.item_main_hot_game, dataList
) {
    
    /**
     * The listener reads the ad from the adapter's current data at click time, so later changes to
     * the list are seen.
     */
    init {
        // 设置项点击事件
        setOnItemClickListener { baseAdapter, view, position ->
            onItemClick(this, modelPos, baseAdapter, view, position)
        }
    }
    
    /**
     * 刷新广告类型图标
     */
    private fun refresh(bean: AdBean, tagViews: Array<ImageView>) {
        // 检查是否有广告类型ID
        if (!TextUtils.isEmpty(bean.adTypeId)) {
            // 解析广告类型ID
            val typeIds = if (bean.adTypeId.contains(",")) {
                // For example, "3,5,7" gives three ids, and only the first two are used below.
                bean.adTypeId.split(",").toTypedArray()
            } else {
                arrayOf(bean.adTypeId)
            }
            
            // 获取最大显示数量
            val maxCount = Math.min(typeIds.size, 2)
            if (maxCount > 0) {
                // 循环显示广告类型图标
                var i = 0
                while (i < maxCount) {
                    // Ids are matched to slots by position, so id i goes to tagViews[i]. An icon
                    // is only made visible and loaded when the registry knows the id.
                    val adType = AdTypeRegistry.getAdTypeMap().get(typeIds[i])
                    if (adType != null) {
                        val imageView = tagViews[i]
                        imageView.setVisibility(View.VISIBLE)
                        ImageLoader.loadImage(imageView.context, imageView, adType.fullPath)
                    }
                    i++
                }
            }
            
            // 隐藏超出显示数量的图标
            if (typeIds.size < 2) {
                // This runs only for a single id, since a non-empty string always splits into at
                // least one part. With size 1, the loop hides just the slot at index 1, so a
                // reused row that showed two icons drops the second.
                var i = typeIds.size
                while (i >= 1) {
                    tagViews[i].setVisibility(View.GONE)
                    i--
                }
            }
        } else {
            // 隐藏所有图标
            tagViews.forEach { imageView ->
                imageView.setVisibility(View.GONE)
            }
        }
    }
    
    companion object {
        /**
         * 项点击事件
         */
        private fun onItemClick(
            adapter: TP2DataAdapter, 
            modelPos: String, 
            baseAdapter: BaseQuickAdapter<*, *>, 
            view: View, 
            position: Int
        ) {
            // 获取点击的广告数据
            val bean = adapter.data[position]
            // 创建广告点击监听器并执行
            AdClickListener(view.context, bean, modelPos, position).onClick(view)
        }
    }
    
    /**
     * 数据绑定方法
     */
    override fun convert(holder: BaseDataBindingHolder<ItemMainHotGameBinding>, item: AdBean) {
        // 获取数据绑定对象
        val binding = holder.dataBinding
        if (binding != null) {
            // 绑定广告标题
            binding.textDesc.text = item.title
            // 加载广告封面图片
            ImageLoader.loadRoundedWithCurrentDrawable(binding.imageCover, UrlConfig.advertisementImgPrefix + item.picUrl)
            // 刷新广告类型图标
            val imageViews = arrayOf(binding.imageIcon, binding.imageBadge)
            // The slot order is fixed: imageIcon takes the first type id and imageBadge the
            // second.
            refresh(item, imageViews)
            // 根据广告类型设置按钮文本
            when {
                // The flags are checked in order, so an ad that is flagged both H5 and app gets
                // the H5 label.
                item.isH5 -> binding.textTitle.text = "开玩"
                item.isApp -> binding.textTitle.text = "下载"
                item.isBanner -> binding.textTitle.text = "查看"
            }
            // 重新绑定数据
            binding.executePendingBindings()
        }
    }
}
