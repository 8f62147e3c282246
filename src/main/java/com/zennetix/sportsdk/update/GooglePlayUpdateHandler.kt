/*
 * Checks Google Play for a newer version of the app and, when one is available and the immediate
 * type is permitted, starts the blocking immediate update flow from the hosting activity. The
 * update-info request is issued once, at construction. startUpdateFlow only attaches listeners to
 * that same task, so its result is handled whenever the request finishes. The activity's
 * appIsUpdating flag is set true just before the flow starts and false when the request fails.
 */
package com.zennetix.sportsdk.update

import android.content.Context
import com.zennetix.sportsdk.MainWebViewActivity
import com.zennetix.sportsdk.extensions.TAG
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.zennetix.sportsdk.utils.Keys

/**
 * This manages the flow to check whether a new version is available under Google Play
 */
class GooglePlayUpdateHandler (context: Context) {

    private val appUpdateManager: AppUpdateManager
    /**
     * Created once in init; listeners attached later still run even if the task has already
     * completed.
     */
    private val appUpdateInfoTask: Task<AppUpdateInfo>
    /**
     * Any other Context type fails this cast with a ClassCastException while the handler is being
     * constructed.
     */
    private val activity: MainWebViewActivity = context as MainWebViewActivity

    init {
        // Creates instance of the manager.
        appUpdateManager = AppUpdateManagerFactory.create(context)

        // Task that checks for an available update.
        appUpdateInfoTask = appUpdateManager.getAppUpdateInfo()
    }

    fun startUpdateFlow() {

        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            val isUpdateAvailable = appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            val isImmediateUpdateAllowed = appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)

            // Both conditions are required: an update that only allows the flexible type starts
            // nothing and leaves appIsUpdating unchanged.
            if (isUpdateAvailable && isImmediateUpdateAllowed) {
                // Set before the flow starts, so the activity already knows an update is in
                // progress when it receives the flow's result under REQUESTCODE_IN_APP_UPDATE.
                activity.appIsUpdating = true
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    activity,
                    Keys.Permissions.REQUESTCODE_IN_APP_UPDATE)
            }
        }
        .addOnFailureListener { exception ->
            activity.appIsUpdating = false
            TAG
            exception.localizedMessage
        }
        .addOnCanceledListener {
            TAG
        }
        .addOnCompleteListener {
            TAG
        }
    }
}
