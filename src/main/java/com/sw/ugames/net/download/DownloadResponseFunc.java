/*
 * Rx mapping step that writes a download response body to the record's save path and passes the
 * same record on. Low free storage fails the step with a plain RuntimeException. An IOException
 * while writing becomes HttpTimeException, which DownloadManager's listener treats as a network
 * interruption.
 */
package com.sw.ugames.net.download;

import android.text.TextUtils;

import com.sw.ugames.net.db.DownInfo;
import com.sw.ugames.net.exception.HttpTimeException;
import com.sw.ugames.net.http.utils.AppUtil;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import rx.functions.Func1;

public class DownloadResponseFunc implements Func1<ResponseBody, DownInfo> {
    public DownInfo info;

    public DownloadResponseFunc(DownInfo info) {
        this.info = info;
    }

    @Override
    public DownInfo call(ResponseBody body) {
        try {
            // Free space is checked before any byte is written.
            if (AppUtil.isFreeStore(info)) {
                AppUtil.writeFile(body, new File(info.getSavePath()));
            } else {
                throw new RuntimeException("手机内存不足,已暂停" + info.getAppName() + "下载");
            }
        } catch (IOException e) {//非服务器错误
            String message = e.getMessage();
            // A socket timeout that has no message gets a fixed message instead.
            if (TextUtils.isEmpty(message) && e instanceof SocketTimeoutException) {
                message = "网络超时";
            }
            throw new HttpTimeException(message);
        }
        return info;
    }
}
