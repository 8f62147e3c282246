package com.bralevo.middle.permissions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.bralevo.permissions.PermissionExplanations
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

interface PermissionManager {

    var activity: Activity?

    var launcher: ActivityResultLauncher<Array<String>>?

    var settingsLauncher: ActivityResultLauncher<Intent>?

    val permissionAnnouncementFlow: Flow<PermissionExplanations>

    val somePermissionGrantedInBackground: SharedFlow<Set<String>>

    val copyCurrentRunningPermissions: List<String>

    val deniedServiceGroupsNameList: List<String>

    val deniedPermissionGroupNameList: Array<PermissionNamePair>

    val deniedPermissionList: List<String>

    suspend fun requestDeniedPermissions(): Boolean

    fun werePermissionsRequested(): Boolean

    fun hasDeniedPermissions(): Boolean

    fun isPermissionRequestActive(): Boolean

    /**
     * The two arrays are parallel, so granted[i] is the result for required[i].
     */
    fun onRequestPermissionsResult(required: Array<out String>, granted: IntArray)

    fun reset()

    fun requestPermissions(activity: FragmentActivity, permission: String, message: String?, callback: ((Boolean) -> Unit)?)

    fun requestPermissions(activity: FragmentActivity, permissions: Array<String>, message: String?, callback: ((Map<String, Boolean>) -> Unit)?)

    fun requestPermissions(
        activity: FragmentActivity,
        permissions: Array<String>,
        explanations: PermissionExplanations?,
        currentCallback: ((Map<String, Boolean>) -> Unit)?,
    )

    fun removeRequestedPermissionsIfAllowed(permissions: Array<String>)

    fun removeRequestedPermissionsIfDenied(vararg permissions: String)

    fun isNeverAskAgainPermissionsFor(context: Activity, vararg permissions: String): Boolean

    fun onAnnouncementResponse(activity: FragmentActivity, isContinue: Boolean)

    fun onRequestPermissionsResult(permissions: Map<String, Boolean>)

    fun onPause()

    fun onResume()

    fun requiresPermissionsFor(context: Context, vararg permissions: String): Boolean

    fun hasPermissionsFor(context: Context, vararg permissions: String): Boolean

    fun resetPermissionAnnouncementFlow()

    fun wasPermissionRequested(vararg permissions: String): Boolean

    companion object {
        /**
         * Results with another request code do not belong to the manager.
         */
        const val PERMISSIONS_REQUEST_CODE = 10

        val LOCATION_PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

        val STORAGE_PERMISSIONS = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

        val NEARBY_DEVICES = arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)

        // Answered by the announcement itself; no system dialog exists for it
        val USER_ACTIVITY_TRACKING = arrayOf("user_activity_tracking")

        /**
         * The runtime permissions the app asks for on this device; storage is declared only up to
         * Android 9.
         */
        fun getRequestablePermissions(context: Context): List<String> =
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                (LOCATION_PERMISSIONS + STORAGE_PERMISSIONS).toList()
            } else {
                LOCATION_PERMISSIONS.toList()
            }
    }
}
