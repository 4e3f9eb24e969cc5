/*
 * Provides the Observable for the free-login ticket request. The response is parsed as
 * FreeLoginBean and delivered to the listener handed to the base class.
 */
package com.sw.ugames.net.api.api

import com.sw.ugames.bean.FreeLoginBean
import com.sw.ugames.net.api.BaseRequestApi
import com.sw.ugames.net.bean.BaseResponse
import com.sw.ugames.net.listener.BaseHttpListener
import retrofit2.Retrofit
import rx.Observable

/**
 * 这是一个免登录票据的API接口类，继承自BaseRequestApi。
 * 具体作用：处理与免登录票据获取相关的网络请求。
 */
class FreeLoginTicketApi(val listener: BaseHttpListener<FreeLoginBean>) : BaseRequestApi<FreeLoginBean>(listener) {
    /**
     * 创建Observable对象，用于处理网络请求。
     * @param retrofit Retrofit对象
     * @return Observable<BaseResponse<FreeLoginBean>>
     */
    override fun getObservable(retrofit: Retrofit?): Observable<BaseResponse<FreeLoginBean>> {
        // The service method is freeLoginTicket. Nothing is assigned to the request object before
        // data() and sign() are read.
        return getService(retrofit).freeLoginTicket(data(), sign())
    }
}
