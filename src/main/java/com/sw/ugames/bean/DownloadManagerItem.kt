/*
 * Models one list row: type picks a title or game row per section, and the nullable downInfo or
 * gameBean holds its data.
 */
package com.sw.ugames.bean

import com.sw.ugames.net.db.DownInfo

class DownloadManagerItem(
    var type: Int = 0,
    var isFirstTitle: Boolean = false,
    var downInfo: DownInfo? = null,
    var gameBean: GameBean? = null
) {

    companion object {
        const val TYPE_DOWNLOADING_TITLE = 1
        const val TYPE_DOWNLOADING_GAMES = 2
        const val TYPE_INSTALLED_TITLE = 3
        const val TYPE_INSTALLED_GAMES = 4
        const val TYPE_LIKE_TITLE = 5
        const val TYPE_LIKE_GAMES = 6
    }
}
