/*
 * Decodes the "Menu_Config" section of the parsed config into MenuConfig with the shared Moshi
 * instance.
 */
package com.bralevo.middle.configmanager

import com.bralevo.middle.model.menu.MenuConfig

import org.json.JSONObject

internal suspend fun ConfigJsonParser.parseMenuConfig(jsonObjectConfig: JSONObject): MenuConfig? {
    val moshi = ConfigJsonParser.moshi
    val jsonAdapter = moshi.adapter(MenuConfig::class.java)

    // A missing "Menu_Config" key makes get throw a JSONException here.
    return jsonAdapter.fromJson(jsonObjectConfig.get("Menu_Config").toString())
}
