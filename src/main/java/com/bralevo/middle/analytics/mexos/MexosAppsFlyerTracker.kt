/*
 * Receives attribution data from AppsFlyer and turns the Mexos tracking code in it into URL
 * parameters for registration. init stores the Application, sets the device ID, registers this
 * object as the conversion listener and starts the SDK with sdkInfo.key. AppsFlyer then calls
 * onConversionDataSuccess, which passes the af_sub5 value to processMexosTrackingCode, and that
 * method writes the parsed fields into the urlIdParameterStore taken from MiddleLayer. Tags and
 * events sent through the BaseTracker interface are ignored, and only a conversion failure is
 * logged.
 */
package com.bralevo.middle.analytics.mexos

import android.app.Application
import android.text.TextUtils
import androidx.collection.ArrayMap
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.analytics.BaseTracker
import com.bralevo.middle.analytics.TrackerEvent
import com.bralevo.middle.analytics.TrackerTag
import com.bralevo.middle.model.sdk.SdkInfo
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.UrlType
import com.bralevo.unified.utils.Logger
import com.bralevo.utils.Utils
import kotlin.math.min

internal class MexosAppsFlyerTracker(middleLayer: MiddleLayer,
                                     info: SdkInfo?) : BaseTracker(info), AppsFlyerConversionListener {

    companion object {
        private const val LOG_TAG = "MexosAppsFlyerTracker"

        private const val MEXOS_TRACKING_CODE_KEY = "af_sub5"
        /**
         * Order matters: the i-th comma-separated part of the tracking code is stored under the
         * i-th key here.
         */
        private val MEXOS_DATA_KEYS = arrayOf("advertiser", "bannerid", "profileid", "refererurl", "creferer")
        private const val MEXOS_DATA_SEPARATOR = ","
    }

    /**
     * Set only by init, so calling stop before init throws UninitializedPropertyAccessException.
     */
    private lateinit var application: Application

    val urlIdParameterStore = middleLayer.urlIdParameterStore

    override fun init(application: Application) {
        this.application = application

        val appsFlyer = AppsFlyerLib.getInstance()
        appsFlyer.setAndroidIdData(AndroidUtils.getAndroidDeviceId(application))
        appsFlyer.registerConversionListener(application, this)
        appsFlyer.start(application, sdkInfo.key)
    }

    override fun sendTrackerTag(tag: TrackerTag) { }

    override fun sendTrackerEvent(event: TrackerEvent) { }

    override fun stop() {
        val appsFlyer = AppsFlyerLib.getInstance()
        appsFlyer.stop(true, application)
    }

    override fun onConversionDataSuccess(map: Map<String, Any>) {
        Logger.e(LOG_TAG, "onConversionDataSuccess: Mexos attribution data parsing started")

        val trackingCode = map[MEXOS_TRACKING_CODE_KEY]
        // A missing or empty af_sub5 skips parsing, but the whole map is still logged below.
        if (trackingCode != null && !TextUtils.isEmpty(trackingCode.toString())) {
            processMexosTrackingCode(trackingCode.toString())
        }

        logEvent(sdkInfo.name, "sendEvent", map.toString())
    }

    private fun processMexosTrackingCode(code: String) {
        // When the brand's decodeBase64 flag is set, the code is Base64-decoded first; the !!
        // below throws if decoding yields null.
        val currentCode = if (sdkInfo.decodeBase64) {
            Utils.decodeBase64String(code)
        } else code

        val attributes = currentCode!!.split(MEXOS_DATA_SEPARATOR).toTypedArray()

        // Parts beyond the five keys are dropped, and trailing keys with no part are simply
        // absent. Example: "adv1,,p9" gives three parts, minimum 3, and the map {advertiser=adv1,
        // profileid=p9}, because the empty bannerid part is skipped.
        val minimum = min(MEXOS_DATA_KEYS.size, attributes.size)

        val mexosParams: MutableMap<String, String> = ArrayMap(minimum)

        for (i in 0 until minimum) {
            if (!TextUtils.isEmpty(attributes[i])) {
                mexosParams[MEXOS_DATA_KEYS[i]] = attributes[i]
            }
        }

        // The parameters are stored under the registration URL type id in the store shared through
        // MiddleLayer.
        urlIdParameterStore.addUrlIdParameters(UrlType.REGISTRATION.id, mexosParams)

    }

    override fun onAttributionFailure(error: String?) { }

    override fun onConversionDataFail(error: String) {
        Logger.e(LOG_TAG, "onConversionDataFail: $error")
    }

    override fun onAppOpenAttribution(map: Map<String, String>) { }
}
