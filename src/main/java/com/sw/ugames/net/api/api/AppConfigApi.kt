/*
 * Supplies the base request class with the Observable for the app-config call. The response is
 * typed to AppConfigBean, so the listener passed to the constructor receives that bean.
 */
package com.sw.ugames.net.api.api

import com.sw.ugames.bean.AppConfigBean
import com.sw.ugames.net.api.BaseRequestApi
import com.sw.ugames.net.bean.BaseResponse
import com.sw.ugames.net.listener.BaseHttpListener
import retrofit2.Retrofit
import rx.Observable

/**
 * 应用配置API类
 * 继承自BaseRequestApi，用于获取应用配置信息
 *
 * @param listener HTTP请求回调监听器，用于处理请求结果
 */
class AppConfigApi(val listener: BaseHttpListener<AppConfigBean>) : BaseRequestApi<AppConfigBean>(listener) {

    /**
     * 获取观察对象
     * 创建网络请求的Observable，用于发起应用配置数据的请求
     *
     * @param retrofit Retrofit实例，用于创建API服务
     * @return 返回一个Observable对象，用于处理网络请求
     */
    override fun getObservable(retrofit: Retrofit?): Observable<BaseResponse<AppConfigBean>> {
        // getService comes from BaseRequestApi, and data() and sign() are read there too. No
        // request fields are set here first, so this call adds nothing of its own to the payload.
        return getService(retrofit).getAppConfig(data(), sign())
    }

}
