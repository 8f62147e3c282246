/*
 * Lists the keys for stored preferences, and each constant carries the literal string it stands
 * for in stringName. SharedPrefsInterface takes these constants as its keys. The constant name and
 * the stored string differ in several entries, for example KEEP_USER_LOGGED_IN_KEY maps to
 * "keepUserLoggedIn".
 */
package com.zennetix.sportsdk.shared_prefs_manager;

import org.jetbrains.annotations.NotNull;

public enum SharedPrefKeys {

    //pin number and pattern based login
    KEEP_USER_LOGGED_IN_KEY("keepUserLoggedIn"),
    BIOMETRIC_KEY("biometric"),
    OPAP_REMEMBER_ME("OPAP_REMEMBER_ME"),
    PIN_NUMBER_KEY("pinNumber"),
    PATTERN_LOCK_KEY("patternLock"),
    DEFAULT_LOGIN_KEY("defaultLoginMethod"),
    USER_SKIPPED_UPDATE_BUILD_NUMBER("USER_SKIPPED_UPDATE_BUILD_NUMBER"),
    USER_DATA("USER_DATA"),

    //VelveTec
    GEO_LOCATION_LICENSE_KEY("GEO_LOCATION_LICENCE"),
    GEO_LOCATION_NEXT_UPDATE("GEO_LOCATION_NEXT_UPDATE"),

    //Biometrics
    PICKER_SHOWN("PICKER_SHOWN"),
    OPT_IN_DIALOG_TIMES_SHOWN("OPT_IN_DIALOG_TIMES_SHOWN"),
    OPT_IN_APP_OPENINGS("OPT_IN_APP_OPENINGS"),

    FORCE_UPGRADE_APK_DOWNLOAD_COMPLETE("FORCE_UPGRADE_APK_DOWNLOAD_COMPLETE"),

    // Mojito saves
    MOJITO_VERSION("MOJITO_VERSION"),

    //Language initialization
    LANGUAGE("LANGUAGE"),
    SELECTED_LANGUAGE("SELECTED_LANGUAGE"),
    DEFAULT_LANGUAGE("DEFAULT_LANGUAGE"),
    AVAILABLE_LANGUAGE_LIST("AVAILABLE_LANGUAGE_LIST"),
    FORGOT_DETAILS_URL("FORGOT_DETAILS_URL"),
    REGISTRATION_URL("REGISTRATION_URL"),

    //Splash screen
    DEFAULT_ANIMATED_SPLASH_MODEL("DEFAULT_ANIMATED_SPLASH_MODEL"),
    TIMED_ANIMATED_SPLASH_MODEL("TIMED_ANIMATED_SPLASH_MODEL"),

    // KYC
    CAMERA_KEY("FirstTimeAskingForKYC"),

    // Geo restriction
    GEO_RESTRICTION_ALLOWED_COUNTRIES("GEO_RESTRICTION_ALLOWED_COUNTRIES"),
    GEO_RESTRICTION_ENABLED("GEO_RESTRICTION_ENABLED"),

    //Velvetec helper
    VELVETEC_NEXT_TIME_UPDATE("nextTimeUpdate"),
    VELVETEC_FAILED_ATTEMPTS("failedAttempts"),
    /**
     * This stored name contains spaces and mixed case, so it has to be kept exactly as written.
     */
    VELVETEC_FAIL_STATE("VelveTec Fail State"),

    //information push notifications
    INFORMATION_COUNTER("INFORMATION_COUNTER"),
    INFORMATION_HASH_CODE("INFORMATION_HASH_CODE"),

    // Opening counter
    LAUNCH_COUNT("launch_count"),

    /**
     * The stored name does not follow the constant name, as with CAMERA_KEY, so search by the
     * string when tracing saved data.
     */
    POST_NOTIFICATION_KEY("FirstTimeAskingForNotification"),

    /**
     * keys associated with any other used saved value
     */
    FIRST_LAUNCH("firstLaunch");

    /**
     * Changing any stringName changes the key text, so values saved under the old text would no
     * longer match.
     */
    @NotNull
    public final String stringName;


    SharedPrefKeys(String stringName) {
        this.stringName = stringName;
    }

    /**
     * Returns the same value as the public stringName field.
     */
    @NotNull
    public final String getStringName() {
        return stringName;
    }


}
