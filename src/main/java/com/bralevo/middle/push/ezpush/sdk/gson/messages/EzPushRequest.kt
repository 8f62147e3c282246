package com.bralevo.middle.push.ezpush.sdk.gson.messages

import com.squareup.moshi.JsonClass

/**
 * Sealed, so only classes in this package and module can extend it.
 */
sealed class EzPushRequest {
    @JsonClass(generateAdapter = true)
    data class EzPushId(
        val hwid: String? = null,
        val applicationId: String? = null
    )
}
