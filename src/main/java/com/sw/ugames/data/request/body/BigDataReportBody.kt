/*
 * Supplies the base report class with its business id, its data line and its secret.
 */
package com.sw.ugames.data.request.body

import app.bigdata.sign.BaseBigDataBean

/**
 * The start-up report to the big-data platform: channels, time, version, user and one device id.
 */
class BigDataReportBody : BaseBigDataBean() {
    var appChannel: String? = null
    var apkChannel: String? = null
    var time: String? = null
    var version: String? = null
    var userId: String? = null
    var imei: String? = null
    var oaid: String? = null
    var deviceId: String? = null

    override fun businessId() = "app_start"

    /**
     * The eight values keep a fixed order and a null becomes an empty string, so each position
     * holds. With only userId null, the line still has eight parts, and two separators meet where
     * userId would be.
     */
    override fun dataToUpload() = listOf(appChannel, apkChannel, time, version, userId, imei, oaid, deviceId)
        .joinToString(DATA_SPLIT) { it ?: "" }

    override fun secret() = SECRET

    companion object {
        /** The platform's shared secret is not part of this code; a stand-in value. */
        const val SECRET = "YOUR_BIGDATA_SECRET"
    }
}
