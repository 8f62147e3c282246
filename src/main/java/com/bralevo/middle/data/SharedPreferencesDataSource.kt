/*
 * Stores the promotion content order and the promotions screen type in SharedPreferences. It keeps
 * the SDK config only in memory. Writes go through apply(), so they are not guaranteed to be on
 * disk when the call returns.
 */
package com.bralevo.middle.data

import android.content.SharedPreferences

import com.bralevo.middle.features.promotionsscreentype.PromotionsScreenType
import com.bralevo.middle.model.sdk.SdkInfo
import com.bralevo.middle.promotions.SharedPreferencesPromotionCache

class SharedPreferencesDataSource(
    private val preferences: SharedPreferences,
) : RepositoryDataSource, SharedPreferencesPromotionCache {
    /**
     * Starts as an empty map and is never persisted, so requireLicenseeSdkConfig throws only after
     * a caller assigns null.
     */
    override var sdkConfig: Map<String, SdkInfo>? = HashMap()

    override fun cacheOrderedContentKeys(keys: Set<String>) {
        preferences.edit().putStringSet(ORDERED_KEYS, keys).apply()
    }

    override fun requireOrderedContentKeys(): Set<String> =
        preferences.getStringSet(ORDERED_KEYS, null).orEmpty()

    override fun cachePromotionsScreenType(type: PromotionsScreenType?) {
        // A null type is ignored, so the previously stored value stays in place.
        if (type != null) {
            preferences.edit().putString(PROMOTIONS_SCREEN_TYPE, type.toString()).apply()
        }
    }

    override fun requirePromotionsScreenType(): PromotionsScreenType? =
        preferences.getString(PROMOTIONS_SCREEN_TYPE, null)?.let {
            // An empty stored string yields null; valueOf throws IllegalArgumentException for a
            // name that matches no constant.
            if (it.isNotEmpty()) PromotionsScreenType.valueOf(it) else null
        }

    override fun requireLicenseeSdkConfig() = sdkConfig!!

    companion object {
        const val ORDERED_KEYS = "ORDERED_KEYS"
        const val PROMOTIONS_SCREEN_TYPE = "PROMOTIONS_SCREEN_TYPE"
    }
}
