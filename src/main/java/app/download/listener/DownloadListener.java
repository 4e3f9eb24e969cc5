package app.download.listener;

import com.sw.ugames.net.db.DownInfo;
import com.sw.ugames.net.download.DownloadPresenter;

/**
 * Description：下载监听
 */
public interface DownloadListener {
    /**
     * 时间间隔
     */
    public int DEFAULT_INTERVAL_MILLIS = 300;

    /**
     * 下载请求监听
     *
     * @param requester 下载启动器
     * @param mDownInfo 下载的AppInfo
     */
    public void onDownloadRequested(DownloadPresenter requester, DownInfo mDownInfo);

    /**
     * 下载变化监听
     *
     * @param mDownInfo 下载的AppInfo
     */
    public void onDownloadChanged(DownInfo mDownInfo);

    /** Binds the button to the item: the same as onDownloadRequested. */
    default void bindDownInfo(DownloadPresenter requester, DownInfo mDownInfo) {
        onDownloadRequested(requester, mDownInfo);
    }

    /** The name the ad holders use for bindDownInfo. */
    default void bindDownload(DownloadPresenter requester, DownInfo mDownInfo) {
        bindDownInfo(requester, mDownInfo);
    }
}
