/*
 * Replays saved credentials into the web view. It reads stored login details, builds a login
 * script and runs it in the main web view after a configured delay. resetRememberMe sets a
 * keep-logged-in login method back to the default.
 */
package com.zennetix.sportsdk.login

import android.content.Context
import com.zennetix.sportsdk.HtcmdHelper
import com.zennetix.sportsdk.MainWebViewActivity
import com.zennetix.sportsdk.extensions.addFirebaseAnalyticsCustomEvent
import com.zennetix.sportsdk.repository.data.Config
import com.zennetix.sportsdk.shared_prefs_manager.SharedPrefKeys
import com.zennetix.sportsdk.utils.Keys
import com.zennetix.sportsdk.utils.secure_user_data.UserDataManager
import java.util.Timer
import kotlin.concurrent.schedule
import kotlinx.coroutines.runBlocking

class KeepMeLoggedInHandler(
    private val context: Context,
    val config: Config
) {

    private val userDataManager = UserDataManager(context)

    fun rememberMeLogin() {
        context as MainWebViewActivity

        // runBlocking blocks the calling thread until the stored user data is read.
        val loginDetails = runBlocking { userDataManager.fetch() }.loginDetails
        val userName = loginDetails.userName
        val password = loginDetails.password

        // With useHtcmd, null or empty credentials become fixed placeholders so the script always
        // gets non-empty values. Otherwise they pass through unchanged and may be null.
        val script = if (config.features.useHtcmd) {
            var validUserName = userName
            var validPassword = password
            if (validUserName.isNullOrEmpty()) {
                validUserName = "sports_android_faulty_user"
            }
            if (validPassword.isNullOrEmpty()) {
                validPassword = "sports_android_faulty_pass"
            }
            HtcmdHelper.PortalAPIScripts.processBiometricAuthentication(
                username = validUserName,
                password = validPassword
            )
        } else {
            Keys.JavascriptString.loginScript(
                userName = userName,
                password = password
            )
        }

        context.runOnUiThread {
            val timer = Timer()
            val delay = config.features.keepMeLoggedInDelay
            // Runs once after delay milliseconds on the Timer's own thread, so the WebView call is
            // posted back to the UI thread. cancel then ends that thread.
            timer.schedule(delay) {
                context.runOnUiThread {
                    context.binding.mainWebView.evaluateJavascript(script, null)
                }
                timer.cancel()
            }
            // Logged when the login is scheduled, before the script has run.
            context.addFirebaseAnalyticsCustomEvent(
                config,
                "native_login",
                "Login_success",
                "Remember me"
            )
        }
    }

    fun resetRememberMe() {
        // Only a keep-logged-in method is reset; any other login method stays as stored.
        if (userDataManager.fetch().loginMethod == SharedPrefKeys.KEEP_USER_LOGGED_IN_KEY.stringName)
            userDataManager.updateUserData(runBlocking { userDataManager.fetch().copy(loginMethod = SharedPrefKeys.DEFAULT_LOGIN_KEY.stringName) })

    }

}
