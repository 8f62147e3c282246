package com.zennetix.sportsdk.login.pattern_login

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zennetix.sportsdk.MainWebViewActivity
import com.zennetix.sportsdk.R
import com.zennetix.sportsdk.SDK
import com.zennetix.sportsdk.extensions.popFullBackStack
import com.zennetix.sportsdk.login.LoginHandler
import com.zennetix.sportsdk.login.pattern_login.pattern_view.PatternValidatorDelegate
import com.zennetix.sportsdk.repository.data.Config
import com.zennetix.sportsdk.settings.SettingsHandler
import com.zennetix.sportsdk.shared_prefs_manager.SharedPrefKeys
import com.zennetix.sportsdk.utils.secure_user_data.PinAttempts
import com.zennetix.sportsdk.utils.secure_user_data.SecurePatternStorage
import com.zennetix.sportsdk.utils.secure_user_data.UserData
import com.zennetix.sportsdk.utils.secure_user_data.UserDataManager
import kotlinx.coroutines.runBlocking

internal class PatternLoginHandler(
    val context: Context,
    config: Config,
    /**
     * Current state of the Fragment, starting with the state it was created with
     */
    private var state: PatternFragmentState
): ViewModel(), PatternValidatorDelegate {

    // ** DEPENDENCIES **
    /**
     * Manager for User Preferences
     */
    private val userDataManager by lazy { UserDataManager(context) }

    /**
     * Interface for managing the pattern storage
     */
    private val securePatternStorage by lazy { SecurePatternStorage(context) }

    /**
     * Used for changing the active login method.
     */
    private val settingsHandler by lazy { SettingsHandler(context, config) }

    /**
     * Used for performing the login and reporting its outcome.
     */
    private val loginHandler by lazy { LoginHandler(context, config) }
    // **

    // ** STATE **
    /**
     * Used for keeping track when in CONFIRM_NEW state, and the new pattern has just been set
     */
    private var patternToConfirm = ""
    /**
     * The view that is added to the layout, listens to this.
     */
    var observedState = MutableLiveData(state)
    /**
     * When not empty, the view consuming this will present the message
     */
    var observedErrorMessage = MutableLiveData<String>()
    // **

    // ** STATE MANAGEMENT **
    /**
     * Sets the state of the pattern lock fragment afterward informs the view about the change (observer pattern)
     */
    private fun setState(state: PatternFragmentState) {
        // The field is set synchronously so the delegate callbacks see the new state at once.
        // postValue delivers it to observers later on the main thread.
        this.state = state
        observedState.postValue(state)
    }
    // **

    // ** CANCEL BUTTON ACTIONS **
    fun onUserPressedCancel() {
        // Each cancel path decides what to undo. A cancelled check of the current pattern keeps
        // the attempt count. A cancelled new-pattern setup resets the login method and pin.
        when(state) {
            // Verifying the current pattern was cancelled
            PatternFragmentState.CONFIRM_CURRENT, PatternFragmentState.AUTHORIZE -> {
                // Do nothing
            }
            PatternFragmentState.LOGIN -> {
                // Login was cancelled: close the login view and log out
                runCloseLoginViewScript()
                runLogoutScript()
            }
            else ->{
                // Setting a new pattern was cancelled: reset the login method and pin
                securePatternStorage.resetLoginMethodAndPin()
            }
        }
        removeFragment()
    }

    /**
     * Forgetting the pattern switches to the default login method, clears the stored pattern and
     * logs out.
     */
    fun onUserPressedForget() {
        loginHandler.handleDefaultLoginMethod()
        securePatternStorage.resetLoginMethodAndPin()
        runLogoutScript()
    }
    // **

    // ** LOGIN BUTTON ACTIONS **
    /**
     * Failed to provide a valid pin and we ran out of attempts
     */
    private fun failedLogin() {
        // Pops the whole back stack, not just this fragment, before reporting the failed login.
        removeFragment(true)
        loginHandler.patternLoginFailed()
        if (SDK.isOpap()) {
            mainWebViewActivity.removeSessionCookies()
        }
    }
    // **

    // ** HELPER **
    /**
     * Returns the context cast to MainWebViewActivity
     */
    private val mainWebViewActivity: MainWebViewActivity get() =
        context as MainWebViewActivity

    /**
     * Pops the fragment (or the whole back stack) and opens the view shown after login.
     */
    private fun removeFragment(popFullBackStack: Boolean = false) {
        mainWebViewActivity.supportFragmentManager.run {
            if (popFullBackStack) popFullBackStack() else popBackStack()
        }
        mainWebViewActivity.openViewAfterLogin()
    }

    /**
     * Checks that the new pattern has between 4 and 9 connections
     */
    private fun enteredPatternConformsToPatternRules(canonicalForm: String): Boolean {
        // One character per connected dot is assumed, so a pattern of 4 to 9 characters passes;
        // for example, "1235" passes and "123" fails.
        val enteredPin = canonicalForm.length
        return enteredPin in 4..9
    }

    private fun enteredPatternMatchesNewlyEnteredPattern(canonicalForm: String): Boolean {
        return patternToConfirm == canonicalForm
    }

    private fun enteredPatternMatchesSavedPattern(canonicalForm: String): Boolean {
        val data = userDataManager.fetch()
        return canonicalForm == data.lockPattern.pinNumber
    }

    /**
     * Returns a localized message for the attempts left
     */
    private fun messageForAttemptsLeft(number: String): String {
        return when(state) {
            // A new pattern was entered with too few connections
            PatternFragmentState.ENTER_NEW -> {
                // In ENTER_NEW the only failure is a pattern that is too short, so the number
                // argument is ignored.
                context.resources.getString(R.string.patter_lock_not_enough_connections)
            } else -> {
                context.resources.getString(R.string.pattern_lock_incorrect_pattern, number)
            }
        }
    }

    /**
     * Runs the JavaScript that hides the login view.
     */
    private fun runCloseLoginViewScript() {
        // evaluateJavascript must run on the UI thread, and these handlers may be called from
        // another thread.
        mainWebViewActivity.runOnUiThread {
            mainWebViewActivity.binding.mainWebView.evaluateJavascript(
                "mojitoNative.api.hideLoginView();", null
            )
        }
    }

    /**
     * Runs the JavaScript log out script
     */
    private fun runLogoutScript() {
        mainWebViewActivity.runOnUiThread {
            mainWebViewActivity.binding.mainWebView.evaluateJavascript(
                "mojitoNative.api.logout();", null
            )
        }
    }

    // ** DELEGATE FUNCTIONS **
    /**
     * Presents an error message to the user depending on the number of attempts left to enter the correct pin.
     */
    override fun patternValidatorDelegateInvalidPattern() {
        // runBlocking suspends this thread until handleFailedPin returns, so the attempt count is
        // updated before the next pattern is validated.
        runBlocking {
            // A new pattern that fails the length rule does not use up an attempt; only the "not
            // enough connections" message is posted.
            if (state == PatternFragmentState.ENTER_NEW) {
                observedErrorMessage.postValue(messageForAttemptsLeft("3"))
                return@runBlocking
            }

            // Each failed check of a saved or newly entered pattern uses up one attempt. The
            // number passed on is the count left after this failure: 2, then 1.
            when (securePatternStorage.handleFailedPin()) {
                is PinAttempts.FirstAttempt -> {
                    observedErrorMessage.postValue(messageForAttemptsLeft("2"))
                }

                is PinAttempts.SecondAttempt -> {
                    observedErrorMessage.postValue(messageForAttemptsLeft("1"))
                }

                is PinAttempts.OutOfAttempts -> {
                    // Running out of attempts while logging in pops the full back stack and
                    // reports a failed login. In any other state only this fragment is removed.
                    when (state) {
                        PatternFragmentState.LOGIN -> failedLogin()
                        else -> removeFragment()
                    }
                }
            }
        }
    }

    override fun patternValidatorDelegateValidPattern(pattern: String) {
        // A correct pattern resets the failed-attempt count, and the empty message clears any
        // error shown.
        securePatternStorage.recreateValuesOnSuccess()
        observedErrorMessage.postValue("")

        when(state) {
            PatternFragmentState.CONFIRM_CURRENT -> {
                setState(PatternFragmentState.ENTER_NEW)
            }
            PatternFragmentState.ENTER_NEW -> {
                // The pattern is kept in memory only until CONFIRM_NEW, where the next entry must
                // equal it exactly.
                patternToConfirm = pattern
                setState(PatternFragmentState.CONFIRM_NEW)
            }
            PatternFragmentState.CONFIRM_NEW -> {
                // Saving the pattern and switching the login method to pattern lock happen only
                // after the second entry matched.
                securePatternStorage.saveNewPinNumber(pattern)
                patternToConfirm = ""
                userDataManager.updateUserData(
                    userDataManager.fetch().copy(
                        loginMethod = SharedPrefKeys.PATTERN_LOCK_KEY.stringName
                    )
                )
                removeFragment(true)
            }

            PatternFragmentState.AUTHORIZE -> {
                removeFragment()
                settingsHandler.addLoginMethodsSelectionFragment()
            }

            PatternFragmentState.LOGIN -> {
                // The login runs before the login view is hidden and the fragment is removed.
                loginHandler.loginWithCredentials()
                runCloseLoginViewScript()
                removeFragment()
            }
        }
    }

    override fun patternValidatorDelegateValidate(pattern: String): Boolean {
        // CONFIRM_CURRENT, AUTHORIZE and LOGIN all compare the entry with the saved pattern.
        // ENTER_NEW checks only the length, and CONFIRM_NEW compares the entry with the pattern
        // just entered.
        return when(state) {
            PatternFragmentState.CONFIRM_CURRENT -> {
                enteredPatternMatchesSavedPattern(pattern)
            }
            PatternFragmentState.ENTER_NEW -> {
                enteredPatternConformsToPatternRules(pattern)
            }
            PatternFragmentState.CONFIRM_NEW -> {
                enteredPatternMatchesNewlyEnteredPattern(pattern)
            }
            PatternFragmentState.AUTHORIZE -> {
                enteredPatternMatchesSavedPattern(pattern)
            }
            PatternFragmentState.LOGIN -> {
                enteredPatternMatchesSavedPattern(pattern)
            }
        }
    }
    // **
}
