/*
 * Opens and closes the login options picker fragment and turns the user's chosen method into a new
 * LoginHandler. The context must be a MainWebViewActivity, or construction fails on the cast. On
 * OPAP the Default method is held in pendingOpapMethod until the user confirms a warning dialog.
 * The confirm path repeats the normal flow: it pops the picker, marks it shown, starts the handler
 * and opens the post-login view.
 */
package com.zennetix.sportsdk.login.login_options_picker

import android.content.Context

import com.zennetix.sportsdk.MainWebViewActivity
import com.zennetix.sportsdk.R
import com.zennetix.sportsdk.SDK
import com.zennetix.sportsdk.extensions.popFullBackStack
import com.zennetix.sportsdk.login.LoginHandler
import com.zennetix.sportsdk.master_configs.MasterConfig.LoginMethods
import com.zennetix.sportsdk.repository.data.Config
import com.zennetix.sportsdk.shared_prefs_manager.SharedPrefKeys
import com.zennetix.sportsdk.shared_prefs_manager.SharedPrefsManager
import com.zennetix.sportsdk.utils.AlertDialogHandler
import com.zennetix.sportsdk.utils.CustomFragment

class LoginOptionsHandler(
    val context: Context?,
    val config: Config,
) {
    /**
     * Replaced on each choice and set to null when the picker is removed or destroyed.
     */
    var loginHandler: LoginHandler? = null
    private val mainWebViewActivity = context as MainWebViewActivity
    private val alertDialogHandler by lazy { AlertDialogHandler(mainWebViewActivity) }
    private val prefsManager by lazy { SharedPrefsManager(mainWebViewActivity) }
    /**
     * Holds the method chosen while the OPAP warning is open. It is cleared once the user
     * confirms.
     */
    private var pendingOpapMethod: LoginMethods? = null

    fun removeFragment() {
        mainWebViewActivity.supportFragmentManager.popFullBackStack()
        loginHandler = null
    }

    fun addFragment() {
        // Skips the transaction while the activity is finishing. commitAllowingStateLoss avoids
        // the exception a plain commit throws after state is saved.
        if (!mainWebViewActivity.isFinishing) {
            mainWebViewActivity.supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.enter_from_bottom,
                    R.anim.exit_to_bottom,
                    R.anim.enter_from_bottom,
                    R.anim.exit_to_bottom
                )
                .replace(
                    R.id.fragmentContainer,
                    LoginOptionsPickerFragment().newInstance()
                )
                .addToBackStack(null)
                .commitAllowingStateLoss()
        }
    }

    fun fragmentDestroyed() {
        loginHandler = null
    }

    private fun initLoginHandler(loginMethod: LoginMethods) {
        loginHandler = LoginHandler(mainWebViewActivity, config)
        loginHandler?.handleUserChosenMethod(loginMethod)
    }

    private fun showOpapWarningDialog() {
        alertDialogHandler.createAlertDialog(
            title = mainWebViewActivity.resources.getString(R.string.warning),
            message = mainWebViewActivity.resources.getString(R.string.opap_deactivate_security_feature_popup),
            positiveButtonText = mainWebViewActivity.resources.getString(R.string.opap_deactive_security_feature_confirm),
            negativeButtonText = mainWebViewActivity.resources.getString(R.string.cancel),
            positiveButtonCompletion = {
                val activity = context as MainWebViewActivity
                activity.removeSessionCookies()
                activity.supportFragmentManager.popFullBackStack()
                prefsManager.put(SharedPrefKeys.PICKER_SHOWN, true)
                pendingOpapMethod?.let { initLoginHandler(it) }
                pendingOpapMethod = null
                activity.openViewAfterLogin()
            }
        )
    }

    fun userChoseMethod(method: LoginMethods) {
        // On OPAP the default method disables a security feature, so the user confirms first
        if (SDK.isOpap() && method is LoginMethods.Default) {
            pendingOpapMethod = method
            showOpapWarningDialog()
            return
        }
        // PIN keeps the picker on the back stack. removeFragment nulls loginHandler, so it must
        // run before initLoginHandler or the new handler would be discarded.
        if (method !is LoginMethods.PIN) {
            removeFragment()
        }
        prefsManager.put(SharedPrefKeys.PICKER_SHOWN, true)
        initLoginHandler(method)
        // Only these three methods open the post-login view here. Other methods only start the
        // handler.
        if (method is LoginMethods.Default ||
            method is LoginMethods.Biometrics ||
            method is LoginMethods.KeepMeLoggedIn
        ) {
            (context as MainWebViewActivity).openViewAfterLogin()
        }
    }
}
