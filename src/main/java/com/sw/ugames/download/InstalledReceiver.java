/*
 * Keeps download entries in step with system package install and remove broadcasts. When a package
 * is added and DownloadStore has an entry for it with a save path, the entry becomes OPEN, is
 * stored and announced, its file is deleted and a toast is shown. When a package is removed, an
 * OPEN entry whose app is no longer installed goes back to START.
 */
package com.sw.ugames.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.sw.ugames.db.DownInfoSaver;
import app.util.ApkUtil;

import java.io.File;

import app.util.ToastUtil;
import com.sw.ugames.net.db.DownInfo;
import com.sw.ugames.net.download.DownState;

public class InstalledReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
            String packageName = intent.getDataString();
            // The data string has the form package:name, so everything after the first colon is
            // kept. For example, package:com.example.game gives com.example.game. With no colon,
            // indexOf returns -1 and the whole string is kept.
            packageName = packageName.substring(packageName.indexOf(":") + 1);

            onPackageInstalled(packageName);
        } else if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())) {
            String packageName = intent.getDataString();
            packageName = packageName.substring(packageName.indexOf(":") + 1);

            onPackageRemoved(context, packageName);
        }
    }

    private void onPackageInstalled(String packageName) {
        DownInfo downInfo = DownloadStore.get(packageName);

        // A package with no stored entry or an empty save path is ignored, so no state change,
        // file delete or toast happens.
        if (downInfo != null && !TextUtils.isEmpty(downInfo.getSavePath())) {
            downInfo.setState(DownState.OPEN);
            DownloadStore.update(downInfo);

            DownloadStore.notifyStateChanged(packageName);
            DownInfoSaver.save(downInfo);

            // The installer file is no longer needed
            File file = new File(downInfo.getSavePath());
            file.delete();

            ToastUtil.show(downInfo.getAppName() + "安装成功");
        }
    }

    private void onPackageRemoved(Context context, String packageName) {
        DownInfo downInfo = DownloadStore.get(packageName);

        if (downInfo == null) {
            return;
        }

        // An installed app was removed: reset its entry so it can be downloaded again
        if (downInfo.getState() == DownState.OPEN && !ApkUtil.isInstalled(context, packageName)) {

            downInfo.setState(DownState.START);
            DownInfoSaver.save(downInfo);
            DownloadStore.notifyStateChanged(downInfo);

        }
    }
}
