/*
 * Drives the app's runtime-permission flows for location, notifications, camera with media or
 * storage access, storage writes for an APK update, and installing unknown apps. Request results
 * come in through handlePermissions, which picks a per-permission handler by request code. Each
 * handler then continues the feature (location updates, camera intent, APK download), asks again,
 * or shows a dialog that opens this app's settings page or finishes the activity. Shared
 * preferences hold whether camera and notification permissions were already asked, so later calls
 * take a different path. The context must be a MainWebViewActivity, and calls that use the
 * activity after it is destroyed are not guarded.
 */
package com.zennetix.sportsdk.permissions

import android.Manifest.permission
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.zennetix.sportsdk.MainWebViewActivity
import com.zennetix.sportsdk.R
import com.zennetix.sportsdk.geolocation.GeoLocationHandler
import com.zennetix.sportsdk.repository.data.Config
import com.zennetix.sportsdk.repository.data.Update.UpdateAction
import com.zennetix.sportsdk.shared_prefs_manager.SharedPrefKeys
import com.zennetix.sportsdk.shared_prefs_manager.SharedPrefsManager
import com.zennetix.sportsdk.update.UpdateHandler
import com.zennetix.sportsdk.utils.AlertDialogHandler
import com.zennetix.sportsdk.utils.Keys

@Suppress("DEPRECATION")
open class PermissionHandler(val context: Context, val delegate: PermissionDelegate, val config: Config): PermissionDelegate {
    /**
     * The cast runs at construction, so passing any other Context throws ClassCastException at
     * once rather than on first use.
     */
    private val activity: MainWebViewActivity = context as MainWebViewActivity
    /**
     * Created on first use; it holds the flags read by isFirstTimeAskingForCamera and
     * isFirstTimeAskingForNotification.
     */
    private val prefsManager by lazy {
        SharedPrefsManager(context = context)
    }
    private val alertDialogHandler by lazy {
        AlertDialogHandler(activity = activity)
    }

    /**
     * Lazy, so nothing is built until location is first needed; destroy() still forces it to be
     * created.
     */
    val geoLocationHandler by lazy {
        GeoLocationHandler(context, config)
    }

    /**
     * Read from the activity on every access; the !! throws if the activity has no update handler
     * at that point.
     */
    val updateHandler: UpdateHandler
        get() = activity.updateHandler!!

    fun hasUserGivenPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun hasUserCheckedNeverAskAgainMediaPermission(): Boolean {
        // Media access is checked through READ_MEDIA_IMAGES on API 33 and up, and
        // READ_EXTERNAL_STORAGE below that, matching what requestMediaAndCameraPermission asks
        // for.
        return hasUserCheckedNeverAskAgain(if (Build.VERSION.SDK_INT >= 33) permission.READ_MEDIA_IMAGES else permission.READ_EXTERNAL_STORAGE)
    }

    /**
     * shouldShowRequestPermissionRationale is also false before the first request and while the
     * permission is granted, so this returns true in those cases too, not only after the user
     * blocked further prompts.
     */
    fun hasUserCheckedNeverAskAgain(permission: String): Boolean {
        return !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
    }

    /**
     * True until askForCameraAndStoragePermission stores the camera key; only presence is checked,
     * not the stored value.
     */
    fun isFirstTimeAskingForCamera(): Boolean {
        return !prefsManager.contains(SharedPrefKeys.CAMERA_KEY)
    }

    /**
     * The key is written in handlePermissions when the notification result arrives, so if no
     * result comes back the prompt can be shown again next time.
     */
    fun isFirstTimeAskingForNotification(): Boolean {
        return !prefsManager.contains(SharedPrefKeys.POST_NOTIFICATION_KEY)
    }

    /**
     * Below API 33 there is no runtime notification permission, so nothing is requested and the
     * key is never stored.
     */
    fun askNotificationPermission() {
        if (Build.VERSION.SDK_INT >= 33 && isFirstTimeAskingForNotification()) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(permission.POST_NOTIFICATIONS),
                Keys.Permissions.REQUEST_POST_NOTIFICATION
            )
        }
    }

    fun askForCameraAndStoragePermission() {
        // On the first ask the flag is stored right after showing the dialog, before the user
        // answers it.
        if(isFirstTimeAskingForCamera()) {
            showRequestStorageDialog()
            prefsManager.put(SharedPrefKeys.CAMERA_KEY, true)
        } else if(hasUserCheckedNeverAskAgainMediaPermission() || !hasUserCheckedNeverAskAgain(permission.CAMERA)) {
            showRequestStorageDialog()
        } else {
            // Camera is blocked while media can still be prompted. A non-empty placeholder array
            // keeps handleReadAndCameraPermission out of its empty branch, which would call this
            // method again, so it goes on to the camera-granted check or the settings dialog.
            handlePermissions(Keys.Permissions.REQUESTCODE_READ_CAMERA_PERMISSION, grantResults = intArrayOf(-1234))
        }
    }

    private fun requestMediaAndCameraPermission() {
        // Example: on API 30 with camera not yet granted this requests three permissions: read
        // storage, write storage and camera. With camera already granted it requests only the two
        // storage ones.
        val permissions = if (Build.VERSION.SDK_INT >= 33) arrayOf(permission.READ_MEDIA_IMAGES) else arrayOf(
            permission.READ_EXTERNAL_STORAGE, permission.WRITE_EXTERNAL_STORAGE
        )
        val cameraPermission = if (!hasUserGivenPermission(permission.CAMERA)) {
            // Array plus array builds a new array; camera is left out once granted, so the system
            // prompt shows only what is missing.
            permissions + arrayOf(permission.CAMERA)
        } else permissions
        ActivityCompat.requestPermissions(
            activity,
            cameraPermission,
            Keys.Permissions.REQUESTCODE_READ_CAMERA_PERMISSION
        )
    }

    /**
     * OK leads to the actual system request; Cancel passes control back to the activity's declined
     * handling.
     */
    fun showRequestStorageDialog() {
        alertDialogHandler.createAlertDialog(
            title = activity.resources.getString(R.string.location_user_declined_title),
            message = activity.resources.getString(R.string.camera_documents_access),
            positiveButtonText = activity.resources.getString(R.string.ok),
            negativeButtonText = activity.resources.getString(R.string.cancel),
            positiveButtonCompletion = {
                requestMediaAndCameraPermission()
            },
            negativeButtonCompletion = {
                activity.handleNotAcceptedReadAndCameraPermission()
            })
    }

    fun handleReadAndCameraPermission(grantResults: IntArray) {
        // An empty result array, as Android delivers when a request is interrupted, restarts the
        // whole flow from askForCameraAndStoragePermission.
        if (grantResults.isEmpty()) {
            askForCameraAndStoragePermission()
        } else if (grantResults.isNotEmpty() && ContextCompat.checkSelfPermission(
                context,
                permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Only camera is checked here: the camera intent opens even if media or storage access
            // was refused.
            activity.handleCameraIntent()
        } else if(grantResults.isNotEmpty() && (hasUserCheckedNeverAskAgainMediaPermission() || hasUserCheckedNeverAskAgain(permission.CAMERA)) ) {
            // Since the system prompt can no longer be shown, OK opens this app's details page in
            // Settings; the result comes back under REQUESTCODE_SETTINGS_ACTIVITY.
            alertDialogHandler.createAlertDialog(
                title = activity.resources.getString(R.string.location_user_declined_title),
                message = activity.resources.getString(R.string.camera_documents_access),
                positiveButtonText = activity.resources.getString(R.string.ok),
                negativeButtonText = activity.resources.getString(R.string.cancel),
                positiveButtonCompletion = {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri: Uri = Uri.fromParts("package", context.packageName, null)
                    intent.data = uri
                    activity.startActivityForResult(intent, Keys.Permissions.REQUESTCODE_SETTINGS_ACTIVITY)
                },
                negativeButtonCompletion = {
                    activity.handleNotAcceptedReadAndCameraPermission()
                })
        }
    }

@Suppress("DEPRECATION")
@SuppressLint("InlinedApi")
fun handleInstallUnknownAppsPermission(grantResults: IntArray) {
    // grantResults is not read; the dialog is shown every time. OK opens the
    // install-unknown-sources screen for this package, and Cancel finishes the activity.
    alertDialogHandler.createAlertDialog(
        title = activity.resources.getString(R.string.location_user_declined_title),
        message = activity.resources.getString(R.string.install_unknown_apps_permission),
        positiveButtonText = activity.resources.getString(R.string.ok),
        negativeButtonText = activity.resources.getString(R.string.cancel),
        positiveButtonCompletion = {
            val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
            val uri: Uri = Uri.fromParts("package", context.packageName, null)
            intent.data = uri
            activity.startActivityForResult(intent, Keys.Permissions.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
        },
        negativeButtonCompletion = {
            activity.finish()
        })
    }

    fun handleWritePermission(grantResults: IntArray) {

        // Only the first result is read, so this assumes the write permission was requested alone.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            updateHandler.downloadAPK()
            updateHandler.showLoadingDialog()
        } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED && !hasUserCheckedNeverAskAgain(
                permission.WRITE_EXTERNAL_STORAGE)
        ) {
            // After a plain denial that can still be re-prompted, a dialog appears only for forced
            // updates; an optional update is then dropped silently.
            val isForcedUpdate = config.update.updateAction == UpdateAction.ForcedUpdate
            if(isForcedUpdate) {
                createStoragePermissionDialog(isForcedUpdate = true)
            }
        } else if (grantResults.isNotEmpty() && hasUserCheckedNeverAskAgain(
                permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            // Once prompts are blocked, the dialog is shown for both update kinds, and the update
            // action decides how Cancel behaves.
            val isForcedUpdate = config.update.updateAction == UpdateAction.ForcedUpdate
            createStoragePermissionDialog(isForcedUpdate)
        }
    }

    fun handleLocationPermission(grantResults: IntArray) {
        // Nothing happens unless geo restriction is enabled in config or the velvetecChecker
        // resource flag is set.
        if(!config.geoRestriction.enabled && !context.resources.getBoolean(R.bool.velvetecChecker)) return

        // Same three-way split as the write handler: granted starts updates, a re-promptable
        // denial asks again, and a blocked permission leads to Settings or finishes the activity.
        if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            geoLocationHandler.startLocationUpdates()
        } else if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED && !hasUserCheckedNeverAskAgain(permission.ACCESS_FINE_LOCATION)) {
            geoLocationHandler.checkPermissionForLocation(activity)
        } else if(grantResults.isNotEmpty() && hasUserCheckedNeverAskAgain(permission.ACCESS_FINE_LOCATION)) {
            alertDialogHandler.createAlertDialog(
                title = activity.resources.getString(R.string.location_user_declined_title),
                message = activity.resources.getString(R.string.location_user_declined_message),
                positiveButtonText = activity.resources.getString(R.string.ok),
                negativeButtonText = activity.resources.getString(R.string.cancel),
                positiveButtonCompletion = {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri: Uri = Uri.fromParts("package", context.packageName, null)
                    intent.data = uri
                    activity.startActivityForResult(intent, Keys.Permissions.REQUESTCODE_SETTINGS_ACTIVITY)
                },
                negativeButtonCompletion = {
                    activity.finish()
                })
        }
    }

    /**
     * Both branches show the same text and the same OK action to Settings. They differ only in
     * Cancel: a forced update finishes the activity, while an optional one just dismisses the
     * dialog.
     */
    fun createStoragePermissionDialog(isForcedUpdate: Boolean) {
        if(isForcedUpdate) {
            alertDialogHandler.createAlertDialog(
                title = activity.resources.getString(R.string.location_user_declined_title),
                message = activity.resources.getString(R.string.version_user_declined_message),
                positiveButtonText = activity.resources.getString(R.string.ok),
                negativeButtonText = activity.resources.getString(R.string.cancel),
                positiveButtonCompletion = {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri: Uri = Uri.fromParts("package", context.packageName, null)
                    intent.data = uri
                    activity.startActivityForResult(intent, Keys.Permissions.REQUESTCODE_SETTINGS_ACTIVITY)
                },
                negativeButtonCompletion = {
                    activity.finish()
                })
        } else {
            alertDialogHandler.createAlertDialog(
                title = activity.resources.getString(R.string.location_user_declined_title),
                message = activity.resources.getString(R.string.version_user_declined_message),
                positiveButtonText = activity.resources.getString(R.string.ok),
                negativeButtonText = activity.resources.getString(R.string.cancel),
                positiveButtonCompletion = {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri: Uri = Uri.fromParts("package", context.packageName, null)
                    intent.data = uri
                    activity.startActivityForResult(intent, Keys.Permissions.REQUESTCODE_SETTINGS_ACTIVITY)
                },
                negativeButtonCompletion = { dialog ->
                    dialog?.dismiss()
                })
        }
    }

    /**
     * Runs after the notification result, so location is asked for only after the notification
     * prompt has been handled.
     */
    fun checkPermissions() {
        if (config.geoRestriction.enabled || context.resources.getBoolean(R.bool.velvetecChecker)) {
            // When fine location is granted, updates start and the method returns. In every other
            // case, blocked or not, control reaches checkPermissionForLocation below.
            if (!hasUserCheckedNeverAskAgain(permission.ACCESS_FINE_LOCATION) || hasUserGivenPermission(permission.ACCESS_FINE_LOCATION)) {
                if (hasUserGivenPermission(permission.ACCESS_FINE_LOCATION)) {
                    geoLocationHandler.startLocationUpdates()
                    return
                } else if (hasUserGivenPermission(permission.ACCESS_FINE_LOCATION)) return
            }
            geoLocationHandler.checkPermissionForLocation(activity)
        }
    }

    /**
     * Defaults let internal callers pass only a request code; codes not matched below are ignored.
     */
    fun handlePermissions(
        requestCode: Int,
        permissions: Array<out String> = arrayOf(),
        grantResults: IntArray = intArrayOf()
    ) {
        when (requestCode) {
            Keys.Permissions.REQUEST_PERMISSION_LOCATION -> handleLocationPermission(grantResults)
            Keys.Permissions.REQUEST_WRITE_PERMISSION -> handleWritePermission(grantResults)
            Keys.Permissions.REQUESTCODE_READ_CAMERA_PERMISSION -> handleReadAndCameraPermission(grantResults)
            Keys.Permissions.ACTION_MANAGE_UNKNOWN_APP_SOURCES -> handleInstallUnknownAppsPermission(grantResults)
            Keys.Permissions.REQUEST_POST_NOTIFICATION -> {
                // Stored whatever the user chose, so the notification prompt is not shown again.
                prefsManager.put(SharedPrefKeys.POST_NOTIFICATION_KEY, true)
                checkPermissions()
            }
            123 -> {
                // all returns true for an empty array, so a result with no permission names is
                // passed on as granted.
                val granted = permissions.all { hasUserGivenPermission(it) }
                delegate.handleVelveTecPermission(permissions, granted)
            }
        }
    }

    fun destroy() {
        geoLocationHandler.destroy()
    }

    /**
     * Lets this handler stand in wherever a PermissionDelegate is expected while forwarding
     * everything to the wrapped delegate.
     */
    override fun handleVelveTecPermission(permissions: Array<out String>, granted: Boolean) = delegate.handleVelveTecPermission(permissions, granted)
}
