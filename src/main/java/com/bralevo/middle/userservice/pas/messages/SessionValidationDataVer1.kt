/*
 * Extends the session-validation payload with an optional password-change array. isChangePassword
 * reports true whenever that array is non-null, even when it is empty.
 */
package com.bralevo.middle.userservice.pas.messages

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Suppress("PROVIDED_RUNTIME_TOO_LOW")
@JsonClass(generateAdapter = true)
class SessionValidationDataVer1(
        @Json(name = "SessionValidationByPasswordChangeData")
        val data : Array<SessionValidationByPasswordChangeData>? = null
): SessionValidationData() {
    override fun isChangePassword(): Boolean = data != null

}
