package com.bralevo.middle.settings;

import com.bralevo.middle.configmanager.FilesLoader;
import com.bralevo.middle.lobby.model.AboutInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Settings repository
 */
public interface Settings {

    /**
     * Each constant below is a storage key, and its string value is what is persisted, so renaming
     * a constant is safe but changing its string orphans values already saved under the old key.
     * The same keys are repeated in Companion and both copies must keep identical strings.
     */
    String AGE_VERIFIED = "ageVerified";
    String APP_CUSTOMER_SUPPORT_LIVE_CHAT_URL = "appCustomerSupportLiveChatUrl";
    String APP_LAUNCH_COUNTER = "appLaunchCounter";
    String APP_LOADING_LOGO_ANIMATION = "appLoadingLogoAnimation";
    String APP_LOADING_LOGO_ANIMATION_TYPE = "appLoadingLogoAnimationType";
    String APP_LOADING_PROGRESS_ANIMATION = "appLoadingProgressAnimation";
    String APP_LOADING_PROGRESS_ANIMATION_TYPE = "appLoadingProgressAnimationType";
    /**
     * The biometrics keys keep their older fingerprint strings, so stored values stay readable
     * even though the constant names say biometrics.
     */
    String ARE_BIOMETRICS_ENABLED = "isFingerprintEnabled";
    String AUTO_REMOVING_ENABLE = "autoPeriodEnable";
    String AUTO_REMOVING_PERIOD = "autoPeriodRemove";
    String BIOMETRICS_DISABLED_EXPIRATION = "fingerprintDisabledExpiration";
    String BIOMETRICS_NOT_NOW_ANSWERS_COUNT = "fingerprintNotNowAnswersCount";
    String BIOMETRICS_OFFER_DIALOG_SHOWN = "fingerprintOfferDialogShown";
    String BIOMETRICS_REAUTHENTICATION_TIMESTAMP = "fingerprintReauthenticationTimestamp";
    String BIOMETRICS_USER_STRING = "fingerprintUserString";
    String CREDENTIALS_SAVED_BY_BIOMETRICS = "credentialsSavedByFingerprint";
    String CREFERER = "creferer";
    String CURRENT_BIOMETRIC_CLASS = "currentBiometricClass";
    String CURRENT_LAYOUT = "currentLayout";
    String ENCRYPTED_PASSWORD = "encryptedPassword";
    String GAME_LIMIT = "game_limit";
    String GAME_SCROLL_SCROLL_DIRECTION = "gameScrollScrollDirection";
    String GDPR_VERIFIED = "gdprVerified";
    /**
     * This key starts with an upper-case letter, unlike most keys here; keys are case-sensitive,
     * so it must be used exactly as written.
     */
    String HIDE_BALANCE_IN_LOBBY = "HideBalanceInLobby";
    String IS_APP_CONFIGURE_BUTTON_CLOSED = "isAppConfigureButtonClosed";
    String IS_FIRST_LAUNCH = "isFirstLaunch";
    String IS_FIRST_SINGLE_APP_SELECTOR_SHOWN = "isFirstSingleAppSelectorShown";
    String IS_GAME_SCROLL_ENABLED = "isGameScrollEnabled";
    String IS_LEFT_HANDED = "isLeftHanded";
    String IS_LICENSEE_WATERMARK_ENABLED = "isLicenseeWatermarkEnabled";
    String IS_QUICK_GAME_SWITCHING_TOOLTIP_SHOWN = "isQuickGameSwitchingTooltipShown";
    String IS_REMEMBER_ME_ENABLED = "isRememberMeEnabled";
    String IS_SERVER_TIME_ENABLED = "isServerTimeEnabled";
    String IS_SOUND_ENABLED = "isSoundEnabled";
    String LAST_CLEAR_CACHE_DATE = "lastClearCacheDate";
    String LATEST_CHOSEN_CLUB = "latestChosenClub";
    String LATEST_USER_ZIP_CODE = "latestUserZipCode";
    String LOGIN = "login";
    String LOGIN_TIMER = "loginTimer";
    String LOGIN_URL_SET = "loginUrlSet";
    /**
     * This key is the same text as the constant name, not camel case; keep it so that values
     * already stored under it are still found.
     */
    String NOTIFICATION_PERMISSION_DIALOG_SHOWN = "NOTIFICATION_PERMISSION_DIALOG_SHOWN";
    String PASSKEY_ENROLLMENT_PROMPT_COUNTDOWN_TIMER = "passkeyEnrollmentPromptCountdownTimer";
    String PREFERRED_WELCOME_PAGE_TAB = "preferredWelcomePageTab";
    String PREFERRED_WELCOME_PAGE_TAB_TRANSLATION_KEY = "preferredWelcomePageTabTranslationKey";
    String SCROLL_MODE_TUTORIAL_LAST_SHOWN_INDEX = "scrollModeTutorialLastShownIndex";
    String SCROLL_MODE_TUTORIAL_SHOWN_COUNTER = "scrollModeTutorialShownCounter";
    String SETTINGS = "settings";
    String SETTINGS_ENCRYPTED = "settings_encrypted";
    String SHOW_BIOMETRICS_DIALOG = "showFingerprintDialog";
    String SHOW_SCROLL_MODE_TUTORIAL = "showScrollModeTutorial";
    String STATE_SELECTION = "stateSelection";
    /**
     * This is the default value for STATE_SELECTION, not a key. It must never be passed where a
     * key is expected.
     */
    String STATE_SELECTION_DEF_VALUE = "";
    String TRACK_ACTIVITY_CONSENT = "trackActivityConsent";
    String TRACK_ACTIVITY_CONSENT_DIALOG_SHOWN = "trackActivityConsentDialogShown";
    String USER_DIGITAL_MEMBERSHIP_CARD_ISSUED_KEY = "userDigitalMembershipCardIssued";
    String USER_NAME = "userName";
    String USER_NAME_COOKIES = "userNameCookies";
    String USER_POLICY_SHOWN = "userPolicyShown";
    String WELCOME_PAGE_LAST_TAB = "welcomePageLastTab";
    String WIFI_UPDATE_ONLY = "wifi_update_only";

    /**
     * This is a shared Companion instance that exposes the same key strings as members, so callers
     * written against a companion object resolve to the same constants as the interface fields.
     */
    Companion INSTANCE = Companion.$$INSTANCE;

    /**
     * This deletes the stored entry for the key. Any of the constants above or a custom key can be
     * passed.
     */
    void removeValue(@NotNull String key);

    @NotNull String getWelcomePageLastTab();
    void setWelcomePageLastTab(@NotNull String value);

    boolean isServerTimeEnabled();
    void setServerTimeEnabled(boolean value);

    boolean isWifiUpdateOnly();
    void setWifiUpdateOnly(boolean value);

    @NotNull String getLogin();
    void setLogin(@NotNull String login);

    @NotNull String getEncryptedPassword();
    void setEncryptedPassword(@NotNull String password);

    boolean isSoundEnabled();
    void setSoundEnabled(boolean value);

    /**
     * Get the currently configured app region. Never null.
     */
    @NotNull String getAppRegion();
    /**
     * Set the app region to the settings.
     */
    void setAppRegion(@NotNull String value);
    /**
     * Set layout to the settings.
     */
    void setCurrentLayout(@NotNull String value);

    /**
     * Get last selected layout.
     */
    @NotNull String getCurrentLayout();

    /**
     * The default sort option state, which holds until the user picks a sorting.
     */
    @NotNull OptionState getDefaultSortState();

    /**
     * The sort type depends on whether the open category mode is used, and on the section, so the
     * same section can sort differently in each mode.
     */
    @NotNull SortTypeEnum getSortType(boolean isOpenCategory, @NotNull String section);

    @NotNull OptionState getMainScreenFiltersState();

    /** Returns current sorting of categories. */
    @NotNull Map<String, OptionState> getCategorySortState();

    /** Returns current sorting of filtered category. */
    @NotNull Map<String, OptionState> getSectionSortState();

    /**
     * A null section means no specific section. A non-null section is looked up per section, as in
     * getSectionSortState.
     */
    @NotNull OptionState getSortState(@NotNull SortTypeEnum type, @Nullable String section);

    /** Resets sorting for category mode and all sections */
    void resetSorting();

    /**
     * This is stored under GAME_LIMIT, whose key uses snake case, unlike most other keys.
     */
    int getGameLimit();
    void setGameLimit(int gameLimit);

    /**
     * Null is allowed both ways, so callers must handle a missing creferer.
     */
    @Nullable String getCreferer();
    void setCreferer(@Nullable String creferer);

    boolean isGameScrollEnabled();
    void setGameScrollEnabled(boolean enabled);

    /**
     * The allowed direction values are set by the Type annotation. It is kept only in source, so
     * nothing enforces it at runtime.
     */
    @Type
    @NotNull String getGameScrollScrollDirection();
    /**
     * Pass only values marked by Type so that the getter returns a known direction.
     */
    void setGameScrollScrollDirection(@Type @NotNull String scrollDirection);

    boolean isGdprVerified();
    void setGdprVerified(boolean value);

    boolean isAgeVerified();
    void setAgeVerified(boolean value);

    boolean isQuickGameSwitchingTooltipShown();
    void setQuickGameSwitchingTooltipShown(boolean tooltipShown);

    boolean isRememberMeEnabled();
    void setRememberMeEnabled(boolean value);

    /**
     * The current club is stored under LATEST_CHOSEN_CLUB and is null when no club was chosen.
     */
    @Nullable String getCurrentClub();
    void setCurrentClub(@Nullable String currentClub);

    /**
     * There is no setter, so this value is derived or filled elsewhere. It may be null.
     */
    @Nullable AboutInfo getAboutInfo();

    @Nullable String getCustomerSupportLiveChatUrl();
    void setCustomerSupportLiveChatUrl(@Nullable String customerSupportLiveChatUrl);

    /**
     * The timer is kept as a string, so callers must parse it themselves.
     */
    @NotNull String getLoginTimer();
    void setLoginTimer(@NotNull final String loginTime);

    /**
     * Fields getters and setters for template customization.
     */
    @Nullable String getCustomString(@NotNull String key);
    /**
     * The custom getters return null for missing String and Set values. For missing int and long
     * values they return whatever default the implementation uses, so callers cannot tell a stored
     * zero from an absent value.
     */
    @Nullable Set<String> getCustomStringSet(@NotNull String key);
    long getCustomLong(@NotNull String key);
    int getCustomInt(@NotNull String key);
    /**
     * The def value is returned when the key has no stored boolean.
     */
    boolean getCustomBool(@NotNull String key, boolean def);
    void setCustomValue(@NotNull String key, @NotNull String value);
    void setCustomValue(@NotNull String key, boolean value);
    void setCustomStringSet(@NotNull String key, @NotNull Set<String> value);
    void setCustomInt(@NotNull String key, int value);
    /**
     * Custom keys share storage with the fixed keys above, so a custom key equal to one of those
     * strings overwrites that setting.
     */
    void setCustomLong(@NotNull String key, long value);

    /**
     * Observes changes of the settings fields given in the args array.
     */
    @NotNull Flow<String> observeChanges(@NotNull String... args);

    /**
     * This is separate from setAppRegion and takes the region to align the stored state with.
     */
    void syncAppRegion(@NotNull final String appRegion);

    /**
     * Methods to manipulate auto removing status and period from settings
     */
    boolean getAutoRemovingStatus();
    void setAutoRemovingStatus(boolean autoRemovingStatus);

    /**
     * The period is an int with the unit left to the implementation. It is stored under
     * AUTO_REMOVING_PERIOD, whose string is autoPeriodRemove.
     */
    int getAutoRemovingPeriod();
    void setAutoRemovingPeriod(int autoRemovingPeriod);

    @NotNull String getCookieUserName();

    void setCookieUserName(@NotNull final String cookieUserName);

    boolean isUserPolicyDialogShown();

    void setUserPolicyDialogShown(boolean shown);

    /**
     * The counter is kept under APP_LAUNCH_COUNTER. An int counter overflows after
     * Integer.MAX_VALUE launches.
     */
    int getAppLaunchCounter();

    void setAppLaunchCounter(int counter);

    /**
     * This is a hook to call once per app start, and it may update the launch counter and
     * first-launch state.
     */
    void onAppLaunched();

    /**
     * @return the generated device id
     */
    @NotNull String getGeneratedDeviceId();

    @Nullable String getLastUserZipCode();

    void setLastUserZipCode(@Nullable final String code);

    /**
     * The saved user name is persisted under USER_NAME, separately from the cookie user name.
     */
    @NotNull
    String getSavedUserName();

    void setSavedUserName(@NotNull final String savedUserName);

    /**
     * Whether the biometrics offer dialog has been shown
     */
    boolean isBiometricsOfferDialogShown();

    /**
     * Sets whether the biometrics offer dialog has been shown
     */
    void setBiometricsOfferDialogShown(boolean value);

    /**
     * @return timestamp when last biometrics reauthentication was made
     */
    long getBiometricsReauthenticationTimeInMillis();

    /**
     * Sets timestamp when last biometrics reauthentication was made
     */
    void setBiometricsReauthenticationTimeInMillis(final long reauthenticationTimeInMillis);

    /**
     * This is stored under BIOMETRICS_USER_STRING and is never null; an empty string stands for no
     * value.
     */
    @NotNull String getBiometricsUserString();

    void setBiometricsUserString(@NotNull final String biometricsUserString);

    boolean getAreBiometricsEnabled();

    void setAreBiometricsEnabled(boolean isEnabled);

    /**
     * The time is in milliseconds. Biometrics stay disabled until this timestamp has passed.
     */
    void setBiometricsDisabledExpirationTimeInMillis(long timestamp);
    long getBiometricsDisabledExpirationTimeInMillis();

    /**
     * Has credentials saved by biometrics
     */
    boolean getHasCredentialsForBiometrics();

    /**
     * Need offer biometrics free login on login screen
     */
    boolean getNeedOfferBiometricsLogin();

    void setNeedOfferBiometricsLogin(boolean needOffer);

    /**
     * This is read-only here, with no setter, so its value comes from the implementation.
     */
    boolean getOpenCategoryFeatureSupported();

    boolean isLicenseeWatermarkEnabled();
    
    void setLicenseeWatermarkEnabled(boolean enabled);

    @Nullable String getUserDigitalMembershipCardIssued();

    void setUserDigitalMembershipCardIssued(@Nullable String userDigitalMembershipCardIssued);

    boolean isFirstLaunch();

    void setFirstLaunch(boolean firstLaunch);

    boolean isFirstSingleAppSelectorShown();

    void setFirstSingleAppSelectorShown(boolean firstSingleAppSelectorShown);

    /**
     * The biometric class is an int code with no enum type, so values must match what the
     * implementation and platform use.
     */
    int getCurrentBiometricClass();

    void setCurrentBiometricClass(final int biometricClass);

    /**
     * Null means no content type is stored. Each type getter pairs with the matching animation
     * string below.
     */
    @Nullable
    FilesLoader.ContentType getAppLoadingLogoAnimationType();

    void setAppLoadingLogoAnimationType(@Nullable FilesLoader.ContentType type);

    /**
     * The logo animation and its content type are stored separately, so set both together to keep
     * them consistent.
     */
    void setAppLoadingLogoAnimation(@NotNull String logoAnimation);

    @NotNull
    String getAppLoadingLogoAnimation();

    @Nullable
    FilesLoader.ContentType getAppLoadingProgressAnimationType();

    void setAppLoadingProgressAnimationType(@Nullable FilesLoader.ContentType type);

    /**
     * The progress animation and its content type are stored separately, so set both together to
     * keep them consistent.
     */
    void setAppLoadingProgressAnimation(@NotNull String progressAnimation);

    @NotNull
    String getAppLoadingProgressAnimation();

    /**
     * Method for setting flag indicating if the app configure button is closed
     */
    void setAppConfigureButtonClosed(boolean appConfigureClosed);

    /**
     * Method for getting flag indicating if the app configure button is closed
     */
    boolean isAppConfigureButtonClosed();

    boolean getShowScrollModeTutorial();

    void setShowScrollModeTutorial(boolean value);

    /**
     * This holds the index of the last tutorial step shown, while the shown counter below counts
     * how many times it was shown.
     */
    int getScrollModeTutorialLastShownIndex();

    void setScrollModeTutorialLastShownIndex(int value);

    int getScrollModeTutorialShownCounter();

    void setScrollModeTutorialShownCounter(int value);

    /**
     * This is an int countdown stored under PASSKEY_ENROLLMENT_PROMPT_COUNTDOWN_TIMER, with its
     * unit left to the implementation.
     */
    int getPasskeyEnrollmentPromptCountdownTimer();

    void setPasskeyEnrollmentPromptCountdownTimer(int value);

    /**
     * This may be null when no preferred tab was chosen. It pairs with getPreferredWelcomePageTab.
     */
    @Nullable
    String getPreferredWelcomePageTabTranslationKey();

    void setPreferredWelcomePageTabTranslationKey(@Nullable String value);

    @Nullable
    String getPreferredWelcomePageTab();

    void setPreferredWelcomePageTab(@Nullable String value);

    /**
     * Method for getting flag indicating if tracking activity is allowed
     */
    boolean getAllowTrackingActivity();

    /**
     * Method to set if tracking activity is allowed
     */
    void setAllowTrackingActivity(boolean value);

    /**
     * Method for getting flag indicating if tracking activity consent popup is already shown
     */
    boolean getAllowTrackingActivityConsentDialogShown();

    /**
     * Method for setting flag indicating if tracking activity consent popup is already shown
     */
    void setAllowTrackingActivityConsentDialogShown(boolean value);

    /**
     * Method for getting flag indicating if notification permission dialog is already shown
     */
    boolean getNotificationPermissionDialogShown();

    /**
     * Method for setting flag indicating if notification permission dialog is already shown
     */
    void setNotificationPermissionDialogShown(boolean shown);
        
    /**
     * This annotation has SOURCE retention, so it is dropped from compiled classes and only guides
     * tooling.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface Type {
    }

    /**
     * This holds duplicated key constants in companion form. Its strings must stay equal to the
     * interface fields.
     */
    final class Companion {

        public Companion() {
        }

        /**
         * This single instance backs Settings.INSTANCE.
         */
        public static final Companion $$INSTANCE = new Companion();

        public static final String SETTINGS = "settings";
        public static final String SETTINGS_ENCRYPTED = "settings_encrypted";
        public static final String LOGIN = "login";
        public static final String LOGIN_TIMER = "loginTimer";
        public static final String CREFERER = "creferer";
        public static final String ENCRYPTED_PASSWORD = "encryptedPassword";

        public static final String GDPR_VERIFIED = "gdprVerified";
        public static final String AGE_VERIFIED = "ageVerified";
        public static final String IS_REMEMBER_ME_ENABLED = "isRememberMeEnabled";
        public static final String LOGIN_URL_SET = "loginUrlSet";
        public static final String IS_SOUND_ENABLED = "isSoundEnabled";
        public static final String IS_GAME_SCROLL_ENABLED = "isGameScrollEnabled";
        public static final String GAME_SCROLL_SCROLL_DIRECTION = "gameScrollScrollDirection";
        public static final String LAST_CLEAR_CACHE_DATE = "lastClearCacheDate";
        public static final String AUTO_REMOVING_ENABLE = "autoPeriodEnable";
        public static final String AUTO_REMOVING_PERIOD = "autoPeriodRemove";
        public static final String USER_NAME = "userName";
        public static final String LATEST_USER_ZIP_CODE = "latestUserZipCode";
        public static final String IS_SERVER_TIME_ENABLED = "isServerTimeEnabled";
        public static final String WIFI_UPDATE_ONLY = "wifi_update_only";
        public static final String GAME_LIMIT = "game_limit";
        public static final String CURRENT_LAYOUT = "currentLayout";
        public static final String HIDE_BALANCE_IN_LOBBY = "HideBalanceInLobby";
        public static final String STATE_SELECTION = "stateSelection";
        public static final String STATE_SELECTION_DEF_VALUE = "";
        public static final String USER_NAME_COOKIES = "userNameCookies";
        public static final String USER_POLICY_SHOWN = "userPolicyShown";
        public static final String APP_LAUNCH_COUNTER = "appLaunchCounter";
        public static final String LATEST_CHOSEN_CLUB = "latestChosenClub";
        public static final String CURRENT_BIOMETRIC_CLASS = "currentBiometricClass";
        public static final String APP_CUSTOMER_SUPPORT_LIVE_CHAT_URL = "appCustomerSupportLiveChatUrl";
        public static final String WELCOME_PAGE_LAST_TAB = "welcomePageLastTab";

        public static final String BIOMETRICS_OFFER_DIALOG_SHOWN = "fingerprintOfferDialogShown";
        public static final String CREDENTIALS_SAVED_BY_BIOMETRICS = "credentialsSavedByFingerprint";
        public static final String BIOMETRICS_DISABLED_EXPIRATION = "fingerprintDisabledExpiration";
        public static final String BIOMETRICS_REAUTHENTICATION_TIMESTAMP = "fingerprintReauthenticationTimestamp";
        public static final String BIOMETRICS_USER_STRING = "fingerprintUserString";
        public static final String BIOMETRICS_NOT_NOW_ANSWERS_COUNT = "fingerprintNotNowAnswersCount";
        public static final String SHOW_BIOMETRICS_DIALOG = "showFingerprintDialog";
        public static final String ARE_BIOMETRICS_ENABLED = "isFingerprintEnabled";
        public static final String USER_DIGITAL_MEMBERSHIP_CARD_ISSUED_KEY = "userDigitalMembershipCardIssued";
        public static final String IS_FIRST_LAUNCH = "isFirstLaunch";
        public static final String IS_FIRST_SINGLE_APP_SELECTOR_SHOWN = "isFirstSingleAppSelectorShown";
        public static final String PREFERRED_WELCOME_PAGE_TAB = "preferredWelcomePageTab";
        public static final String PREFERRED_WELCOME_PAGE_TAB_TRANSLATION_KEY = "preferredWelcomePageTabTranslationKey";
        
        public static final String APP_LOADING_LOGO_ANIMATION_TYPE = "appLoadingLogoAnimationType";
        public static final String APP_LOADING_PROGRESS_ANIMATION_TYPE = "appLoadingProgressAnimationType";
        public static final String APP_LOADING_LOGO_ANIMATION = "appLoadingLogoAnimation";
        public static final String APP_LOADING_PROGRESS_ANIMATION = "appLoadingProgressAnimation";
        public static final String IS_APP_CONFIGURE_BUTTON_CLOSED = "isAppConfigureButtonClosed";
        public static final String IS_QUICK_GAME_SWITCHING_TOOLTIP_SHOWN = "isQuickGameSwitchingTooltipShown";
        public static final String SHOW_SCROLL_MODE_TUTORIAL = "showScrollModeTutorial";
        public static final String SCROLL_MODE_TUTORIAL_LAST_SHOWN_INDEX = "scrollModeTutorialLastShownIndex";
        public static final String SCROLL_MODE_TUTORIAL_SHOWN_COUNTER = "scrollModeTutorialShownCounter";
        public static final String PASSKEY_ENROLLMENT_PROMPT_COUNTDOWN_TIMER = "passkeyEnrollmentPromptCountdownTimer";
        public static final String IS_LEFT_HANDED = "isLeftHanded";
        public static final String IS_LICENSEE_WATERMARK_ENABLED = "isLicenseeWatermarkEnabled";
        public static final String NOTIFICATION_PERMISSION_DIALOG_SHOWN = "NOTIFICATION_PERMISSION_DIALOG_SHOWN";
        public static final String TRACK_ACTIVITY_CONSENT = "trackActivityConsent";
        public static final String TRACK_ACTIVITY_CONSENT_DIALOG_SHOWN = "trackActivityConsentDialogShown";
    }
}
