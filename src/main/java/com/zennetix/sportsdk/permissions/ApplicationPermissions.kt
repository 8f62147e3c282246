package com.zennetix.sportsdk.permissions

import android.Manifest.permission

/**
 * Class responsible for handling permissions needed by the app
 */
sealed class ApplicationPermissions {
    /**
     * Location access that this variant needs before it can run.
     */
    object GoldRush : ApplicationPermissions() {
        override val permissions: Array<String> = arrayOf(permission.ACCESS_FINE_LOCATION)
    }

    /**
     * The permission strings each variant must request.
     */
    abstract val permissions: Array<out String>
}
