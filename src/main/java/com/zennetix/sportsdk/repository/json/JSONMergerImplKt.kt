/*
 * Small helpers around org.json: merging an object with an override, and falling back to a default
 * value when a block fails.
 */
package com.zennetix.sportsdk.repository.json

import org.json.JSONObject

const val OVERRIDE_OBJECT_MERGE_ID = "string:map_id"
const val OVERRIDE_OBJECT_MERGE_TYPE = "string:merge_type"

internal fun JSONObject.mergeWith(
    overrideJson: JSONObject
): JSONObject = JSONMergerImpl()
    .merge(this, overrideJson)

fun <T, R> tryWithDefault(
    input: T,
    defaultValue: R,
    block: T.() -> R,
): R =
    try {
        input.block()
    } catch (e: Throwable) {
        defaultValue
    }

private fun JSONObject.valueOrNull(key: String): Any? =
    if (has(key)) {
        get(key)
    } else {
        null
    }
