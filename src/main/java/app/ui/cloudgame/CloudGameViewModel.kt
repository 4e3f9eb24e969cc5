/*
 * Fetches cloud-game home data and flattens it into one list of typed rows for a list UI,
 * published through mLiveData. The order is a carousel row, then a title row with its game rows
 * for module1, module2 and module3 in turn. Section titles are looked up in the response's module
 * list by adPosition. A successful fetch also posts the raw bean on the default EventBus.
 * Separately, requestTicket fetches a login ticket and publishes it through mTicket, recording
 * which game it was requested for.
 */
package app.ui.cloudgame

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sw.ugames.bean.CloudGameBean
import com.sw.ugames.bean.CloudGameItem
import com.sw.ugames.bean.FreeLoginBean
import com.sw.ugames.bean.HomeBean
import com.sw.ugames.net.api.api.CloudGameApi
import com.sw.ugames.net.api.api.FreeLoginTicketApi
import com.sw.ugames.net.listener.BaseHttpListener
import org.greenrobot.eventbus.EventBus

class CloudGameViewModel:ViewModel() {

    var gameId = 0
    var gameType = 0

    val mLiveData = MutableLiveData<MutableList<CloudGameItem>>()

    val mTicket = MutableLiveData<String>()

    /**
     * Empty sections add no rows, so an empty response yields an empty list. The three module
     * blocks follow the same steps and differ only in their source list.
     */
    private fun convertData(itemBean: CloudGameBean) {
        //数据处理, item类型: 0轮播图, 1标题, 2游戏
        val items = mutableListOf<CloudGameItem>()
        //添加轮播图item
        if (itemBean.lunbo.isNotEmpty()) {
            val item = CloudGameItem().apply {
                type = 0
                wheelList = itemBean.lunbo
            }
            items.add(item)
        }

        //转换Module数据,便于拼装数据
        val modules = hashMapOf<Int, HomeBean.Module>()
        // If two modules share an adPosition, the later one overwrites the earlier one in the map.
        itemBean.module.forEach {
            val key = it.adPosition
            modules[key] = it
        }

        //添加module1游戏数据
        if (itemBean.module1.isNotEmpty()) {
            var adPositionTitle = ""
            // The title comes from the module whose adPosition matches the section's first game.
            // If there is no match or the title is null, the section uses an empty title.
            modules[itemBean.module1[0].adPosition]?.let {
                adPositionTitle = it.adPositionTitle ?: ""
            }
            val item = CloudGameItem().apply {
                type = 1
                title = adPositionTitle
            }
            items.add(item)
            // This walks every index: a size of 3 gives 0, 1 and 2.
            for (i in 0..itemBean.module1.size.dec()) {
                val item2 = CloudGameItem().apply {
                    type = 2
                    game = itemBean.module1[i]
                    // This adPosition is the game's index within its own section, not the server's
                    // adPosition value.
                    adPosition = i
                    title = adPositionTitle
                }
                items.add(item2)
            }
        }

        //添加module2游戏数据
        if (itemBean.module2.isNotEmpty()) {
            var adPositionTitle = ""
            modules[itemBean.module2[0].adPosition]?.let {
                adPositionTitle = it.adPositionTitle ?: ""
            }

            val item = CloudGameItem().apply {
                type = 1
                title = adPositionTitle
            }
            items.add(item)
            for (i in 0..itemBean.module2.size.dec()) {
                val item2 = CloudGameItem().apply {
                    type = 2
                    game = itemBean.module2[i]
                    adPosition = i
                    title = adPositionTitle
                }
                items.add(item2)
            }
        }

        //添加module3游戏数据
        if (itemBean.module3.isNotEmpty()) {
            var adPositionTitle = ""
            modules[itemBean.module3[0].adPosition]?.let {
                adPositionTitle = it.adPositionTitle ?: ""
            }
            val item = CloudGameItem().apply {
                type = 1
                title = adPositionTitle
            }
            items.add(item)
            for (i in 0..itemBean.module3.size.dec()) {
                val item2 = CloudGameItem().apply {
                    type = 2
                    game = itemBean.module3[i]
                    adPosition = i
                    title = adPositionTitle
                }
                items.add(item2)
            }
        }

        // The LiveData value setter must run on the main thread, so the HTTP callbacks are
        // expected to arrive there.
        mLiveData.value = items
    }

    fun requestData() {
        CloudGameApi(object : BaseHttpListener<CloudGameBean>() {
            override fun onSuccess(bean: CloudGameBean?) {
                // A null bean changes nothing: neither the list nor the EventBus is touched.
                bean?.let {
                    convertData(it)
                    //通过EventBus发布云游戏数据
                    EventBus.getDefault().post(it)
                }
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                // On failure, observers receive an empty list rather than keeping whatever list
                // was there before.
                mLiveData.value = mutableListOf()
            }
        }).doAction()
    }

    fun requestTicket(gameId:Int,gameType:Int) {
        FreeLoginTicketApi(object : BaseHttpListener<FreeLoginBean>(){
            override fun onSuccess(bean: FreeLoginBean?) {
                bean?.let {
                    // The ids are stored before mTicket changes, so an mTicket observer reads the
                    // gameId and gameType that belong to this ticket. There is no onError override
                    // here, so a failed request leaves all three values as they were.
                    this@CloudGameViewModel.gameId=gameId
                    this@CloudGameViewModel.gameType=gameType
                    mTicket.value=it.ticket
                }
            }
        }).doAction()
    }
}
