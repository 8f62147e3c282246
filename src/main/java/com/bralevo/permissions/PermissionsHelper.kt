package com.bralevo.permissions

import androidx.fragment.app.FragmentActivity
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.permissions.PermissionManager

/**
 * Asks for the app's runtime permissions from the main screen and hands the permission
 * announcement's answer back to the permission manager.
 */
class PermissionsHelper(private val activity: FragmentActivity, private val middleLayer: MiddleLayer) {

    fun requestPermissions() {
        val permissionManager = middleLayer.permissionManager
        if (permissionManager.werePermissionsRequested() || permissionManager.isPermissionRequestActive()) return
        permissionManager.requestPermissions(
            activity,
            PermissionManager.getRequestablePermissions(activity).toTypedArray(),
            null as String?,
            null
        )
    }

    fun onAlertButtonClicked(requestCode: Int, which: Int) {
        // Button index 0 accepts the announcement; any other index refuses it.
        if (requestCode == PermissionManagementActivity.PERMISSION_ANNOUNCEMENT_DIALOG_REQUEST) {
            middleLayer.permissionManager.onAnnouncementResponse(activity, which == 0)
        }
    }

    companion object {
        /**
         * A game is launched only with location granted; it is asked for when missing.
         */
        fun checkPermissionBeforeGameLaunch(
            activity: FragmentActivity,
            permissionManager: PermissionManager,
            callback: (Boolean) -> Unit
        ) {
            val permissions = PermissionManager.LOCATION_PERMISSIONS
            if (permissionManager.hasPermissionsFor(activity, *permissions)) {
                callback(true)
            } else {
                permissionManager.requestPermissions(activity, permissions, null as String?) { result ->
                    callback(result.values.any { it })
                }
            }
        }
    }
}
