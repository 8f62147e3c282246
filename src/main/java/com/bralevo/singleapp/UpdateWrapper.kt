/*
 * Wraps an Update under the key "android" and answers the inherited forceUpdate, version and url
 * from that nested object.
 */
package com.bralevo.singleapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateWrapper(
    @Json(name = "android")
    val android: Update = Update()
) : Update(){
    override val forceUpdate: Boolean
        get() {return android.forceUpdate}
    override val version: String
        get() {return android.version}
    override val url: String
        get() {return android.url}
}
