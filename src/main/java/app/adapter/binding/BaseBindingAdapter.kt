/*
 * Builds each view holder from a subclass-supplied ViewBinding and keeps that binding on the
 * holder.
 */
package app.adapter.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 基于ViewBinding封装的BaseAdapter
 */
abstract class BaseBindingAdapter<T, VB : ViewBinding> : BaseAdapter<T, BaseBindingAdapter.BindingViewHolder<VB>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<VB> {
        // Uses the parent's context for inflation and passes viewType on, so subclasses can pick a
        // binding per type.
        val binding = createBinding(LayoutInflater.from(parent.context), parent, viewType)

        return BindingViewHolder(binding)
    }

    /**
     * 创建Binding对象
     */
    abstract fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): VB

    /**
     * The binding's root becomes the holder's item view.
     */
    class BindingViewHolder<VB : ViewBinding>(val viewBinding: VB) : BaseViewHolder(viewBinding.root)

}
