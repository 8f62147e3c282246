/*
 * Gathers device, OS and detected framework details into a string map and serializes it as a flat
 * JSON object.
 */
package sdk.pendo.io.codec

import android.os.Build
import com.google.gson.Gson
import sdk.pendo.io.device.DeviceType
import sdk.pendo.io.framework.FrameworkDetector

/**
 * Implements the function type so it can be passed directly as the lazy initializer.
 */
internal object DeviceInfoBuilder : () -> String {
    override fun invoke(): String {
        val deviceData = mutableMapOf<String, String>()
        deviceData["manufacturer"] = Build.MANUFACTURER
        deviceData["model"] = Build.MODEL
        deviceData["os"] = "Android"
        // This is the API level as text, for example "34".
        deviceData["osVersion"] = Build.VERSION.SDK_INT.toString()
        deviceData["brand"] = Build.BRAND
        deviceData["board"] = Build.BOARD
        deviceData["sdkVersion"] = FrameworkDetector.instance.sdkVersion()
        deviceData["type"] = DeviceType.current().typeName()
        deviceData["framework"] = FrameworkDetector.instance.framework().toString()
        // Optional framework fields are added only when non-null, so absent values omit the key
        // instead of writing null.
        if (FrameworkDetector.instance.frameworkType() != null) {
            deviceData["frameworkType"] = FrameworkDetector.instance.frameworkType()
                .toString()
        }
        if (FrameworkDetector.instance.frameworkVersion() != null) {
            deviceData["frameworkVersion"] = FrameworkDetector.instance.frameworkVersion() ?: ""
        }
        if (FrameworkDetector.instance.pluginVersion() != null) {
            deviceData["pluginVersion"] = FrameworkDetector.instance.pluginVersion() ?: ""
        }
        // Keys keep insertion order, because mutableMapOf creates a LinkedHashMap.
        return Gson().toJson(deviceData)
    }
}
