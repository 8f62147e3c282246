package com.bralevo.unified.quickdeposit

import com.bralevo.ums.common.types.payments.pojo.SpecificParams
import com.bralevo.unified.quickdeposit.adapter.BigIntegerAdapter
import com.squareup.moshi.Moshi

/**
 * Converts the params to a flat string map through Moshi's JSON value tree; non-object results
 * become an empty map.
 */
fun SpecificParams.toMap() : Map<String, String> {
    val moshi: Moshi = Moshi.Builder()
        .add(BigIntegerAdapter())
        .build()
    // Adapter is looked up by the runtime class, so subclass fields are included.
    val adapter = moshi.adapter(this.javaClass)
    val json = adapter.toJsonValue(this)
    return if (json is MutableMap<*, *>) {
        // Cast is unchecked; non-string values such as booleans or nested objects stay as they are
        // in the map.
        @Suppress("UNCHECKED_CAST")
        json as Map<String, String>
    } else emptyMap()
}
