package com.bralevo.utils

import com.bralevo.unified.config.merger.JsonMerger
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import org.json.JSONArray
import org.json.JSONObject

private const val OVERRIDE_OBJECT_MERGE_ID = "string:map_id"

private const val OVERRIDE_OBJECT_MERGE_TYPE = "string:merge_type"

/**
 * The receiver is not modified, because the result starts from a copy of it.
 */
fun JSONObject.mergeWith(overrideJson: JSONObject): JSONObject = JsonMergerImpl().merge(this, overrideJson)

private fun JSONObject.valueOrNull(key: String) = when {
    has(key) -> get(key)
    else -> null
}

/**
 *
The approach of merge is the following:
1) if override json is simple object -> just return it
2) merge each pair key -> value in both json
if (json_1[key] and json_2[key] don't exist) -> add it
else computedValue = merge(json_1[key], json_2[key])
3) Before second step try to find merge id(something like hash id of resources etc.)
if (json_1.has(mergeIdKey) and json_2.has(mergeIdKey) and json_1[mergeIdKey] == json_2[mergeIdKey]) {
if json_2.has(mergeTypeKey) then merge by type from json_2 else merge by type from json_1
}
 */
class JsonMergerImpl(
    val overrideObjectMergeIdKey: String = OVERRIDE_OBJECT_MERGE_ID,
    val overrideObjectMergeTypeKey: String = OVERRIDE_OBJECT_MERGE_TYPE
) : JsonMerger {
    // The configuration files are JSON objects; anything else on either side lets the override win.
    override fun merge(base: JsonElement?, overrides: JsonElement?): JsonElement =
        if (base is JsonObject && overrides is JsonObject) {
            Json.parseToJsonElement(merge(JSONObject(base.toString()), JSONObject(overrides.toString())).toString())
        } else {
            overrides ?: base ?: JsonNull
        }

    override fun trimMapIdFields(`in`: JsonElement): JsonElement = when (`in`) {
        is JsonObject -> JsonObject(`in`.filterKeys { it != overrideObjectMergeIdKey }.mapValues { trimMapIdFields(it.value) })
        is JsonArray -> JsonArray(`in`.map { trimMapIdFields(it) })
        else -> `in`
    }

    fun merge(base: JSONObject, override: JSONObject): JSONObject {
        if (override.isSimpleJson()) return override
        return mergeJsonObjects(base, override)
    }

    fun mergeJsonArrays(base: JSONArray, override: JSONArray): JSONArray {
        // An empty override array replaces the base, so [] clears a list. Otherwise override items
        // are appended after base items, e.g. [1,2] with [3] gives [1,2,3].
        if (override.length() == 0) return override
        val result = JSONArray(base.toString())
        for (i in 0 until override.length()) { result.put(override[i]) }
        return result
    }

    fun mergeJsonObjects(base: JSONObject, override: JSONObject): JSONObject {
        val mergeId = getMergeIdKey(override)
        // The base is copied via toString, so nested base values are fresh and the caller's base
        // is left untouched.
        val result = JSONObject(base.toString())
        for (overrideKey in override.keys()) {
            if (!result.has(overrideKey)) {
                // Keys only in the override are taken as-is, by reference.
                result.put(overrideKey, override[overrideKey])
                continue
            }
            val baseValue = result[overrideKey]
            val overrideValue = override[overrideKey]
            // When both values are equal and not plain values, the merge type named in the override
            // decides instead of the recursive merge.
            val newValue = if (!overrideValue.isSimpleJson() && mergeId.isInside(result, overrideKey, override, overrideKey)) {
                getMergeLogicFor(override, mergeId).merge(this, baseValue, overrideValue)
            } else {
                merge(baseValue, overrideValue)
            }
            result.put(overrideKey, newValue)
        }
        return result
    }

    private fun Any.isSimpleJson(): Boolean = this !is JSONObject && this !is JSONArray

    private fun merge(base: Any, override: Any): Any {
        return when {
            // A scalar on either side or mismatched kinds lets the override win. Only
            // array-with-array appends and object-with-object recurses.
            base.isSimpleJson() ->  override
            override.isSimpleJson() -> override
            base.javaClass === override.javaClass && base is JSONArray -> mergeJsonArrays(base, override as JSONArray)
            base.javaClass === override.javaClass && base is JSONObject -> mergeJsonObjects(base, override as JSONObject)
            else -> override
        }
    }

    // In merging object we want to found key, where we can find merge _id in both jsons
    private fun getMergeIdKey(json: JSONObject): String {
        return when {
            // Without a merge id, the placeholder "{json-merge-key:string:map_id}" is used as the
            // prefix for the type lookup.
            json.has(overrideObjectMergeIdKey) -> json.getString(overrideObjectMergeIdKey)
            else -> "{json-merge-key:$overrideObjectMergeIdKey}"
        }
    }
    private fun String.isInside(json_1: JSONObject, key_1: String, json_2: JSONObject, key_2: String): Boolean =
        json_1.valueOrNull(key_1)?.equals(json_2.valueOrNull(key_2)) == true



    private fun getMergeLogicFor(override: JSONObject, mergeId: String): MergeLogic {
        // For map_id "res" the type is read from the top-level key "res.string:merge_type". An
        // absent key means "merge".
        val mergeRaw = override.valueOrNull("$mergeId.${overrideObjectMergeTypeKey}")?.toString() ?: "merge"
        return MergeLogic.byTypeOrMerge(mergeRaw)
    }

}

private enum class MergeLogic {
    ADD, MERGE, REPLACE;

    fun merge(merger: JsonMergerImpl, base: Any, override: Any): Any {
        return when(this) {
            ADD -> merger.mergeJsonArrays(base as JSONArray, override as JSONArray)
            MERGE -> merger.mergeJsonObjects(base as JSONObject, override as JSONObject)
            REPLACE -> override
        }
    }

    companion object {
        /**
         * Names match ignoring case, and an unknown name falls back to MERGE.
         */
        fun byTypeOrMerge(type: String): MergeLogic = values().find { it.name.equals(type, true) } ?: MERGE
    }
}
