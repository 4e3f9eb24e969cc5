/*
 * Obtains the device OAID through the MSA identifier SDK and passes it, or null, to the
 * AppIdsUpdater given at construction. fetchOAID loads a PEM certificate from assets, sets a
 * global timeout and calls InitSdk with this object as the listener. For the async code, the
 * result arrives later through onSupport. For failure codes, fetchOAID calls onSupport itself with
 * a fresh IdSupplierImpl. onSupport forwards the OAID only when the supplier reports support and
 * no limit.
 */
package app.util

import android.content.Context
import android.util.Log
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier
import com.bun.miitmdid.pojo.IdSupplierImpl
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

/**
 * Oaid换取
 */
class OAIDHelper(private val appIdsUpdater: AppIdsUpdater) : IIdentifierListener {
    /**
     * This is set only when InitCert returns true, so a failed certificate setup is retried on the
     * next fetchOAID call.
     */
    private var isCertInit = false

    fun fetchOAID(context: Context) {
        if (!isCertInit) {
            try {
                isCertInit = MdidSdkHelper.InitCert(context, loadPemFromAssetFile(context, CERT_NAME))
            } catch (e: Error) {
                e.printStackTrace()
            }

            if (!isCertInit) {
                Log.w(TAG, "fetchOAID: cert init failed")
            }
        }

        try {
            MdidSdkHelper.setGlobalTimeout(5000)
        } catch (e: Error) {
            e.printStackTrace()
        }

        val errCode = try {
            MdidSdkHelper.InitSdk(context, false, this)
        } catch (e: Error) {
            e.printStackTrace()
            // A thrown Error maps to 0, which falls into the else branch and still reaches
            // onSupport.
            0
        }

        // This instance is passed to onSupport for each failure code so that appIdsUpdater still
        // receives a result when no SDK callback follows.
        val idSupplierImpl = IdSupplierImpl()
        when (errCode) {
            1008614 -> {
                // 获取接口是异步的，结果会在回调中返回
                Log.i(TAG, "result delay (async)")
            }
            1008610 -> {
                // 获取接口是同步的，结果会在返回值中返回
                Log.i(TAG, "result ok (sync)")
            }
            1008612 -> {
                // 不支持的设备
                Log.w(TAG, "device not supported")
                onSupport(idSupplierImpl)
            }
            1008611 -> {
                // 不支持的设备厂商
                Log.w(TAG, "manufacturer not supported")
                onSupport(idSupplierImpl)
            }
            1008613 -> {
                // 加载配置文件出错
                Log.w(TAG, "failed to load config file")
                onSupport(idSupplierImpl)
            }
            1008616 -> {
                // 证书未初始化或证书无效
                Log.w(TAG, "cert not init or check not pass")
                onSupport(idSupplierImpl)
            }
            1008615 -> {
                // sdk调用出错
                Log.w(TAG, "sdk call error")
                onSupport(idSupplierImpl)
            }
            else -> {
                Log.w(TAG, "getDeviceIds: unknown code: $errCode")
                onSupport(idSupplierImpl)
            }
        }
    }

    fun loadPemFromAssetFile(context: Context, assetFileName: String): String? {
        try {
            val `is` = context.assets.open(assetFileName)
            val br = BufferedReader(InputStreamReader(`is`))
            var line: String? = null
            val builder = StringBuilder()
            // Each line gets its '\n' back because readLine strips line terminators.
            while (br.readLine().also { line = it } != null) {
                builder.append(line)
                builder.append('\n')
            }
            return builder.toString()
        } catch (e: IOException) {
            Log.e(TAG, "loadPemFromAssetFile failed")
        }

        return ""
    }

    /**
     * This is invoked by the SDK for async results, and directly by fetchOAID for failure codes.
     */
    override fun onSupport(supplier: IdSupplier?) {
        if (supplier == null) {
            appIdsUpdater.onIdsValid(null)
            return
        }

        var oaid: String? = null
        try {
            supplier.apply {
                // An unsupported or limited supplier leaves oaid null, and that null is still
                // passed to onIdsValid.
                if (isSupported && !isLimited) {
                    // 已获取到OAID，可以保存至本地使用
                    oaid = getOAID()
                }
            }
        } catch (e: Error) {
            e.printStackTrace()
        }

        appIdsUpdater.onIdsValid(oaid)
    }

    /**
     * Receives the OAID, or null when none could be read.
     */
    interface AppIdsUpdater {
        fun onIdsValid(ids: String?)
    }

    companion object {
        private const val TAG = "OAIDHelper"
        // 证书在 assets 目录下的名称。
        private const val CERT_NAME: String = "com.sw.ugames.cert.pem"
    }
}
