package com.bralevo.native_updater

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

/**
 * Hands a downloaded apk to the system package installer: [installApk] for an update of this app,
 * [installApplication] for another app of the licensee. The file is shared through the FileProvider
 * whose authority is the package name.
 */
object NativeUpdater {

    private const val APK_MIME_TYPE = "application/vnd.android.package-archive"

    fun installApk(apkFile: File, context: Context) {
        startInstaller(apkFile, context)
    }

    fun installApplication(application: File, context: Context) {
        startInstaller(application, context)
    }

    private fun startInstaller(file: File, context: Context) {
        val uri = FileProvider.getUriForFile(context, context.packageName, file)
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, APK_MIME_TYPE)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
