/*
 * Carries the per-row state that download observation needs: the observer currently in use and the
 * package it watches. The holder only stores these values; registering and removing the observer
 * happens outside this class.
 */
package app.home.ads;

import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sw.ugames.net.db.DownInfo;

/**
 * A row that follows the download of one package: it keeps its observer of that package's channel,
 * so that a rebind can take it off again.
 */
public class DownloadingViewHolder extends BaseViewHolder {
    /**
     * Null until setObserver or setDownInfoListener is called.
     */
    private Observer<DownInfo> observer;
    private String packageName;

    public DownloadingViewHolder(View view) {
        super(view);
    }

    public Observer<DownInfo> getObserver() {
        return observer;
    }

    public void setObserver(Observer<DownInfo> observer) {
        this.observer = observer;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /** The channel observed is the package's own. */
    public String getChannelName() {
        return packageName;
    }

    /**
     * Writes the same field as setObserver, so whichever of the two is called later wins.
     */
    public void setDownInfoListener(Observer<DownInfo> listener) {
        observer = listener;
    }
}
