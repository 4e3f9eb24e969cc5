/*
 * Binds one row of a game ranking list: click handling, type tags, rank number, size text and, for
 * app entries, a download button. The download button is kept live by observing a LiveDataBus
 * channel keyed by the app's package name. Rows are recycled, so each bind first detaches the
 * observer left by the previous item. This keeps one row from reacting to two packages' download
 * updates.
 */
package app.game.click;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.sw.ugames.bean.GameBean;
import com.sw.ugames.net.db.DownInfo;
import com.sw.ugames.net.download.DownloadHelper;
import com.sw.ugames.net.download.DownloadPresenter;
import com.sw.ugames.net.download.LiveDataBus;

import app.databinding.GameRankItemBinding;
import app.game.GameTypeCache;
import app.util.FlowUtils;
import app.framework.base.list.adapter.BaseRecyclerAdapter;

public class GameViewHolder extends BaseRecyclerAdapter.BaseViewHolder2<GameRankItemBinding> {
    public  String          source;
    private FragmentActivity activity;
    private LiveData<DownInfo> downChannel;
    /**
     * Kept with downChannel so the exact observer can be removed on the next bind.
     */
    private Observer<DownInfo> downObserver;

    public GameViewHolder(FragmentActivity activity, ViewGroup parent, int layoutId, String source) {
        super(parent, layoutId);
        this.source = source;
        this.activity = activity;
    }

    @Override
    public void bind(GameRankItemBinding itemBinding, int pos, Object item) {
        GameBean bean = (GameBean) item;
        itemBinding.setGame(bean);
        // The listener gets pos+3 while the visible rank below is pos+4. For example, the first
        // item in this adapter (pos 0) shows rank 4.
        itemView.setOnClickListener(new GameClickListener(itemView.getContext(), bean, source, pos + 3, 2));

        FlowUtils.INSTANCE.addTags(GameTypeCache.getInstance().getGameTypeNames(bean.getGameTypeId(), false), itemBinding.container);
        itemBinding.scoreText.setText(String.valueOf(pos + 4));
        itemBinding.sizeText.setText("大小：" + bean.getAppSizeConvert());

        // Recycled holder: stop listening to the old package before a possibly different item is
        // bound.
        if (downChannel != null) {
            downChannel.removeObserver(downObserver);
            downChannel = null;
        }

        if (bean.isApp()) {
            // Binds the button to the current download state first. The observer below then
            // rebinds it whenever a new DownInfo is posted for this package.
            DownInfo downInfo = DownloadHelper.convert(bean);
            itemBinding.downloadButton.bindDownload(DownloadPresenter.getInstance(), downInfo);

            downChannel = LiveDataBus.get().getChannel(downInfo.getPackageName(), DownInfo.class);
            downObserver = info -> {
                itemBinding.downloadButton.bindDownload(DownloadPresenter.getInstance(), info);
            };
            // Observation is tied to the activity's lifecycle, so it also ends when the activity
            // is destroyed. Non-app items leave no observer attached.
            downChannel.observe(activity, downObserver);
        }
    }
}
