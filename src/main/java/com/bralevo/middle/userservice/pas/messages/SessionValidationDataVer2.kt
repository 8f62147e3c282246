/*
 * Holds the password-change key as a nullable boolean array; isChangePassword is true whenever the
 * array is present, even when it is empty.
 */
package com.bralevo.middle.userservice.pas.messages

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SessionValidationDataVer2(
    @Json(name = "SessionValidationByPasswordChangeData") val data: BooleanArray? = null
): SessionValidationData() {
  override fun isChangePassword(): Boolean =
    data != null
}
