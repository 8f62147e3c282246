/*
 * Base activity that lends the shared permission manager a reference to itself while it is in the
 * foreground. onCreate takes the manager from the injected middle layer, onResume attaches this
 * activity, onPause detaches it, and permission results with request code 10 go to the manager
 * instead of the superclass.
 */
package com.bralevo.unified.common

import android.os.Bundle
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.permissions.PermissionManager
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

abstract class PermissionCheckActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var middle: MiddleLayer

    lateinit var permissionManager: PermissionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dagger injection runs inside the superclass onCreate, so middle is set by here; reading
        // it earlier would throw on the uninitialized lateinit.
        permissionManager = middle.permissionManager
    }

    override fun onPause() {
        super.onPause()
        permissionManager.activity = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // results for request code 10 belong to the permission manager
        if (requestCode == 10) {
            permissionManager.onRequestPermissionsResult(permissions, grantResults)
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        // Set before super.onResume, so the reference is already in place while the superclass
        // resumes.
        permissionManager.activity = this
        super.onResume()
    }
}
