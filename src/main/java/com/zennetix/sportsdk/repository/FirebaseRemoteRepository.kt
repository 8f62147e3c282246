/*
 * Builds the SDK Config from Firebase Remote Config. It reads a version value, uses it to form
 * keys for the UI, brand, platform and environment JSON entries, merges those objects and maps the
 * result to Config. Construction sets a 30-second minimum fetch interval. getConfigs then
 * activates stored values and fetches fresh ones, reporting through a callback that can fire twice
 * when cached values are used. Any failure while building keys or parsing becomes an
 * ErrorConfigResult instead of an exception.
 */
package com.zennetix.sportsdk.repository

import android.content.Context
import com.zennetix.sportsdk.R
import com.zennetix.sportsdk.SDK
import com.zennetix.sportsdk.performance.PerformanceMetricsHandler
import com.zennetix.sportsdk.repository.data.Config
import com.zennetix.sportsdk.repository.json.JsonReferencesProcessorImpl
import com.zennetix.sportsdk.repository.json.mergeWith
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.google.gson.Gson
import org.json.JSONObject

/**
 * Firebase specific implementation of Repository with SDK configs.
 *
 */
internal open class FirebaseRemoteRepository(
    private val envType: String,
    private val brandSuffix: String = ""
) : Repository {
    val remoteConfig: FirebaseRemoteConfig

    companion object {
        const val BRAND = "brand"
        const val PLATFORM = "platform"
        const val ANDROID = "android"
        const val UI = "UI"
        const val VERSION = "version"
    }

    init {
        val remoteCfg = Firebase.remoteConfig
        this.remoteConfig = remoteCfg
        init()
    }

    open fun init() {
        val configSettings = remoteConfigSettings {
            // A fetch requested sooner than 30 seconds after the last one may be answered from
            // Firebase's local cache.
            minimumFetchIntervalInSeconds = 30
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
    }

    override suspend fun getConfigs(context: Context, onComplete: (Repository.ConfigsResult) -> Unit) {
        PerformanceMetricsHandler.addPerformanceEvent("nativeConfigsLoad")
        remoteConfig.activate().addOnSuccessListener {
            // Cached path: the previously fetched values, once activated, are delivered first. A
            // fresh fetch then delivers an UpdatedConfigResult only if it parses, and a failed
            // fresh fetch adds no further callback.
            if ((remoteConfig.all.isNotEmpty() && withCachedFirebaseConfigs(context))) {
                onComplete.invoke(parseConfigs())
                remoteConfig.fetchAndActivate()
                    .addOnSuccessListener { mapToUpdatedConfigResult(parseConfigs())?.let { onComplete.invoke(it) }
                    }
            } else {
                // Reached when there are no usable activated values or the resource flag disables
                // caching, so the caller waits for a single fetch result.
                remoteConfig.fetchAndActivate()
                    .addOnSuccessListener { onComplete.invoke(parseConfigs()) }
                    .addOnFailureListener {
                        it.toString()
                        onComplete.invoke(Repository.ConfigsResult.ErrorConfigResult())
                    }
            }
        }.addOnFailureListener {
            it.toString()
            onComplete.invoke(Repository.ConfigsResult.ErrorConfigResult())
        }
    }

    fun mapToUpdatedConfigResult(configsResult: Repository.ConfigsResult): Repository.ConfigsResult.UpdatedConfigResult? {
        return if (configsResult is Repository.ConfigsResult.FinalConfigResult)
            Repository.ConfigsResult.UpdatedConfigResult(configsResult.config)
        else null
    }

    open fun withCachedFirebaseConfigs(context: Context): Boolean {
        return context.resources.getBoolean(R.bool.withCachedFirebaseConfigs)
    }

    /**
     * Reads the suffix from SDK.sdkParams. For example, "3_UI" with suffix "eu" becomes "3_UI_eu",
     * and an empty suffix leaves the name unchanged.
     */
    fun applyBrandSuffix(brandName: String): String {
        return if (SDK.sdkParams.brandSuffix.isNotEmpty()) {
            "${brandName}_${SDK.sdkParams.brandSuffix}"
        } else {
            brandName
        }
    }

    open fun getFirebaseConfigVersion(remoteConfig: FirebaseRemoteConfig): String {
        // A missing version entry gives the text "null", so later keys become, for example,
        // "null_brand".
        return remoteConfig.all[VERSION]?.asString().toString()
    }

    open fun getFirebaseUIJson(remoteConfig: FirebaseRemoteConfig): JSONObject {
        val uiString = applyBrandSuffix("${getFirebaseConfigVersion(remoteConfig)}_$UI")
        // A missing UI entry yields JSONObject("null"), which throws because the text is not an
        // object.
        return JSONObject(remoteConfig.all[uiString]?.asString().toString())
    }

    open fun getFirebaseBrandJson(remoteConfig: FirebaseRemoteConfig): JSONObject {
        val brandString = applyBrandSuffix("${getFirebaseConfigVersion(remoteConfig)}_$BRAND")
        // A missing entry here or in the two methods below throws through the non-null assertion,
        // and parseConfigs catches it.
        return JSONObject(remoteConfig.all[brandString]?.asString()!!)
    }

    open fun getFirebasePlatformJson(remoteConfig: FirebaseRemoteConfig): JSONObject {
        val platformString = applyBrandSuffix("${getFirebaseConfigVersion(remoteConfig)}_$PLATFORM")
        // Only the android object inside the platform JSON is merged.
        return JSONObject(remoteConfig.all[platformString]?.asString()!!).getJSONObject(ANDROID)
    }

    open fun getFirebaseEnvJson(remoteConfig: FirebaseRemoteConfig): JSONObject {
        val envString = applyBrandSuffix("${getFirebaseConfigVersion(remoteConfig)}_$envType")
        return JSONObject(remoteConfig.all[envString]?.asString()!!)
    }

    open fun parseConfigs(): Repository.ConfigsResult {
        return try {
            val ui = getFirebaseUIJson(remoteConfig)
            val brand = getFirebaseBrandJson(remoteConfig)
            val platform = getFirebasePlatformJson(remoteConfig)
            val env = getFirebaseEnvJson(remoteConfig)
            // Merges in the order UI, brand, platform, environment, then processes references in
            // the merged string before Gson maps it to Config.
            val raw = ui.mergeWith(brand)
                .mergeWith(platform).mergeWith(env).toString()

            val processedReferences = JsonReferencesProcessorImpl().processReferences(raw)
            val config: Config = Gson().fromJson(processedReferences, Config::class.java)
            Repository.ConfigsResult.FinalConfigResult(config)
        } catch (e: Exception) {
            e.toString()
            Repository.ConfigsResult.ErrorConfigResult()
        }
    }
}
