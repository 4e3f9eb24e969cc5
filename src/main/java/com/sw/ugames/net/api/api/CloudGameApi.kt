/*
 * Builds the Observable for the cloud-game call and types its response as CloudGameBean. Only the
 * service method differs from the other request classes: the retrofit instance, data() and sign()
 * all flow through BaseRequestApi.
 */
package com.sw.ugames.net.api.api

import com.sw.ugames.bean.CloudGameBean
import com.sw.ugames.net.api.BaseRequestApi
import com.sw.ugames.net.bean.BaseResponse
import com.sw.ugames.net.listener.BaseHttpListener
import retrofit2.Retrofit
import rx.Observable

/**
 * 云游戏API类，继承自BaseRequestApi，用于管理云游戏相关请求。
 * 通过泛型<CloudGameBean>确定响应数据类型为CloudGameBean。
 */
class CloudGameApi(val listener: BaseHttpListener<CloudGameBean>) : BaseRequestApi<CloudGameBean>(listener) {

    /**
     * 获取观察对象。
     * 通过Retrofit服务创建网络请求的Observable，用于执行云游戏数据的获取。
     *
     * @param retrofit Retrofit实例，用于创建API服务。
     * @return 返回一个Observable对象，泛型为BaseResponse<CloudGameBean>，表示异步请求和响应。
     */
    override fun getObservable(retrofit: Retrofit?): Observable<BaseResponse<CloudGameBean>> {
        // The data() and sign() arguments are evaluated in that order on each call to
        // getObservable.
        return getService(retrofit).getCloudGame(data(), sign())
    }
}
