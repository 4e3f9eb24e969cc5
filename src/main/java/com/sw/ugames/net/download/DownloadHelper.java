/*
 * Turns a server GameBean or AdBean into the shared DownInfo for its package and brings its state
 * in line with what is installed. Each convert reuses the cached or stored record when one exists.
 * Otherwise it builds an unsaved record and only indexes it in DownDBUtil. A record whose stored
 * version is older than the bean's has its saved file removed and its progress reset. Both paths
 * end in checkState, which asks the package manager at most once per record.
 */
package com.sw.ugames.net.download;

import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.sw.ugames.app.ShoukaApplication;
import com.sw.ugames.bean.AdBean;
import com.sw.ugames.bean.GameBean;
import com.sw.ugames.event.EventManager;
import com.sw.ugames.net.db.DownInfo;

import app.common.UrlConfig;
import app.util.AppNavigator;

import java.io.File;

public class DownloadHelper {
    /**
     * Runs only while the record's check flag is set, and clears the flag first, so repeated
     * conversions skip the package manager. When the package is not installed, the state is left
     * as it was. Example: bean version 12, installed version 10 and state PAUSE give UPDATE;
     * installed version 12, or a FINISH record, give OPEN.
     */
    public static DownInfo checkState(DownInfo info, int versionCode) {
        if (info.isCheckState()) {
            info.setCheckState(false);
            PackageInfo packageInfo = AppNavigator.getPackageInfo2(ShoukaApplication.getInstance(), info.getPackageName());
            if (packageInfo != null) {
                int installedVersionCode = packageInfo.versionCode;
                if (versionCode > installedVersionCode && info.getState() != DownState.FINISH) {
                    info.setState(DownState.UPDATE);
                } else {
                    info.setState(DownState.OPEN);
                }
                DownDBUtil.update(info);
                EventManager.postDownInfo(info);
                LiveDataBus.get().getChannel(info.getPackageName()).postValue(info);
            }
        }
        return info;
    }

    public static DownInfo convert(GameBean bean) {
        DownInfo info = DownDBUtil.findByPackageName(bean.getAppPackage());
        if (info == null) {
            // A new record has no id, so the DownDBUtil.update inside checkState does nothing
            // until the record is inserted into the table.
            info = new DownInfo(bean.getAppPackage(), bean.getUrl());
            info.setAppName(bean.getGameName());
            info.setAppImageUrl(UrlConfig.gameImgPrefix + bean.getImgUrl());
            info.setAppSizeConvert(bean.getAppSizeConvert());
            info.setVersionCode(bean.getVersionCode());
            info.setGameId(bean.getGameId());
            DownDBUtil.putCache(info);
        } else {
            // Example: stored version 3 and bean version 5. The old apk is deleted, the read and
            // total lengths go to 0 and the new URL is stored, so the next download starts from
            // the beginning.
            if (info.getVersionCode() < bean.getVersionCode()) {
                if (!TextUtils.isEmpty(info.getSavePath())) {
                    File file = new File(info.getSavePath());
                    file.delete();
                }
                info.setVersionCode(bean.getVersionCode());
                info.setUrl(bean.getUrl());
                info.setReadLength(0);
                info.setCountLength(0);
                DownDBUtil.update(info);
            }
        }
        checkState(info, bean.getVersionCode());
        return info;
    }

    public static DownInfo convert(AdBean bean) {
        DownInfo info = DownDBUtil.findByPackageName(bean.getAppPackage());
        if (info == null) {
            // Same steps as the GameBean overload, except the URL comes from getUrlAddress and the
            // image prefers the game icon over the picture.
            info = new DownInfo(bean.getAppPackage(), bean.getUrlAddress());
            info.setAppName(bean.getGameName());
            if (TextUtils.isEmpty(bean.getGameIconUrl())) {
                info.setAppImageUrl(UrlConfig.gameImgPrefix + bean.getPicUrl());
            } else {
                info.setAppImageUrl(UrlConfig.gameImgPrefix + bean.getGameIconUrl());
            }
            info.setAppSizeConvert(bean.getAppSizeConvert());
            info.setVersionCode(bean.getVersionCode());
            info.setGameId(bean.getGameId());
            DownDBUtil.putCache(info);
        } else {
            if (info.getVersionCode() < bean.getVersionCode()) {
                if (!TextUtils.isEmpty(info.getSavePath())) {
                    File file = new File(info.getSavePath());
                    file.delete();
                }
                info.setVersionCode(bean.getVersionCode());
                info.setUrl(bean.getUrlAddress());
                info.setReadLength(0);
                info.setCountLength(0);
                DownDBUtil.update(info);
            }
        }
        checkState(info, bean.getVersionCode());
        return info;
    }
}
