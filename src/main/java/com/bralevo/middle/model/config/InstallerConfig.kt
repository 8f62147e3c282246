/*
 * Holds installer-provided branding and domain settings parsed by Moshi. The companion finds such
 * a config on shared storage and stores it in Repository only if its package field equals this
 * app's package. Below Android Q it reads config.json from the external storage root and deletes
 * the file on success. From Q on it queries MediaStore images whose display name starts with this
 * app's package plus installer_config_json. It reads the last matching row that has an owner
 * package. On success it broadcasts to each owner package's receiver, asking that package to
 * remove its records.
 */
package com.bralevo.middle.model.config

import android.content.ComponentName
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.bralevo.middle.data.Repository
import com.bralevo.unified.utils.Logger
import com.bralevo.utils.IoUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.io.Reader
import java.nio.charset.Charset

@JsonClass(generateAdapter = true)
class InstallerConfig(
    @Json(name = "data")val data: Data,
    @Json(name = "configVersion")val configVersion: String? = null,
    @Json(name = "package")val packageName: String? = null
) {
    @JsonClass(generateAdapter = true)
    class Data(
        @Json(name = "lobbytextColor")val lobbyTextColor: String? = null,
        @Json(name = "lobbyBGColor")val lobbyBackGroundColor: String? = null,
        @Json(name = "licenseeName")val licenseeName: String? = null,
        @Json(name = "lobbyLogoURL")val lobbyLogoURL: String? = null,
        @Json(name = "affiliateName")val affiliateName: String? = null,
        @Json(name = "crefferer")val cRefferer: String? = null,
        @Json(name = "domainsList")val domainsList: String? = null
    )

    companion object {
        /**
         * getSelectionArgs appends this to the package name with a trailing % to form a
         * display-name prefix.
         */
        const val CONFIG_JSON_JPG = "installer_config_json"
        const val INTENT_KEY = "configJson"
        const val INTENT_EXTRA = "extra_package"
        /**
         * Passed as the full class name of the receiver component inside each owner package.
         */
        const val INSTALLER_BROADCAST_RECEIVER = "com.bralevo.installer.app.RemoveRecordReceiver"

        /**
         * The adapter is built once and shared by every read.
         */
        val moshiAdapter: JsonAdapter<InstallerConfig> = Moshi.Builder().run {
            build().adapter(InstallerConfig::class.java)
        }

        fun tryToInitFromExternalStorage(context: Context?, repository: Repository) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
                // The file sits at the root of external storage and is deleted only when the
                // config is accepted.
                val file = File(Environment.getExternalStorageDirectory().absolutePath, FILE_NAME)
                try {
                    readInstallerConfigFromString(
                            IoUtils.readStream(file.inputStream()),
                            context,
                            repository
                    ) { file.delete() }
                } catch (ex: Exception) {Logger.e(ex.message)
                }
            } else {
                // From Q on, a null context throws here.
                val cursor = context!!.contentResolver.query(
                        getImagesContentUri(),
                        arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.OWNER_PACKAGE_NAME),
                        getSelection(),
                        getSelectionArgs(context),
                        null,
                        null
                )
                // After the loop, img_id holds the id of the last row with a non-null owner
                // package; rows without an owner are ignored entirely, while every distinct owner
                // goes into signaturesSet.
                var img_id: Long? = null
                val signaturesSet = mutableSetOf<String>()
                if (cursor != null) {
                    val columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)
                    val columnIndexId = cursor.getColumnIndex(MediaStore.Images.Media._ID)
                    val columnIndexOwnerPackage = cursor.getColumnIndex(MediaStore.Images.Media.OWNER_PACKAGE_NAME)
                    while (cursor.moveToNext()) {
                        // The display name is read but not used.
                        cursor.getString(columnIndex)
                        val id = cursor.getLong(columnIndexId)
                        cursor.getString(columnIndexOwnerPackage)?.let {
                            img_id = id
                            signaturesSet.add(it)
                        }
                    }
                } else {
                    Logger.e("User hasn't given permission ро read external storage")
                }
                // With no owned matching image, nothing is read and no broadcast is sent.
                if (img_id != null) {
                    val imgUri = ContentUris.withAppendedId(getImagesContentUri(), img_id!!)
                    Logger.d("imgUri to read: $imgUri")
                    // If reading fails, whatever text was read before the failure is parsed, and
                    // any parse error is caught and logged inside readInstallerConfigFromString.
                    val inputString = readFileForMediaUri(imgUri, (context as Context).contentResolver)
                    try {
                        readInstallerConfigFromString(inputString, context, repository) {
                            removeInstallerRecords(context, signaturesSet)
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                // The cursor is closed only after the read and parse have finished.
                cursor?.close()
            }
        }

        fun readInstallerConfigFromString(input: String, context: Context?, repository: Repository, onSuccess: () -> Unit) {
            try {
                val config = moshiAdapter.fromJson(input)
                // The config is stored only when its package field equals this app's package name;
                // otherwise onSuccess does not run.
                if (config != null && config.packageName == context?.packageName) {
                    repository.installerConfig = config
                    // onSuccess runs before logging, and any exception it throws is caught by the
                    // same handler as a parse error.
                    onSuccess()
                    Logger.v("Got install config: $config")
                }
            } catch (e: Exception) {
                Logger.e(e.message)
                e.printStackTrace()
            }
        }

        fun broadcastInstallers(context: Context?) {
            // Below Q this does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                val cursor = context!!.contentResolver.query(
                        getImagesContentUri(),
                        arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.OWNER_PACKAGE_NAME),
                        getSelection(),
                        getSelectionArgs(context),
                        null,
                        null
                )
                val signaturesSet = mutableSetOf<String>()
                if (cursor != null) {
                    val columnIndexOwnerPackage = cursor.getColumnIndex(MediaStore.Images.Media.OWNER_PACKAGE_NAME)
                    while (cursor.moveToNext()) {
                        cursor.getString(columnIndexOwnerPackage)?.let {
                            signaturesSet.add(it)
                        }
                    }
                    // Unlike tryToInitFromExternalStorage, this broadcasts to every owner without
                    // reading or checking any config.
                    removeInstallerRecords(context, signaturesSet)
                }
                cursor?.close()
            }
        }

        /**
         * Null entries are skipped, and nothing is sent below Q.
         */
        fun removeInstallerRecords(context: Context, signaturesSet: Set<String?>) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                signaturesSet.forEach { signature ->
                    signature?.also { packageName ->
                        val broadcastIntent = Intent().apply {
                            component = ComponentName.createRelative(packageName, InstallerConfig.INSTALLER_BROADCAST_RECEIVER)
                            // The extra carries this app's package so the receiver knows whose
                            // records to remove.
                            putExtra(InstallerConfig.INTENT_EXTRA, context.packageName)
                        }
                        context.sendBroadcast(broadcastIntent)
                        Logger.d("Send message to remove installer records: $broadcastIntent")
                    }
                }
            }
        }

        const val FILE_NAME = "config.json"
        /**
         * VOLUME_EXTERNAL_PRIMARY exists only from API 29, and this is called only on the Q and
         * later paths.
         */
        fun getImagesContentUri(): Uri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)

        fun getSelection(): String = "${MediaStore.Images.Media.DISPLAY_NAME} LIKE ?"

        fun getSelectionArgs(context: Context) : Array<String> {
            return arrayOf("${context.packageName}_${InstallerConfig.CONFIG_JSON_JPG}%")
        }

        /**
         * Reads the stream one character at a time as UTF-8 and closes it through use; on any
         * exception it returns the text appended so far.
         */
        fun readFileForMediaUri(uri: Uri, resolver: ContentResolver): String {
            val outputString = StringBuilder()
            try {
                val inputStream = resolver.openInputStream(uri)
                val reader: Reader = BufferedReader(
                        InputStreamReader(inputStream, Charset.forName("UTF-8"))
                )
                reader.use {
                    var c: Int
                    while (it.read().also { c = it } != -1) {
                        outputString.append(c.toChar())
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return outputString.toString()
        }
    }
}
