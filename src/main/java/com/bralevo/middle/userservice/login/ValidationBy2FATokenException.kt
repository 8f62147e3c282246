/*
 * Thrown when a 2FA token is needed, with an optional message and trust-device flag.
 */
package com.bralevo.middle.userservice.login

class ValidationBy2FATokenException(
    val playerActionShowMessage: String?,
    val showTrustDeviceOption: Boolean = false
) : Throwable()
