/*
 * Moshi models for a JSON object whose PlayerActionShowMessage array holds entries with optional
 * templateId and message strings; generateAdapter asks Moshi for generated adapters.
 */
package com.bralevo.middle.userservice.pas.messages

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Actions(
        @Json(name = "PlayerActionShowMessage")
        val messages: Array<PlayerActionShowMessage>) {

    @JsonClass(generateAdapter = true)
    class PlayerActionShowMessage(
            @Json(name = "templateId")
            val templateId: String?,
            @Json(name = "message")
            val message: String?)

}
