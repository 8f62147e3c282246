package com.bralevo.permissions

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.permissions.PermissionManager
import kotlinx.coroutines.launch

/**
 * Asks for the denied runtime permissions from a screen and passes the answer to the permission
 * announcement on to the permission manager.
 */
class PermissionsHelper(private val activity: FragmentActivity, private val middleLayer: IMiddleLayer) {

    fun requestPermissions() {
        activity.lifecycleScope.launch { middleLayer.permissionManager.requestDeniedPermissions() }
    }

    /** Index 0 of the announcement counts as acceptance, as in PermissionManagementActivity. */
    fun onAlertButtonClicked(requestCode: Int, which: Int) {
        if (requestCode == PermissionManagementActivity.PERMISSION_ANNOUNCEMENT_DIALOG_REQUEST) {
            middleLayer.permissionManager.onAnnouncementResponse(activity, which == 0)
        }
    }

    companion object {
        /** Games need the location permissions; callback gets whether all of them are granted. */
        fun checkPermissionBeforeGameLaunch(activity: FragmentActivity, permissionManager: PermissionManager, callback: (Boolean) -> Unit) {
            permissionManager.requestPermissions(activity, PermissionManager.LOCATION_PERMISSIONS, null as String?) { results: Map<String, Boolean> ->
                callback(results.values.all { it })
            }
        }
    }
}
