package com.zennetix.sportsdk.analytics

import android.util.Log
import com.zennetix.sportsdk.extensions.filterNotNull

/**
 * Debug log under this tag; the message is built by [message].
 */
fun String.d(message: () -> Any?) {
    Log.d(this, message().toString())
}

/**
 * Drops entries with a null key or null value instead of failing.
 */
fun paramsMap(params: Map<ParamType?, String?>): Map<ParamType, String> =
    params.filter { it.key != null && it.value != null }.mapKeys { it.key!! }.mapValues { it.value!! }

/**
 * Converts params to nested String-keyed maps, e.g. {REGION: ParamValue("x")} with map {REGION:
 * "eu"} gives {"eu": "x"}.
 */
fun AnalyticsEvent.paramsJsonMap(map: Map<ParamType, String>): Map<String, Any> =
    params.filterNotNull().mapKeys(map).mapValues { v -> toJSON(v.value, map) }

// Renames keys through [map], falling back to the enum name
fun Map<ParamType, EventParam>.mapKeys(map: Map<ParamType, String>): Map<String, EventParam> =
    mapKeys { k -> map[k.key] ?: k.key.name }

/**
 * Recurses through ParamMap nesting, applying the same key renaming at every level.
 */
private fun toJSON(param: EventParam, map: Map<ParamType, String>): Any {
    return when (param) {
        is ParamValue -> param.value
        is ParamMap -> param.params.filterNotNull().mapKeys(map)
            .mapValues { v -> toJSON(v.value, map) }
    }
}
