package com.bralevo.unified

import android.app.Activity
import com.bralevo.middle.analytics.Analytics
import com.bralevo.unified.commons.analytics.Events
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * In-app updates through Google Play: each start asks Play for an available update and starts its
 * flow, the immediate one when a forced update takes priority, the flexible one otherwise. A flexible
 * update that has downloaded is installed while the screen is started.
 */
class UpdateManagerImpl(
    private val activity: Activity,
    private val updateHolder: UpdateHolder,
    private val analytics: Analytics,
    private val isForceUpdateInPriority: Boolean
) : UpdateManager {

    private val appUpdateManager by lazy { AppUpdateManagerFactory.create(activity) }

    private val installStateListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) appUpdateManager.completeUpdate()
    }

    override fun onStart() {
        appUpdateManager.registerListener(installStateListener)
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            // A flexible update that finished downloading while the screen was stopped is installed now.
            if (info.installStatus() == InstallStatus.DOWNLOADED) {
                appUpdateManager.completeUpdate()
                return@addOnSuccessListener
            }
            val type = if (isForceUpdateInPriority) AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(type)) {
                analytics.sendEvent(Events.just("in_app_update_shown"))
                appUpdateManager.startUpdateFlowForResult(info, type, activity, REQUEST_CODE_IN_APP_UPDATE)
            }
        }
    }

    override fun onStop() {
        appUpdateManager.unregisterListener(installStateListener)
    }

    /** A declined forced update is asked for again on the next start. */
    override fun onActivityResult(requestCode: Int, responseCode: Int) {
        if (requestCode == REQUEST_CODE_IN_APP_UPDATE && responseCode != Activity.RESULT_OK && isForceUpdateInPriority) {
            updateHolder.rootView?.post { onStart() }
        }
    }

    companion object {
        const val REQUEST_CODE_IN_APP_UPDATE = 5674590

        /** Used while in-app updates are off in the licensee settings. */
        val STUB_OBJECT: UpdateManager = object : UpdateManager {
            override fun onActivityResult(requestCode: Int, responseCode: Int) {}
            override fun onStart() {}
            override fun onStop() {}
        }
    }
}
