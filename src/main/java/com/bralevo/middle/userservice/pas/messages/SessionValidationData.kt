/*
 * Groups the optional lists a session-validation response can carry and offers checks for which
 * kind of validation applies.
 */
package com.bralevo.middle.userservice.pas.messages

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class SessionValidationData(
    @Json(name = "SessionValidationByTCVersionData") var sessionValidationByTCVersionData: List<SessionValidationByTCVersionData>? = null,
    @Json(name = "SessionValidationBy2FAData") var sessionValidationBy2FAData: List<SessionValidationBy2FAData>? = null,
    @Json(name = "SessionValidationByFitToPlayData") var sessionValidationByFitToPlayData: List<Boolean>? = null,
    @Json(name = "SessionValidationByGeolocationData") val sessionValidationByGeolocationData: List<GeolocationResponseMessage.SessionValidationByGeolocationData>? = null
) {
    /**
     * True for any non-null list, including an empty one.
     */
    fun is2FAValidation(): Boolean = sessionValidationBy2FAData != null

    /**
     * Needs at least one element. any() without a predicate ignores the values, so a list holding
     * only false still counts.
     */
    fun isFitToPlayValidation(): Boolean = sessionValidationByFitToPlayData?.any() == true

    /**
     * Always false here; SessionValidationDataVer1 overrides it.
     */
    open fun isChangePassword() = false
}
