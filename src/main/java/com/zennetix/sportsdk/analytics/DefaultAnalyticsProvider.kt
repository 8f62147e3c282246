/*
 * Sends analytics events to AppsFlyer, but only when the SDK config holds a non-empty AppsFlyer
 * key. init must run first: it stores the Application that logEvent needs, then starts AppsFlyer
 * with its deep-link results routed to the base-class handler. logEvent turns an AnalyticsEvent
 * into its type's enum name plus a string-keyed parameter map.
 */
package com.zennetix.sportsdk.analytics

import android.app.Application
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.zennetix.sportsdk.SDK
import com.zennetix.sportsdk.extensions.TAG
import com.zennetix.sportsdk.extensions.getDeviceID
import com.zennetix.sportsdk.repository.data.SDKConfig

class DefaultAnalyticsProvider : AnalyticsProvider() {
    var application: Application? = null
    /**
     * Read again on every access; the !! throws if SDK.config is still null.
     */
    override val sdkConfig: SDKConfig
        get() = SDK.config!!.sdk

    fun getName(event: AnalyticsEvent): String = event.type.name

    override fun init(application: Application) {
        this.application = application
        if (sdkConfig.appsFlyer.key.isNotEmpty()) {
            AppsFlyerLib.getInstance().apply {
                init(sdkConfig.appsFlyer.key, ConversionListener(), application)
                setAndroidIdData(application.getDeviceID())
                subscribeForDeepLink { result -> onDeepLinkResult(result) }
                start(application)
                setDebugLog(SDK.sdkParams.isDebug)
            }
        }
    }

    /**
     * Every callback is empty, so conversion and attribution data are discarded.
     */
    class ConversionListener : AppsFlyerConversionListener {
        override fun onConversionDataSuccess(p0: MutableMap<String, Any>?) {}

        override fun onConversionDataFail(p0: String?) {}

        override fun onAppOpenAttribution(p0: MutableMap<String, String>?) {}

        override fun onAttributionFailure(p0: String?) {}
    }

    override fun logEvent(event: AnalyticsEvent) {
        // paramsMap drops the entries whose value is null. The remaining map is then used to
        // rename parameter keys, and keys missing from it keep their enum name.
        val additionalParams = paramsMap(mapOf(
            ParamType.JURISDICTION to SDK.sdkParams.jurisdiction,
            ParamType.REGION to SDK.sdkParams.brandSuffix,
        ))
        application?.let {
            val eventName = getName(event)
            val eventParams = event.paramsJsonMap(additionalParams)
            TAG.d { eventParams }
                // Until init has stored an application, logEvent does nothing; with an empty key,
                // the event is only logged for debugging.
                if (sdkConfig.appsFlyer.key.isNotEmpty()) AppsFlyerLib.getInstance()
                    .logEvent(it, eventName, eventParams)
        }
    }
}
