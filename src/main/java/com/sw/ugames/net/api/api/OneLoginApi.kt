/*
 * Turns a one-login Result into a login request whose response reaches the listener as a UserBean.
 * It copies the result's fields and the channel code onto the inherited request object, then
 * builds the service call.
 */
package com.sw.ugames.net.api.api

import com.sw.onelogin.bean.Result
import com.sw.ugames.bean.UserBean
import com.sw.ugames.net.api.BaseRequestApi
import com.sw.ugames.net.bean.BaseResponse
import com.sw.ugames.net.listener.BaseHttpListener
import app.common.AppConfig
import retrofit2.Retrofit
import rx.Observable

/**
 * 这是一个名为OneLoginApi的类，它继承自BaseRequestApi。
 * 这个类的作用是处理一键登录的API请求。
 */
class OneLoginApi(listener: BaseHttpListener<UserBean>, private val result: Result) : BaseRequestApi<UserBean>(listener) {

    /**
     * 这个方法的作用是创建一个Observable对象，用于接收一键登录的结果。
     * 它需要一个Retrofit对象作为参数，用于创建服务接口。
     */
    override fun getObservable(retrofit: Retrofit?): Observable<BaseResponse<UserBean>> {
        // The copy runs on every getObservable call, before data() and sign() are invoked.
        request.apply {
            sceneCode = result.sceneCode
            token = result.token
            processId = result.processId
            // The names differ in case: the request's authcode is filled from the result's
            // authCode.
            authcode = result.authCode
            // swqd comes from AppConfig's channel code, not from the result.
            swqd = AppConfig.getChannelCode()
        }
        return getService(retrofit).oneLogin(data(), sign())
    }

}
