/*
 * Declares the biometric login contract. Its queries decide whether biometric login is offered,
 * toggleable or used, and its operations save, clear or reset stored credentials, cookies and
 * flags. saveAuthenticationTimestamp is a mutable property that callers may read or change.
 */
package com.bralevo.middle.biometrics

interface BiometricsLogin {
    var saveAuthenticationTimestamp: Boolean

    fun areBiometricsEnabled(): Boolean
    fun areBiometricsSupported(): Boolean
    fun biometricsUserString(): String
    fun clearCredentials()
    fun encryptedPassword(): String
    fun isBiometricsToggleSettingAllowed(): Boolean
    fun isShowBiometricsOnStart(): Boolean
    fun loginName(): String
    fun onBiometricsNotNowAnswered()
    fun placeholderType(): String
    fun removeLoginCookies()
    /**
     * Overrides cannot redeclare default values, so calls through this interface with no argument
     * pass true.
     */
    fun resetBiometricsSetUp(resetNeedOffer: Boolean = true)
    fun resetBiometricsState()
    fun saveCredentials(login: String, password: String)
    fun saveNativeLoginTimestampIfRequired()
    fun setBiometricsAllowed(biometricsAllowess: Boolean)
    fun setBiometricsEnabled(enabled: Boolean)
    fun setBiometricsToggleSettingAllowed(biometricsToggleSettingAllowed: Boolean)
    fun shouldLoginWithBiometrics(): Boolean
    fun shouldLoginWithNativeBiometrics(): Boolean
    fun shouldOfferBiometrics(): Boolean
    fun shouldSaveCredentials(): Boolean
    fun updateUserInfoString()
    fun validateBiometrics()
}
