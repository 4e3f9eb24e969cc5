/*
 * Binds installed or finished download entries (view type 4) in a multi-type list. Each row shows
 * its DownInfo through data binding and a download button driven by the shared DownloadPresenter.
 * convert subscribes the DownloadingViewHolder to a LiveDataBus channel keyed by package name, so
 * later state changes reach refreshItem without a full rebind. refreshItem redraws the row and
 * asks the owner to reload unless the app is installed or has an update.
 */
package app.ui.provider

import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.ugames.R
import com.sw.ugames.bean.DownloadManagerItem
import com.sw.ugames.net.db.DownInfo
import com.sw.ugames.net.download.DownState
import com.sw.ugames.net.download.DownloadPresenter
import com.sw.ugames.net.download.LiveDataBus
import app.databinding.ItemGameInstalledBinding
import app.home.ads.DownloadingViewHolder
import app.util.TimeUtils

/**
 * Installed Games Provider
 *
 * Handles installed/completed game items in download manager.
 */
class InstalledGamesItemProvider(
    val installedRefresh: () -> Unit
) : BaseItemProvider<DownloadManagerItem>() {

    override val itemViewType: Int = 4

    override val layoutId: Int = R.layout.item_game_installed

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // convert casts the holder back to DownloadingViewHolder, so holders for this type must be
        // created here.
        return DownloadingViewHolder(parent.getItemView(layoutId))
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ItemGameInstalledBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: DownloadManagerItem) {
        // The binding is attached in onViewHolderCreated, and the !! fails if that step did not
        // run.
        val binding = DataBindingUtil.getBinding<ItemGameInstalledBinding>(helper.itemView)!!
        // A row with no downInfo keeps whatever it showed when last bound.
        val downInfo = item.downInfo ?: return

        binding.setInfo(downInfo)
        binding.downloadButton.bindDownInfo(DownloadPresenter.getInstance(), downInfo)
        binding.sizeText.text = downInfo.appSizeConvert

        val myViewHolder = helper as DownloadingViewHolder
        // A recycled holder still observes its previous package's channel, and removing that
        // observer first stops this row reacting to another app's updates.
        myViewHolder.observer?.let {
            LiveDataBus.get().getChannel(myViewHolder.channelName, DownInfo::class.java).removeObserver(it)
        }
        myViewHolder.setPackageName(downInfo.packageName)
        myViewHolder.setDownInfoListener { info -> refreshItem(binding, info) }
        // The subscription follows the activity lifecycle, and the cast fails if the adapter
        // context is not an AppCompatActivity. The !! relies on setDownInfoListener having left an
        // observer set.
        LiveDataBus.get().getChannel(downInfo.packageName, DownInfo::class.java)
            .observe(context as AppCompatActivity, myViewHolder.observer!!)
        binding.executePendingBindings()
    }

    /**
     * Refresh single item state
     */
    private fun refreshItem(binding: ItemGameInstalledBinding, appInfo: DownInfo) {
        binding.downloadButton.bindDownInfo(DownloadPresenter.getInstance(), appInfo)
        setDescribe(binding.sizeText, appInfo)

        // OPEN and UPDATE rows stay in this list without a reload, while a state such as FINISH or
        // ERROR falls through and calls installedRefresh.
        if (appInfo.state == DownState.OPEN) {
            return
        } else if (appInfo.state == DownState.UPDATE) {
            return
        }
        installedRefresh.invoke()
    }

    /**
     * Set download state description
     */
    private fun setDescribe(view: TextView, appInfo: DownInfo) {
        val describe: String?
        val state = appInfo.state

        // Each state shows size or progress text, with a suffix for pause, speed, formatted
        // publish time or stop. Any state not listed returns early and leaves the text unchanged.
        when (state) {
            DownState.OPEN -> describe = appInfo.appSizeConvert
            DownState.STOP, DownState.PAUSE -> describe = "${appInfo.downloadInfo}    已暂停"
            DownState.START, DownState.WAIT -> describe = appInfo.downloadInfo
            DownState.DOWNLOADING -> describe = "${appInfo.downloadInfo}    ${appInfo.speed}"
            DownState.FINISH -> describe = "${appInfo.downloadInfo}    ${TimeUtils.formatTime(appInfo.publishTime)}"
            DownState.UPDATE -> describe = "${appInfo.downloadInfo}    ${TimeUtils.formatTime(appInfo.publishTime)}"
            DownState.ERROR -> describe = "${appInfo.downloadInfo}    已停止"
            else -> return
        }
        view.text = describe
    }
}
