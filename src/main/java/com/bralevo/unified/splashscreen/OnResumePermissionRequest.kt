/*
 * Asks the permission manager to request denied permissions, returning its Boolean result
 * unchanged.
 */
package com.bralevo.unified.splashscreen

import com.bralevo.middle.permissions.PermissionManager

internal suspend fun onResumePermissionRequest(permissionsManager: PermissionManager): Boolean {
    return permissionsManager.requestDeniedPermissions()
}
