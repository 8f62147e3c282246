package com.zennetix.sportsdk.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.util.Log
import android.widget.Toast
import androidx.core.content.FileProvider
import com.zennetix.sportsdk.R
import com.zennetix.sportsdk.SDK
import java.io.File
import java.io.IOException

/**
 * Utility methods for Android
 */
object AndroidUtils {

  /**
   * Send logs file via email option
   *
   * @param context is the Context
   *
   */
  fun sendLogs(context: Context) {
    // Logs are collected and sent only in debug builds.
    if (SDK.sdkParams.isDebug) {
      val filePath = File(context.getExternalFilesDir(null), "app_logs")
      val dirExists = filePath.exists()

      if (!dirExists) filePath.mkdirs()

      val file = File(filePath, "logs.txt")

      // An old log file is deleted so that logcat writes a fresh file.
      if (file.exists()) file.delete() // old logs delete

      try {
        // exec returns at once; logcat dumps the buffer and exits, but it may still be writing
        // while the chooser opens, so the attached file may still be growing.
        Runtime.getRuntime().exec("logcat -d -f " + file.absolutePath)
      } catch (e1: IOException) {
        e1.printStackTrace()
      }

      val emailIntent = Intent(Intent.ACTION_SEND)
      emailIntent.type = "vnd.android.cursor.dir/email"
      // The authority is the package name, so the FileProvider must be declared with that same
      // authority.
      val uri: Uri? = FileProvider.getUriForFile(context, context.packageName, file)
      // grant read permission on the log file
      context.grantUriPermission(context.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
      emailIntent.putExtra(Intent.EXTRA_STREAM, uri)
      emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
      val extraSubjectString = context.getString(R.string.app_name)
      // A resource named appNameFromCI overrides the subject prefix; when it is absent, app_name
      // is used.
      val extraSubjectFromCI = getResourceValueByName(context, "appNameFromCI", String::class.java, extraSubjectString) as String
      emailIntent.putExtra(Intent.EXTRA_SUBJECT, "$extraSubjectFromCI ${getVersionName(context)} logs")
      // Plain assignment replaces every earlier flag, including FLAG_GRANT_READ_URI_PERMISSION set
      // above.
      emailIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
      context.startActivity(Intent.createChooser(emailIntent, "Send logs via email"), null)
    }
  }

  /**
   * Creates a local File representation of our pdf file
   */
  @Throws(IOException::class)
  fun copyFileToInternalMemory(
    context: Context,
    base64PDF: String,
    fileName: String,
    mimeType: String
  ) {
    val fOut = context.openFileOutput(fileName, Context.MODE_PRIVATE)
    fOut.use {
      // Only a leading data URI prefix for the given mime type is removed; any other input is
      // decoded as it is.
      val base64Encoded = base64PDF.replaceFirst("^data:${mimeType};base64,".toRegex(), "")
      // Malformed Base64 makes decode throw IllegalArgumentException, which is not the declared
      // IOException.
      val pdfAsBytes = Base64.decode(base64Encoded, Base64.DEFAULT)
      it.write(pdfAsBytes)
      it.flush()
    }
  }

  /**
   * Returns the version name string (public api)
   *
   * @param context is the Context
   *
   * @return version Name or nothing
   */
  fun getVersionName(context: Context): String {
    var versionName = ""

    try {
      // Any failure, such as the package not being found, is logged and leaves the empty string as
      // the result.
      versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
      Log.e("javaClass", "$e")
    }

    return versionName
  }

  fun openFile(context: Context, file: File, mimeType: String) {
    if (file.exists()) {
      Intent().also {
        it.action = Intent.ACTION_VIEW
        it.setDataAndType(
          FileProvider.getUriForFile(
            context,
            "${context.applicationContext.packageName}",
            file
          ),
          mimeType
        )
        it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
      }.also {
        // When no app can view this mime type, a toast naming the file extension is shown instead
        // of crashing.
        if (it.resolveActivity(context.packageManager) != null) context.startActivity(it)
        else Toast.makeText(
          context,
          context.resources.getString(R.string.open_file_error, file.extension),
          Toast.LENGTH_LONG
        )
          .show()
      }
    }
  }

  const val PDF_FILE_EXTENSION = "pdf"
  const val PDF_FILE_NAME = "bet-receipt"
}
