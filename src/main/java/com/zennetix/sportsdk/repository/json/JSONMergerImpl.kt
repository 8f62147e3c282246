package com.zennetix.sportsdk.repository.json

import org.json.JSONArray
import org.json.JSONObject

/**
 * Deep merge of config JSON: the override's values win; objects are merged key by key, and arrays
 * whose objects carry [OVERRIDE_OBJECT_MERGE_ID] are merged item by item on that id (items without
 * a match are appended). Any other array is replaced.
 */
class JSONMergerImpl : JSONMerger {
    override fun merge(platfromJson: String, jsonFromDissectorApi: String): String =
        merge(JSONObject(platfromJson), JSONObject(jsonFromDissectorApi)).toString()

    fun merge(base: JSONObject, overrideJson: JSONObject): JSONObject {
        val result = JSONObject(base.toString())
        overrideJson.keys().forEach { key ->
            val baseValue = result.opt(key)
            val overrideValue = overrideJson.get(key)
            result.put(key, when {
                baseValue is JSONObject && overrideValue is JSONObject -> merge(baseValue, overrideValue)
                baseValue is JSONArray && overrideValue is JSONArray -> mergeArrays(baseValue, overrideValue)
                else -> overrideValue
            })
        }
        return result
    }

    private fun mergeArrays(base: JSONArray, overrideArray: JSONArray): JSONArray {
        val items = (0 until base.length()).map { base.get(it) }.toMutableList()
        for (index in 0 until overrideArray.length()) {
            val item = overrideArray.get(index)
            val id = (item as? JSONObject)?.optString(OVERRIDE_OBJECT_MERGE_ID, null)
                ?: return overrideArray
            val position = items.indexOfFirst { (it as? JSONObject)?.optString(OVERRIDE_OBJECT_MERGE_ID, null) == id }
            if (position < 0) items.add(item) else items[position] = merge(items[position] as JSONObject, item)
        }
        return JSONArray(items)
    }
}
