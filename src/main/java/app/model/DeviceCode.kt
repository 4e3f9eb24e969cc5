package app.model

/**
 * A device's code and its kind: 1 IMEI (or ANDROID_ID), 2 OAID, 3 a random UUID.
 */
data class DeviceCode(val deviceCode: String, val deviceType: Int)
