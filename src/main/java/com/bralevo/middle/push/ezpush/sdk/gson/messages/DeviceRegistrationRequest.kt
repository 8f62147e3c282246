/*
 * Immutable payload of an id, platform code, push token and optional fields. It is serialized with
 * Moshi through a generated adapter, and language, timeZone and userIdentity carry constructor
 * defaults.
 */
package com.bralevo.middle.push.ezpush.sdk.gson.messages

import com.bralevo.middle.push.ezpush.sdk.gson.messages.EzPushRequest.EzPushId
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DeviceRegistrationRequest(
    @Json(name = "_id")
    val id: EzPushId,
    val platform: Int,
    val pushToken: String,
    val applicationId: String?,
    val language: String? = null,
    val timeZone: Int = 0,
    val userIdentity: String? = null
) : EzPushRequest() {
    override fun toString(): String {
        return "DeviceRegistrationRequest{, id=$id, pushToken='$pushToken', " +
            "language='$language', platform=$platform, timeZone=$timeZone, " +
            "userIdentity='$userIdentity'}"
    }
}
