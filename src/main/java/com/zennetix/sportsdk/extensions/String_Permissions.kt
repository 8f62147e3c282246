/*
 * Treats a string as a permission name: granted checks it against the context, and
 * requestPermission asks the activity for it when not held. Strings without "android.permission"
 * never count as granted and are never requested.
 */
package com.zennetix.sportsdk.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

internal fun String.granted(context: Context) = isPermission() &&
        ContextCompat.checkSelfPermission(
            context,
            this
        ) == PackageManager.PERMISSION_GRANTED

private fun String.isPermission() = contains("android.permission")

@SuppressLint("NewApi")
internal fun String.requestPermission(activity: Activity, requestCode: Int) {
    if (!granted(activity) and isPermission()) {
        val targetApiLevel =
            if (this == "android.permission.ACCESS_BACKGROUND_LOCATION") Build.VERSION_CODES.Q else Build.VERSION_CODES.M

        if (Build.VERSION.SDK_INT >= targetApiLevel) activity.requestPermissions(
            arrayOf(this),
            requestCode
        )
    }
}
