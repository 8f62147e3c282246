/*
 * Connects the AppsFlyer SDK to the tracker interface. init must run first because every other
 * override uses the application it stores. init picks the debug or release key, registers the
 * conversion listener and device id, subscribes to deep links, starts the SDK, and then replays
 * the launch intent. Found deep links are passed to the middle layer's navigator. Placeholder
 * replacement and JS injection apply only to the registration URL id.
 */
package com.bralevo.middle.analytics.appsflyer

import android.app.Application
import android.content.Intent
import android.net.Uri
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.R
import com.bralevo.middle.analytics.BaseTracker
import com.bralevo.middle.analytics.ITrackerData
import com.bralevo.middle.analytics.TrackerEvent
import com.bralevo.middle.analytics.TrackerTag
import com.bralevo.middle.model.sdk.SdkInfo
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.UrlType
import com.bralevo.unified.utils.Logger

class AppsFlyerTracker(
    val middleLayer: MiddleLayer,
    sdkInfoIn: SdkInfo?,
    val initialIntent: Intent?
) : BaseTracker(sdkInfoIn) {

    /**
     * Assigned only in init. Calling any override before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var application: Application

    override fun init(application: Application) {
        this.application = application

        val sdkInfo = getSdkInfoForBuildType(sdkInfo)
        AppsFlyerLib.getInstance()
            .init(
                sdkInfo.key ?: "",
                ConversionListenerFactory.getAppsFlyerConversionListener(application, this, middleLayer),
                application
            )
        AppsFlyerLib.getInstance().setAndroidIdData(AndroidUtils.getAndroidDeviceId(application))
        // The subscription is made before start, so results produced after start reach
        // onDeepLinkResult.
        AppsFlyerLib.getInstance().subscribeForDeepLink(this::onDeepLinkResult)
        AppsFlyerLib.getInstance().start(application)
        // The launch intent is handed over only after start, so a deep link it carries goes
        // through the subscribed callback.
        initialIntent?.let {
            AppsFlyerLib.getInstance().performOnDeepLinking(it, application)
        }
    }

    /**
     * If the chosen variant is null, the whole info object and its own key are used.
     */
    private fun getSdkInfoForBuildType(sdkInfoIn: SdkInfo): SdkInfo = if (isDebugEnabled()) {
        sdkInfoIn.development ?: sdkInfoIn
    } else {
        sdkInfoIn.production ?: sdkInfoIn
    }

    private fun isDebugEnabled(): Boolean = AndroidUtils.isDebugEnabled(application.applicationInfo)

    override fun sendTrackerEvent(event: TrackerEvent) {
        AppsFlyerLib.getInstance().logEvent(application, event.name, event.paramsJsonMap())
    }

    override fun sendTrackerTag(tag: TrackerTag) {
    }

    override fun replaceUrlParameters(urlId: String, url: String): String {
        // The id is compared ignoring case. Other URL ids are returned untouched.
        if (UrlType.REGISTRATION.id.equals(urlId, true)) {
            return AppsFlyerConversationData.replaceUrlParameters(url)
        }
        return url
    }

    override fun getSpecificDataToInjectToWebView(urlId: String): String {
        // Both conditions must hold: a registration id and this exact resource value. Otherwise an
        // empty string is injected.
        val listener = application.resources?.getString(R.string.apps_flyer_listener) ?: ""
        if (UrlType.REGISTRATION.id.equals(urlId, true) && listener == "SunVegas") {
            return AppsFlyerConversationData.getJsToInject()
        }
        return ""
    }

    override fun updateWithTrackerData(userData: ITrackerData) {
        super.updateWithTrackerData(userData)
        AppsFlyerLib.getInstance().setCustomerUserId(userData.customerId)
    }

    override fun stop() {
        AppsFlyerLib.getInstance().stop(true, application)
    }

    fun onDeepLinkResult(deepLinkResult: DeepLinkResult) {
        Logger.e(TAG, "onDeepLinking ${deepLinkResult.status}")
        // NOT_FOUND is ignored, FOUND is parsed, and every other status only logs its error.
        when (deepLinkResult.status) {
            DeepLinkResult.Status.NOT_FOUND -> Unit
            DeepLinkResult.Status.FOUND -> {
                val deepLinkUri = try {
                    // A null deepLinkValue yields a null Uri and reaches the error log below, the
                    // same as a parse exception.
                    deepLinkResult.deepLink.deepLinkValue?.let { Uri.parse(it) }
                } catch (e: Exception) {
                    Logger.e(TAG, "Error while parsing deep link value", e)
                    null
                }
                if (deepLinkUri != null) {
                    middleLayer.deepLinkNavigator.setActionFromTrustedSource(deepLinkUri)
                    Logger.d(TAG, "Registered deep link: $deepLinkUri")
                } else {
                    Logger.e(TAG, "Deeplink value cant be registered: ${deepLinkResult.deepLink}")
                }
            }
            else -> {
                Logger.e(TAG, "${deepLinkResult.error}")
            }
        }
    }

    companion object {
        const val TAG = "AppsFlyer"
    }
}
