package com.sw.ugames.net.api.api

import com.sw.ugames.net.api.BaseRequestApi
import com.sw.ugames.net.bean.BaseResponse
import com.sw.ugames.net.listener.BaseHttpListener
import retrofit2.Retrofit
import rx.Observable

/**
 * 扫描登录API类，继承自BaseRequestApi，用于处理扫描二维码登录的请求。
 * 
 * @param listener 底层HTTP请求监听器
 * @param userId 用户ID
 * @param ticket 登录票据
 */
class ScanLoginApi(listener: BaseHttpListener<Any>, val userId: Int, val ticket: String) : BaseRequestApi<Any>(listener) {

    /**
     * 获取观察对象，用于处理扫描登录请求的结果。
     * 该方法用于异步获取扫描登录请求的响应数据。
     * 
     * @param retrofit Retrofit对象，用于创建API接口服务。
     * @return Observable对象，包含扫描登录请求的响应数据。
     */
    override fun getObservable(retrofit: Retrofit): Observable<BaseResponse<Any>> {
        // userId and ticket are set on request before data() and sign() so that both are included
        // in the body and the signature.
        request.userId = userId
        request.ticket = ticket
        return getService(retrofit).scanCodeLogin(data(), sign())
    }
}
