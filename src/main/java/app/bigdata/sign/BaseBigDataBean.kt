/*
 * Builds an uppercase signature string for big-data upload beans. Subclasses supply a business id,
 * the payload and a secret. dataToSign wraps the project id, business id and payload between two
 * copies of the secret. getSignedData passes that text through SignUtils.digest, uppercases it and
 * logs the result.
 */
package app.bigdata.sign

import app.util.SignUtils
import app.util.LogUtil2

abstract class BaseBigDataBean {

    /**
     * 加密
     */
    open fun getSignedData(): String {
        var dataString = dataToSign()
        dataString = SignUtils.digest(dataString)
        dataString = dataString.uppercase()
        LogUtil2.d("big data after sign:---->$dataString")
        return dataString
    }


    /**
     * For example, with secret "k", businessId "b" and payload "d", the text is
     * "kshunyoushouka|b|dk", with PARAM_SPLIT between the three inner fields.
     */
    open fun dataToSign(): String {
        val builder = StringBuilder()
        builder.append(secret())
        builder.append(PROJECT_ID)
        builder.append(PARAM_SPLIT)
        builder.append(businessId())
        builder.append(PARAM_SPLIT)
        builder.append(dataToUpload())
        builder.append(secret())
        return builder.toString()
    }


    abstract fun businessId(): String

    abstract fun dataToUpload(): String

    open fun getProjectId(): String {
        return PROJECT_ID
    }

    abstract fun secret(): String

    companion object {
        const val PARAM_SPLIT = "|"
        const val DATA_SPLIT = "\t"
        const val ENCODE = "UTF-8"
        const val PROJECT_ID = "shunyoushouka"
    }
}
