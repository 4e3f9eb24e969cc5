/*
 * Renders a game that is still downloading, binding the row's DownInfo to a download button and a
 * status text through data binding. The row is kept live by observing a LiveDataBus channel keyed
 * by package name. Because view holders are recycled, convert detaches the observer stored on the
 * DownloadingViewHolder from its previous package channel before it attaches a new one. The status
 * image opens a confirmation dialog that removes the row, tidies the section title and deletes the
 * download.
 */
package app.ui.provider

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.base.BaseDialogFragment
import app.base.ConfirmDialogItem
import app.databinding.ItemGameDownloadBinding
import app.home.ads.DownloadingViewHolder
import app.util.TimeUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.ugames.R
import com.sw.ugames.bean.DownloadManagerItem
import com.sw.ugames.net.db.DownInfo
import com.sw.ugames.net.download.DownState
import com.sw.ugames.net.download.DownloadManager
import com.sw.ugames.net.download.DownloadPresenter
import com.sw.ugames.net.download.LiveDataBus

/**
 * 正在下载的游戏
 */
class DownloadingGamesItemProvider(
    val downloadingRefresh: () -> Unit
) : BaseItemProvider<DownloadManagerItem>() {
    /**
     * View type 2 is the value DownloadManagerAdapter reads from item.type to route downloading
     * rows here; the diff callback compares such rows by package name.
     */
    override val itemViewType: Int
        get() {
            return 2
        }
    override val layoutId: Int
        get() {
            return R.layout.item_game_download
        }

    /**
     * Returns a DownloadingViewHolder rather than the default holder, because convert casts to it
     * and keeps the observer and package name on it.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val view: View = parent.getItemView(layoutId)
        return DownloadingViewHolder(view)
    }

    override fun onViewHolderCreated(
        viewHolder: BaseViewHolder,
        viewType: Int
    ) {
        // The binding is attached once per holder here so that convert can fetch it with
        // getBinding; the !! there depends on this having run first.
        DataBindingUtil.bind<ItemGameDownloadBinding>(viewHolder.itemView)
    }

    override fun convert(
        helper: BaseViewHolder, item: DownloadManagerItem
    ) {
        val binding: ItemGameDownloadBinding = DataBindingUtil.getBinding(helper.itemView)!!
        // Rows with no DownInfo return before any binding, so nothing on the view is updated for
        // them.
        val downInfo: DownInfo = item.downInfo ?: return
        binding.downInfo = downInfo
        binding.downloadButton
            .bindDownInfo(DownloadPresenter.getInstance(), downInfo)
        setDescribe(binding.describe, downInfo)
        val holder = helper as DownloadingViewHolder
        //解决数据错乱问题
        val oldObserver = holder.observer
        // On the first bind there is no old observer; after that, packageName still names the
        // channel the old observer was registered on, so the observer must be removed before
        // packageName is overwritten.
        if (oldObserver != null) {
            LiveDataBus.get()
                .getChannel(holder.packageName, DownInfo::class.java)
                .removeObserver(oldObserver)
        }
        holder.packageName = downInfo.packageName
        // Each emitted DownInfo repaints the button and the text in place without rebinding the
        // row; only the OPEN and UPDATE states call downloadingRefresh so the owner can rebuild
        // the list.
        holder.observer = Observer { info ->
            //刷新按钮样式
            binding.downloadButton
                .bindDownInfo(
                    DownloadPresenter.getInstance(),
                    info
                )
            //刷新文本
            setDescribe(binding.describe, info)
            //刷新数据
            if (info.state == DownState.OPEN || info.state == DownState.UPDATE) {
                downloadingRefresh()
            }
        }
        // The activity is the lifecycle owner of the subscription, and context must be an
        // AppCompatActivity or the cast throws.
        LiveDataBus.get()
            .getChannel(downInfo.packageName, DownInfo::class.java)
            .observe(context as AppCompatActivity, holder.observer!!)
        binding.statusImage.setOnClickListener {
            ConfirmDialogItem()
                .setMessage("下载删除")
                .setTitle("确定移除该游戏的下载吗？")
                .setListener(object : BaseDialogFragment.DialogListener() {
                    override fun onConfirm() {
                        val adapter = getAdapter()
                        if (adapter != null) {
                            // Example: with data [title, A, installed title, B], removing A leaves
                            // the installed title at index 1, which is not type 2, so index 0 is
                            // removed and the installed title becomes the first row, flagged
                            // isFirstTitle.
                            adapter.remove(item)
                            // drop the section title when no downloading item follows it
                            if (adapter.data.getOrNull(1)?.type != 2) {
                                adapter.removeAt(0)
                                if (!adapter.data.isEmpty()) {
                                    adapter.data[0].isFirstTitle = true
                                    adapter.notifyItemChanged(0)
                                }
                            }
                        }
                        // The download record is deleted after the list edit whether or not an
                        // adapter is attached.
                        DownloadManager.getInstance().delete(downInfo)
                    }
                })
                .showWithManager(
                    (context as AppCompatActivity).supportFragmentManager
                )
        }
        // Applies the new downInfo immediately instead of on the next frame, so a recycled row
        // does not briefly show the previous game's data.
        binding.executePendingBindings()
    }

    private fun setDescribe(
        view: TextView,
        info: DownInfo
    ) {
        // Builds the status text as downloadInfo plus a suffix that depends on the state. For
        // example, DOWNLOADING gives downloadInfo, four spaces, then the speed, while OPEN shows
        // only the converted app size. States not listed leave the text as it was.
        when (info.state) {
            DownState.STOP, DownState.PAUSE -> view.text =
                info.downloadInfo + "    " + "已暂停"
            DownState.WAIT, DownState.START -> view.text =
                info.downloadInfo

            DownState.ERROR -> view.text =
                info.downloadInfo+ "    " +"已停止"

            DownState.DOWNLOADING -> view.text =
                info.downloadInfo + "    " + info.speed
            DownState.FINISH, DownState.UPDATE -> view.text =
                info.downloadInfo + "    " + TimeUtils.formatTime(info.publishTime)
            DownState.OPEN -> view.text = info.appSizeConvert
            else -> {}
        }
    }
}
