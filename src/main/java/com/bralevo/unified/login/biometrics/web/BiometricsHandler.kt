/*
 * Builds "javascript:" URL strings that call methods on the page's biometricsHandler object. Both
 * authentication outcomes go through processBiometricAuthentication, which escapes the pin and
 * username into single-quoted arguments.
 */
package com.bralevo.unified.login.biometrics.web

object BiometricsHandler {
    const val name = "biometricsHandler"

    fun biometricsEnabled(success: Boolean) = jsCommand("$name.biometricsEnabled($success)")

    fun biometricsAccepted() = jsCommand("$name.biometricsAccepted()")

    fun processBiometricAuthSuccess(pin: String, username: String) =
        processBiometricAuthentication(true, pin, username)

    fun processBiometricAuthError() =
        processBiometricAuthentication(false, "", "")

    /**
     * Backslashes are escaped before quotes so the escaping backslashes are not doubled. For
     * example, pin ab'c is sent as 'ab\'c'. The error case sends false with two empty strings.
     */
    fun processBiometricAuthentication(success: Boolean, pinCode: String, username: String) =
        jsCommand("$name.processBiometricAuthentication($success, '${escapeJs(pinCode)}', '${escapeJs(username)}')")

    fun jsCommand(command: String) = "javascript: $command"

    // Keeps values inside a single-quoted JS string literal
    private fun escapeJs(value: String) = value.replace("\\", "\\\\").replace("'", "\\'")
}
