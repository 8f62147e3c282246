/*
 * Runs the in-app rating prompt. When the stored launch count equals the configured threshold, a
 * yes/no dialog appears: yes opens the app's store listing, and no opens a feedback dialog.
 * Submitted feedback is written to Firestore with the user name, timestamp and app version, then a
 * thank-you alert is shown. The context must be a MainWebViewActivity and the SDK config must
 * already be loaded when the controller is built. The dialog and Firestore handlers are created
 * lazily on first use.
 */
package com.zennetix.sportsdk.ratemyapp

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat.startActivity
import androidx.fragment.app.FragmentManager
import com.zennetix.sportsdk.MainWebViewActivity
import com.zennetix.sportsdk.R
import com.zennetix.sportsdk.SDK
import com.zennetix.sportsdk.firebase_handlers.FirebaseFirestoreHandler
import com.zennetix.sportsdk.firebase_handlers.FirebaseFirestoreReference
import com.zennetix.sportsdk.shared_prefs_manager.SharedPrefKeys
import com.zennetix.sportsdk.utils.AlertDialogHandler
import com.zennetix.sportsdk.utils.getResourceValueByName
import com.zennetix.sportsdk.utils.secure_user_data.UserDataManager
import com.google.firebase.Timestamp
import java.util.Date

class RateMyAppController (private val context: Context) {

    private val launchCounter = LaunchCounter(context, SharedPrefKeys.LAUNCH_COUNT)
    /**
     * The cast throws ClassCastException at construction if the given context is not a
     * MainWebViewActivity.
     */
    private val mainWebViewActivity = context as MainWebViewActivity

    private val alertDialogHandler: AlertDialogHandler by lazy {
        AlertDialogHandler(mainWebViewActivity)
    }
    private val firestoreHandler: FirebaseFirestoreHandler by lazy {
        FirebaseFirestoreHandler()
    }

    private val userDataManager = UserDataManager(context)
    /**
     * The not-null assertion throws at construction if SDK.config has not been set, so the SDK
     * must be configured before this controller is created.
     */
    private val config = SDK.config!!

    fun sendFeedback(feedbackBody: String) {
        // The user name from the stored login details becomes the feedback's uid field.
        val uid = userDataManager.fetch().loginDetails.userName
        val currentDateTime = Timestamp(Date())
        val appVersion = SDK.sdkParams.versionName
        val feedback = Feedback(feedbackBody, uid, currentDateTime, appVersion)
        // The completion lambda is empty, so the caller gets no result from the write.
        firestoreHandler.writeToDocument(
            FirebaseFirestoreReference.UserFeedback(config.rateMyApp.environmentPath),
            feedback
        ) {}
    }

    fun isConditionMet(): Boolean {
        val launchCount = launchCounter.getLaunchCount()
        // This uses an exact match rather than a greater-or-equal test. With a threshold of 5, the
        // prompt shows at launch count 5 but not at 4 or 6.
        return launchCount == config.rateMyApp.launchesUntilPrompt
    }

    fun openPlayStore() {
        try {
            val storePackage = "com.android.vending"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
            // Pinning the package makes startActivity throw ActivityNotFoundException when that
            // store app is absent, which sends control to the browser fallback below.
            intent.setPackage(storePackage)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(context, intent, null)
        } catch (e: ActivityNotFoundException) {
            // No Play Store app available, open the store page in a browser instead
            val openBrowserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}"))
            openBrowserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // This call is outside the try, so an exception here propagates to the caller of
            // openPlayStore.
            startActivity(context, openBrowserIntent, null)
        }
    }

    fun showRateDialog(fragmentManager: FragmentManager) {
        // The app name in the title comes from the "appNameFromCI" resource, falling back to
        // R.string.app_name.
        val rateAppTitle = context
            .getString(
                R.string.rate_app_title,
                getResourceValueByName(context, "appNameFromCI", String::class.java, context.getString(R.string.app_name))
            )
        val positiveButtonText = context.getString(R.string.Yes)
        val negativeButtonText = context.getString(R.string.No)
        alertDialogHandler
            .createAlertDialog(
                title = rateAppTitle,
                positiveButtonText = positiveButtonText,
                negativeButtonText = negativeButtonText,
                positiveButtonCompletion = {
                    openPlayStore()
                },
                negativeButtonCompletion = {
                    val rateAppFeedbackDialog = RateAppFeedbackDialog()
                    rateAppFeedbackDialog.show(fragmentManager,
                        RateAppFeedbackDialog::class.java.name)
                    rateAppFeedbackDialog.submitButtonClicked = { feedbackBody ->
                        sendFeedback(feedbackBody)
                        val thankYouTitle = context.getString(R.string.thank_you)
                        val message = context.getString(R.string.rate_my_app_submit_alert_message)
                        val okButtonText = context.getString(R.string.ok)
                        alertDialogHandler
                            .createAlertDialog(
                                title = thankYouTitle,
                                message = message,
                                positiveButtonText = okButtonText,
                                positiveButtonCompletion = {
                                },
                                isCancelable = true
                            )
                    }
                }
            )
    }

    /**
     * This is the entry point callers use after a launch has been counted.
     */
    fun showRateDialogIfMeetsCondition(fragmentManager: FragmentManager) {
        if (isConditionMet()) {
           showRateDialog(fragmentManager)
        }
    }

    companion object {
        const val TAG = "RateMyAppController"

    }

}
