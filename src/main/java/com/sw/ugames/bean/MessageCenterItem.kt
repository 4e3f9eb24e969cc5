/*
 * Message row whose itemType lets a multi-type adapter pick layout.
 */
package com.sw.ugames.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class MessageCenterItem(
    override val itemType: Int,
    val title: String = "",
    val bean: MessageBean? = null
) : MultiItemEntity {
}
