/*
 * Abstract base for the request payloads, holding the nested EzPushId, whose two fields default to
 * null.
 */
package com.bralevo.middle.push.ezpush.sdk.gson.messages

import com.squareup.moshi.JsonClass

abstract class EzPushRequest {
    @JsonClass(generateAdapter = true)
    data class EzPushId(
        val hwid: String? = null,
        val applicationId: String? = null
    )
}
