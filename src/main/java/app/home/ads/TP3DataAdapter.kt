/*
 * Binds ads into grid cells through the layout's data binding and sends taps to AdClickListener
 * with the module label. The offset given at construction is added to the tapped position before
 * it is passed on. For example, offset 4 and tapped position 2 report index 6.
 */
package app.home.ads

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.ugames.R
import com.sw.ugames.bean.AdBean
import app.databinding.AdGridItemBinding as ItemAdGridBinding
import app.base.tab.AdClickListener

/**
 * TP3容器排列的数据适配器
 * 用于展示广告网格内容
 */
class TP3DataAdapter(
    dataList: MutableList<AdBean>, 
    modelPos: String, 
    offset: Int
) : BaseQuickAdapter<AdBean, BaseDataBindingHolder<ItemAdGridBinding>>(
    R.layout.item_ad_grid, dataList
) {
    
    init {
        // 设置项点击事件
        setOnItemClickListener { baseAdapter, view, position ->
            onItemClick(this, modelPos, offset, baseAdapter, view, position)
        }
    }
    
    companion object {
        /**
         * 项点击事件
         */
        private fun onItemClick(
            adapter: TP3DataAdapter, 
            modelPos: String, 
            offset: Int, 
            baseAdapter: BaseQuickAdapter<*, *>, 
            view: View, 
            position: Int
        ) {
            // 获取点击的广告数据
            val bean = adapter.data[position]
            // 创建广告点击监听器并执行
            AdClickListener(view.context, bean, modelPos, offset + position).onClick(view)
        }
    }
    
    /**
     * 数据绑定方法
     */
    override fun convert(holder: BaseDataBindingHolder<ItemAdGridBinding>, item: AdBean) {
        // 获取数据绑定对象
        val binding = holder.dataBinding
        // Every field comes from the layout's binding expressions on the ad variable.
        // executePendingBindings applies them now rather than on the next frame, so a reused cell
        // does not briefly show the previous ad.
        if (binding != null) {
            // 绑定广告数据
            binding.setAd(item)
            // 重新绑定数据
            binding.executePendingBindings()
        }
    }
}
