/*
 * Holds one SDK's configuration as decoded by Moshi from JSON, with alternate spellings of some
 * keys and optional nested development and production copies of the same shape. A few values are
 * derived from the raw fields: a boolean parsed from a string, and keys chosen by a fallback
 * order. getSdkInfoForBuildType then picks the copy that matches the app's debuggable state. The
 * class also serves as a FilteredItem through its mutable filter property.
 */
package com.bralevo.middle.model.sdk

import android.content.Context
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.model.filter.Filter
import com.bralevo.unified.commons.model.filter.FilteredItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With a generated Moshi adapter, a key missing from the JSON leaves a parameter at its default
 * value, and a nullable parameter without a default becomes null.
 */
@JsonClass(generateAdapter = true)
class SdkInfo(
        @Json(name = "name") val name: String?,
        @Json(name = "retry_attempts_count") val retryAttemptsCount: Int = 0,
        @Json(name = "events_bulk_count") val eventsBulkCount: Int = 0,
        @Json(name = "common_params") val commonParams: Map<String, EventParam>?,
        @Json(name = "apiKey") val apiKey1: String?,
        @Json(name = "api_key") val apiKey2: String?,
        @Json(name = "token") val token: String = "",
        @Json(name = "base_url") var baseUrl: String?,
        @Json(name = "server_url") var serverUrl: String?,
        @Json(name = "playstore_key") val playstoreKey: String?,
        @Json(name = "key") val keyCommon: String?,
        @Json(name = "key_android") val keyAndroid: String?,
        @Json(name = "id") val id: String?,
        @Json(name = "secret") val secret: String?,
        @Json(name = "tagsEnabled") val tagsEnabled: Boolean = false,
        @Json(name = "host") val host: String? = null,
        @Json(name = "brandName") val brandName: String?,
        @Json(name = "intercept_id") val interceptId: String?,
        @Json(name = "port") val port: Int = 0,
        @Json(name = "ssl") val ssl: Boolean = false,
        @Json(name = "decodeBase64") val decodeBase64: Boolean = false,
        @Json(name = "gcm_sender_id") val gcmSenderId: String?,
        @Json(name = "push_data_keys") val pushDataKeys: Map<String, String>?,
        @Json(name = "development") val development: SdkInfo?,
        @Json(name = "production") val production: SdkInfo?,
        @Json(name = "events") val eventsMap: Map<String, String>?,
        @Json(name = "tags") val tags: Map<String, List<TagInfo>>?,
        @Json(name = "params") val params: Map<String, Map<String, EventParam>>?,
        @Json(name = "game_types") val gameTypes: Map<String, String>?,
        @Json(name = "screen_tags") val screenTags: Map<String, String>?,
        @Json(name = "one_link") val oneLink: String?,
        @Json(name = "events_count_to_be_sent") val eventsThreshold: Int = 0,
        @Json(name = "requires_push_permission") val requiresPushPermissionString: String = "false",
        @Json(name = "requires_location_permission") val requiresLocationPermission: Boolean = false,
        @Json(name = "connection_event_enabled") val connectionEventEnabled: Boolean = false,
        @Json(name = "connection_event_throttling_percent") val connectionEventThrottlingPercent: Int = 0,
        @Json(name = "tracked_target_services") val trackedTargetServices: List<String> = emptyList(),
        @Json(name = "timestamp_format") val timestampFormat: String = "",
        @Json(name = "page_size") val pageSize : Int?= null,
        @Json(name = "max_distance") val maxDistance: Int? = null,
        @Json(name = "filter:filter_") override var filter: Filter? = null,
        @Json(name = "id_android") val idAndroid: String?,
        @Json(name = "realtime_debug_enabled") val realtimeDebugEnabled: Boolean = false,
        @Json(name = "advertiser_collection_enabled") val advertiserCollectionEnabled: Boolean = false,
        @Json(name = "api") val api: SDKParametersAPI? = null,
        @Json(name = "events_path") val eventsPath: String?,
        @Json(name = "blocked_clubs") val blockedClubIds: Set<String> = emptySet()
) : FilteredItem {

    // Parsed once at construction; String.toBoolean is true only for "true" in any letter case, so
    // "TRUE" gives true and "yes" or "1" give false.
    val requiresPushPermission: Boolean = requiresPushPermissionString.toBoolean()
    // "apiKey" wins over "api_key": with apiKey1 null and apiKey2 "k", this is "k"; when both are
    // null it stays null.
    val apiKey: String? = apiKey1 ?: apiKey2
    // A getter, so it is re-read on each access and follows any value of the two fields; the
    // Android-specific key is preferred over the shared one.
    val key: String? get() = keyAndroid ?: keyCommon

    // Only one level is resolved: the returned development or production copy is not itself
    // checked for further nested variants.
    fun getSdkInfoForBuildType(context: Context): SdkInfo = if (AndroidUtils.isDebugEnabled(context.applicationInfo)) {
        // When the debug variant is absent, the top-level values are used unchanged.
        development ?: this
    } else {
        // Release builds fall back to the top-level values in the same way when no production
        // block exists.
        production ?: this
    }
}
