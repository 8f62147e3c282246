/*
 * Holds the AppsFlyer conversion callbacks that this package's listeners share. App-open
 * attribution is merged into AppsFlyerConversationData. Conversion success is logged, sent through
 * the simple tracker, and its creferer value is saved to settings and registration URL parameters.
 * Both failure callbacks only log.
 */
package com.bralevo.middle.analytics.appsflyer

import com.appsflyer.AppsFlyerConversionListener
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.geturls.UrlIdParameterStore
import com.bralevo.unified.commons.UrlType
import com.bralevo.unified.commons.analytics.SimpleTracker
import com.bralevo.unified.utils.Logger

abstract class BaseConversionListener(
    val middleLayer: MiddleLayer,
    private val simpleTracker: SimpleTracker
) : AppsFlyerConversionListener {

    val urlIdParameterStore: UrlIdParameterStore = middleLayer.urlIdParameterStore

    override fun onAppOpenAttribution(map: Map<String, String>) {
        Logger.v(AppsFlyerTracker.TAG, "onAppOpenAttribution $map")
        // Only the merged store and btag and prid change here. member, channel and the var fields
        // keep their values.
        AppsFlyerConversationData.addConversationData(map)
    }

    override fun onConversionDataSuccess(map: Map<String, Any>) {
        Logger.v(AppsFlyerTracker.TAG, "onConversionDataSuccess $map")
        simpleTracker.logEvent(
            AppsFlyerTracker.TAG,
            "sendEvent",
            map.toString()
        )
        val creferer = map["creferer"]?.toString()
        // Written even when the key is missing, so a map without "creferer" resets the setting to
        // null. URL parameters are added only when the value is present.
        middleLayer.settings.creferer = creferer
        creferer?.let {
            urlIdParameterStore.addUrlIdParameters(
                UrlType.REGISTRATION.id,
                mapOf("creferer" to it)
            )
        }

    }

    override fun onAttributionFailure(error: String?) {
        Logger.e(AppsFlyerTracker.TAG, "onAttributionFailure $error")
    }

    override fun onConversionDataFail(error: String?) {
        Logger.e(AppsFlyerTracker.TAG, "onConversionDataFail $error")
    }
}
