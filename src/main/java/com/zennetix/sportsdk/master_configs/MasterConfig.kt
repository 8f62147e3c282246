/*
 * Defines the login methods the SDK can offer and builds the list a screen should show. Each
 * LoginMethods subclass holds a Context and produces a display name, a shared-preferences key name
 * and the texts for a single-option prompt; the texts are looked up from resources each time a
 * getter is read. LoginMethodData checks the device's biometric state once when it is constructed,
 * then loginMethods filters the methods by the feature flags in Config. The result is in a fixed
 * order, and Default is added only for the settings list.
 */
package com.zennetix.sportsdk.master_configs

import android.content.Context
import androidx.biometric.BiometricManager
import com.zennetix.sportsdk.R
import com.zennetix.sportsdk.repository.data.Config
import com.zennetix.sportsdk.shared_prefs_manager.SharedPrefKeys

class MasterConfig {

    /**
     * Chooses which list loginMethods builds: SETTINGS ends with Default, PICKER never includes
     * it.
     */
    enum class LoginMethodsForView {
        SETTINGS, PICKER
    }

    /**
     * Common shape of a login option: a display name, the SharedPrefKeys name it is stored under,
     * and the title, subtitle, bottom text and button label for the single-option prompt. The
     * subclasses compute nothing ahead of time, so each property read calls getString again.
     */
    abstract class LoginMethods {
        abstract val name: String
        abstract val sharedPrefsKey: String
        abstract val singleOptionTitle: String
        abstract val singleOptionSubtitle: String
        abstract val singleOptionBottomTitle: String
        abstract val singleOptionContinueButton: String

        /**
         * Has no single-option prompt texts; all four return empty strings, and only name and
         * sharedPrefsKey carry content.
         */
        class Default(val context: Context) : LoginMethods() {

            override val name: String
                get() = context.resources.getString(R.string.settings_login_method_username_password)

            override val sharedPrefsKey: String
                get() = SharedPrefKeys.DEFAULT_LOGIN_KEY.stringName

            override val singleOptionTitle: String
                get() = ""
            override val singleOptionSubtitle: String
                get() = ""
            override val singleOptionBottomTitle: String
                get() = ""
            override val singleOptionContinueButton: String
                get() = ""
        }

        /**
         * Its continue button reuses the same resource as its name.
         */
        class KeepMeLoggedIn(val context: Context) : LoginMethods() {
            override val name: String
                get() = context.resources.getString(R.string.settings_login_method_keep_me_logged_in)

            override val sharedPrefsKey: String
                get() = SharedPrefKeys.KEEP_USER_LOGGED_IN_KEY.stringName

            override val singleOptionTitle: String
                get() = context.resources.getString(R.string.stay_logged_in_question)

            override val singleOptionSubtitle: String
                get() = context.resources.getString(R.string.wont_be_asked_again)

            override val singleOptionBottomTitle: String
                get() = context.resources.getString(R.string.login_option_bottom_text)

            override val singleOptionContinueButton: String
                get() = context.resources.getString(R.string.settings_login_method_keep_me_logged_in)
        }

        /**
         * The title passes the biometric string as the format argument of enable_login_question,
         * and the subtitle and bottom title both return the same resource.
         */
        class Biometrics(val context: Context) : LoginMethods() {

            override val name: String
                get() = context.resources.getString(R.string.biometric)

            override val sharedPrefsKey: String
                get() = SharedPrefKeys.BIOMETRIC_KEY.stringName

            override val singleOptionTitle: String
                get() = String.format(
                    context.resources.getString(R.string.enable_login_question),
                    context.resources.getString(R.string.biometric)
                )

            override val singleOptionSubtitle: String
                get() = context.resources.getString(R.string.login_option_biometric_bottom_text)

            override val singleOptionBottomTitle: String
                get() = context.resources.getString(R.string.login_option_biometric_bottom_text)

            /**
             * Joined with one space; for example, "Use" and "Biometrics" give "Use Biometrics".
             */
            override val singleOptionContinueButton: String
                get() = context.resources.getString(R.string.use) + " " + context.resources.getString(R.string.biometric)
        }

        /**
         * The prompt has no subtitle, so an empty string is returned.
         */
        class PIN(val context: Context) : LoginMethods() {
            override val name: String
                get() = context.resources.getString(R.string.pin_login)

            override val sharedPrefsKey: String
                get() = SharedPrefKeys.PIN_NUMBER_KEY.stringName

            override val singleOptionTitle: String
                get() = context.resources.getString(R.string.use_pin_login_question)

            override val singleOptionSubtitle: String
                get() = ""

            override val singleOptionBottomTitle: String
                get() = context.resources.getString(R.string.login_option_bottom_text)

            override val singleOptionContinueButton: String
                get() = context.resources.getString(R.string.use_pin_login)
        }

        /**
         * Like PIN, it has no prompt subtitle.
         */
        class PatternLock(val context: Context) : LoginMethods() {
            override val name: String
                get() = context.resources.getString(R.string.settings_login_method_pattern)

            override val sharedPrefsKey: String
                get() = SharedPrefKeys.PATTERN_LOCK_KEY.stringName

            override val singleOptionTitle: String
                get() = context.resources.getString(R.string.use_pattern_lock_question)

            override val singleOptionSubtitle: String
                get() = ""

            override val singleOptionBottomTitle: String
                get() = context.resources.getString(R.string.login_option_bottom_text)

            override val singleOptionContinueButton: String
                get() = context.resources.getString(R.string.use_pattern_lock)
        }
    }

    /**
     * The three biometric flags are computed once during construction and do not change if
     * enrolment changes later. Being a data class, equality and copy use only context and config.
     */
    data class LoginMethodData(val context: Context, val config: Config) {
        /**
         * Hardware counts as available for any result except the two hardware errors, so a device
         * with no enrolled biometrics still passes this check.
         */
        val isHardwareAvailable =
            BiometricManager.from(context).canAuthenticate().let {
                it != BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE &&
                        it != BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
            }
        /**
         * Only a BIOMETRIC_SUCCESS result counts as enrolled.
         */
        val hasBiometricEnrolled =
            BiometricManager.from(context).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
        /**
         * Both checks must pass before Biometrics is offered.
         */
        val canUseBiometrics = isHardwareAvailable && hasBiometricEnrolled


        /**
         * Each call returns a new list of new instances in the order KeepMeLoggedIn, Biometrics,
         * PIN, PatternLock. For example, with only keepMeLoggedIn and pinLogin enabled, PICKER
         * gives [KeepMeLoggedIn, PIN] and SETTINGS gives [KeepMeLoggedIn, PIN, Default]. If every
         * flag is off, PICKER gives an empty list.
         */
        fun loginMethods(forView: LoginMethodsForView): List<LoginMethods> {
            val resultMethods = mutableListOf<LoginMethods>()

            when (forView) {
                LoginMethodsForView.PICKER -> {
                    if (config.features.keepMeLoggedIn) {
                        resultMethods.add(LoginMethods.KeepMeLoggedIn(context))
                    }

                    // Needs both the config flag and canUseBiometrics, so a device without usable
                    // biometrics never shows this option.
                    if (config.features.biometricsLogin && canUseBiometrics)
                        resultMethods.add(LoginMethods.Biometrics(context))

                    if (config.features.pinLogin) {
                        resultMethods.add(LoginMethods.PIN(context))
                    }

                    if (config.features.patternLockLogin) {
                        resultMethods.add(LoginMethods.PatternLock(context))
                        return resultMethods
                    }

                    return resultMethods
                }

                LoginMethodsForView.SETTINGS -> {
                    if (config.features.keepMeLoggedIn) {
                        resultMethods.add(LoginMethods.KeepMeLoggedIn(context))
                    }

                    if (config.features.biometricsLogin && canUseBiometrics)
                        resultMethods.add(LoginMethods.Biometrics(context))

                    if (config.features.pinLogin) {
                        resultMethods.add(LoginMethods.PIN(context))
                    }

                    if (config.features.patternLockLogin) {
                        resultMethods.add(LoginMethods.PatternLock(context))
                    }

                    // Default is added without any condition, so the SETTINGS list is never empty
                    // and Default is always its last entry.
                    resultMethods.add(LoginMethods.Default(context))

                    return resultMethods
                }
            }
        }
    }
}
