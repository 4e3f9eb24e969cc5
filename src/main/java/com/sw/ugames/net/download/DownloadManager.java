/*
 * Schedules APK downloads so that at most DOWNLOAD_TASK_SIZE run at once through HttpDownManager,
 * and holds extra requests in a first-in first-out wait queue. start checks the URL, saves the
 * record as WAIT and either launches it or queues it. Each running record gets a DownloadListener;
 * its completion, error or stop frees a slot and calls doNext, which launches the head of the
 * queue. Every state change is published twice, on EventManager and on the package's LiveDataBus
 * channel, and records are saved through DownDBUtil.
 */
package com.sw.ugames.net.download;

import android.content.pm.PackageInfo;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.sw.ugames.app.ShoukaApplication;
import com.sw.ugames.event.EventManager;
import com.sw.ugames.net.api.api.ReportUserBehaviorApi;
import com.sw.ugames.net.db.DownInfo;
import com.sw.ugames.net.exception.HttpTimeException;
import com.sw.ugames.net.listener.BaseHttpListener;
import com.sw.ugames.net.listener.HttpDownOnNextListener;

import app.login.dialog.UserManager;
import app.util.ApkUtil;
import app.util.AppNavigator;
import app.util.ToastUtil;

import java.io.File;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.HttpUrl;

public class DownloadManager {
    /**
     * Milliseconds before the final state is posted a second time after completion or error.
     */
    private static final int DELAY_TIME = 2000;
    public static final int DOWNLOAD_TASK_SIZE = 3;
    private static DownloadManager instance = new DownloadManager();
    /**
     * Records handed to HttpDownManager that have not yet finished, failed, stopped or paused. Its
     * size is what the limit is checked against.
     */
    private ArrayList<DownInfo> mTasking = new ArrayList<>();
    /**
     * Records accepted by start while all slots were busy; doNext launches them in order.
     */
    private ArrayList<DownInfo> mWaitQueue = new ArrayList<>();
    /**
     * Maps package name to record for everything running or waiting. It makes start ignore
     * duplicate calls, and count reports its size.
     */
    private java.util.HashMap<String, DownInfo> map = new HashMap<>();
    /**
     * Handler() without arguments binds to the looper of the thread that creates the singleton,
     * and that looper runs the delayed state posts.
     */
    private Handler handler = new Handler();
    private DownloadManager() {
    }

    /**
     * Deletes the apk file, drops the record from the queue and the database, and asks
     * HttpDownManager to forget it. delete calls pause before this.
     */
    private void doDelete(DownInfo info) {
        if (!TextUtils.isEmpty(info.getSavePath())) {
            File file = new File(info.getSavePath());
            file.delete();
        }
        mWaitQueue.remove(info);
        DownDBUtil.delete(info);
        HttpDownManager.getInstance().remove(info);
    }

    private void doNext() {
        // Example: with 3 running and 2 waiting, nothing happens. Once a completion drops the
        // running count to 2, the first waiting record is started.
        if (mTasking.size() >= DOWNLOAD_TASK_SIZE) {
            return;
        }
        if (mWaitQueue.size() > 0) {
            DownInfo info = mWaitQueue.remove(0);
            doStart(info);
        }
    }

    private void doPause(DownInfo info) {
        HttpDownManager.getInstance().pause(info);
    }

    private void doStart(DownInfo info) {
        mTasking.add(info);

        // A save path is assigned only once per record. A leftover file with the same name is
        // deleted first, so the new download does not start on top of it.
        if (TextUtils.isEmpty(info.getSavePath())) {
            File file = new File(ShoukaApplication.getInstance().getExternalCacheDir(), info.getPackageName() + ".apk");
            if (file.exists()) file.delete();
            info.setSavePath(file.getAbsolutePath());
        }
        // An existing listener is reused and pointed at this instance, so its callbacks follow
        // whichever instance was started last for the record.
        if (info.getListener() == null) {
            info.setListener(new DownloadListener(info));
        } else {
            ((DownloadListener) info.getListener()).setDownInfo(info);
        }

        HttpDownManager.getInstance().startDown(info);
    }

    public static DownloadManager getInstance() {
        return instance;
    }

    /**
     * Drops the record from the running set and the index, but not from the wait queue; pause
     * handles the queue itself.
     */
    private void remove(DownInfo info) {
        mTasking.remove(info);
        map.remove(info.getPackageName());
    }

    private void uploadDownloadComplete(int gameId) {
        // Reports only for a logged-in user, passing the game id and 2, and ignores the result.
        if (!UserManager.getInstance().isLoggedIn()) return;
        new ReportUserBehaviorApi(gameId, 2, new BaseHttpListener() {
            @Override
            public void onSuccess(Object data) {

            }
        }).doAction();
    }

    /**
     * Counts running and waiting records together; for example, 3 downloading plus 2 queued gives
     * 5.
     */
    public synchronized int count() {
        return map.size();
    }

    /**
     * Once the file and row are gone, the state is chosen from the device. A package that is not
     * installed gives START, and an installed version older than the record's gives UPDATE.
     * Otherwise the current state is kept and published again.
     */
    public synchronized void delete(DownInfo info) {
        pause(info);
        doDelete(info);
        PackageInfo packageInfo = AppNavigator.getPackageInfo2(ShoukaApplication.getInstance(), info.getPackageName());
        if (packageInfo != null) {
            int versionCode = packageInfo.versionCode;
            if (info.getVersionCode() > versionCode) {
                info.setState(DownState.UPDATE);
            }
        } else {
            info.setState(DownState.START);
        }
        EventManager.postDownInfo(info);
        LiveDataBus.get().getChannel(info.getPackageName()).postValue(info);
    }

    /**
     * Records missing from the index are ignored. Otherwise the record leaves the queue or the
     * running set, HttpDownManager is told to pause it, and the freed slot goes to the next queued
     * record.
     */
    public synchronized void pause(DownInfo info) {
        if (map.containsKey(info.getPackageName())) {
            if (mWaitQueue.remove(map.get(info.getPackageName()))) {
                // A waiting item never started, so no download reports its pause.
                new DelayPostStateRunnable(info, DownState.PAUSE).run();
            }
            remove(info);
            doPause(info);
            doNext();
        }
    }

    public synchronized void start(DownInfo info) {
        if (!map.containsKey(info.getPackageName())) {
            // Only a URL that parses and whose full text ends in .apk is accepted. Anything else
            // marks the record ERROR, shows a toast and keeps it out of the index, so start can be
            // called again later.
            HttpUrl url = HttpUrl.parse(info.getUrl());
            if (url == null || !url.toString().endsWith(".apk")) {
                info.setState(DownState.ERROR);
                ToastUtil.show("下载链接错误");
                return;
            }
            // The record is indexed before anything else, so a second start for the same package
            // while this one waits or runs is ignored.
            map.put(info.getPackageName(), info);
            info.setState(DownState.WAIT);
            DownDBUtil.insert(info);
            EventManager.postDownInfo(info);
            LiveDataBus.get().getChannel(info.getPackageName()).postValue(info);
            // Example: with 3 already running, a fourth record waits in the queue; with 2 running,
            // it starts at once.
            if (mTasking.size() >= DOWNLOAD_TASK_SIZE) {
                mWaitQueue.add(info);
            } else {
                doStart(info);
            }
        }
    }

    /**
     * Sets a state and publishes it. It is run either directly, or through the handler after
     * DELAY_TIME.
     */
    public class DelayPostStateRunnable implements Runnable {
        public DelayPostStateRunnable(DownInfo info, DownState state) {
            this.info = info;
            this.state = state;
        }
        public DownInfo info;
        public DownState state;
        @Override
        public void run() {
            info.setState(state);
            EventManager.postDownInfo(info);
            LiveDataBus.get().getChannel(info.getPackageName()).postValue(info);
        }
    }

    /**
     * Receives HttpDownManager's callbacks for one record and turns them into state changes, saved
     * rows and scheduling.
     */
    public class DownloadListener extends HttpDownOnNextListener<DownInfo> {

        private DownInfo info;

        public DownloadListener(DownInfo info) {
            this.info = info;
        }

        @Override
        public void onComplete() {
            // The slot is freed and the next record started before installation begins, so the
            // queue keeps moving.
            DownloadManager.this.remove(info);
            DownloadManager.this.doNext();
            DownloadManager.this.uploadDownloadComplete(info.getGameId());
            ApkUtil.installApk(ShoukaApplication.getInstance(), info.getSavePath());
            // FINISH is published at once, and again after DELAY_TIME.
            DownloadManager.this.handler.postDelayed(new DelayPostStateRunnable(info, DownState.FINISH), DELAY_TIME);
            info.setState(DownState.FINISH);
            EventManager.postDownInfo(info);
            LiveDataBus.get().getChannel(info.getPackageName()).postValue(info);
        }

        @Override
        public void onError(Throwable e) {
            Log.e("download error ---> ", String.valueOf(e.getLocalizedMessage()));
            DownloadManager.this.remove(info);
            DownloadManager.this.doNext();
            // These failures get the general network message; any other failure shows its own
            // message.
            if (e instanceof UnknownHostException || e instanceof ConnectException
                    || e instanceof SocketTimeoutException || e instanceof HttpTimeException) {
                ToastUtil.show("网络中断，请稍候再试~");
            } else {
                ToastUtil.show(e.getLocalizedMessage());
                if (!TextUtils.isEmpty(info.getSavePath()) && e.getMessage() != null && e.getMessage().contains("404")) {
                    // 404 时删除已下载的文件
                    File file = new File(info.getSavePath());
                    file.delete();
                }
            }
            // As with completion, ERROR is published at once and again after DELAY_TIME.
            DownloadManager.this.handler.postDelayed(new DelayPostStateRunnable(info, DownState.ERROR), DELAY_TIME);
            info.setState(DownState.ERROR);
            EventManager.postDownInfo(info);
            LiveDataBus.get().getChannel(info.getPackageName()).postValue(info);
        }

        @Override
        public void onNext(DownInfo info) {
        }

        @Override
        public void onPause() {
            info.setState(DownState.PAUSE);
            EventManager.postDownInfo(info);
            LiveDataBus.get().getChannel(info.getPackageName()).postValue(info);
        }

        @Override
        public void onStart() {
            // Inserting here matches the record to any existing row for the package and saves the
            // DOWNLOADING state.
            info.setState(DownState.DOWNLOADING);
            DownDBUtil.insert(info);
            EventManager.postDownInfo(info);
            LiveDataBus.get().getChannel(info.getPackageName()).postValue(info);
        }

        @Override
        public void onStop() {
            // A stopped record frees its slot like a finished one, but it is neither reported nor
            // installed.
            DownloadManager.this.remove(info);
            DownloadManager.this.doNext();
            info.setState(DownState.STOP);
            EventManager.postDownInfo(info);
            LiveDataBus.get().getChannel(info.getPackageName()).postValue(info);
        }

        public void setDownInfo(DownInfo info) {
            this.info = info;
        }

        @Override
        public void updateProgress(long readLength, long countLength) {
            // Progress is published as DOWNLOADING only when the total length is above 500;
            // readLength is not used here.
            if (countLength > 500) {
                info.setState(DownState.DOWNLOADING);
                EventManager.postDownInfo(info);
                LiveDataBus.get().getChannel(info.getPackageName()).postValue(info);
            }
        }
    }
}
