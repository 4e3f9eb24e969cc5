/*
 * A quick-adapter list of icon addresses, each bound to the row layout's iconText variable. The
 * constructor copies the given list, so the adapter's own changes never touch the caller's list.
 */
package app.home.ads

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.ugames.R
import app.databinding.MainSubGatherIconBinding

/**
 * The icons of a gathered-games card in a row: each shows the icon at its address.
 */
class IconListAdapter(icons: List<String>) :
    BaseQuickAdapter<String, BaseDataBindingHolder<MainSubGatherIconBinding>>(R.layout.item_main_sub_gather_icon, icons.toMutableList()) {

    override fun convert(holder: BaseDataBindingHolder<MainSubGatherIconBinding>, item: String) {
        holder.dataBinding?.apply {
            iconText = item
            // Runs the binding at once, so a recycled row shows its new icon in this pass rather
            // than a frame later. A holder without a binding is skipped.
            executePendingBindings()
        }
    }
}
