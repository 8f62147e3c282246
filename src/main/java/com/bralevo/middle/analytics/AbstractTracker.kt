/*
 * Turns an AnalyticsEvent into sdk-specific events, tags and screen tags, driven by the SdkInfo
 * config and its optional development and production sub-configs. sendEvent and tagScreen run the
 * same event through the root, development and production configs in that order, skipping null
 * ones, so one event can go out up to three times. Subclasses do the actual sending in
 * sendTrackerEvent, sendTrackerTag and tagTrackerScreen. The rest is placeholder substitution and
 * turning params into a Bundle, a flat map or JSON.
 */
package com.bralevo.middle.analytics

import android.os.Bundle
import com.bralevo.middle.model.sdk.EventParam
import com.bralevo.middle.model.sdk.ParamMap
import com.bralevo.middle.model.sdk.ParamValue
import com.bralevo.middle.model.sdk.SdkInfo
import com.bralevo.unified.commons.analytics.AnalyticsEvent
import com.bralevo.unified.utils.Logger
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Base class for trackers with support of configurable sdks
 */
abstract class AbstractTracker(val sdkInfo: SdkInfo) : Tracker {

    /**
     * Takes the name from eventsMap, or the raw action if it has no entry. On a shared key, event
     * fields beat per-action params, and per-action params beat common params.
     */
    fun createTrackerEvent(event: AnalyticsEvent, info: SdkInfo): TrackerEvent {
        with(event) {
            // The timestamp placeholder holds epoch millis as text and is rewritten in a copy of the
            // map with the sdk's format, so later substitutions see the formatted date; a non-numeric
            // value or bad pattern is logged and left as is.
            val placeholders = event.placeholders.toMutableMap()
            placeholders[PLACEHOLDER_TIMESTAMP]?.let {
                try {
                    placeholders[PLACEHOLDER_TIMESTAMP] = SimpleDateFormat(info.timestampFormat).format(Date(it.toLong()))
                } catch (e: Exception) {
                    Logger.e(LoggerEvents.TAG, e)
                }
            }
            val eventName = info.eventsMap?.get(event.action)?.let { replacePlaceHolders(it, placeholders) } ?: event.action
            // Drops ParamValue entries whose text became empty. Null values and nested ParamMaps
            // pass the filter.
            val additionalParams = info.params?.get(action)?.mapValues { replacePlaceHolders(it.value, placeholders) }?.filterValues {
                (it as? ParamValue)?.value?.run { length > 0 } != false
            } ?: emptyMap()
            // Common params get the generic substitution first and then the subclass hook, so the
            // hook sees values that are already resolved.
            val specificFields = info.commonParams
                ?.mapValues { replacePlaceHolders(it.value, placeholders) }
                ?.mapValues { replaceTrackerSpecificPlaceholders(it.value) }
                ?.filterValues {
                    (it as? ParamValue)?.value?.run { length > 0 } != false
                } ?: emptyMap()
            return TrackerEvent(action, eventName, specificFields + additionalParams + fields.mapValues { ParamValue(it.value) })
        }
    }

    /**
     * Tags replace the raw placeholders as plain text anywhere in the name or value. They skip the
     * timestamp formatting and the game-type mapping used for events, and placeholders with null
     * values.
     */
    fun createTrackerTags(event: AnalyticsEvent, info: SdkInfo): List<TrackerTag> =
        info.tags?.get(event.action)?.map {
            var value = it.value
            var name = it.name
            event.placeholders.forEach {
                it.value?.let { placeHolderValue ->
                    value = value.replace(it.key, placeHolderValue)
                    name = name.replace(it.key, placeHolderValue)
                }
            }
            TrackerTag(name, value, it.type)
        } ?: emptyList()

    abstract fun replaceTrackerSpecificPlaceholders(event: EventParam): EventParam

    override fun replaceUrlParameters(urlId: String, url: String) = url

    override fun getSpecificDataToInjectToWebView(urlId: String) = ""

    fun isPlaceholder(param: String) = param.startsWith(PLACEHOLDER_START) && param.endsWith(PLACEHOLDER_END)

    override fun logEvent(sdkName: String?, type: String, event: String) {
        LoggerEvents.d(sdkName, type, event)
    }

    override fun onLogout() {
        // do nothing
    }

    override fun requiresLocationPermission(): Boolean = sdkInfo.requiresLocationPermission

    override fun saveEvents() {
        // do nothing
    }

    /**
     * A null config does nothing. The event is sent only if eventsMap lists its action, but tags
     * and a screen tag for that action are still emitted either way.
     */
    fun sendEvent(event: AnalyticsEvent, info: SdkInfo?) {
        info?.let { sdk ->
            if (sdk.eventsMap?.containsKey(event.action) == true) {
                val sdkEvent = createTrackerEvent(event, sdk)
                sendTrackerEvent(sdkEvent)
                logEvent(sdk.name, LoggerEvents.SEND_EVENT, sdkEvent.toString())
            }
            createTrackerTags(event, sdk).forEach {
                sendTrackerTag(it)
                logEvent(sdk.name, LoggerEvents.SEND_EVENT, it.toString())
            }
            tagScreen(event, sdk)
        }
    }

    override fun sendPendingEvents() {
        // do nothing
    }

    abstract fun sendTrackerEvent(trackerEvent: TrackerEvent)

    abstract fun sendTrackerTag(trackerTag: TrackerTag)

    override fun setEnabled(enabled: Boolean) {
        //do nothing
    }

    override fun stop() {
        // do nothing
    }

    fun tagScreen(screen: AnalyticsEvent, info: SdkInfo?) {
        info?.screenTags?.get(screen.action)?.let {
            val name = replacePlaceHolders(it, screen.placeholders)
            val tag = ScreenTag(screen.action, name, screen.placeholders)
            tagTrackerScreen(tag)
            logEvent(info.name, LoggerEvents.TAG_SCREEN, tag.toString())
        }
    }

    abstract fun tagTrackerScreen(screen: ScreenTag)

    /**
     * ParamMap entries become nested Bundles and ParamValue entries become strings.
     */
    fun TrackerEvent.toBundle(): Bundle {
        fun Map<String, EventParam>.toBundle(): Bundle = Bundle().apply {
            forEach {
                when (val value = it.value) {
                    is ParamMap -> putBundle(it.key, value.params.toBundle())
                    is ParamValue -> putString(it.key, value.value)
                }
            }
        }
        return params.toBundle()
    }

    /**
     * Nested ParamMap entries are left out, so only flat string values remain.
     */
    fun TrackerEvent.paramsSimpleMap(): Map<String, String?> = params.filterValues { it is ParamValue }.mapValues { (it.value as ParamValue).value }

    fun TrackerEvent.paramsJsonMap(): Map<String, Any?> = params.mapValues { it.value.toJSON() }

    fun TrackerEvent.paramsJSON(): JSONObject = JSONObject(paramsJsonMap())

    override fun updateWithTrackerData(userData: ITrackerData) {
        // do nothing
    }

    fun EventParam.toJSON(): Any? = when (this) {
        is ParamValue -> value
        is ParamMap -> params.mapValues { it.value.toJSON() }
    }

    /**
     * Screen tags follow the same root, development, production order as sendEvent.
     */
    override fun tagScreen(screen: AnalyticsEvent) {
        tagScreen(screen, sdkInfo)
        tagScreen(screen, sdkInfo.development)
        tagScreen(screen, sdkInfo.production)
    }

    override fun sendEvent(event: AnalyticsEvent) {
        sendEvent(event, sdkInfo)
        sendEvent(event, sdkInfo.development)
        sendEvent(event, sdkInfo.production)
    }

    /**
     * Only a whole-value match is substituted. With {"{user}":"42"}, "{user}" becomes "42" and
     * "id-{user}" stays unchanged. An unknown "{x}" becomes ParamValue(), and a key mapped to null
     * leaves its text as is.
     */
    fun replacePlaceHolders(param: EventParam, placeholders: Map<String, String?>): EventParam = when (param) {
        is ParamValue -> param.value?.let {
            if (placeholders.containsKey(it)) ParamValue(replacePlaceHolders(it, placeholders)) else if (isPlaceholder(it)) ParamValue() else ParamValue(it)
        } ?: ParamValue()
        is ParamMap -> ParamMap(param.params.mapValues { replacePlaceHolders(it.value, placeholders) })
    }

    /**
     * Applies each non-null placeholder in map order. Right after the game-type entry, if the text
     * so far is a key in the root config's gameTypes, it is swapped whole, e.g. "{game_type}" →
     * "slots" → mapped "casino". Keys later in the map are then applied to the swapped text.
     */
    fun replacePlaceHolders(value: String, placeholders: Map<String, String?>): String {
        var ret = value
        placeholders.forEach {
            it.value?.let { placeHolderValue ->
                ret = ret.replace(it.key, placeHolderValue)
            }
            if (it.key == PLACEHOLDER_GAME_TYPE) {
                sdkInfo.gameTypes?.get(ret)?.let { replacedGameType ->
                    ret = replacedGameType
                }
            }
        }
        return ret
    }

    companion object {
        const val PLACEHOLDER_END = "}"
        const val PLACEHOLDER_GAME_TYPE = "{game_type}"
        const val PLACEHOLDER_START = "{"
        const val PLACEHOLDER_TIMESTAMP = "{timeStamp}"
    }
}
