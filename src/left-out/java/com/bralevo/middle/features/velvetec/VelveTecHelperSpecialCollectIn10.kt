/*
 * Starts block in the background only when every location permission is in the granted set, and
 * returns without waiting for it; any failure, from the check or from block, is discarded.
 */
package com.bralevo.middle.features.velvetec

import com.bralevo.middle.permissions.PermissionManager
import com.bralevo.unified.utils.coroutines.uiScopeNonCancelable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.EmptyCoroutineContext

internal suspend fun VelveTecHelper.onLocationPermissionsChanged(grantedPermissions: Set<String>, block: suspend VelveTecHelper.() -> Unit) {
    try {
        // Runs only once every location permission has been granted
        if (grantedPermissions.containsAll(PermissionManager.LOCATION_PERMISSIONS.toSet())) {
            // Inside withContext the new Job becomes the parent, so block is cut off from the
            // launched coroutine's cancellation, and IO keeps it off the main thread.
            val context = Dispatchers.IO + Job()
            uiScopeNonCancelable.launch(EmptyCoroutineContext) {
                try {
                    withContext(context) {
                        block()
                    }
                } catch (e: Throwable) {
                    // Errors are swallowed
                }
            }
        }
    } catch (e: Throwable) {
        // Errors are swallowed so the collection keeps running
    }
}
