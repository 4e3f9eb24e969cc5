/*
 * Builds the rows for a download manager list. loadData reads the current download tasks and
 * installed games from DownDBUtil, turns them into typed DownloadManagerItem rows and publishes
 * them through mData. Only when likeGames is still empty does it then ask GetDownloadGameListApi
 * for more games, passing one reference game id and all listed ids to exclude. The asynchronous
 * response adds up to five fetched game rows, caches them in likeGames and publishes the combined
 * list again, so later loadData calls reuse the cache and make no request.
 */
package app.gift

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sw.ugames.bean.DownloadManagerItem
import com.sw.ugames.bean.GameBean
import com.sw.ugames.bean.LaosijiResphone
import com.sw.ugames.net.api.api.GetDownloadGameListApi
import com.sw.ugames.net.download.DownDBUtil
import com.sw.ugames.net.listener.BaseHttpListener

class DownloadManagerVM : ViewModel() {
    /**
     * Latest published row list; LiveData.setValue must run on the main thread, so loadData and
     * the response callback are expected there.
     */
    val mData = MutableLiveData<MutableList<DownloadManagerItem>>()
    /**
     * Fetched game rows kept across loadData calls; nothing in this class clears it.
     */
    val likeGames: MutableList<DownloadManagerItem> = arrayListOf()

    private fun requestLikeGames(list: MutableList<DownloadManagerItem>, gameId: Int, excludeGameIds: String) {
        val downloadManagerListener = object : BaseHttpListener<LaosijiResphone<GameBean>>() {
            override fun onSuccess(resphone: LaosijiResphone<GameBean>?) {
                resphone?.run {
                    if (games.isNotEmpty())
                        // The flag is true only when no local rows exist, so this type 5 row is
                        // then the first row of the list.
                        list.add(DownloadManagerItem(5, list.isEmpty()))
                    // Caps the fetched games at five, e.g. 8 returned games give rows for only the
                    // first 5.
                    val subList = if (this.games.size > 5) {
                        this.games.subList(0, 5)
                    } else {
                        this.games
                    }
                    for (game in subList) {
                        likeGames.add(DownloadManagerItem(6, gameBean = game))
                    }
                    // A new list object is published because loadData already published list
                    // itself.
                    val data = ArrayList<DownloadManagerItem>()
                    data.addAll(list)
                    data.addAll(likeGames)
                    mData.setValue(data)
                }
            }
        }
        val request = GetDownloadGameListApi(downloadManagerListener, gameId, excludeGameIds)
        request.doAction()
    }

    fun loadData() {
        mData.value?.clear()
        val list = arrayListOf<DownloadManagerItem>()
        val downloadingGames = DownDBUtil.loadTasking()
        val installedGames = DownDBUtil.loadInstalledGames()
        val excludeGameIds = StringBuilder("")
        // Reference id for the request: the first downloading game's id, else the first installed
        // game's id, else 0.
        var lastId = 0
        if (downloadingGames.isNotEmpty()) {
            // The flag passed with each type 1, 3 or 5 row is true only for whichever of these
            // ends up first in the list.
            list.add(DownloadManagerItem(1, list.isEmpty()))
            lastId = downloadingGames[0].gameId
            for (down in downloadingGames) {
                list.add(DownloadManagerItem(2, downInfo = down))
                // Builds a comma list, e.g. downloading ids 12 and 34 plus installed id 56 give
                // "12,34,56," before the trailing comma is dropped.
                excludeGameIds.append(down.gameId).append(",")
            }
        }
        if (installedGames.isNotEmpty()) {
            list.add(DownloadManagerItem(3, list.isEmpty()))
            if (lastId == 0) lastId = installedGames[0].gameId
            for (down in installedGames) {
                list.add(DownloadManagerItem(4, downInfo = down))
                excludeGameIds.append(down.gameId).append(",")
            }
        }
        // With cached rows present they are appended directly and no request follows.
        if (likeGames.isNotEmpty()) {
            list.add(DownloadManagerItem(5, list.isEmpty()))
            list.addAll(likeGames)
        }
        mData.setValue(list)
        if (likeGames.isEmpty()) {
            // With no local games the builder is empty, so the request gets "" and game id 0.
            if (excludeGameIds.isNotEmpty()) {
                excludeGameIds.deleteCharAt(excludeGameIds.length - 1)
            }
            requestLikeGames(list, lastId, excludeGameIds.toString())
        }
    }
}
