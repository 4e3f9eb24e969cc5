/*
 * Binds one installed game row in a RecyclerView list. It shows the game's DownInfo, opens
 * AppDetailActivity with the game id on tap and connects the download button to the shared
 * DownloadPresenter. It then observes the LiveDataBus channel keyed by the game's package name, so
 * later DownInfo updates refresh the button and description and can pass the item to
 * changeListener. Holders are reused, so the packageName and observer fields keep the current
 * subscription, which the next bind detaches before subscribing again.
 */
package app.ui.personal.holder

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.framework.base.list.adapter.BaseRecyclerAdapter
import com.sw.ugames.bean.MyGameItem
import app.databinding.ItemMyGameInstalledBinding
import com.sw.ugames.net.db.DownInfo
import com.sw.ugames.net.download.DownState
import com.sw.ugames.net.download.DownloadPresenter
import com.sw.ugames.net.download.LiveDataBus
import com.sw.ugames.ui.mobilegame.AppDetailActivity
import app.util.AppNavigator
import app.util.TimeUtils

class MyInstalledGameViewHolder(parent: ViewGroup, rid: Int, val changeListener: (MyGameItem) -> Unit) : BaseRecyclerAdapter.BaseViewHolder2<ItemMyGameInstalledBinding>(parent, rid) {
    /**
     * Channel key of the current subscription, needed to remove the observer from the right
     * channel on rebind.
     */
    private var packageName = ""
    private var observer: Observer<DownInfo>? = null
    override fun bind(binding: ItemMyGameInstalledBinding, position: Int, item: Any) {
        // Expects a MyGameItem with a non-null downInfo; any other item throws here.
        val myGameItem = item as MyGameItem
        val downInfo = myGameItem.downInfo!!
        binding.downInfo = downInfo
        binding.root.setOnClickListener {
            val context = binding.root.context
            val mIntent = Intent(binding.root.context, AppDetailActivity::class.java)
            // The id travels as a String extra under the key "gameId".
            mIntent.putExtra("gameId", downInfo.gameId.toString())

            context.startActivity(mIntent)
        }
        binding.downloadButton.bindDownInfo(DownloadPresenter.getInstance(), downInfo);
        // Starts with the size text, the same as setDescribe shows for OPEN, until the channel
        // delivers an update.
        binding.describe.text = downInfo.appSizeConvert

        // Removes the observer from the previous bind under the old package name; without this a
        // recycled row would keep reacting to the old game's updates.
        if (observer != null) LiveDataBus.get().getChannel(packageName, DownInfo::class.java).removeObserver(observer!!)
        packageName = downInfo.packageName
        // The observer captures this bind's binding and item, which is why it is replaced on every
        // bind.
        observer = Observer { info ->
            binding.downloadButton.bindDownInfo(DownloadPresenter.getInstance(), info);
            setDescribe(binding.describe, info)
            // Notify the listener once the game is neither installed nor updatable
            if (info.state != DownState.OPEN && info.state != DownState.UPDATE){
                changeListener.invoke(item)
            }
        }
        // The hosting activity is the lifecycle owner, so the subscription ends when the activity
        // is destroyed, not when the row scrolls away.
        LiveDataBus.get().getChannel(
                downInfo.packageName,
                DownInfo::class.java
        ).observe(AppNavigator.getActivity(binding.root) as FragmentActivity, observer!!)
    }

    /**
     * Chooses the text by state: most states show downloadInfo, either alone or followed by four
     * spaces and then a fixed status word, the speed or the formatted publishTime. OPEN shows only
     * the size, and any other state leaves the text unchanged.
     */
    private fun setDescribe(tv: TextView, info: DownInfo) {
        val downloadInfo = info.downloadInfo
        when (info.state) {
            DownState.STOP, DownState.PAUSE -> tv.text = "$downloadInfo    已暂停"
            DownState.WAIT, DownState.START -> tv.text = downloadInfo
            DownState.ERROR -> tv.text = "$downloadInfo    已停止"
            DownState.DOWNLOADING -> tv.text = "$downloadInfo    ${info.speed}"
            DownState.FINISH, DownState.UPDATE -> tv.text = "$downloadInfo    ${TimeUtils.formatTime(info.publishTime)}"
            DownState.OPEN -> tv.text = info.appSizeConvert
            else -> {}
        }
    }
}
