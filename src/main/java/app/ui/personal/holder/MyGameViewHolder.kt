/*
 * Binds one game row in a personal game list, choosing between a play button for web games, a
 * download button for installable apps, or no button. For app games the holder subscribes to a
 * LiveDataBus channel keyed by package name so download progress updates the button. The holder
 * keeps the current package name and observer between binds, so each rebind first removes the old
 * subscription before possibly creating a new one. Game type tags are added from a shared cache
 * after the button is set up.
 */
package app.ui.personal.holder

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.sw.ugames.bean.GameBean
import com.sw.ugames.bean.MyGameItem
import com.sw.ugames.net.db.DownInfo
import com.sw.ugames.net.download.DownloadHelper
import com.sw.ugames.net.download.DownloadPresenter
import com.sw.ugames.net.download.LiveDataBus
import app.databinding.ItemGameBinding
import app.game.GameTypeCache
import app.game.click.GameClickListener
import app.util.AppNavigator
import app.util.FlowUtils
import androidx.lifecycle.Observer
import app.framework.base.list.adapter.BaseRecyclerAdapter

class MyGameViewHolder(parent: ViewGroup, rid: Int) :
    BaseRecyclerAdapter.BaseViewHolder2<ItemGameBinding>(parent, rid) {

    /**
     * Package name of the channel the current observer is registered on; only meaningful while
     * observer is non-null.
     */
    private var packageName: String = ""
    private var observer: Observer<DownInfo>? = null

    private fun onGameClick(gameBean: GameBean, v: View) {
        AppNavigator.openWebPageWithState(
            v.context,
            gameBean.gameName,
            gameBean.url,
            gameBean.finallPopState
        )
    }

    private fun updateDownState(binding: ItemGameBinding, info: DownInfo) {
        binding.downloadButton.bindDownInfo(DownloadPresenter.getInstance(), info)
    }

    override fun bind(binding: ItemGameBinding, position: Int, item: Any) {
        // Throws if the item is not a MyGameItem or has no gameBean.
        val gameBean = (item as MyGameItem).gameBean!!
        binding.setGame(gameBean)
        binding.root.setOnClickListener(GameClickListener(binding.root.context, gameBean))

        // detach the observer of the previously bound package
        observer?.let {
            // Uses the stored packageName, because the new item may have a different package.
            LiveDataBus.get().getChannel(packageName, DownInfo::class.java).removeObserver(it)
        }
        // Cleared so web and non-game rows do not keep a reference to the previous item's
        // observer.
        observer = null

        if (gameBean.isH5) {
            binding.downloadButton.visibility = View.VISIBLE
            // Web games open in a web page carrying the game's pop state rather than starting a
            // download.
            binding.downloadButton.setOnClickListener { onGameClick(gameBean, it) }
            binding.downloadButton.text = "开玩"
            binding.nameText.text = gameBean.gameDetails
        } else if (gameBean.isApp) {
            binding.downloadButton.visibility = View.VISIBLE
            // The download info is rebuilt from the bean and drawn once here; later changes arrive
            // through the observer.
            val info = DownloadHelper.convert(gameBean)
            binding.downloadButton.bindDownInfo(DownloadPresenter.getInstance(), info)
            binding.nameText.text = gameBean.appSizeConvert
            packageName = info.packageName
            observer = Observer {
                updateDownState(binding, it)
            }
            // The activity is the lifecycle owner, so the observer is also dropped when that
            // activity is destroyed, not only on rebind.
            LiveDataBus.get()
                .getChannel(info.packageName, DownInfo::class.java)
                .observe(AppNavigator.getActivity(binding.root) as FragmentActivity, observer!!)
        } else {
            binding.downloadButton.visibility = View.GONE
            binding.nameText.text = ""
        }

        val gameTypeNames =
            GameTypeCache.getInstance().getGameTypeNames(gameBean.gameTypeId, gameBean.isH5)
        FlowUtils.addTags(gameTypeNames, binding.flowLayout)
    }
}
