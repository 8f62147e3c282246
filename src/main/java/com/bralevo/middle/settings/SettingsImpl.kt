/*
 * Keeps app and user settings in SharedPreferences and announces each successful write as its key
 * string on a shared flow. The store is encrypted when a master key can be built; otherwise it
 * falls back to a plain file. Getters read the store directly, each with its own default, and some
 * defaults come from repository configs or resources. Setters wrap a key and value in a
 * SettingChangeCallable, which changeSetting invokes to commit synchronously before it emits the
 * key. Biometric values live under keys prefixed with the app region, read and written through one
 * inner wrapper. Sort states and the game advisor flag are held only in memory.
 */
package com.bralevo.middle.settings

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.bralevo.middle.BuildConfig
import com.bralevo.middle.R
import com.bralevo.middle.configmanager.FilesLoader
import com.bralevo.middle.data.Repository
import com.bralevo.middle.lobby.model.AboutInfo
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.utils.coroutines.hasObservers
import com.bralevo.unified.utils.coroutines.onNext
import com.bralevo.utils.Utils
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter

class SettingsImpl(private val context: Context, private val repository: Repository) : Settings {
    /**
     * Delegates.notNull throws IllegalStateException if this is read before the init block assigns
     * it. For that reason, anything that reads preferences during construction, such as the
     * wrapper fields calling getAppRegion, must be declared after the init block.
     */
    var settingsPreferences: SharedPreferences by Delegates.notNull()
    /**
     * With no replay and no buffer, a key reaches only the collectors active when it is emitted.
     * Keys written while nobody collects are never delivered later.
     */
    private val sharedFlow = MutableSharedFlow<String>()

    private val gameDetailsSortsConfigHandler = GameDetailsSortsConfigHandler(this, repository)

    init {
        // A null key means an AES-256-GCM master key could not be built. Any Throwable, not only
        // an Exception, sends construction down the plain-file path.
        val masterKey: MasterKey? = try {
            MasterKey.Builder(context, MasterKey.DEFAULT_MASTER_KEY_ALIAS)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build()
        } catch (_: Throwable) {
            null
        }

        try {
            // Any Exception from creating the encrypted file, or from the migration below, lands
            // in the catch and switches to the plain file. Either way the instance ends up with a
            // store assigned.
            settingsPreferences = if (masterKey != null) {
                // Encrypted preferences available - use them
                EncryptedSharedPreferences.create(
                    context,
                    "settings_encrypted",
                    masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
                )
            } else {
                context.getSharedPreferences("settings", Context.MODE_PRIVATE)
            }
            if (masterKey != null) {
                // Runs only on the encrypted path, moving whatever is left in the plain "settings"
                // file into the encrypted store.
                migratePlainToEncryptedPreferences()
            }
        } catch (_: Exception) {
            // Fallback to regular SharedPreferences in case of error
            settingsPreferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
        }

        // Fills repository.aboutInfo, which getAboutInfo returns from then on.
        getPackageInfo(context)
    }

    override fun getAboutInfo(): AboutInfo? = repository.aboutInfo

    /**
     * observeChanges() with no arguments passes every changed key. observeChanges("login",
     * "isSoundEnabled") drops all other keys, so a successful setSoundEnabled(true) emits
     * "isSoundEnabled" to it. Writes that bypass changeSetting never appear here: removeValue,
     * getGeneratedDeviceId and the migration.
     */
    override fun observeChanges(vararg types: String): Flow<String> {
        return if (types.isEmpty()) {
            sharedFlow
        } else {
            sharedFlow.filter { value -> types.contains(value) }
        }
    }

    /**
     * Copies each entry of the plain file into settingsPreferences, then clears the plain file.
     * Expects settingsPreferences to already hold the encrypted store, as it does when init calls
     * this.
     */
    fun migratePlainToEncryptedPreferences() {
        val plainPrefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

        // Returns early when there is nothing to move, for example on a fresh install or after an
        // earlier migration has already cleared the file.
        if (plainPrefs.all.isNullOrEmpty()) return

        val encryptedPrefs = settingsPreferences
        val editor = encryptedPrefs.edit()

        for ((key, value) in plainPrefs.all.entries) {
            // A SecurityException on one entry skips only that entry, and the remaining entries
            // are still copied.
            try {
                // Values of any type outside these branches are dropped. A set is copied only when
                // every element is a String.
                when (value) {
                    is Boolean -> editor.putBoolean(key, value)
                    is String -> editor.putString(key, value)
                    is Int -> editor.putInt(key, value)
                    is Long -> editor.putLong(key, value)
                    is Float -> editor.putFloat(key, value)
                    is Set<*> -> if (value.all { it is String }) {
                        @Suppress("UNCHECKED_CAST")
                        editor.putStringSet(key, value as Set<String>)
                    }
                }
            } catch (e: SecurityException) {
                // Ignore not allowed values transfer
            }
        }

        // apply writes in the background. Because these copies bypass changeSetting, observers
        // receive no keys for them.
        editor.apply()

        // Clear existing plain preferences
        val plainEditor = plainPrefs.edit()
        // Clearing the plain file makes the next launch take the early return above instead of
        // copying again.
        plainEditor.clear()
        plainEditor.apply()
    }

    override fun getAllowTrackingActivity(): Boolean {
        return settingsPreferences.getBoolean("trackActivityConsent", false)
    }

    override fun getAllowTrackingActivityConsentDialogShown(): Boolean {
        return settingsPreferences.getBoolean("trackActivityConsentDialogShown", false)
    }

    override fun getAppLaunchCounter(): Int {
        return settingsPreferences.getInt("appLaunchCounter", 0)
    }

    /**
     * An absent key yields an empty string, never null.
     */
    override fun getAppLoadingLogoAnimation(): String {
        return settingsPreferences.getString("appLoadingLogoAnimation", null) ?: ""
    }

    override fun getAppLoadingLogoAnimationType(): FilesLoader.ContentType? {
        val enumS = settingsPreferences.getString("appLoadingLogoAnimationType", null)

        if (null != enumS) {
            // The setter stores the enum name. valueOf throws IllegalArgumentException when the
            // stored text matches no ContentType constant, and an absent key returns null.
            return FilesLoader.ContentType.valueOf(enumS)
        }

        return null
    }

    override fun getAppLoadingProgressAnimation(): String {
        return settingsPreferences.getString("appLoadingProgressAnimation", null) ?: ""
    }

    override fun getAppLoadingProgressAnimationType(): FilesLoader.ContentType? {
        val enumS = settingsPreferences.getString("appLoadingProgressAnimationType", null)

        if (null != enumS) {
            return FilesLoader.ContentType.valueOf(enumS)
        }

        return null
    }

    /**
     * The region is stored under "stateSelection". Changing it does not by itself change the
     * prefix of the biometric keys.
     */
    override fun getAppRegion(): String {
        return settingsPreferences.getString("stateSelection", "") ?: ""
    }

    /**
     * The biometric getters and setters from here on delegate to BiometricSettingsWrapper, which
     * works on region-prefixed keys.
     */
    override fun getAreBiometricsEnabled(): Boolean = areBiometricsEnabledWrapper.areBiometricsEnabled
    override fun setAreBiometricsEnabled(value: Boolean) {
            areBiometricsEnabledWrapper.areBiometricsEnabled = value
        }

    /**
     * Until a period is written, the default follows whatever gamesAutoremovalConfig holds at the
     * moment of the read.
     */
    override fun getAutoRemovingPeriod(): Int {
        return settingsPreferences.getInt(
            "autoPeriodRemove",
            repository.configs.gamesAutoremovalConfig.defaultValue
        )
    }

    override fun getAutoRemovingStatus(): Boolean {
        return settingsPreferences.getBoolean(
            "autoPeriodEnable",
            repository.configs.gamesAutoremovalConfig.defaultStatus
        )
    }

    override fun getBiometricsDisabledExpirationTimeInMillis(): Long = biometricsDisabledExpirationTimeInMillisWrapper.biometricsDisabledExpirationTimeInMillis
    override fun setBiometricsDisabledExpirationTimeInMillis(value: Long) {
            biometricsDisabledExpirationTimeInMillisWrapper.biometricsDisabledExpirationTimeInMillis =
                value
        }

    override fun getBiometricsReauthenticationTimeInMillis(): Long = biometricsReauthenticationTimeInMillisWrapper.biometricsReauthenticationTimeInMillis
    override fun setBiometricsReauthenticationTimeInMillis(value: Long) {
            biometricsReauthenticationTimeInMillisWrapper.biometricsReauthenticationTimeInMillis =
                value
        }

    override fun getBiometricsUserString(): String = biometricsUserStringWrapper.biometricsUserString
    override fun setBiometricsUserString(value: String) {
            biometricsUserStringWrapper.biometricsUserString = value
        }

    private var biometricsWrapper: BiometricSettingsWrapper? = null
    /**
     * Returns the cached wrapper while its key equals the stored region, and builds a new one
     * otherwise.
     */
    private fun getBiometricsWrapper(): BiometricSettingsWrapper {
        val region = getAppRegion()

        // If the stored region stays the same across the field initializers below, every wrapper
        // field receives this same instance. That shared instance is what lets syncAppRegion
        // retarget all of them at once.
        if (region != biometricsWrapper?.key) {
            biometricsWrapper = BiometricSettingsWrapper(getAppRegion())
        }

        return biometricsWrapper!!
    }

    // Each wrapper is bound to the region that was active when the settings were created
    private val areBiometricsEnabledWrapper = getBiometricsWrapper()
    /**
     * These initializers run after the init block, so getAppRegion can already read
     * settingsPreferences.
     */
    private val biometricsDisabledExpirationTimeInMillisWrapper = getBiometricsWrapper()
    private val biometricsReauthenticationTimeInMillisWrapper = getBiometricsWrapper()
    private val encryptedPasswordWrapper = getBiometricsWrapper()
    private val biometricsUserStringWrapper = getBiometricsWrapper()
    private val currentBiometricClassWrapper = getBiometricsWrapper()
    private val hasCredentialsForBiometricsWrapper = getBiometricsWrapper()

    /**
     * Held in memory only; returned by reference and lost on restart.
     */
    private val mainScreenFiltersState = OptionState()

    /**
     * Returned by reference, so callers mutate this map directly and every caller sees the same
     * entries. Nothing in it is persisted.
     */
    private val categorySortState = HashMap<String, OptionState>()

    override fun getCategorySortState(): HashMap<String, OptionState> {
        return categorySortState
    }

    override fun getCookieUserName(): String {
        return settingsPreferences.getString("userNameCookies", "") ?: ""
    }

    override fun getCreferer(): String? {
        return settingsPreferences.getString("creferer", null)
    }

    override fun getCurrentBiometricClass(): Int = currentBiometricClassWrapper.currentBiometricClass
    override fun setCurrentBiometricClass(value: Int) {
            currentBiometricClassWrapper.currentBiometricClass = value
        }

    override fun getCurrentClub(): String? = settingsPreferences.getString("latestChosenClub", null)
    override fun setCurrentClub(value: String?) {
            changeSetting(stringSettingChange("latestChosenClub", value))
        }

    override fun getCurrentLayout(): String {
        return settingsPreferences.getString("currentLayout", "") ?: ""
    }

    /**
     * An absent key returns an empty string, even though the declared type allows null.
     */
    override fun getCustomerSupportLiveChatUrl(): String? = settingsPreferences.getString("appCustomerSupportLiveChatUrl", null) ?: ""
    override fun setCustomerSupportLiveChatUrl(value: String?) {
            changeSetting(stringSettingChange("appCustomerSupportLiveChatUrl", value))
        }

    /**
     * Of the custom getters, only this one takes a caller default. The others fall back to 0, 0L
     * or null when the key is absent.
     */
    override fun getCustomBool(name: String, defaultValue: Boolean): Boolean {
        return settingsPreferences.getBoolean(name, defaultValue)
    }

    override fun getCustomInt(name: String): Int {
        return settingsPreferences.getInt(name, 0)
    }

    override fun getCustomLong(name: String): Long {
        return settingsPreferences.getLong(name, 0L)
    }

    override fun getCustomString(name: String): String? {
        return settingsPreferences.getString(name, null)
    }

    override fun getCustomStringSet(name: String): Set<String>? {
        return settingsPreferences.getStringSet(name, null)
    }

    /**
     * Replaced as a whole by setDefaultSortState. getDefaultSortState hands out this same
     * instance, so changes made through it are visible to every holder.
     */
    private var defaultSortState = OptionState()

    fun setDefaultSortState(defaultSortState: OptionState) {
        this.defaultSortState = defaultSortState
    }

    override fun getDefaultSortState(): OptionState {
        return defaultSortState
    }

    override fun getEncryptedPassword(): String = encryptedPasswordWrapper.encryptedPassword
    override fun setEncryptedPassword(value: String) {
            encryptedPasswordWrapper.encryptedPassword = value
        }

    /**
     * Returns -1 while no limit has been stored.
     */
    override fun getGameLimit(): Int {
        return settingsPreferences.getInt("game_limit", -1)
    }

    override fun getGameScrollScrollDirection(): String {
        return settingsPreferences.getString("gameScrollScrollDirection", "RIGHT") ?: "RIGHT"
    }

    private val GENERATED_DEVICE_ID_KEY = "generatedDeviceId"

    /**
     * Created on the first call and persisted with apply, so later calls return the same value.
     * Because it is written outside changeSetting, no observer is told about the key.
     */
    override fun getGeneratedDeviceId(): String {
        var deviceId = settingsPreferences.getString(GENERATED_DEVICE_ID_KEY, "")!!

        if (deviceId.isEmpty()) {
            deviceId = Utils.generateRandomString(64)
            settingsPreferences.edit().putString(GENERATED_DEVICE_ID_KEY, deviceId).apply()
        }

        return deviceId
    }

    override fun getHasCredentialsForBiometrics(): Boolean {
        return hasCredentialsForBiometricsWrapper.hasCredentialsForBiometrics
    }

    override fun getLastUserZipCode(): String? = settingsPreferences.getString("latestUserZipCode", null)
    override fun setLastUserZipCode(value: String?) {
            changeSetting(stringSettingChange("latestUserZipCode", value))
        }

    override fun getLogin(): String = settingsPreferences.getString("login", "") ?: ""
    override fun setLogin(value: String) {
            changeSetting(stringSettingChange("login", value))
        }

    override fun getLoginTimer(): String = settingsPreferences.getString("loginTimer", "") ?: ""
    override fun setLoginTimer(value: String) {
            changeSetting(stringSettingChange("loginTimer", value))
        }

    override fun getMainScreenFiltersState(): OptionState {
        return mainScreenFiltersState
    }

    override fun getNeedOfferBiometricsLogin(): Boolean {
        return needOfferBiometricsLoginWrapper.needOfferBiometricsLogin
    }

    /**
     * Declared after the init block like the other wrapper fields, and gets the cached instance
     * under the same region rule.
     */
    private val needOfferBiometricsLoginWrapper = getBiometricsWrapper()

    override fun setNeedOfferBiometricsLogin(needOfferBiometricsLogin: Boolean) {
        needOfferBiometricsLoginWrapper.needOfferBiometricsLogin = needOfferBiometricsLogin
    }

    override fun getNotificationPermissionDialogShown(): Boolean {
        return settingsPreferences.getBoolean("NOTIFICATION_PERMISSION_DIALOG_SHOWN", false)
    }

    override fun getOpenCategoryFeatureSupported(): Boolean {
        // Read from a boolean resource rather than from preferences, so no setting can change it.
        return context.resources.getBoolean(R.bool.openCategoryFeature)
    }

    private val sectionSortState = HashMap<String, OptionState>()

    override fun getSectionSortState(): HashMap<String, OptionState> {
        return sectionSortState
    }

    override fun getSavedUserName(): String {
        return settingsPreferences.getString("userName", "") ?: ""
    }

    /**
     * Returns -1 until an index is stored.
     */
    override fun getScrollModeTutorialLastShownIndex(): Int {
        return settingsPreferences.getInt("scrollModeTutorialLastShownIndex", -1)
    }

    override fun getScrollModeTutorialShownCounter(): Int {
        return settingsPreferences.getInt("scrollModeTutorialShownCounter", 0)
    }

    override fun getShowScrollModeTutorial(): Boolean {
        // Defaults to true, so the tutorial stays on until setShowScrollModeTutorial(false) is
        // committed.
        return settingsPreferences.getBoolean("showScrollModeTutorial", true)
    }

    override fun getUserDigitalMembershipCardIssued(): String? {
        return settingsPreferences.getString("userDigitalMembershipCardIssued", null)
    }

    override fun getWelcomePageLastTab(): String {
        return settingsPreferences.getString("welcomePageLastTab", "") ?: ""
    }


    override fun isAgeVerified(): Boolean {
        return settingsPreferences.getBoolean("ageVerified", false)
    }

    override fun isAppConfigureButtonClosed(): Boolean {
        return settingsPreferences.getBoolean("isAppConfigureButtonClosed", false)
    }

    override fun isBiometricsOfferDialogShown(): Boolean = isBiometricsOfferDialogShownWrapper.isBiometricsOfferDialogShown
    override fun setBiometricsOfferDialogShown(value: Boolean) {
            isBiometricsOfferDialogShownWrapper.isBiometricsOfferDialogShown = value
        }

    /**
     * Another field on the shared cached wrapper, initialized in declaration order after the init
     * block.
     */
    private val isBiometricsOfferDialogShownWrapper = getBiometricsWrapper()


    override fun isFirstLaunch(): Boolean {
        // Defaults to true until setFirstLaunch(false) is stored.
        return settingsPreferences.getBoolean("isFirstLaunch", true)
    }

    override fun isFirstSingleAppSelectorShown(): Boolean {
        return settingsPreferences.getBoolean("isFirstSingleAppSelectorShown", false)
    }

    override fun isGameScrollEnabled(): Boolean = settingsPreferences.getBoolean("isGameScrollEnabled", true)
    override fun setGameScrollEnabled(value: Boolean) {
            changeSetting(booleanSettingChange("isGameScrollEnabled", value))
        }

    override fun isGdprVerified(): Boolean {
        return settingsPreferences.getBoolean("gdprVerified", false)
    }

    override fun isLicenseeWatermarkEnabled(): Boolean {
        // The fallback is the R.bool.isLicenseeWatermarkEnabled resource, and any stored value
        // overrides it.
        return settingsPreferences.getBoolean(
            "isLicenseeWatermarkEnabled",
            context.resources.getBoolean(R.bool.isLicenseeWatermarkEnabled)
        )
    }

    override fun isQuickGameSwitchingTooltipShown(): Boolean {
        return settingsPreferences.getBoolean("isQuickGameSwitchingTooltipShown", false)
    }

    /**
     * Indicates whether the "Remember me" feature is enabled or not.
     */
    override fun isRememberMeEnabled(): Boolean = settingsPreferences.getBoolean("isRememberMeEnabled", false)
    /**
     * Turning the feature off first blanks the saved user name, so observers receive "userName"
     * before "isRememberMeEnabled". Turning it on leaves any saved name untouched.
     */
    override fun setRememberMeEnabled(value: Boolean) {
            if (!value) {
                changeSetting(stringSettingChange("userName", ""))
            }
            changeSetting(booleanSettingChange("isRememberMeEnabled", value))
        }

    /**
     * Indicates whether server or local time should be used
     */
    override fun isServerTimeEnabled(): Boolean = settingsPreferences.getBoolean(
            "isServerTimeEnabled",
            repository.configs.licenseeSettings.statusBar.isServerTimeEnabledByDefault
        )
    /**
     * Until a value is written, isServerTimeEnabled falls back to the licensee status bar config
     * at read time.
     */
    override fun setServerTimeEnabled(value: Boolean) {
            changeSetting(booleanSettingChange("isServerTimeEnabled", value))
        }

    override fun isSoundEnabled(): Boolean {
        return settingsPreferences.getBoolean("isSoundEnabled", true)
    }

    override fun isUserPolicyDialogShown(): Boolean {
        return settingsPreferences.getBoolean("userPolicyShown", false)
    }

    override fun isWifiUpdateOnly(): Boolean {
        return settingsPreferences.getBoolean("wifi_update_only", false)
    }

    /**
     * Every launch reopens the configure button by storing false, which notifies observers of
     * "isAppConfigureButtonClosed".
     */
    override fun onAppLaunched() {
        changeSetting(booleanSettingChange("isAppConfigureButtonClosed", false))
    }

    /**
     * Uses apply and bypasses changeSetting, so removing a key is not emitted to observers.
     */
    override fun removeValue(key: String) {
        settingsPreferences.edit().remove(key).apply()
    }

    override fun resetSorting() {
        gameDetailsSortsConfigHandler.resetSorting()
    }

    override fun setAgeVerified(flag: Boolean) {
        changeSetting(booleanSettingChange("ageVerified", flag))
    }

    override fun setAllowTrackingActivity(flag: Boolean) {
        changeSetting(booleanSettingChange("trackActivityConsent", flag))
    }

    override fun setAllowTrackingActivityConsentDialogShown(flag: Boolean) {
        changeSetting(booleanSettingChange("trackActivityConsentDialogShown", flag))
    }

    override fun getNearbyDevicesPermissionDialogShown(): Boolean =
        settingsPreferences.getBoolean("nearbyDevicesPermissionDialogShown", false)

    override fun setNearbyDevicesPermissionDialogShown(value: Boolean) {
        changeSetting(booleanSettingChange("nearbyDevicesPermissionDialogShown", value))
    }

    // Held in memory only, so the game advisor shows again after a restart
    private var gameAdvisorTemporaryHidden = false

    override fun isGameAdvisorTemporaryHidden(): Boolean = gameAdvisorTemporaryHidden

    override fun setGameAdvisorTemporaryHidden(value: Boolean) {
        gameAdvisorTemporaryHidden = value
    }

    override fun setAppConfigureButtonClosed(closed: Boolean) {
        changeSetting(booleanSettingChange("isAppConfigureButtonClosed", closed))
    }

    override fun setAppLaunchCounter(counter: Int) {
        changeSetting(intSettingChange("appLaunchCounter", counter))
    }

    override fun setAppLoadingLogoAnimation(appLoadingLogoAnimation: String) {
        changeSetting(stringSettingChange("appLoadingLogoAnimation", appLoadingLogoAnimation))
    }

    /**
     * A null type stores null, which SharedPreferences treats as removing the key, so the getter
     * then returns null.
     */
    override fun setAppLoadingLogoAnimationType(appLoadingLogoAnimationType: FilesLoader.ContentType?) {
        changeSetting(
            stringSettingChange(
                "appLoadingLogoAnimationType",
                appLoadingLogoAnimationType?.name
            )
        )
    }

    override fun setAppLoadingProgressAnimation(appLoadingProgressAnimation: String) {
        changeSetting(
            stringSettingChange(
                "appLoadingProgressAnimation",
                appLoadingProgressAnimation
            )
        )
    }

    override fun setAppLoadingProgressAnimationType(appLoadingProgressAnimationType: FilesLoader.ContentType?) {
        changeSetting(
            stringSettingChange(
                "appLoadingProgressAnimationType",
                appLoadingProgressAnimationType?.name
            )
        )
    }

    /**
     * Only the stored region changes here. The biometric wrapper keeps its old prefix until
     * syncAppRegion updates it.
     */
    override fun setAppRegion(region: String) {
        changeSetting(stringSettingChange("stateSelection", region))
    }

    override fun setAutoRemovingPeriod(period: Int) {
        changeSetting(intSettingChange("autoPeriodRemove", period))
    }

    override fun setAutoRemovingStatus(isStatus: Boolean) {
        changeSetting(booleanSettingChange("autoPeriodEnable", isStatus))
    }

    override fun setCookieUserName(cookieUsername: String) {
        changeSetting(stringSettingChange("userNameCookies", cookieUsername))
    }

    override fun setCreferer(creferer: String?) {
        changeSetting(stringSettingChange("creferer", creferer))
    }

    override fun setCustomInt(key: String, value: Int) {
        changeSetting(intSettingChange(key, value))
    }

    override fun setCustomLong(key: String, value: Long) {
        changeSetting(longSettingChange(key, value))
    }

    override fun setCustomStringSet(key: String, value: Set<String>) {
        changeSetting(stringSetSettingChange(key, value))
    }

    override fun setCustomValue(key: String, value: Boolean) {
        changeSetting(booleanSettingChange(key, value))
    }

    override fun setCustomValue(key: String, value: String) {
        changeSetting(stringSettingChange(key, value))
    }

    override fun setCurrentLayout(layout: String) {
        changeSetting(stringSettingChange("currentLayout", layout))
    }

    override fun setFirstLaunch(flag: Boolean) {
        changeSetting(booleanSettingChange("isFirstLaunch", flag))
    }

    override fun setFirstSingleAppSelectorShown(value: Boolean) {
        changeSetting(booleanSettingChange("isFirstSingleAppSelectorShown", value))
    }

    override fun setGameLimit(limit: Int) {
        changeSetting(intSettingChange("game_limit", limit))
    }

    override fun setGameScrollScrollDirection(gameScrollScrollDirection: String) {
        changeSetting(stringSettingChange("gameScrollScrollDirection", gameScrollScrollDirection))
    }

    override fun setGdprVerified(flag: Boolean) {
        changeSetting(booleanSettingChange("gdprVerified", flag))
    }

    override fun setLicenseeWatermarkEnabled(isEnabled: Boolean) {
        changeSetting(booleanSettingChange("isLicenseeWatermarkEnabled", isEnabled))
    }

    override fun setNotificationPermissionDialogShown(shown: Boolean) {
        changeSetting(booleanSettingChange("NOTIFICATION_PERMISSION_DIALOG_SHOWN", shown))
    }

    override fun setPasskeyEnrollmentPromptCountdownTimer(value: Int) {
        changeSetting(intSettingChange("passkeyEnrollmentPromptCountdownTimer", value))
    }

    override fun getPasskeyEnrollmentPromptCountdownTimer(): Int {
        return settingsPreferences.getInt("passkeyEnrollmentPromptCountdownTimer", 0)
    }

    override fun getPreferredWelcomePageTab(): String? {
        return settingsPreferences.getString("preferredWelcomePageTab", null)
    }

    override fun setPreferredWelcomePageTab(value: String?) {
        changeSetting(stringSettingChange("preferredWelcomePageTab", value))
    }

    override fun getPreferredWelcomePageTabTranslationKey(): String? {
        return settingsPreferences.getString("preferredWelcomePageTabTranslationKey", null)
    }

    override fun setPreferredWelcomePageTabTranslationKey(value: String?) {
        changeSetting(stringSettingChange("preferredWelcomePageTabTranslationKey", value))
    }

    override fun setQuickGameSwitchingTooltipShown(shown: Boolean) {
        changeSetting(booleanSettingChange("isQuickGameSwitchingTooltipShown", shown))
    }

    /**
     * Ignored unless remember-me is on, so a name is kept only while the user has opted in.
     */
    override fun setSavedUserName(userName: String) {
        if (isRememberMeEnabled) {
            changeSetting(stringSettingChange("userName", userName))
        }
    }

    override fun setScrollModeTutorialLastShownIndex(value: Int) {
        changeSetting(intSettingChange("scrollModeTutorialLastShownIndex", value))
    }

    override fun setScrollModeTutorialShownCounter(value: Int) {
        changeSetting(intSettingChange("scrollModeTutorialShownCounter", value))
    }

    override fun setShowScrollModeTutorial(value: Boolean) {
        changeSetting(booleanSettingChange("showScrollModeTutorial", value))
    }

    override fun setSoundEnabled(soundEnabled: Boolean) {
        changeSetting(booleanSettingChange("isSoundEnabled", soundEnabled))
    }

    override fun setUserDigitalMembershipCardIssued(issued: String?) {
        changeSetting(stringSettingChange("userDigitalMembershipCardIssued", issued))
    }

    override fun setUserPolicyDialogShown(flag: Boolean) {
        changeSetting(booleanSettingChange("userPolicyShown", flag))
    }

    override fun setWelcomePageLastTab(value: String) {
        changeSetting(stringSettingChange("welcomePageLastTab", value))
    }

    override fun setWifiUpdateOnly(isUpdateWifiOnly: Boolean) {
        changeSetting(booleanSettingChange("wifi_update_only", isUpdateWifiOnly))
    }

    /**
     * Rewrites the key of the cached wrapper in place, so every field sharing it switches prefix.
     * For example, the enabled flag moves from "XYisFingerprintEnabled" to
     * "ZWisFingerprintEnabled". Values stored under the old prefix are not copied, stateSelection
     * is not written, and a null wrapper leaves everything unchanged.
     */
    override fun syncAppRegion(appRegion: String) {
        if (appRegion != biometricsWrapper?.key) {
            biometricsWrapper?.key = appRegion
        }
    }

    /**
     * The result depends on the gameSectionsEnabled config flag as well as on the panel kind and
     * the category.
     */
    override fun getSortType(isQuickPanel: Boolean, categoryName: String): SortTypeEnum {
        return SortTypeEnum.getSortType(
            isQuickPanel, repository.configs.gameContent.gameSectionsEnabled,
            categoryName
        )
    }

    override fun getSortState(sortType: SortTypeEnum, categoryName: String?): OptionState {
        return gameDetailsSortsConfigHandler.getSortState(sortType, categoryName)
    }

    /**
     * Catches only NameNotFoundException; any other exception propagates out of the constructor.
     */
    private fun getPackageInfo(context: Context) {
        try {
            val deps = mutableMapOf<String, String>()

            deps["KMP"] = "25.7.1-SNAPSHOT (ff5f398)"

            // These entries are added after the fixed "KMP" entry, so a "KMP" key in the build
            // config map replaces it.
            deps.putAll(BuildConfig.DEPENDENCIES_MAP)

            val versionInfo = AndroidUtils.getVersionInfo(context)
            repository.aboutInfo = AboutInfo(
                versionInfo.versionName,
                versionInfo.versionCode,
                "",
                SimpleDateFormat("dd/MM/yyyy").format(Date(1768411982473L)),
                deps
            )
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    private inline fun changeSetting(callable: SettingChangeCallable) {
        // The callable commits synchronously on the caller's thread and returns the commit result.
        // The key is emitted only when that write succeeded and hasObservers is true, so failed
        // writes never notify anyone.
        if (callable() && sharedFlow.hasObservers) {
            sharedFlow.onNext(callable.key)
        }
    }

    /**
     * Each factory binds a key and value to this instance, so the callable writes to whatever
     * settingsPreferences holds at the moment it is invoked.
     */
    private fun booleanSettingChange(key: String, value: Boolean): SettingChangeCallable {
        return BooleanSettingChange(key, this, value)
    }

    private fun stringSettingChange(key: String, value: String?): SettingChangeCallable {
        return StringSettingChange(key, this, value)
    }

    private fun stringSetSettingChange(key: String, value: Set<String>): SettingChangeCallable {
        return StringSetSettingChange(key, this, value)
    }

    private fun intSettingChange(key: String, value: Int): SettingChangeCallable {
        return IntSettingChange(key, this, value)
    }

    private fun longSettingChange(key: String, value: Long): SettingChangeCallable {
        return LongSettingChange(key, this, value)
    }

    /**
     * Reads and writes each value under key plus a fixed name. With key "XY", for example, the
     * enabled flag lives at "XYisFingerprintEnabled". Setters go through changeSetting, so
     * observers receive the prefixed key, and key is mutable so syncAppRegion can retarget it.
     */
    private inner class BiometricSettingsWrapper(var key: String) {

        var areBiometricsEnabled: Boolean
            get() = settingsPreferences.getBoolean(key + "isFingerprintEnabled", false)
            set(value) {
                changeSetting(booleanSettingChange(key + "isFingerprintEnabled", value))
            }

        var biometricsDisabledExpirationTimeInMillis: Long
            get() = settingsPreferences.getLong(key + "fingerprintDisabledExpiration", 0)
            set(value) {
                changeSetting(longSettingChange(key + "fingerprintDisabledExpiration", value))
            }

        var biometricsReauthenticationTimeInMillis: Long
            get() = settingsPreferences.getLong(key + "fingerprintReauthenticationTimestamp", 0)
            set(value) {
                changeSetting(longSettingChange(key + "fingerprintReauthenticationTimestamp", value))
            }

        var biometricsUserString: String
            get() = settingsPreferences.getString(key + "fingerprintUserString", "") ?: ""
            set(value) {
                changeSetting(stringSettingChange(key + "fingerprintUserString", value))
            }

        var currentBiometricClass: Int
            get() = settingsPreferences.getInt(key + "currentBiometricClass", 15)
            set(value) {
                changeSetting(intSettingChange(key + "currentBiometricClass", value))
            }

        var encryptedPassword: String
            get() = settingsPreferences.getString(key + "encryptedPassword", "") ?: ""
            set(value) {
                changeSetting(stringSettingChange(key + "encryptedPassword", value))
            }

        /**
         * Read-only here: no setter in this class writes credentialsSavedByFingerprint.
         */
        val hasCredentialsForBiometrics: Boolean
            get() = settingsPreferences.getBoolean(key + "credentialsSavedByFingerprint", false)

        var needOfferBiometricsLogin: Boolean
            get() = settingsPreferences.getBoolean(key + "showFingerprintDialog", true)
            set(value) {
                changeSetting(booleanSettingChange(key + "showFingerprintDialog", value))
            }


        var isBiometricsOfferDialogShown: Boolean
            get() = settingsPreferences.getBoolean(key + "fingerprintOfferDialogShown", false)
            set(value) {
                changeSetting(booleanSettingChange(key + "fingerprintOfferDialogShown", value))
            }
    }

    /**
     * Base for the typed write commands. Invoking one performs its write and returns whether it
     * succeeded, and key is what changeSetting emits.
     */
    abstract class SettingChangeCallable(val key: String) : Function0<Boolean>
}
