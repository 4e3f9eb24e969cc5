/*
 * Turns a click on a download button into the action that its item's current state calls for, then
 * has the button redraw from the item. refresh sets the item, and each click reads it; until
 * refresh is called, clicks do nothing. Pausing goes to DownloadManager, installing to ApkUtil and
 * launching to AppNavigator. Every other state starts the download, after the report hook.
 */
package com.sw.ugames.net.download;

import android.view.View;

import com.sw.ugames.event.DownloadEvent;
import com.sw.ugames.event.EventManager;
import com.sw.ugames.net.db.DownInfo;
import com.sw.ugames.ui.view.download.DownloadRectangleButton;

import app.download.listener.DownloadListener;
import app.util.ApkUtil;
import app.util.AppNavigator;

/**
 * The click of a download button, by the state of its item: start (or go on), pause, install the
 * finished package or open the installed game. A start is also reported to the report listener.
 */
public class OnClickDownloadListener implements View.OnClickListener {
    /**
     * Called just before a start is requested; a pause, install or open does not call it.
     */
    public interface ReportListener {
        void report();
    }

    private final DownloadListener button;
    /**
     * Replaced on each refresh, so a recycled button acts on its latest item.
     */
    private DownInfo info;
    private ReportListener reportListener;

    public OnClickDownloadListener(DownloadListener button) {
        this.button = button;
    }

    public void refresh(DownInfo info) {
        this.info = info;
    }

    public void setReportListener(ReportListener reportListener) {
        this.reportListener = reportListener;
    }

    @Override
    public void onClick(View v) {
        if (info == null) return;
        switch (info.getState()) {
            case DOWNLOADING:
            case WAIT:
                DownloadManager.getInstance().pause(info);
                break;
            case FINISH:
                ApkUtil.installApk(v.getContext(), info.getSavePath());
                break;
            case OPEN:
                AppNavigator.launchApp(v.getContext(), info.getPackageName());
                break;
            // Covers START, PAUSE, STOP, ERROR and UPDATE: each starts the download or goes on
            // with it.
            default:
                if (reportListener != null) reportListener.report();
                DownloadManager.getInstance().start(info);
                // a start on a list button flies to the download icon (AppGameFragment.download)
                if (button instanceof DownloadRectangleButton) EventManager.postDownloadButton(new DownloadEvent((DownloadRectangleButton) button));
        }
        // Runs after every branch, including the default, so the button redraws from the item
        // after each click.
        button.onDownloadChanged(info);
    }
}
