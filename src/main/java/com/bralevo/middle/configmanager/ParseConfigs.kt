/*
 * Decodes the whole raw config JSON string into Configs using the shared Moshi instance on
 * ConfigJsonParser.
 */
package com.bralevo.middle.configmanager

import com.bralevo.middle.model.config.Configs

internal suspend fun ConfigJsonParser.parseConfigs(rawConfig: String): Configs? {
    val moshi = ConfigJsonParser.moshi
    val jsonAdapter = moshi.adapter(Configs::class.java)

    return jsonAdapter.fromJson(rawConfig)
}
