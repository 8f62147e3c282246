/*
 * Decides biometric login behaviour by combining licensee configuration from the repository,
 * device capability from the biometrics manager, passkey availability and values persisted in
 * settings. The enabled flag, offer flags, login, encrypted password, re-authentication timestamp
 * and not-now counter live in settings. biometricsAllowed and biometricsToggleSettingAllowed live
 * only in memory, and resetBiometricsState restores them. Disabling or resetting the setup clears
 * stored credentials, and disabling also removes login cookies. validateBiometrics hands
 * resetState to the manager as the callback that wipes both kinds of state.
 */
package com.bralevo.middle.biometrics

import com.bralevo.middle.cookie.Cookies
import com.bralevo.middle.data.Repository
import com.bralevo.middle.passkeylogin.PasskeyLogin
import com.bralevo.middle.settings.Settings
import com.bralevo.middle.ums.message.data.PlayerInfo

class BiometricsLoginImpl(
    private val settings: Settings,
    private val repository: Repository,
    private val cookies: Cookies,
    private val biometricsManager: BiometricsManager,
    private val passkeyLogin: PasskeyLogin
) : BiometricsLogin {

    /**
     * Starts false until set externally, and is one condition of the explicit branch in
     * isBiometricsToggleSettingAllowed.
     */
    private var biometricsToggleSettingAllowed: Boolean = false
    /**
     * Starts true, so support depends only on config and device until setBiometricsAllowed(false)
     * vetoes it.
     */
    private var biometricsAllowed: Boolean = true
    /**
     * When false, saveNativeLoginTimestampIfRequired skips recording the time but still refreshes
     * the user string.
     */
    override var saveAuthenticationTimestamp: Boolean = true

    override fun areBiometricsEnabled(): Boolean {
        return settings.areBiometricsEnabled
    }

    /**
     * Requires the licensee touchId switch, device support with enrolment, and the in-memory
     * allowance to all hold.
     */
    override fun areBiometricsSupported(): Boolean {
        return repository.configs.licenseeSettings.touchId.isEnabled && biometricsManager.areBiometricsSupportedAndEnrolled() && biometricsAllowed
    }

    override fun biometricsUserString(): String {
        return settings.biometricsUserString
    }

    /**
     * Marks credentials as not saved, so credentialsWasSaved returns false and
     * shouldLoginWithBiometrics fails.
     */
    override fun clearCredentials() {
        settings.removeValue("encryptedPassword")
        settings.removeValue("login")
        settings.removeValue("fingerprintUserString")
        settings.setCustomValue("credentialsSavedByFingerprint", false)
    }

    /**
     * Returns false when the flag was never written.
     */
    fun credentialsWasSaved(): Boolean {
        return settings.getCustomBool("credentialsSavedByFingerprint", false)
    }

    override fun encryptedPassword(): String {
        return settings.encryptedPassword
    }

    /**
     * Allows the toggle in two cases: native login (touchId on, device supported, web login off),
     * or an explicit allowance when the offer dialog was shown or biometrics are already on.
     * Either way it is hidden while passkeys are available and biometrics are off. For example,
     * web login on, dialog shown, toggle allowed, biometrics off and no passkeys gives true
     * through the explicit branch.
     */
    override fun isBiometricsToggleSettingAllowed(): Boolean {
        val isTouchIdEnabled = repository.configs.licenseeSettings.touchId.isEnabled
        val isBiometricsSupported = biometricsManager.areBiometricsSupportedAndEnrolled()
        val isCountryHasEnabledWebLogin = repository.configs.licenseeSettings.isWebLoginEnabled
        val isFingerprintOfferDialogShowed = settings.isBiometricsOfferDialogShown

        val nativeLoginToggle = isTouchIdEnabled && isBiometricsSupported && !isCountryHasEnabledWebLogin
        val explicitlyAllowedToggle = isTouchIdEnabled && isBiometricsSupported && biometricsToggleSettingAllowed && (isFingerprintOfferDialogShowed || areBiometricsEnabled())
        val passkeyPreferred = passkeyLogin.isPasskeyFeatureAvailable() && !areBiometricsEnabled()

        return (nativeLoginToggle || explicitlyAllowedToggle) && !passkeyPreferred
    }

    /**
     * A period or last timestamp of 0 disables the check, and the period is treated as seconds.
     * With a period of 3600 and last at 1,000,000 ms, it returns true once the clock passes
     * 4,600,000 ms.
     */
    fun isReAuthenticationRequired(): Boolean {
        val reAuthenticationPeriod = repository.configs.licenseeSettings.touchId.reAuthenticationPeriod
        if (reAuthenticationPeriod != 0L) {
            val last = settings.biometricsReauthenticationTimeInMillis
            if (last != 0L) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis > last + reAuthenticationPeriod.times(1000)) {
                    return true
                }
            }
        }
        return false
    }

    override fun isShowBiometricsOnStart(): Boolean {
        return repository.configs.licenseeSettings.showBiometricsOnStart && shouldLoginWithBiometrics()
    }

    override fun loginName(): String {
        return settings.login
    }

    /**
     * Increments the stored count before comparing it. With a stored 2 and doNotShowAttemptsCount
     * 3, this answer makes 3 and disables biometrics, which clears credentials and cookies. A
     * limit of 0 never disables.
     */
    override fun onBiometricsNotNowAnswered() {
        var notNowCLick = settings.getCustomInt("fingerprintNotNowAnswersCount")
        settings.setCustomInt("fingerprintNotNowAnswersCount", ++notNowCLick)

        val notShowAttemptsCount = repository.configs.licenseeSettings.touchId.doNotShowAttemptsCount
        if (notShowAttemptsCount != 0 && notNowCLick >= notShowAttemptsCount)
            setBiometricsEnabled(false)
    }

    override fun placeholderType(): String {
        return repository.configs.licenseeSettings.biometricAuthAlertUserPropertyType
    }

    override fun removeLoginCookies() {
        cookies.removeBiometricsLoginCookies()
    }

    /**
     * Makes the offer needed again. The default true marks the dialog as not shown, while false
     * keeps it marked shown. Biometrics are turned off and credentials cleared, but cookies are
     * kept.
     */
    override fun resetBiometricsSetUp(resetNeedOffer: Boolean) {
        settings.needOfferBiometricsLogin = true
        settings.isBiometricsOfferDialogShown = !resetNeedOffer
        settings.areBiometricsEnabled = false
        clearCredentials()
    }

    /**
     * Touches only the in-memory flags, not settings.
     */
    override fun resetBiometricsState() {
        biometricsAllowed = true
        biometricsToggleSettingAllowed = false
    }

    /**
     * Resets the persisted setup with the offer needed again, then the in-memory flags and the
     * biometric login cookies.
     */
    fun resetState() {
        resetBiometricsSetUp()
        resetBiometricsState()
        removeLoginCookies()
    }

    /**
     * Stores the login as given and the password encrypted by the manager, then flags the
     * credentials as saved. This makes shouldSaveCredentials false and lets
     * shouldLoginWithBiometrics become true.
     */
    override fun saveCredentials(login: String, password: String) {
        settings.login = login
        settings.encryptedPassword = biometricsManager.encrypt(password)
        settings.setCustomValue("credentialsSavedByFingerprint", true)
        saveNativeLoginTimestampIfRequired()
    }

    override fun saveNativeLoginTimestampIfRequired() {
        val userName = repository.userInfo.loginCredentials.userName
        // Records the time only for a logged-in user whose name matches the stored login ignoring
        // case, and only while saving is enabled. isReAuthenticationRequired measures from this
        // timestamp.
        if (repository.userInfo.isLoggedIn && userName.isNotEmpty() && userName.equals(settings.login, ignoreCase = true) && saveAuthenticationTimestamp) {
            settings.biometricsReauthenticationTimeInMillis = System.currentTimeMillis()
        }
        updateUserInfoString()
    }

    override fun setBiometricsAllowed(biometricsAllowess: Boolean) {
        biometricsAllowed = biometricsAllowess
    }

    /**
     * Any explicit choice, on or off, stops further offers.
     */
    override fun setBiometricsEnabled(enabled: Boolean) {
        settings.needOfferBiometricsLogin = false
        settings.areBiometricsEnabled = enabled
        if (!enabled) {
            clearCredentials()
            removeLoginCookies()
        }
    }

    override fun setBiometricsToggleSettingAllowed(biometricsToggleSettingAllowed: Boolean) {
        this.biometricsToggleSettingAllowed = biometricsToggleSettingAllowed
    }

    /**
     * Support, the enabled setting, saved credentials, an unblocked manager and an unexpired
     * re-authentication period must all hold.
     */
    override fun shouldLoginWithBiometrics(): Boolean {
        return areBiometricsSupported() && settings.areBiometricsEnabled && credentialsWasSaved() && !biometricsManager.areBiometricsBlocked() && !isReAuthenticationRequired()
    }

    /**
     * Additionally requires web login to be disabled for the licensee.
     */
    override fun shouldLoginWithNativeBiometrics(): Boolean {
        return shouldLoginWithBiometrics() && !repository.configs.licenseeSettings.isWebLoginEnabled
    }

    /**
     * Offers biometrics only when passkeys are unavailable, support holds, biometrics are off and
     * the persisted offer flag is still set.
     */
    override fun shouldOfferBiometrics(): Boolean {
        return !passkeyLogin.isPasskeyFeatureAvailable() && areBiometricsSupported() &&
                !areBiometricsEnabled() && settings.needOfferBiometricsLogin
    }

    /**
     * True after enabling and before saveCredentials has flagged the credentials as saved.
     */
    override fun shouldSaveCredentials(): Boolean {
        return areBiometricsSupported() && settings.areBiometricsEnabled && !credentialsWasSaved()
    }

    /**
     * Rebuilds the user string from the configured property type and the current player info.
     */
    override fun updateUserInfoString() {
        settings.biometricsUserString = PlayerInfo.getFormattedString(
            repository.configs.licenseeSettings.biometricAuthAlertUserPropertyType,
            repository.userInfo.playerInfoData
        )
    }

    override fun validateBiometrics() {
        biometricsManager.validateBiometrics { resetState() }
    }
}
