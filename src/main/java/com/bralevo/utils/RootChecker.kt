package com.bralevo.utils

import android.content.Context
import android.os.Build
import com.bralevo.middle.BuildConfig
import com.bralevo.unified.commons.AndroidUtils
import java.io.File

class RootChecker(val context: Context) {

    /**
     * Throws [RootCheckFailedException] on a rooted device when the build turns the check on
     * through the rootCheckerFromCI resource; does nothing otherwise.
     */
    fun checkDeviceRooted() {
        val isRootCheckEnabled = AndroidUtils.getResourceValueByName(
            context, BuildConfig.DEFAULT_ROOT_CHECKING_FROM_CI, String::class.java, false.toString()
        ).toBoolean()
        if (isRootCheckEnabled && isDeviceRooted()) {
            throw RootCheckFailedException()
        }
    }

    fun isDeviceRooted(): Boolean {
        return Build.TAGS?.contains("test-keys") == true || suPaths.any { File(it).exists() }
    }

    private val suPaths: Array<String> = arrayOf(
        "/system/app/Superuser.apk",
        "/sbin/su",
        "/system/bin/su",
        "/system/xbin/su",
        "/data/local/xbin/su",
        "/data/local/bin/su",
        "/system/sd/xbin/su",
        "/system/bin/failsafe/su",
        "/data/local/su",
        "/su/bin/su"
    )

    class RootCheckFailedException : Exception("The device is rooted")
}
