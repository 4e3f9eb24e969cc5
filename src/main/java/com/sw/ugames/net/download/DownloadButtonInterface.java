package com.sw.ugames.net.download;

/**
 * 含下载按钮的 Activity 实现该接口，可接收到下载事件回调
 */
public interface DownloadButtonInterface {
}
