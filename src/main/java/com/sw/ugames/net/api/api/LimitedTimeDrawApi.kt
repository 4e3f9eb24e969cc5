/*
 * Wraps the limited-time draw request in the base request flow. The response arrives as
 * DrawBeanWrap for the listener.
 */
package com.sw.ugames.net.api.api

import com.sw.ugames.bean.DrawBeanWrap
import com.sw.ugames.net.api.BaseRequestApi
import com.sw.ugames.net.bean.BaseResponse
import com.sw.ugames.net.listener.BaseHttpListener
import retrofit2.Retrofit
import rx.Observable

/**
 * 限时抽卡API类
 * @property listener 网络请求回调
 */
class LimitedTimeDrawApi(val listener: BaseHttpListener<DrawBeanWrap>) : BaseRequestApi<DrawBeanWrap>(listener) {

    /**
     * 创建Observable对象
     * @param retrofit Retrofit对象
     * @return Observable对象
     */
    override fun getObservable(retrofit: Retrofit): Observable<BaseResponse<DrawBeanWrap>> {
        // Here retrofit is declared non-null, unlike in some sibling classes, and is passed
        // straight to getService.
        return getService(retrofit).limitedTimeDraw(data(), sign())
    }
}
