package com.sw.ugames.event

import com.sw.ugames.net.db.DownInfo

/**
 * 下载信息事件类
 * 用于传递下载信息
 * 
 * @param downInfo 下载信息对象，包含了下载任务的相关数据
 */
class DownInfoEvent(val downInfo: DownInfo)
