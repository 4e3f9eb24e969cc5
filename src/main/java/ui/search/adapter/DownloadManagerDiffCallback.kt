/*
 * Tells DiffUtil how download manager rows correspond across updates, and rows match only when
 * their type is equal. Types 1, 3 and 5 always match, types 2 and 4 match by package name, and
 * type 6 matches by game id. Contents count as unchanged for types 1, 3, 5 and 6, and for types 2
 * and 4 only while stateInte is equal.
 */
package ui.search.adapter

import androidx.recyclerview.widget.DiffUtil
import com.sw.ugames.bean.DownloadManagerItem

class DownloadManagerDiffCallback
    : DiffUtil.ItemCallback<DownloadManagerItem>() {
    override fun areItemsTheSame(
        oldItem: DownloadManagerItem,
        newItem: DownloadManagerItem
    ): Boolean {
        if (oldItem.type == newItem.type) {
            when (oldItem.type) {
                1, 3, 5 -> return true
                // The !! requires rows of types 2 and 4 to carry downInfo, and rows of type 6 to
                // carry gameBean.
                2, 4 -> return oldItem.downInfo!!.packageName == newItem.downInfo!!.packageName
                6 -> return oldItem.gameBean!!.gameId == newItem.gameBean!!.gameId
                else -> {}
            }
        }
        return false
    }

    override fun areContentsTheSame(
        oldItem: DownloadManagerItem,
        newItem: DownloadManagerItem
    ): Boolean {
        when (oldItem.type) {
            1, 3, 5, 6 -> return true
            2, 4 -> return if (oldItem.downInfo!!.stateInte != newItem.downInfo!!.stateInte) {
                false
            } else true
            else -> {}
        }
        return false
    }
}
