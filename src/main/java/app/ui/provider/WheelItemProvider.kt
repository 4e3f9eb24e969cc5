/*
 * Shows the carousel of the recommendation list, view type 1, from a WebRecommendItem's wheelList.
 * The binding is attached when the holder is created and looked up in convert. An empty list hides
 * the banner. Otherwise the banner gets a new BannerAdapter built from the list, with this
 * provider as the BannerListener that loads each page's image, and a click callback that passes
 * the tapped page to AdClickListener.
 */
package app.ui.provider

import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.ugames.R
import com.sw.ugames.bean.AdBean
import com.sw.ugames.bean.WebRecommendItem
import app.common.UrlConfig
import app.databinding.ItemBannerWheelBinding
import app.base.tab.AdClickListener
import com.sw.ugames.ui.view.BannerView
import app.image.loader.ImageLoader

/**
 * 轮播图提供者
 * 用于展示广告轮播内容
 */
class WheelItemProvider : BaseItemProvider<WebRecommendItem>(), BannerView.BannerListener {
    
    /**
     * 布局ID
     */
    override val layoutId: Int = R.layout.item_banner_wheel
    
    /**
     * 视图类型
     */
    override val itemViewType: Int = 1
    
    /**
     * 视图创建回调
     */
    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Without this binding, getBinding in convert returns null and the carousel is never
        // filled.
        DataBindingUtil.bind<ItemBannerWheelBinding>(viewHolder.itemView)
    }
    
    /**
     * 数据绑定方法
     */
    override fun convert(helper: BaseViewHolder, item: WebRecommendItem) {
        // 获取数据绑定对象
        val binding = DataBindingUtil.getBinding<ItemBannerWheelBinding>(helper.itemView) ?: return
        
        // 检查数据是否为空
        if (item.wheelList.isEmpty()) {
            // 隐藏视图
            binding.banner.setVisibility(View.GONE)
        } else {
            // 绑定轮播图数据
            binding.banner.setVisibility(View.VISIBLE)
            // A new adapter is built on every bind, so the banner always shows the current item's
            // list. The callback captures item and finds the clicked page in its wheelList.
            binding.banner.setAdapter(BannerView.BannerAdapter(
                binding.root.context, 
                item.wheelList, 
                this, 
                { parent, view, position, id ->
                    onWheelItemClick(item, parent, view, position, id)
                }
            ))
        }
        // 重新绑定数据
        binding.executePendingBindings()
    }
    
    /**
     * 加载图片
     */
    override fun loadImage(imageView: ImageView?, url: String?) {
        // The url is appended to the same shared ad image prefix that the other ad views put
        // before picUrl.
        ImageLoader.loadRoundedWithCurrentDrawable(imageView, UrlConfig.advertisementImgPrefix + url)
    }
    
    /**
     * 刷新标签，此处不做处理
     */
    override fun onBannerClick(bean: AdBean?) {
    }
    
    companion object {
        /**
         * 轮播图项点击事件
         */
        private fun onWheelItemClick(
            item: WebRecommendItem, 
            parent: AdapterView<*>?, 
            view: View, 
            position: Int, 
            id: Long
        ) {
            // position indexes wheelList directly and is also passed on as the reported index,
            // together with the fixed carousel label.
            val bean = item.wheelList[position]
            // 创建广告点击监听器并执行
            AdClickListener(view.context, bean, "轮播位", position).onClick(view)
        }
    }
}
