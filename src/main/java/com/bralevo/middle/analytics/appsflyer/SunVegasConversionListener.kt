/*
 * Builds the registration URL parameters from AppsFlyer conversion data. The base listener handles
 * the callback first. A `when` then picks one attribution case and fills a parameter map from the
 * conversion keys, using fixed fallbacks where a key is absent. Two fields are always appended at
 * the end. The finished map goes to the inherited `urlIdParameterStore` under the registration URL
 * id.
 */
package com.bralevo.middle.analytics.appsflyer

import android.app.Application
import com.appsflyer.AppsFlyerLib
import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.commons.UrlType
import com.bralevo.unified.commons.analytics.SimpleTracker

class SunVegasConversionListener(
    val application: Application,
    simpleTracker: SimpleTracker,
    middleLayer: MiddleLayer
) : BaseConversionListener(middleLayer, simpleTracker) {

    override fun onConversionDataSuccess(map: Map<String, Any>) {
        super.onConversionDataSuccess(map)

        // Each branch below writes a different subset of keys into this map. Only `var8` and
        // `var10` are guaranteed after the `when`.
        val AFUCParam = mutableMapOf<String, Any>()

        // The first matching case wins. An `af_status` of Organic or Error therefore takes
        // precedence over any `is_fb` or `media_source` key in the same map.
        when {
            map["af_status"] == "Organic" || map["af_status"] == "Error" -> {
                // This is the only branch that also pushes fixed values to
                // `AppsFlyerConversationData`. The other branches only fill the map.
                AppsFlyerConversationData.setConversationData("PTmediasunuk", "goapp", "SB_App_ANDR_296086", "SB_App_ANDR_296086")
                AFUCParam["member"] = "PTmediasunuk2"
                AFUCParam["campaign"] = "DEFAULT"
                AFUCParam["channel"] = "goapp"
                AFUCParam["var1"] = "SB_App_ANDR_296086"
                AFUCParam["var2"] = "SB_App_ANDR_296086"
            }

            map.containsKey("is_fb") -> {
                // `member` prefers `campaign_name`, then `campaign`, then the fixed fallback. The
                // `!!` is safe because `containsKey` was checked and the map's values are non-null
                // `Any`.
                AFUCParam["member"] = if (map.containsKey("campaign_name")) {
                    map["campaign_name"]!!
                } else if (map.containsKey("campaign")) {
                    map["campaign"]!!
                } else {
                    "PTmediasunuk2"
                }
                if (map.containsKey("clickid")) { AFUCParam["channel"] = map["clickid"]!! }
                if (map.containsKey("adset")) { AFUCParam["var1"] = map["adset"]!! }
                AFUCParam["var2"] = "SunBingoAndroid"
                if (map.containsKey("af_sub3")) { AFUCParam["var3"] = map["af_sub3"]!! }
                if (map.containsKey("GCLID")) { AFUCParam["GCLID"] = map["GCLID"]!! }
            }

            // Example: {af_status=Non-organic, media_source=Twitter, campaign=X} gives member X,
            // channel DEFAULT, var1 Twitter_null and var2 SunBingoAndroid.
            map.containsKey("media_source") -> {
                AFUCParam["member"] = if (map.containsKey("campaign")) {
                    map["campaign"]!!
                } else {
                    "PTmediasunuk2"
                }
                AFUCParam["channel"] = if (map.containsKey("clickid")) {
                    map["clickid"]!!
                } else {
                    "DEFAULT"
                }
                // These two sources replace any campaign-derived `member` with the fallback
                // constant.
                if (map["media_source"] == "doubleclick_int" || map["media_source"] == "criteonew_int") {
                    AFUCParam["member"] = "PTmediasunuk2"
                }
                // Only `snapchat_int` and `Twitter` receive `var1`, `var2`, `var3` and `GCLID`
                // here. Any other media source leaves this branch with just `member` and
                // `channel`.
                if (map["media_source"] == "snapchat_int") {
                    AFUCParam["var1"] = if (map.containsKey("af_adset")) {
                        map["af_adset"]!!
                    } else {
                        "SB_297962_FallBack"
                    }
                    AFUCParam["var2"] = "SunBingoAndroid"
                    if (map.containsKey("af_sub3")) { AFUCParam["var3"] = map["af_sub3"]!! }
                    if (map.containsKey("GCLID")) { AFUCParam["GCLID"] = map["GCLID"]!! }
                } else if (map["media_source"] == "Twitter") {
                    AFUCParam["var1"] = if (map.containsKey("af_adset")) {
                        map["af_adset"]!!
                    } else {
                        "Twitter_null"
                    }
                    AFUCParam["var2"] = "SunBingoAndroid"
                    if (map.containsKey("af_sub3")) { AFUCParam["var3"] = map["af_sub3"]!! }
                    if (map.containsKey("GCLID")) { AFUCParam["GCLID"] = map["GCLID"]!! }
                }
            }

            else -> {
                if (map.containsKey("media_source")) {
                    if (map["media_source"] == "doubleclick_int" || map["media_source"] == "criteonew_int") {
                        AFUCParam["member"] = "PTmediasunuk2"
                    }
                } else {
                    AFUCParam["member"] = if (map.containsKey("campaign")) {
                        map["campaign"]!!
                    } else {
                        "PTmediasunuk2"
                    }
                }
                AFUCParam["channel"] = if (map.containsKey("clickid")) {
                    map["clickid"]!!
                } else {
                    "DEFAULT"
                }
                if (map.containsKey("ad_adset")) { AFUCParam["var1"] = map["ad_adset"]!! }
                AFUCParam["var2"] = "SunBingoAndroid"
                if (map.containsKey("af_sub3")) { AFUCParam["var3"] = map["af_sub3"]!! }
                if (map.containsKey("GCLID")) { AFUCParam["GCLID"] = map["GCLID"]!! }
            }
        }
        AFUCParam["var8"] = "SunBingoAndroid"
        // The elvis fallback keeps `var10` present even when the UID lookup returns null.
        AFUCParam["var10"] = AppsFlyerLib.getInstance().getAppsFlyerUID(application) ?: ""

        // Any earlier parameters stored for the registration id are handled by the store. Only
        // this listener's map is passed here.
        urlIdParameterStore.addUrlIdParameters(UrlType.REGISTRATION.id, AFUCParam)
    }
}
