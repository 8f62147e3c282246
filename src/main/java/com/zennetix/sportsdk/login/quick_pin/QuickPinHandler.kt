/*
 * Drives the quick-PIN screens. Each entry method builds a QuickPinLoginFragment for one
 * PinFragmentState and shows it in the activity's fragmentContainer with a back-stack entry. The
 * handler then reacts to what the fragment reports: a wrong PIN, cancel, forgot PIN or a
 * successful login. Attempt counting and PIN storage go through SecurePinStorage, while logging in
 * and out goes through LoginHandler and JavaScript run in the activity's main web view. When
 * SDK.isOpap() is true, cancel, forgot PIN and reset take a separate path that clears session
 * cookies and the remember-me preference.
 */
package com.zennetix.sportsdk.login.quick_pin

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.zennetix.sportsdk.MainWebViewActivity
import com.zennetix.sportsdk.R
import com.zennetix.sportsdk.SDK
import com.zennetix.sportsdk.extensions.popFullBackStack
import com.zennetix.sportsdk.login.LoginHandler
import com.zennetix.sportsdk.repository.data.Config
import com.zennetix.sportsdk.shared_prefs_manager.SharedPrefKeys
import com.zennetix.sportsdk.shared_prefs_manager.SharedPrefsManager
import com.zennetix.sportsdk.utils.AlertDialogHandler
import com.zennetix.sportsdk.utils.CustomFragment
import com.zennetix.sportsdk.utils.secure_user_data.PinAttempts
import com.zennetix.sportsdk.utils.secure_user_data.SecurePinStorage
import kotlinx.coroutines.runBlocking

class QuickPinHandler(
    val context: Context?,
    val closeFullStackOnCompleted: Boolean = true,
    val config: Config
) : ViewModel() {

     private var dialogIsShowing: Boolean = false
     val alertDialogHandler by lazy {
         AlertDialogHandler(activity)
     }
    private val securePinStorage by lazy {
        SecurePinStorage(activity)
    }
    var loginHandler: LoginHandler? = null
    /**
     * The cast runs when the handler is constructed, so the context must be a MainWebViewActivity;
     * a null or different context throws here. The lazy dialog, storage and prefs members are all
     * built from this activity.
     */
    var activity = context as MainWebViewActivity
     private val prefsManager by lazy {
         SharedPrefsManager(activity)
     }
    /**
     * When true, cancelling an AuthorizeWithPin screen in the SDK.isOpap() branch only pops that
     * screen instead of showing the warning dialog.
     */
    var authFromSettingsView = false

    fun QuickPinHandler() {}

    fun loginWithPin() {
        val pin = PinFragmentState.LogInWithPIN(context)
        val fragment = CustomFragment.newInstance(
            QuickPinLoginFragment(
                pin,
                this,
            )
        )
        showFragment(fragment)
    }

    fun setUpPinLogin() {
        val pin = PinFragmentState.EnterNewPIN(context)
        val fragment = CustomFragment.newInstance(
            QuickPinLoginFragment(
                pin,
                this,
            )
        ) as QuickPinLoginFragment
        fragment.closeFullStackOnCompleted = closeFullStackOnCompleted
        showFragment(fragment)
    }

    fun setupPinLogin(onComplete: (Boolean) -> Unit) {
        val pin = PinFragmentState.EnterNewPIN(context)
        val fragment = CustomFragment.newInstance(
            QuickPinLoginFragment(
                pin,
                this
            )
        ) as QuickPinLoginFragment
        fragment.closeFullStackOnCompleted = closeFullStackOnCompleted
        fragment.onComplete = onComplete
        showFragment(fragment)
    }

    fun confirmCurrentPIN(onComplete: (Boolean) -> Unit) {
        // recreateValuesOnSuccess runs here whatever isCorrect is, while authorizeWithPin below
        // calls it only for a correct PIN.
        val pin = PinFragmentState.ConfirmCurrentPIN(
            context,
            didAuthorize = { isCorrect ->
            securePinStorage.recreateValuesOnSuccess()
            onComplete(isCorrect)
        })
        val fragment = CustomFragment.newInstance(
            QuickPinLoginFragment(
                pin,
                this
            )
        ) as QuickPinLoginFragment
        fragment.closeFullStackOnCompleted = closeFullStackOnCompleted
        showFragment(fragment)
    }

    fun authorizeWithPin(onComplete: (Boolean) -> Unit) {
        val pin = PinFragmentState.AuthorizeWithPin(
            context,
            didAuthorize = { isCorrect ->
            if (isCorrect) securePinStorage.recreateValuesOnSuccess()
            onComplete(isCorrect)
        })
        val fragment = CustomFragment.newInstance(
            QuickPinLoginFragment(
                pin,
                this
            )
        ) as QuickPinLoginFragment
        fragment.closeFullStackOnCompleted = closeFullStackOnCompleted
        showFragment(fragment)
    }

    /**
     * The closeFullStackOnCompleted flag chooses between clearing the whole back stack and popping
     * only the top entry. Either way, openViewAfterLogin runs afterwards.
     */
    fun removeFragment() {
        if (closeFullStackOnCompleted) {
            activity.supportFragmentManager.popFullBackStack()
        } else {
            activity.supportFragmentManager.popBackStack()
        }
        activity.openViewAfterLogin()
    }

    fun resetLoginMethod() {
        securePinStorage.resetLoginMethodAndPin()
        if (SDK.isOpap()) {
            handleOpapLogoutLogic()
        }
    }

    fun getPinFromSharedPreferences(): String {
        return securePinStorage.getPinDetails().pinNumber
    }

    fun savePinToSharedPreferences(pin: String) {
        securePinStorage.saveNewPinNumber(pin)
    }

    /**
     * Records the wrong PIN through handleFailedPin and returns the message to show. FirstAttempt
     * yields the text with "2" attempts left and SecondAttempt with "1". On OutOfAttempts it
     * returns null after acting on the state: LogInWithPIN fails the login, ConfirmCurrentPIN
     * closes the screen, AuthorizeWithPin reports false, and any other state resets the login
     * method and closes. runBlocking holds the calling thread until handleFailedPin finishes.
     */
    fun handlePinFailureAndSendErrorMessage(state: PinFragmentState): String? {
        return runBlocking {
            when (securePinStorage.handleFailedPin()) {
                is PinAttempts.FirstAttempt -> {
                    return@runBlocking updateAttemptsLeft("2")
                }
                is PinAttempts.SecondAttempt -> {
                    return@runBlocking updateAttemptsLeft("1")
                }
                is PinAttempts.OutOfAttempts -> {
                    return@runBlocking when (state) {
                        is PinFragmentState.LogInWithPIN -> {
                            userFailedLogin()
                            null
                        }
                        is PinFragmentState.ConfirmCurrentPIN -> {
                            removeFragment()
                            null
                        }
                        is PinFragmentState.AuthorizeWithPin -> {
                            state.didAuthorize(false)
                            null
                        }
                        else -> {
                            resetLoginMethod()
                            removeFragment()
                            null
                        }
                    }
                }
            }
        }
    }

    fun updateAttemptsLeft(numberOfAttemptsLeft: String): String {
        // When context is null the built-in English sentence is used, so a string is always
        // returned.
        return context?.resources?.getString(R.string.quick_pin_incorrect_pin, numberOfAttemptsLeft)
            ?: "Incorrect PIN, you have $numberOfAttemptsLeft more attempts remaining before your PIN will be reset"
    }

    fun userFailedLogin() {
        // With no context nothing happens. Otherwise the back stack is cleared, a new LoginHandler
        // is told the PIN login failed, and the stored login method and PIN are reset.
        val tempContext = context ?: return
        activity.supportFragmentManager.popFullBackStack()
        loginHandler = LoginHandler(tempContext, config)
        loginHandler!!.pinLoginFailed()
        resetLoginMethod()
    }

    fun userPressedCancel(state: PinFragmentState) {
        // This branch returns before removeFragment, so each state pops at most one screen.
        // LogInWithPIN deliberately stays open here.
        if (SDK.isOpap()) {
            when (state) {
                is PinFragmentState.EnterNewPIN, is PinFragmentState.ConfirmNewPIN -> {
                    activity.supportFragmentManager.popBackStack()
                }
                is PinFragmentState.LogInWithPIN -> {

                }
                is PinFragmentState.ConfirmCurrentPIN ->{
                    activity.supportFragmentManager.popBackStack()
                }
                is PinFragmentState.AuthorizeWithPin -> {
                    if (!authFromSettingsView) {
                        showOpapWarningDialog()
                    } else {
                        activity.supportFragmentManager.popBackStack()
                    }
                }
            }
            return
        }
        // Outside SDK.isOpap(), every state ends in removeFragment. LogInWithPIN also hides the
        // web login view and logs out, and the new-PIN states also reset the login method.
        when (state) {
            is PinFragmentState.ConfirmCurrentPIN, is PinFragmentState.AuthorizeWithPin -> {
                // Do nothing
            }
            is PinFragmentState.LogInWithPIN -> {
                runCloseLoginViewScript()
                runLogoutScript()
            }
            else -> {
                resetLoginMethod()
            }
        }
        removeFragment()
    }

    fun userPressedForgotPin() {
        // User pressed the forgot PIN button
        activity.supportFragmentManager.popFullBackStack()
        // This runs after the full clear and before the SDK.isOpap() check, so openViewAfterLogin
        // is reached on both paths.
        removeFragment()
        if (SDK.isOpap()) {
            showOpapWarningDialog()
            return
        }
        // A fresh LoginHandler is kept in loginHandler, replacing any earlier one.
        loginHandler = LoginHandler(activity, config)
        loginHandler!!.handleDefaultLoginMethod()
        runLogoutScript()
    }

    fun loginUser() {
        // Marks the PIN as accepted in storage before logging in with credentials through a new
        // LoginHandler, then hides the web login view and closes the PIN screen.
        securePinStorage.recreateValuesOnSuccess()
        val customInterface = LoginHandler(activity, config)
        customInterface.loginWithCredentials()
        runCloseLoginViewScript()
        removeFragment()
    }

    fun showFragment(fragment: Fragment) {
        // Each call replaces the container's content and adds an unnamed back-stack entry, which
        // popBackStack or popFullBackStack later undoes.
        activity.supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment)
            .addToBackStack(null).commit()
    }

    private fun runLogoutScript() {
        // evaluateJavascript must run on the UI thread, hence runOnUiThread. The null callback
        // means the script's result is ignored.
        activity.runOnUiThread {
            activity.binding.mainWebView.evaluateJavascript("mojitoNative.api.logout();", null)
        }
    }

    private fun runCloseLoginViewScript() {
        activity.runOnUiThread {
            activity.binding.mainWebView.evaluateJavascript("mojitoNative.api.hideLoginView();", null)
        }
    }

    fun showOpapWarningDialog() {
        // Guards against stacking a second warning dialog; the flag is cleared when either button
        // closes it.
        if (dialogIsShowing) {return}
        dialogIsShowing = true
        alertDialogHandler.createAlertDialog(
            activity.resources.getString(R.string.warning),
            activity.resources.getString(R.string.opap_deactivate_security_feature_popup),
            activity.resources.getString(R.string.opap_deactive_security_feature_confirm),
            activity.resources.getString(R.string.cancel),
            {
                // Clears the flag only after the logout steps run, so a second dialog cannot open
                // while they are in progress.
                handleOpapLogoutLogic()
                dialogIsShowing = false
            },
            { dialogIsShowing = false }
        )
    }

    fun handleOpapLogoutLogic() {
        // This local value shadows the activity property and repeats the same cast from context.
        val activity = context as MainWebViewActivity
        activity.removeSessionCookies()
        // Stores false under OPAP_REMEMBER_ME so remember-me is off after this logout.
        prefsManager.put(SharedPrefKeys.OPAP_REMEMBER_ME, false)
        activity.supportFragmentManager.popFullBackStack()
    }
}
