/*
 * Supplies the device description JSON, built once on first request and then reused.
 */
package sdk.pendo.io.codec

fun getDeviceInfo(): String {
    return deviceInfo
}

private val deviceInfo by lazy(DeviceInfoBuilder)
