/*
 * Drives native login for the hosting web-view activity. It reads the stored login method from
 * UserDataManager, runs the keep-logged-in, biometric, PIN, pattern or password flow, and reports
 * results to the page by running JavaScript in the main web view. A chosen method is saved by
 * copying the fetched user data and writing the copy back, while addLoginFragment resets the
 * stored method to the default before it shows the password screen. When config.features.useHtcmd
 * is set, the native password screen is skipped and results go to the page's handler scripts
 * instead.
 */
package com.zennetix.sportsdk.login

import android.content.Context
import android.os.Build
import android.os.Bundle

import com.zennetix.sportsdk.HtcmdHelper
import com.zennetix.sportsdk.MainWebViewActivity
import com.zennetix.sportsdk.R
import com.zennetix.sportsdk.SDK
import com.zennetix.sportsdk.extensions.addFirebaseAnalyticsCustomEvent
import com.zennetix.sportsdk.login.login_options_picker.LoginOptionsHandler
import com.zennetix.sportsdk.login.pattern_login.PatternFragmentState
import com.zennetix.sportsdk.login.pattern_login.PatternLogin
import com.zennetix.sportsdk.login.quick_pin.QuickPinHandler
import com.zennetix.sportsdk.master_configs.MasterConfig
import com.zennetix.sportsdk.repository.data.Config
import com.zennetix.sportsdk.shared_prefs_manager.SharedPrefKeys
import com.zennetix.sportsdk.shared_prefs_manager.SharedPrefsManager
import com.zennetix.sportsdk.utils.AlertDialogHandler
import com.zennetix.sportsdk.utils.CustomFragment
import com.zennetix.sportsdk.utils.Keys
import com.zennetix.sportsdk.utils.secure_user_data.UserDataManager

class LoginHandler(
	private val context: Context,
	val config: Config
) {
	
	companion object {
		const val TAG = "LoginHandler"
	}
	
	/**
	 * The cast runs at construction, so passing any other Context throws ClassCastException at
	 * once rather than on first use.
	 */
	private val mainWebViewActivity: MainWebViewActivity = context as MainWebViewActivity
	
	//region properties
	
	// user biometrics
	private var biometricLoginHandler: BiometricLoginHandler? = null
	
	// user options picker
	private var loginOptionsHandler: LoginOptionsHandler? = null

	// login method
	private var loginMethod: String = "password"
	
	// prefs manager
	private val prefsManager: SharedPrefsManager by lazy {
		// Built on first access, like the dialog handler and user data manager below.
		SharedPrefsManager(mainWebViewActivity)
	}
	
	// alert dialog handler
	private val alertDialogHandler: AlertDialogHandler by lazy {
		AlertDialogHandler(mainWebViewActivity)
	}
	
	// user data manager
	private val userDataManager: UserDataManager by lazy {
		UserDataManager(context)
	}
	//endregion
	
	//region public methods
	fun askUserForLoginMethod() {
		// An empty list means no picker is configured for this setup, so nothing is shown.
		val list = MasterConfig.LoginMethodData(context, config)
			.loginMethods(MasterConfig.LoginMethodsForView.PICKER)
		
		// no picker should be shown
		if (list.isEmpty()) {
			return
		}

		// The picker only appears while the stored method is still the default, so a user who
		// already chose a method is not asked again.
		if (userDataManager.fetch().loginMethod == SharedPrefKeys.DEFAULT_LOGIN_KEY.stringName) {
			loginOptionsHandler = LoginOptionsHandler(context, config)
			loginOptionsHandler!!.addFragment()
		}
	}
	
	fun confirmUsernameAndPassword(username: String, password: String): Boolean {
		val cred = userDataManager.fetch().loginDetails
		// Only the typed values are trimmed: typed " bob " matches stored "bob", but a stored "bob
		// " could never match.
		return (username.trim() == cred.userName && password.trim() == cred.password)
	}
	
	fun closeLoginFragment() {
		// The native fragment is removed first, then the page's own login view is hidden;
		// evaluateJavascript runs on the UI thread because WebView calls must run on the main
		// thread.
		LoginFragment().removeInstance(context)
		
		mainWebViewActivity.runOnUiThread {
			mainWebViewActivity.binding.mainWebView.evaluateJavascript("mojitoNative.api.hideLoginView();", null)
		}
	}
	
	fun loginFragmentDestroyed() {
		// Dropping both handlers means a later login flow builds fresh ones.
		biometricLoginHandler = null
		loginOptionsHandler = null
		closeLoginFragment()
	}
	
	fun handleUserChosenMethod(method: MasterConfig.LoginMethods) {
		// store the chosen login method
		var data = userDataManager.fetch()
		// The copy is only saved at the updateUserData call below, after the PIN or pattern flow
		// has already been started.
		data = data.copy(loginMethod = method.sharedPrefsKey)
		
		if (data.loginMethod == SharedPrefKeys.PIN_NUMBER_KEY.stringName) {
			handlePinLoginMethod()
		}
		if (data.loginMethod == SharedPrefKeys.PATTERN_LOCK_KEY.stringName) {
			handlePatternLockMethod()
		}
		userDataManager.updateUserData(data)
		
		// In htcmd mode the page is told that the new method is active.
		if (config.features.useHtcmd) {
			mainWebViewActivity.runOnUiThread {
				mainWebViewActivity.binding.mainWebView.evaluateJavascript("biometricsHandler.biometricsEnabled();", null)
			}
		}
	}
	
	//endregion
	
	//region private methods
	
	private fun handlePinLoginMethod() {
		val quickPinHandler = QuickPinHandler(context, config = config)
		// Any stored PIN that is not exactly four characters starts setup: "123" goes to
		// setUpPinLogin, "1234" goes to loginWithPin.
		if (userDataManager.fetch().pin.pinNumber == "" || userDataManager.fetch().pin.pinNumber.length != 4) {
			quickPinHandler.setUpPinLogin()
			return
		}
		quickPinHandler.loginWithPin()
	}
	
	fun handleDefaultLoginMethod() {
		
		// Htcmd mode has no native password screen, so neither the fragment nor the analytics
		// event is produced.
		if (config.features.useHtcmd) {
			return
		}
		
		// The method label is later sent with the login-success analytics event; only this flow
		// and the biometric flow set it.
		loginMethod = "password"
		addLoginFragment()
		context.addFirebaseAnalyticsCustomEvent(
			config,
			"native_login",
			"userDidOpenNativeLoginView")
	}
	
	private fun handleKeepUserLoggedInMethod() {
		KeepMeLoggedInHandler(context, config).rememberMeLogin()
	}
	
	private fun handleBiometricsLoginMethod() {
		// check if device supports biometrics
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
			return
		}

		// No prompt while the activity reports an update in progress.
		if (mainWebViewActivity.appIsUpdating)
			return
		
		biometricLoginHandler = BiometricLoginHandler(context)
		loginMethod = "biometrics"
		// On success the stored credentials are submitted with no arguments. On failure, htcmd
		// mode first gets a failed result with empty credentials, then the error alert is shown.
		biometricLoginHandler!!.bioMetricAuth { response ->
			if (response.success) {
				loginWithCredentials()
				return@bioMetricAuth
			}

			if (config.features.useHtcmd) {
				mainWebViewActivity.runOnUiThread {
					mainWebViewActivity.binding.mainWebView.evaluateJavascript("biometricsHandler.processBiometricAuthentication(false, '', '');", null)
				}
			}

			showBiometricsErrorAlert(response.errorCode, response.errorMessage)
		}
	}
	
	private fun handlePatternLockMethod() {
		// A stored pattern of at least four entries means the user logs in; anything shorter,
		// including empty, asks for a new pattern.
		val pattern = if (userDataManager.fetch().lockPattern.pinNumber.length >= 4)
			PatternFragmentState.LOGIN
		else
			PatternFragmentState.ENTER_NEW
		showFragment(
			CustomFragment.newInstance(
				PatternLogin(
					state = pattern
				)
			)
		)
	}
	
	fun showLoginErrorMessage(errorMessage: String) {
		// This reopens or updates the password screen with the message, which also resets the
		// stored method to default, and logs the message as a failure event.
		addLoginFragment(errorMessage)
		mainWebViewActivity.addFirebaseAnalyticsCustomEvent(
			config,
			"native_login",
			"Login_failed",
			errorMessage)
	}
	
	private fun setLoginToDefault() {
		val data = userDataManager.fetch().copy(loginMethod = SharedPrefKeys.DEFAULT_LOGIN_KEY.stringName)
		userDataManager.updateUserData(data)
	}
	
	//region login methods
	
	private fun startLogin() {
		// Any stored value that matches none of the four keys, including the default key, falls
		// through to the password flow.
		val loginMethod = userDataManager.fetch().loginMethod
		when {
			loginMethod == SharedPrefKeys.KEEP_USER_LOGGED_IN_KEY.stringName -> handleKeepUserLoggedInMethod()
			loginMethod == SharedPrefKeys.BIOMETRIC_KEY.stringName -> handleBiometricsLoginMethod()
			loginMethod == SharedPrefKeys.PIN_NUMBER_KEY.stringName -> handlePinLoginMethod()
			loginMethod == SharedPrefKeys.PATTERN_LOCK_KEY.stringName -> handlePatternLockMethod()
			else -> handleDefaultLoginMethod()
		}
	}
	
	//endregion
	
	//region alert dialogs
	fun showBiometricsErrorAlert(errorCode: Int?, error: String, closeSettingsFragmentHandler: (() -> Unit)? = null) {
	
		// Codes 10 and 13 show no dialog: OPAP gets the deactivation warning, and otherwise the
		// password screen opens only when the call did not come from settings.
		if (errorCode == 10 || errorCode == 13) {
			if (SDK.isOpap()) {
				handleOpapLogoutLogic()
				return
			}
			
			if (closeSettingsFragmentHandler == null)
				addLoginFragment()
			return
		}
		
		// For every other code the settings screen closes first, and OPAP clears the session right
		// away, before the dialog appears.
		closeSettingsFragmentHandler?.invoke()
		
		if (SDK.isOpap()) {
			opapLogoutUser()
		}
		
		AlertDialogHandler(mainWebViewActivity).createAlertDialog(
			mainWebViewActivity.resources.getString(R.string.biometric),
			error,
			mainWebViewActivity.resources.getString(R.string.ok),
			"",
			positiveButtonCompletion = {
				/*for OPAP, we should not launch the logout script*/
				if (SDK.isOpap().not()){
					// OK from the login flow reopens the password screen; OK from settings runs
					// the logout script instead.
					if (closeSettingsFragmentHandler == null){
						addLoginFragment()
					} else{
						runLogoutScript()
					}
				}
			}
		)
	}
	
	//endregion
	
	//region update login ui
	
	fun addExternalLinkFragment(title: String, url: String?) {
		showFragment(ExternalLinkFragment.newInstance(url, title))
	}
	
	/**
	 * Each call replaces whatever is in fragmentContainer with slide animations and pushes a
	 * back-stack entry named by the fragment's tag.
	 */
	fun showFragment(fragment: androidx.fragment.app.Fragment) {
		val ft = mainWebViewActivity.supportFragmentManager.beginTransaction()
		ft.setCustomAnimations(
			R.anim.enter_from_bottom,
			R.anim.exit_to_bottom,
			R.anim.enter_from_bottom,
			R.anim.exit_to_bottom
		).replace(R.id.fragmentContainer, fragment)
			.addToBackStack(fragment.tag).commit()
	}
	
	fun addLoginFragment(message: String? = null) {
		// The reset happens even in htcmd mode, before that early return.
		setLoginToDefault()
		if (config.features.useHtcmd){
			return
		}
		fetchLanguageForLinksInLoginFragment()

		// An existing login fragment is found by its "loginFragment" argument key and updated in
		// place, so a second copy is never stacked; Bundle.EMPTY covers fragments with no
		// arguments.
		for (frag in mainWebViewActivity.supportFragmentManager.fragments) {
			val args = frag.arguments ?: Bundle.EMPTY
			if (args.containsKey("loginFragment")) {
				LoginFragment.updateData(frag, message)
				return
			}
		}
		
		val fragment = LoginFragment()
		val customFragment = CustomFragment.newInstance(fragment, message) as LoginFragment
		showFragment(customFragment)
	}
	
	fun fetchLanguageForLinksInLoginFragment() {
		mainWebViewActivity.checkCurrentLanguage()
	}
	
	fun shouldOpenLogin(shouldOpen: Boolean) {
		if (shouldOpen)
			startLogin()
		else
			closeLoginFragment()
	}
	//endregion
	
	fun loginWithCredentials(username: String? = null, password: String? = null) {
		// Null arguments fall back to the stored credentials; the biometric success path relies on
		// this.
		var user = username ?: userDataManager.fetch().loginDetails.userName
		var pass = password ?: userDataManager.fetch().loginDetails.password
		
		mainWebViewActivity.runOnUiThread {
			if (config.features.useHtcmd) {
				// In htcmd mode, empty values are replaced with placeholder strings so the script
				// always receives non-empty credentials.
				if (user.isNullOrEmpty()) {
					user = "sports_android_faulty_user"
				}
				if (pass.isNullOrEmpty()) {
					pass = "sports_android_faulty_pass"
				}
				HtcmdHelper.PortalAPIScripts.processBiometricAuthentication(
					username = user!!,
					password = pass!!
				)
				mainWebViewActivity.binding.mainWebView.evaluateJavascript(
					HtcmdHelper.PortalAPIScripts.processBiometricAuthentication(
						username = user!!,
						password = pass!!
					), null
				)
			} else {
				Keys.JavascriptString.loginScript(user!!, pass!!)
				mainWebViewActivity.binding.mainWebView.evaluateJavascript(
					Keys.JavascriptString
						.loginScript(
							userName = user!!,
							password = pass!!
						), null
				)
			}
		}
	}

	private fun opapLogoutUser() {
		(context as MainWebViewActivity).removeSessionCookies()
		// Clearing session cookies and the OPAP remember-me flag signs the user out natively,
		// without a page script.
		prefsManager.put(SharedPrefKeys.OPAP_REMEMBER_ME, false)
	}

	private fun handleOpapLogoutLogic() {
		// Logout only happens when the user presses OK on the warning.
		alertDialogHandler.createAlertDialog(
			mainWebViewActivity.resources.getString(R.string.warning),
			mainWebViewActivity.resources.getString(R.string.opap_deactivate_security_feature_popup),
			mainWebViewActivity.resources.getString(R.string.ok),
			positiveButtonCompletion = { opapLogoutUser() }
		)
	}

	private fun runLogoutScript() {
		// Each mode calls its own page API to log out.
		if (config.features.useHtcmd) {
			mainWebViewActivity.runOnUiThread {
				mainWebViewActivity.binding.mainWebView.evaluateJavascript("Bralevo.API.auth.logout();", null)
			}
		} else {
			mainWebViewActivity.runOnUiThread {
				mainWebViewActivity.binding.mainWebView.evaluateJavascript("mojitoNative.api.logout();", null)
			}
		}
	}
	//endregion

	//region Pattern and pin errors handling
	
	fun patternLoginFailed() {
		// Pattern and PIN failures both route to the password screen with their own message, which
		// also resets the stored method to default.
		showLoginErrorMessage(
			context.resources.getString(R.string.pattern_login_error_message)
		)
	}
	
	fun pinLoginFailed() {
		showLoginErrorMessage(
			context.resources.getString(R.string.pin_login_error_message)
		)
	}
	
	//endregion

	fun handleFireBaseAnalyticsUserDidLoginEvent() {
		(mainWebViewActivity).addFirebaseAnalyticsCustomEvent(
			config,
			"native_login",
			"Login_success",
			loginMethod
		)
	}
	
}
