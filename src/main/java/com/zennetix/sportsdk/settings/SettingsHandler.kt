/*
 * Drives the in-app settings screens of a web-view host activity. Each add method swaps a fragment
 * into the single fragmentContainer and pushes it onto the back stack, so Back returns to the
 * previous screen. The handler casts its context to MainWebViewActivity and builds its helpers
 * lazily, so it works only when constructed with that activity. Closing the settings fragment and
 * its destruction both end in a JavaScript call telling the page that settings were hidden.
 */
package com.zennetix.sportsdk.settings

import android.content.Context
import android.os.Bundle
import com.zennetix.sportsdk.MainWebViewActivity
import com.zennetix.sportsdk.R
import com.zennetix.sportsdk.extensions.addFirebaseAnalyticsCustomEvent
import com.zennetix.sportsdk.login.LoginHandler
import com.zennetix.sportsdk.login.pattern_login.PatternFragmentState
import com.zennetix.sportsdk.login.pattern_login.PatternLogin
import com.zennetix.sportsdk.push_notifications.PushHandler
import com.zennetix.sportsdk.repository.data.Config
import com.zennetix.sportsdk.settings.loginmethodselection.LoginMethodsSelectionFragment
import com.zennetix.sportsdk.shared_prefs_manager.SharedPrefKeys
import com.zennetix.sportsdk.shared_prefs_manager.SharedPrefsManager
import com.zennetix.sportsdk.utils.AlertDialogHandler
import com.zennetix.sportsdk.utils.CustomFragment
import com.zennetix.sportsdk.utils.secure_user_data.UserDataManager

/**
 * The context must be a MainWebViewActivity, or the cast below throws ClassCastException while the
 * handler is being constructed.
 */
class SettingsHandler(private val context: Context, val config: Config) {

    /**
     * Built once per handler; addSettingsFragment asks this same object for a fresh newInstance()
     * every time it shows settings.
     */
    val settingsFragment: SettingsFragment by lazy { SettingsFragment(mainWebViewActivity, this) }
    val userDataManager by lazy { UserDataManager(context) }
    private val alertDialogHandler by lazy { AlertDialogHandler(mainWebViewActivity) }
    private val prefsManager by lazy { SharedPrefsManager(context) }
    private val loginHandler by lazy { LoginHandler(context, config) }

    /**
     * The lazy helpers above use this property although it is declared later; that works because
     * their bodies run on first access, after construction has finished.
     */
    private val mainWebViewActivity = context as MainWebViewActivity

    fun shouldOpenSettings(shouldOpenSettings: Boolean) {
        if (shouldOpenSettings) {
            addSettingsFragment()
        }
    }

    fun showAccountValidation(errorMessage: String) {
        addAccountValidationFragment(errorMessage)
    }

    fun showBiometricsErrorAlert(errorCode: Int?, error: String) {
        // Passes a callback that closes the settings fragment and notifies the page when the alert
        // reports back.
        loginHandler?.showBiometricsErrorAlert(errorCode, error) {
            closeSettingsFragment()
        }
    }

    /**
     * A null message still creates or updates the validation screen.
     */
    fun addAccountValidationFragment(message: String? = null) {
        // Reuse an already shown validation fragment instead of stacking a new one
        val existingAccountValidationFragment =
            mainWebViewActivity.supportFragmentManager.fragments.firstOrNull { (it.arguments ?: Bundle.EMPTY).containsKey("accountValidationFragment") }

        // A fragment is recognised by the "accountValidationFragment" key in its arguments. If one
        // is found, only its message changes and no transaction runs, so repeated errors never
        // stack duplicate screens.
        if (existingAccountValidationFragment != null) {
            return AccountValidationFragment.updateData(existingAccountValidationFragment, message)
        }

        (AccountValidationFragment().newInstance(message) as AccountValidationFragment)
            .also { it.settingsHandler = this }
            .let {
                // An unnamed back stack entry lets Back restore whatever was in the container
                // before.
                mainWebViewActivity.supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragmentContainer, it)
                    .addToBackStack(null)
                    .commit()
            }
    }

    /**
     * Reads the stored user data on every call, so it reflects the latest saved login method.
     */
    fun enabledLoginMethodKey(): String {
        return userDataManager.fetch().loginMethod
    }

    fun addChangePatternFragment() {
        // CONFIRM_CURRENT asks for the existing pattern before a change, while
        // addPatternLockValidation uses AUTHORIZE for a plain unlock.
        PatternLogin(PatternFragmentState.CONFIRM_CURRENT).newInstance()
            .also {
                mainWebViewActivity
                    .supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragmentContainer, it)
                    .addToBackStack(null)
                    .commit()
            }
    }

    fun addLoginMethodsSelectionFragment() {
        (LoginMethodsSelectionFragment(this).newInstance() as LoginMethodsSelectionFragment)
            .also {
                mainWebViewActivity
                    .supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragmentContainer, it)
                    .addToBackStack(null)
                    .commit()
            }
    }

    fun addPatternLockValidation() {
        PatternLogin(PatternFragmentState.AUTHORIZE).newInstance()
            .also {
                mainWebViewActivity
                    .supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragmentContainer, it)
                    .addToBackStack(null)
                    .commit()
            }
    }

    /**
     * The same bottom slide animations cover enter, exit and their back stack reversals, and the
     * "SettingsFragment" entry name identifies this screen on the back stack.
     */
    fun addSettingsFragment() {
        mainWebViewActivity
            .supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.enter_from_bottom,
                R.anim.exit_to_bottom,
                R.anim.enter_from_bottom,
                R.anim.exit_to_bottom
            )
            .replace(
                R.id.fragmentContainer,
                settingsFragment.newInstance(),
            )
            .addToBackStack("SettingsFragment")
            .commit()
    }

    /**
     * The fragment is removed before the page is told, so the web side learns of the close only
     * after removal has been requested.
     */
    fun closeSettingsFragment() {
        settingsFragment.removeInstance(context)
        evaluateJavascriptSettingsFragmentClosed()
    }

    fun evaluateJavascriptSettingsFragmentClosed() {
        // Posted to the UI thread because callers may run elsewhere, and the WebView must be used
        // from the UI thread.
        mainWebViewActivity.runOnUiThread {
            mainWebViewActivity
                .binding
                .mainWebView
                .evaluateJavascript("mojitoNative.api.hideAppSettings();", null)
        }
    }

    /**
     * A null setting name returns before logging; enabled true sends "on", false sends "off".
     */
    fun handleFirebaseAnalyticsDidChangeSettingsEventTo(settingName: String?, enabled: Boolean) {
        context.addFirebaseAnalyticsCustomEvent(
            config,
            settingName ?: return,
            enabled.takeIf { it }?.let { "on" } ?: "off"
        )
    }

    fun handleNotificationSwitchOnClick() {
        PushHandler.getInstance(mainWebViewActivity, config).apply { goToNotificationToggleInSettings() }
    }

    fun handleOpapLogoutLogic() {
        showOpapWarningDialog()
    }

    fun showOpapWarningDialog() {
        // Only the confirm button acts, clearing the activity's session cookies; cancel has no
        // callback here.
        alertDialogHandler.createAlertDialog(
            mainWebViewActivity.resources.getString(R.string.warning),
            mainWebViewActivity.resources.getString(R.string.opap_deactivate_security_feature_popup),
            mainWebViewActivity.resources.getString(R.string.opap_deactive_security_feature_confirm),
            mainWebViewActivity.resources.getString(R.string.cancel),
            {
                (context as MainWebViewActivity).removeSessionCookies()
            }
        )
    }

    fun settingsFragmentDestroyed() {
        evaluateJavascriptSettingsFragmentClosed()
    }

    /**
     * Returns false when the remember-me preference was never saved.
     */
    fun opapRememberMeEnable(): Boolean {
        return prefsManager.getBoolean(SharedPrefKeys.OPAP_REMEMBER_ME, false)
    }

}
