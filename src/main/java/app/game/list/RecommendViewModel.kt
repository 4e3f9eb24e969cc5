/*
 * Loads home data through GetHomeApi and turns it into a flat list of typed WebRecommendItem rows,
 * plus LiveData for a floating pop, a one-time activity pop and the refresh result.
 * requestHomeData starts the call. On success, handleHomeData registers ad types, caches the top
 * modules, builds the rows in a fixed section order and posts them, then picks a pop. The
 * hasShownPop flag lives as long as the ViewModel.
 */
package app.game.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.game.AdTypeRegistry
import app.home.ads.ModuleCache
import com.sw.ugames.bean.HomeBean
import com.sw.ugames.bean.PopBean
import com.sw.ugames.bean.WebRecommendItem
import com.sw.ugames.net.api.api.GetHomeApi
import com.sw.ugames.net.listener.BaseHttpListener
import org.greenrobot.eventbus.EventBus
import java.util.Random

class RecommendViewModel : ViewModel() {

    /**
     * Rows in display order; each row's type field marks which home section it holds.
     */
    val recommendList = MutableLiveData<List<WebRecommendItem>>()
    val activityPopData = MutableLiveData<PopBean>()
    val refreshSuccess = MutableLiveData<Boolean>()
    /**
     * Set when the first activity pop is posted and never reset, so later refreshes in this
     * ViewModel post no further pop.
     */
    private var hasShownPop = false;
    val floatPopData = MutableLiveData<PopBean>()

    /**
     * 处理首页数据
     */
    private fun handleHomeData(data: HomeBean) {
        // 初始化广告类型
        AdTypeRegistry.saveAdTypeIds(data.getAdTypeIds())
        // 缓存模块数据
        ModuleCache.getInstance().putModules(ModuleCache.POSITION_TOP, data.getModule())

        // 构建推荐列表
        val recommends: MutableList<WebRecommendItem> = ArrayList()
        // 1.轮播广告
        var recommend = WebRecommendItem()
        // Types 1 to 7 are added on every call, each wrapping one section's list as HomeBean
        // returns it.
        recommend.type = 1
        recommend.wheelList = data.getLunbo()
        recommends.add(recommend)

        // 2.公告
        recommend = WebRecommendItem()
        recommend.type = 2
        recommend.noticeList.addAll(data.getMessage())
        recommends.add(recommend)

        // 3.广告P1
        recommend = WebRecommendItem()
        recommend.type = 3
        recommend.p1List = data.getP1Ad()
        recommends.add(recommend)

        // 4.广告P2
        recommend = WebRecommendItem()
        recommend.type = 4
        recommend.p2List = data.getP2()
        recommends.add(recommend)

        // 5. P3 广告/金刚区 混合
        recommend = WebRecommendItem()
        recommend.type = 5 // 设置类型为P3混合布局
        recommend.p3BannerList = data.getP3Banner();
        recommend.p3List = data.getP3Icon();
        recommends.add(recommend)

        // 6. P4 图标区
        recommend = WebRecommendItem()
        recommend.type = 6
        recommend.p4List = data.getP4Icon() // Use P4 Icon
        recommends.add(recommend)

        // 7. P5 广告
        recommend = WebRecommendItem()
        recommend.type = 7
        recommend.p5List = data.getP5Banner()
        recommends.add(recommend)

        // 8. 统一游戏网格
        // Data: p6_icon
        val p6List = data.getP6Icon()
        // With fewer than three p6 items, neither the type 8 row nor any type 9 row is added.
        if (p6List.size >= 3) {
            recommend = WebRecommendItem()
            recommend.type = 8
            recommend.p6List = (
                p6List.subList(
                    0,
                    3
                )
            )
            recommends.add(recommend)


            // Determine start index for games
            val gameStartIndex = 3
            if (p6List.size > gameStartIndex) {
                val gameList = p6List.subList(gameStartIndex, p6List.size)

                for (i in gameList.indices) {
                    recommend = WebRecommendItem()

                    recommend.type = 9
                    // Each p6 item after the first three gets its own row. With 5 items, items 0-2
                    // fill the type 8 row and items 3 and 4 get ranks 4 and 5.
                    recommend.rank = i + 4 // 1-3 are top3, so start from 4
                    recommend.game = gameList[i]

                    recommends.add(recommend)
                }
            }
        }

        // 发送到LiveData
        recommendList.setValue(recommends)

        // 处理悬浮窗
        if (data.getFloatX() != null && data.getFloatX().size > 0) {
            // Only the first float entry is used; a null or empty list leaves floatPopData
            // unchanged.
            floatPopData.setValue(data.getFloatX()[0])
        }

        // 随机选择弹窗
        val popBeans: List<PopBean?> = data.getPop()
        // A random visible pop is picked on every load, but it is posted only while hasShownPop is
        // still false.
        val popBean = pickRandomPop(popBeans)
        if (popBean != null) {
            if (!hasShownPop) {
                hasShownPop = true
                activityPopData.setValue(popBean)
            }
        }
    }

    /**
     * 随机选择弹窗
     */
    private fun pickRandomPop(popBeans: List<PopBean?>?): PopBean? {
        // This is null for a null list, an empty list, or a list with no pop whose isShow is set.
        val visiblePops = filterShowPops(popBeans)
        if (visiblePops != null && !visiblePops.isEmpty()) {
            // Uniform pick: with three visible pops, nextInt(3) gives index 0, 1 or 2.
            return visiblePops.get(Random().nextInt(visiblePops.size))
        }
        return null
    }

    /**
     * 过滤显示弹窗
     */
    private fun filterShowPops(popBeans: List<PopBean?>?): List<PopBean?>? {
        if (popBeans == null || popBeans.isEmpty()) {
            return null
        }
        val result: MutableList<PopBean?> = ArrayList<PopBean?>()
        for (pop in popBeans) {
            if (pop!!.isShow) {
                result.add(pop)
            }
        }
        return result
    }

    fun requestHomeData() {
        GetHomeApi(0, object : BaseHttpListener<HomeBean?>() {
            override fun onSuccess(data: HomeBean?) {
                // A null body returns early, so refreshSuccess is not set and observers see no
                // change.
                if (data == null) return
                handleHomeData(data)

                // Posted only after handleHomeData has updated the LiveData, so subscribers get
                // the same HomeBean the rows came from.
                EventBus.getDefault().post(data)
                refreshSuccess.setValue(true)
            }

            override fun onError(e: kotlin.Throwable?) {
                // Base error handling runs first, then false reports the failed refresh.
                super.onError(e)
                refreshSuccess.setValue(false)
            }
        }).doAction()
    }
}
