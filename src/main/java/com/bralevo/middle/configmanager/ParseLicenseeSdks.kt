/*
 * Decodes the "Licensee_SDK" section of the parsed config into a map of SdkInfo keyed by string.
 */
package com.bralevo.middle.configmanager

import com.bralevo.middle.model.sdk.SdkInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types

import org.json.JSONObject

internal suspend fun ConfigJsonParser.parseLicenseeSdks(jsonObjectConfig: JSONObject): Map<String, SdkInfo>? {
    val moshi = ConfigJsonParser.moshi
    // MutableMap::class.java is java.util.Map, so Moshi builds its map adapter with String keys
    // and SdkInfo values.
    val type = Types.newParameterizedType(MutableMap::class.java, String::class.java, SdkInfo::class.java)
    val jsonAdapter: JsonAdapter<Map<String, SdkInfo>> = moshi.adapter(type)

    return jsonAdapter.fromJson(jsonObjectConfig.get("Licensee_SDK").toString())
}
