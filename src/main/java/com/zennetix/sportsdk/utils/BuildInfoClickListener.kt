/*
 * Counts taps on a view and, once enough arrive within a three second window, shows a dialog of
 * build and configuration details. The details come from Config, shared preferences and the
 * hosting activity's web view. onClick feeds checkNumberOfTaps, which starts a one-shot Timer on
 * the first tap of a window. When that timer fires it resets the shared tap count, and both paths
 * lock on the listener instance. The context passed in must be a MainWebViewActivity, or
 * construction fails with a ClassCastException.
 */
package com.zennetix.sportsdk.utils

import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zennetix.sportsdk.MainWebViewActivity
import com.zennetix.sportsdk.R
import com.zennetix.sportsdk.SDK
import com.zennetix.sportsdk.extensions.hideKeyboard
import com.zennetix.sportsdk.repository.data.Config
import com.zennetix.sportsdk.repository.data.toColor
import com.zennetix.sportsdk.shared_prefs_manager.SharedPrefKeys
import com.zennetix.sportsdk.shared_prefs_manager.SharedPrefsManager
import java.util.Timer
import java.util.TimerTask

internal class BuildInfoClickListener(private val context: Context, val config: Config) : View.OnClickListener {
    private val mainWebViewActivity: MainWebViewActivity = context as MainWebViewActivity
    private var numberOfTaps = 0
    private var timerIsRunning = false
    /**
     * Assigned when the first tap of a window starts the timer, so it is always set before the
     * threshold branch cancels it.
     */
    private lateinit var timerTask: TimerTask
    private var buildInfoTimer: Timer? = null

    private fun showBuildVersion() {
        val currentEnvironment = mainWebViewActivity.binding.mainWebView.url ?: "unknown"
        val baseUrl: String = config.urls.base.url ?: "unknown"
        val sharedPrefsManager = SharedPrefsManager(context)
        val mojitoVersion: String =
            sharedPrefsManager.getString(SharedPrefKeys.MOJITO_VERSION, null) ?: "unknown"
        val registrationLink: String =
            sharedPrefsManager.getString(SharedPrefKeys.REGISTRATION_URL, null) ?: "unknown"
        // An empty stored value is shown as unknown too, not only a missing one.
        val registrationLinkValue = if (registrationLink.isEmpty()) "unknown" else registrationLink
        val forgotPasswordLink: String =
            sharedPrefsManager.getString(SharedPrefKeys.FORGOT_DETAILS_URL, null) ?: "unknown"
        val forgotPasswordLinkValue = if (forgotPasswordLink.isEmpty()) "unknown" else forgotPasswordLink
        val packageName = context.packageName

        val dialog: AlertDialog = AlertDialog.Builder(context)
            .setTitle("Build Version: ${SDK.sdkParams.versionCode}")
            .setMessage(
                "Package name:"
                        + "\n" + packageName
                        + " \n"
                        + "\n" + "Build type:"
                        + "\n" + "release"
                        + " \n"
                        + "\n" + "BaseUrl:"
                        + "\n" + baseUrl
                        + " \n"
                        + "\n" + "CurrentEnvironment:"
                        + "\n" + currentEnvironment
                        + " \n"
                        + "\n" + "Mojito Version:" + " " + mojitoVersion
                        + " \n"
                        + "\n" + "Registration Link:" + " " + registrationLinkValue
                        + " \n"
                        + "\n" + "Forgot Password Link:" + " " + forgotPasswordLinkValue
            )
            .setPositiveButton("OK", null).create()

        dialog.show()

        // The dialog's buttons exist only after show has built its views, so this lookup must
        // follow show.
        val positiveButton: TextView = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        // Uses the configured colour when toColor returns non-null, otherwise the SDK colour
        // resource.
        positiveButton.setTextColor(
            config.style.colors.forceUpgradePositiveButtonTextColor.toColor()
                ?: ContextCompat.getColor(
                    context,
                    R.color.ForceUpgradePositiveButtonTextColor
                )
        )
    }

    // Shows the build info after enough taps within the 3 second window
    @Synchronized
    private fun checkNumberOfTaps() {
        // The count reaches 6 on the sixth tap, but the dialog opens on the seventh. Taps 1 to 6
        // each increment the count, and the seventh sees 6 and shows the dialog. This works only
        // if all seven fall inside the 3000 ms window started by the first tap.
        if (numberOfTaps >= 6) {
            showBuildVersion()
            timerTask.cancel()
            buildInfoTimer?.cancel()
            // Resetting here lets the next tap start a fresh window with a new timer.
            numberOfTaps = 0
            timerIsRunning = false
        } else {
            numberOfTaps += 1
            // Later taps in a window only add to the count and do not extend the window.
            if (timerIsRunning) {
                return
            } else {
                val timer = Timer()
                buildInfoTimer = timer
                timerTask = object : TimerTask() {
                    override fun run() {
                        // Runs on the Timer thread, so it takes the same lock as checkNumberOfTaps
                        // before resetting.
                        synchronized(this@BuildInfoClickListener) {
                            numberOfTaps = 0
                            timerIsRunning = false
                        }
                        // Cancelling the captured timer ends its thread. A new Timer is created
                        // for the next window.
                        timer.cancel()
                    }
                }
                timer.schedule(timerTask, 3000)

                timerIsRunning = true
            }
        }
    }

    /**
     * Hides the keyboard for the clicked view after counting. A null view is still counted.
     */
    override fun onClick(view: View?) {
        checkNumberOfTaps()
        view?.let { view->
            view.hideKeyboard()
        }
    }
}
