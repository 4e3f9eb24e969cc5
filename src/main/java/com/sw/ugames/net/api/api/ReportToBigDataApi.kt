/*
 * Reports a BaseBigDataBean to the big-data endpoint. The bean supplies three header values and
 * the JSON body. Unlike the other request classes here, it does not use data() or sign(); it
 * passes the URL, headers and body to the service explicitly.
 */
package com.sw.ugames.net.api.api

import com.sw.ugames.net.api.BaseRequestApi
import com.sw.ugames.net.bean.BaseResponse
import com.sw.ugames.net.listener.BaseHttpListener
import app.bigdata.sign.BaseBigDataBean
import app.common.UrlConfig
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Retrofit
import rx.Observable

/**
 * 上报数据到大数据平台的API类
 * 该类使用泛型<Any>来处理返回的数据。
 *
 * @param listener 底层HTTP请求监听器，用于处理请求结果
 * @param bean 包含待上报数据的BaseBigDataBean实例
 */
class ReportToBigDataApi(listener: BaseHttpListener<Any>, val bean: BaseBigDataBean) : BaseRequestApi<Any>(listener) {

    /**
     * 获取观察对象，用于处理异步请求的结果
     *
     * @param retrofit Retrofit对象，用于构建网络请求
     * @return Observable对象，用于监听网络请求的结果
     */
    override fun getObservable(retrofit: Retrofit): Observable<BaseResponse<Any>> {
        // LinkedHashMap keeps insertion order, so the headers are iterated as sign, projectId,
        // then businessId.
        val header = LinkedHashMap<String, String>()
        with(header) {
            header["sign"] = bean.getSignedData()
            header["projectId"] = bean.getProjectId()
            header["businessId"] = bean.businessId()
        }
        // The target URL is read from UrlConfig.bigDataReportUrl when the Observable is built. The
        // body is bean.dataToUpload() sent with the media type application/json; charset=utf-8.
        return getService(retrofit).reportToBigData(
            UrlConfig.bigDataReportUrl,
            header,
            RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), bean.dataToUpload())
        )
    }
}
