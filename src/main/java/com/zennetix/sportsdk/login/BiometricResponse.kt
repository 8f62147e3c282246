/*
 * Outcome of one biometric prompt; errorCode is null on success.
 */
package com.zennetix.sportsdk.login

import androidx.annotation.Keep

@Keep
data class BiometricResponse(
    val success: Boolean,
    val errorCode: Int?,
    val errorMessage: String = ""
)
