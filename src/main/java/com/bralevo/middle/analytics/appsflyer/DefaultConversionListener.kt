/*
 * Handles AppsFlyer conversion data: on a qualifying first launch it stores the affiliate and a
 * creferer string, built from the licensee affiliation mapping, in the "af_affiliate" preferences,
 * and it passes af_sub1 and the whole conversion map on to AppsFlyerConversationData.
 * prefillAffiliationTracking turns the stored values into registration URL parameters. It runs at
 * construction and again right after each save. When a creferer is stored, it also watches the
 * user state flow and wipes the stored values through reset on the first logout that follows a
 * login.
 */
package com.bralevo.middle.analytics.appsflyer

import android.app.Application
import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.commons.UrlType
import com.bralevo.unified.commons.analytics.SimpleTracker
import com.bralevo.unified.commons.model.AffiliationInfo
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.cancelSafely
import com.bralevo.unified.utils.coroutines.ioScopeNonCancelable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class DefaultConversionListener(
    val application: Application,
    simpleTracker: SimpleTracker,
    middleLayer: MiddleLayer
) : BaseConversionListener(middleLayer, simpleTracker) {

    /**
     * Holds the user-state collection started in prefillAffiliationTracking, so the collector can
     * cancel itself once it has reset.
     */
    var loginCheckJob : Job? = null
    /**
     * Set on the first logged-in state seen. A later logged-out state then counts as a logout, so
     * a user who starts logged out does not clear the stored data.
     */
    var wasLoggedIn = false

    init {
        // Re-adds values saved on an earlier launch, so registration parameters are present before
        // any conversion callback arrives.
        prefillAffiliationTracking(middleLayer.repository.configs.licenseeSettings.affiliation)
    }

    /**
     * For each dynamicMapping entry whose value is a key in the conversion data, it emits
     * "key:value", joined by ";". For example, a mapping a→campaign with campaign=x gives "a:x".
     * It returns null when nothing matches.
     */
    fun getCrefererString(conversionData: Map<String, Any>, affiliationInfo: AffiliationInfo) : String? {
        val sb = arrayListOf<String>()

        affiliationInfo.dynamicMapping.forEach { (k, v) ->
            if (conversionData.containsKey(v)) {
                sb.add("$k:${conversionData[v]}")
            }
        }

        return if (sb.isNotEmpty()) {
            sb.joinToString(";")
        } else {
            null
        }
    }

    override fun onConversionDataSuccess(map: Map<String, Any>) {
        super.onConversionDataSuccess(map)

        val afStatus = map["af_status"]
        // Only a real Boolean true counts; a String "true" gives false.
        var isFirstLaunch = map["is_first_launch"] as? Boolean == true
        // True only when the af_status text equals "Non-organic", ignoring case.
        var isOrganic = "Non-organic".equals(afStatus.toString(), ignoreCase = true)
        var affiliate: String? = map["affiliate"] as? String
        if (isFirstLaunch && isOrganic && affiliate != null) {
            application.getSharedPreferences("af_affiliate", Context.MODE_PRIVATE).edit().apply {
                putString("affiliate", affiliate)
                // A null creferer passed to putString removes the key, so no logout watcher is
                // started for this affiliate.
                putString("creferer", getCrefererString(map, middleLayer.repository.configs.licenseeSettings.affiliation))
                apply()
            }
            // Runs again so the values just saved become registration parameters in this session
            // too.
            prefillAffiliationTracking(middleLayer.repository.configs.licenseeSettings.affiliation)
        }

        if (isFirstLaunch) {
            val installReferrerClient = InstallReferrerClient.newBuilder(application.baseContext).build()
            installReferrerClient.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerServiceDisconnected() {
                    installReferrerClient.endConnection()
                }

                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    when (responseCode) {
                        InstallReferrerClient.InstallReferrerResponse.OK -> {
                            installReferrerClient.endConnection()
                        }
                        else -> installReferrerClient.endConnection()
                    }
                }
            })
        }

        if (map.containsKey("af_sub1")) {
            urlIdParameterStore.addUrlIdParameters(
                UrlType.REGISTRATION.id,
                mapOf("af_sub1" to (map["af_sub1"] ?: ""))
            )
        }
        if (isOrganic) {
            // Only a value whose text is "true" (any case) marks the data as a Facebook
            // conversion.
            val isFb = map.containsKey("is_fb")
                    && map["is_fb"] != null && map["is_fb"].toString().toBoolean()
            if (isFb) {
                AppsFlyerConversationData.setFacebookConversationData(map)
            } else {
                AppsFlyerConversationData.setConversationData(map)
            }
        }
        // Runs for every conversion callback, whatever the branches above chose.
        AppsFlyerConversationData.addConversationData(map)
    }

    /**
     * Prefills stored affiliate tracking params for registration requests and
     * clears the stored affiliate data once a logged-in user logs out.
     */
    fun prefillAffiliationTracking(affiliationInfo: AffiliationInfo) {
        Logger.d("DefaultConversionListener", "prefillAffiliationTracking")
        application.getSharedPreferences("af_affiliate", Context.MODE_PRIVATE).apply {
            getString("affiliate", null)?.let { affiliate ->
                urlIdParameterStore.addUrlIdParameters(
                    UrlType.REGISTRATION.id,
                    mapOf("affiliate" to affiliate)
                )
            }
            getString("creferer", null)?.let { creferer ->
                urlIdParameterStore.addUrlIdParameters(
                    UrlType.REGISTRATION.id,
                    mapOf("creferer" to creferer)
                )
                // The raw static mapping is added as registration params alongside creferer, and
                // only when creferer was stored.
                urlIdParameterStore.addUrlIdParameters(
                    UrlType.REGISTRATION.id,
                    affiliationInfo.staticMapping
                )
                // Collection starts only when a creferer is stored, so an affiliate saved without
                // a creferer is never cleared on logout.
                loginCheckJob = middleLayer.userService.userStateFlow
                    .flowOn(Dispatchers.IO)
                    .onEach {
                        // An error while handling one state is logged and collection continues.
                        // The catch below handles errors from the flow itself.
                        try {
                            if (it.isLoggedIn && !wasLoggedIn) {
                                wasLoggedIn = true
                            } else if (!it.isLoggedIn && wasLoggedIn) {
                                // Clearing before cancelling makes the wipe happen once, on the
                                // first logout after a login.
                                reset()
                                loginCheckJob.cancelSafely()
                            }
                        } catch (t: Throwable) {
                            Logger.e("prefillAffiliateTracking", "prefillAffiliationTracking onEach() error", t)
                        }
                    }
                    .onCompletion { }
                    .catch {
                        Logger.e("prefillAffiliateTracking", "prefillAffiliationTracking userStateFlow error", it)
                    }
                    .launchIn(ioScopeNonCancelable)
            }
        }
    }

    fun reset() {
        Logger.d("DefaultConversionListener", "reset")
        // Removes both affiliate and creferer at once. The write is asynchronous through apply.
        application.getSharedPreferences("af_affiliate", Context.MODE_PRIVATE).edit().clear().apply()
    }
}
