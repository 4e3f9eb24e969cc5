/*
 * Renders the top block of the recommendation list, view type 8, from the p6List of a
 * WebRecommendItem. The binding is attached once when the holder is created and looked up again on
 * every convert. An empty list hides the whole block. Otherwise the module header is bound, and
 * when there are at least three ads, goodThreeData fills three slots. Each slot's image and button
 * go to AdClickListener, or, for ads that are neither H5 nor app, the button opens a web page
 * through AppNavigator.
 */
package app.ui.provider

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.ugames.R
import com.sw.ugames.bean.AdBean
import com.sw.ugames.bean.WebRecommendItem
import app.common.UrlConfig
import app.databinding.ItemP6TopBinding
import app.base.tab.AdClickListener
import com.sw.ugames.ui.view.download.DownloadRectangleButton
import app.image.loader.ImageLoader
import app.home.ads.ModuleCache
import app.home.ads.ModuleTitleHolder
import app.util.AppNavigator

/**
 * P6广告模块顶部提供者
 * 用于展示推荐内容的顶部区域
 */
class P6TopItemProvider : BaseItemProvider<WebRecommendItem>() {
    
    /**
     * 布局ID
     */
    override val layoutId: Int = R.layout.item_p6_top
    
    /**
     * 视图类型
     */
    override val itemViewType: Int = 8
    
    /**
     * 视图创建回调
     */
    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaching the binding here lets convert get it with getBinding. Without this, convert
        // would get null and return before binding anything.
        DataBindingUtil.bind<ItemP6TopBinding>(viewHolder.itemView)
    }
    
    /**
     * 数据绑定方法
     */
    override fun convert(helper: BaseViewHolder, item: WebRecommendItem) {
        // 获取数据绑定对象
        val binding = DataBindingUtil.getBinding<ItemP6TopBinding>(helper.itemView) ?: return
        
        // 检查数据是否为空
        if (item.p6List.isEmpty()) {
            // 隐藏视图
            binding.root.setVisibility(View.GONE)
        } else {
            // Visibility is set back here because a reused holder may have been hidden by an
            // earlier empty item. Note the slot order below: ad 0 goes to the second views, ad 1
            // to the first, and ad 2 to the thumb and third views. Only the first three ads are
            // ever shown.
            binding.root.setVisibility(View.VISIBLE)
            // 绑定模块标题
            ModuleTitleHolder(binding.includedHeader, ModuleCache.POSITION_TOP).bind(
                binding.includedHeader, 
                7, 
                null
            )
            // 绑定广告数据
            if (item.p6List.size >= 3) {
                // 显示第四个布局
                binding.fourthLayout.setVisibility(View.VISIBLE)
                
                // 绑定第一个广告
                goodThreeData(
                    item.p6List[0], 
                    binding.secondImage, 
                    binding.secondText, 
                    binding.secondButton, 
                    0
                )
                
                // 绑定第二个广告
                goodThreeData(
                    item.p6List[1], 
                    binding.firstImage, 
                    binding.firstText, 
                    binding.firstButton, 
                    1
                )
                
                // 绑定第三个广告
                goodThreeData(
                    item.p6List[2], 
                    binding.thumbImage, 
                    binding.thirdText, 
                    binding.thirdButton, 
                    2
                )
            } else {
                // With one or two ads, only the slot layout is hidden. The header stays visible
                // and none of the ads are shown.
                binding.fourthLayout.setVisibility(View.GONE)
            }
        }
        // 重新绑定数据
        binding.executePendingBindings()
    }
    
    /**
     * 绑定广告项
     */
    private fun goodThreeData(
        bean: AdBean, 
        view: ImageView, 
        name: TextView, 
        btn: DownloadRectangleButton, 
        pos: Int
    ) {
        // 绑定广告图片
        ImageLoader.loadPlaceholder(view, "${UrlConfig.advertisementImgPrefix}${bean.picUrl}")
        
        // 绑定广告文本
        name.text = bean.title
        
        // 设置按钮文本和点击事件
        when {
            // Each bind sets a new listener on the button, replacing any left on a reused holder.
            // pos is the ad's index in p6List, from 0 to 2.
            bean.isH5 -> {
                btn.setText("开玩")
                btn.setOnClickListener(AdClickListener(view.context, bean, "广告模块6", pos))
            }
            bean.isApp -> {
                btn.setText("下载")
                btn.setOnClickListener(AdClickListener(view.context, bean, "广告模块6", pos))
            }
            else -> {
                // Any ad that is neither H5 nor app, banner ads included, ends up here. It opens
                // urlAddress as a web page titled with the ad title instead of going through
                // AdClickListener.
                btn.setText("查看")
                btn.setOnClickListener { openAdLink(bean, it) }
            }
        }
        
        // 设置广告点击事件
        view.setOnClickListener(AdClickListener(view.context, bean, "广告模块6", pos))
    }
    
    companion object {
        /**
         * 打开广告链接
         */
        private fun openAdLink(bean: AdBean, view: View) {
            // This uses only the clicked view's context and the ad, so it needs no provider state.
            AppNavigator.openWebPage(view.context, bean.title, bean.urlAddress)
        }
    }
}
