/*
 * Payload of a nullable hwid plus non-null applicationId and notificationId, extending
 * EzPushRequest and marked for a Moshi-generated adapter; its @Json names equal the property
 * names, so the JSON keys match them.
 */
package com.bralevo.middle.push.ezpush.sdk.gson.messages

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NotificationOpenedRequest(
    @Json(name = "hwid")
    val hwid: String?,
    val applicationId: String,
    @Json(name = "notificationId")
    val notificationId: String
) : EzPushRequest() {
    override fun toString(): String {
        return "NotificationOpenedRequest{" +
            "hwid='$hwid', applicationId='$applicationId', " +
            "notificationId='$notificationId'}"
    }
}
