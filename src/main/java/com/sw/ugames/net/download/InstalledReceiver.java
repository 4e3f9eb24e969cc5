/*
 * Handles package added and removed broadcasts by updating the matching download record. When a
 * package is installed and its record has a save path, the record moves into the installed list as
 * OPEN and its apk is removed. When an OPEN package is uninstalled and no longer present, its
 * record is reset to START and deleted.
 */
package com.sw.ugames.net.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.sw.ugames.event.EventManager;
import com.sw.ugames.net.db.DownInfo;

import app.util.ApkUtil;
import app.util.ToastUtil;

import java.io.File;

public class InstalledReceiver extends BroadcastReceiver {
    /**
     * Records without a save path are left unchanged.
     */
    private void doInstalled(String packageName) {
        DownInfo info = DownDBUtil.findByPackageName(packageName);
        if (info != null) {
            // 安装完成
            if (!TextUtils.isEmpty(info.getSavePath())) {
                info.setState(DownState.OPEN);
                // Install time is set from the current clock here. loadInstalledGames later
                // replaces it with the package manager's lastUpdateTime when the two differ.
                info.setInstallTime(System.currentTimeMillis());
                DownDBUtil.update(info);
                DownDBUtil.removeTasking(packageName);
                DownDBUtil.addInstalledGames(packageName);
                EventManager.postDownInfo(info);
                LiveDataBus.get().getChannel(info.getPackageName()).postValue(info);
                // The apk is deleted only after the new state is saved and published.
                File file = new File(info.getSavePath());
                file.delete();
                ToastUtil.show(info.getAppName() + "安装成功");
            }
        }
    }

    private void doRemoved(Context context, String packageName) {
        DownInfo info = DownDBUtil.findByPackageName(packageName);
        if (info != null) {
            // 卸载完成
            if (info.getState() == DownState.OPEN && !ApkUtil.isInstalled(context, packageName)) {
                info.setState(DownState.START);
                EventManager.postDownInfo(info);
                LiveDataBus.get().getChannel(info.getPackageName()).postValue(info);
                // Listeners receive START before the row and the cached entries are removed.
                DownDBUtil.delete(info);
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("InstalledReceiver", "onReceive action = " + intent.getAction());
        if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
            String data = intent.getDataString();
            // The data string has the form package:name, so everything after the first colon is
            // the package name; for example, package:com.example.game gives com.example.game.
            String packageName = data.substring(data.indexOf(":") + 1);
            doInstalled(packageName);
        } else if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())) {
            String data = intent.getDataString();
            String packageName = data.substring(data.indexOf(":") + 1);
            doRemoved(context, packageName);
        }
    }
}
