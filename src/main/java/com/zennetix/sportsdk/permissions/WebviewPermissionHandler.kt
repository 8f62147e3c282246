/*
 * Answers a WebView's camera and microphone capture requests by checking the matching Android
 * runtime permissions and asking for them when needed. handleWebviewPermissionRequest walks the
 * requested resources. At the first missing permission it parks the request and its provider in
 * two fields, starts the system prompt and returns. The host must pass the prompt result to
 * handlePermissionRequestResult, which either denies the parked request or replays it from the
 * start. Whether each prompt was started is kept in shared preferences, so a first ask can be told
 * apart from a refusal with never ask again.
 */
package com.zennetix.sportsdk.permissions

import android.Manifest.permission
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.webkit.PermissionRequest
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zennetix.sportsdk.R
import com.zennetix.sportsdk.utils.AlertDialogHandler
import com.zennetix.sportsdk.utils.Keys

class WebviewPermissionHandler {
    /**
     * Request codes that handlePermissionRequestResult compares against to tell a camera result
     * from an audio result.
     */
    private val REQUEST_CAMERA_PERMISSION = 1
    private val REQUEST_AUDIO_PERMISSION = 2
    private val PERM_CAMERA = arrayOf(permission.CAMERA)
    private val PERM_AUDIO = arrayOf(permission.RECORD_AUDIO)

    /**
     * Preference file and keys recording whether a camera or audio prompt was started; the never
     * ask again checks read them.
     */
    private val SHARED_PREFERENCES = "WebviewPermissionHandlerSharedPreferences"
    private val USER_ASKED_CAMERA_PERMISSIONS_BEFORE = "userAskedPermissionsBefore"
    private val USER_ASKED_AUDIO_PERMISSIONS_BEFORE = "userAskedAudioPermissionsBefore"

    /**
     * The WebView request waiting on a prompt and the provider it came with; both are set together
     * before a prompt and cleared together once its result is handled.
     */
    private var mPermissionRequest: PermissionRequest? = null
    private var mContextProvider: ContextProvider? = null
    /**
     * Set from each camera prompt result. While it is true and the permission is missing, video
     * capture is denied with no new prompt, so in this class only another camera result can change
     * it.
     */
    var cameraPermissionCancelled = false
        private set
    /**
     * Set from each audio prompt result, but handleWebviewPermissionRequest does not read it;
     * audio relies on the stored never ask again check instead.
     */
    var audioPermissionCancelled = false
        private set

    val cameraPermission: Array<String>
        get() = PERM_CAMERA

    val audioPermission: Array<String>
        get() = PERM_AUDIO

    /**
     * Supplies the Context for checks; the prompt, rationale and dialog code also test whether the
     * implementing object is an Activity or a Fragment.
     */
    interface ContextProvider {
        fun getContext(): Context
    }

    fun handleWebviewPermissionRequest(
        request: PermissionRequest?,
        contextProvider: ContextProvider
    ) {
        // A null request, or a null resource list below, ends with neither a grant nor a deny.
        if (request == null)
            return

        // Granted resources are held until the loop ends, so a missing permission later in the
        // list keeps earlier ones from being granted in this pass.
        val grantedResources = mutableListOf<String>()
        for (i in request.resources ?: return) {
            if (i == PermissionRequest.RESOURCE_VIDEO_CAPTURE) {
                val hasCameraPermissions = hasCameraPermissions(contextProvider.getContext())

                // Not granted and no camera refusal recorded: park the request and prompt; the
                // result handler replays it from the first resource.
                if (!hasCameraPermissions && !cameraPermissionCancelled) {
                    mPermissionRequest = request
                    mContextProvider = contextProvider
                    requestCameraPermissions(contextProvider)
                    return
                } else if (!hasCameraPermissions) {
                    // Here the request is denied and the loop ends, so no later resource answers
                    // the same request.
                    request.deny()
                    return
                } else {
                    grantedResources.add(PermissionRequest.RESOURCE_VIDEO_CAPTURE)
                }
            }

            if (i == PermissionRequest.RESOURCE_AUDIO_CAPTURE) {
                val hasAudioPermission = hasAudioPermissions(contextProvider.getContext())

                // Unlike video, audio is prompted again after a refusal, unless a prompt was
                // recorded and the system no longer offers a rationale.
                if (!hasAudioPermission && !isNeverAskAgainAudioPermission(contextProvider)) {
                    mPermissionRequest = request
                    mContextProvider = contextProvider
                    requestAudioPermissions(contextProvider)
                    return
                }

                // Reached when the permission is granted or the prompt counts as blocked; when
                // blocked, the user is offered the app settings and the request is denied.
                if (!hasAudioPermissions(contextProvider.getContext())) {
                    showEnableSettingsDialog(contextProvider)
                    request.deny()
                    return
                } else {
                    grantedResources.add(PermissionRequest.RESOURCE_AUDIO_CAPTURE)
                }
            }
        }
        // A request naming only other resource types leaves this list empty and gets neither a
        // grant nor a deny here.
        if (grantedResources.isNotEmpty()) {
            request.grant(grantedResources.toTypedArray())
        }
    }

    /**
     * Its request code matches neither handled code, so handlePermissionRequestResult returns
     * false for it.
     */
    private fun requestMediaAndCameraPermission(activity: Activity) {
        ActivityCompat.requestPermissions(
            activity,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(
                    permission.CAMERA,
                    permission.READ_MEDIA_IMAGES,
                )
            } else {
                arrayOf(
                    permission.CAMERA,
                    permission.READ_EXTERNAL_STORAGE,
                    permission.WRITE_EXTERNAL_STORAGE,
                )
            },
            Keys.Permissions.REQUESTCODE_READ_CAMERA_PERMISSION
        )
    }

    private fun hasAudioPermissions(context: Context): Boolean {
        // Returns false at the first permission not granted, so every entry must be granted.
        for (permission in PERM_AUDIO) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    private fun hasCameraPermissions(context: Context): Boolean {
        for (permission in PERM_CAMERA) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    /**
     * A null provider counts as blocked. With no prompt recorded this is a first ask and gives
     * false; after a recorded prompt, a false rationale for any permission is taken as never ask
     * again.
     */
    private fun isNeverAskAgainAudioPermission(contextProvider: ContextProvider?): Boolean {
        if (contextProvider == null) {
            return true
        }

        val sharedPreferences = contextProvider.getContext().getSharedPreferences(
            SHARED_PREFERENCES,
            Context.MODE_PRIVATE
        )

        val userAskedPermissionsBefore = sharedPreferences.getBoolean(
            USER_ASKED_AUDIO_PERMISSIONS_BEFORE,
            false
        )

        if (!userAskedPermissionsBefore) {
            return false
        }

        for (permission in PERM_AUDIO) {
            if (!shouldShowPermissionsRationale(contextProvider, permission)) {
                return true
            }
        }

        return false
    }

    private fun isNeverAskAgainCameraPermission(activity: Activity?): Boolean {
        if (activity == null) {
            return true
        }

        val sharedPreferences = activity.applicationContext.getSharedPreferences(
            SHARED_PREFERENCES,
            Context.MODE_PRIVATE
        )

        val userAskedPermissionsBefore = sharedPreferences.getBoolean(
            USER_ASKED_CAMERA_PERMISSIONS_BEFORE,
            false
        )

        if (!userAskedPermissionsBefore) {
            return false
        }

        for (permission in PERM_CAMERA) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    permission
                )
            ) {
                return true
            }
        }

        return false
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun requestAudioPermissions(contextProvider: ContextProvider) {
        // Only an Activity or either Fragment type can start the prompt, and the stored flag
        // records whether one was started; the platform requestPermissions call is why API 23 is
        // required.
        val userAskedBeforeIsStored = when (contextProvider) {
            is Activity -> {
                contextProvider.requestPermissions(PERM_AUDIO, REQUEST_AUDIO_PERMISSION)
                true
            }

            is Fragment -> {
                contextProvider.requestPermissions(PERM_AUDIO, REQUEST_AUDIO_PERMISSION)
                true
            }

            is android.app.Fragment -> {
                contextProvider.requestPermissions(PERM_AUDIO, REQUEST_AUDIO_PERMISSION)
                true
            }

            else -> {
                false
            }
        }

        val sharedPreferences = contextProvider.getContext().applicationContext
            .getSharedPreferences(
                SHARED_PREFERENCES,
                Context.MODE_PRIVATE
            )
        // commit writes synchronously and returns only after the value is stored.
        sharedPreferences.edit().putBoolean(USER_ASKED_AUDIO_PERMISSIONS_BEFORE, userAskedBeforeIsStored).commit()
    }

    private fun showEnableSettingsDialog(contextProvider: ContextProvider) {
        // Only a support Fragment's activity or a FragmentActivity can host the dialog; for any
        // other provider, or a detached Fragment, no dialog is shown.
        val fragmentActivity = when (contextProvider) {
            is Fragment -> contextProvider.activity
            is FragmentActivity -> contextProvider

            else -> null
        }

        val alertDialogHandler = fragmentActivity?.let { AlertDialogHandler(it) }

        if (fragmentActivity != null && alertDialogHandler != null) {
            val title =
                fragmentActivity.resources.getString(R.string.location_user_declined_title)
            val message =
                fragmentActivity.resources.getString(R.string.camera_documents_access)
            val yes = fragmentActivity.resources.getString(R.string.ok)
            val no = fragmentActivity.resources.getString(R.string.cancel)

            // The prompt can no longer be shown, so the microphone is turned on in the app's
            // settings.
            val doOnYesCallback = {
                fragmentActivity.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", fragmentActivity.packageName, null))
                )
            }

            alertDialogHandler.createAlertDialog(
                title,
                message,
                yes,
                no,
                doOnYesCallback
            )
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun requestCameraPermissions(contextProvider: ContextProvider) {
        // Same dispatch as requestAudioPermissions, storing the outcome under the camera key.
        val userAskedBeforeIsStored = when (contextProvider) {
            is Activity -> {
                contextProvider.requestPermissions(PERM_CAMERA, REQUEST_CAMERA_PERMISSION)
                true
            }

            is Fragment -> {
                contextProvider.requestPermissions(PERM_CAMERA, REQUEST_CAMERA_PERMISSION)
                true
            }

            is android.app.Fragment -> {
                contextProvider.requestPermissions(PERM_CAMERA, REQUEST_CAMERA_PERMISSION)
                true
            }

            else -> {
                false
            }
        }
        val sharedPreferences = contextProvider.getContext().applicationContext
            .getSharedPreferences(
                SHARED_PREFERENCES,
                Context.MODE_PRIVATE
            )
        sharedPreferences.edit().putBoolean(USER_ASKED_CAMERA_PERMISSIONS_BEFORE, userAskedBeforeIsStored).commit()
    }

    /**
     * Returns true only for one of the two codes handled here with a request parked, so the caller
     * can route other results elsewhere; the permissions array is not read.
     */
    fun handlePermissionRequestResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray): Boolean {
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            // An empty result array leaves the flag unset, because all() on an empty array is
            // true, but it does not grant the request below.
            cameraPermissionCancelled = grantResults.all {
                it == PackageManager.PERMISSION_GRANTED
            }.not()
            // With no request parked, the result only updates the flag and falls through to return
            // false.
            if (mPermissionRequest != null) {
                if (!cameraPermissionCancelled && grantResults.isNotEmpty()) {
                    resumePendingRequest()
                } else {
                    if (mPermissionRequest != null) mPermissionRequest!!.deny() //Deny the permission request
                    mPermissionRequest = null
                    mContextProvider = null
                }
                return true
            }
        }

        if (requestCode == REQUEST_AUDIO_PERMISSION) {
            // Here an empty result array counts as granted, so the request is replayed and the
            // permission state is checked again there.
            audioPermissionCancelled = grantResults.all {
                it == PackageManager.PERMISSION_GRANTED
            }.not()
            if (mPermissionRequest != null) {
                if (!audioPermissionCancelled) {
                    resumePendingRequest()
                } else {
                    if (mPermissionRequest != null) mPermissionRequest!!.deny() //Deny the permission request
                    mPermissionRequest = null
                    mContextProvider = null
                }
                return true
            }
        }

        return false
    }

    /**
     * Clears both fields before replaying, so the replay can park the same request for the next
     * missing permission. Example: video and audio are both missing, so the first pass prompts for
     * the camera. A grant replays it, video is collected and audio is prompted. That grant replays
     * a third pass that grants both.
     */
    private fun resumePendingRequest() {
        val request = mPermissionRequest
        val contextProvider = mContextProvider
        mPermissionRequest = null
        mContextProvider = null
        if (contextProvider != null) {
            handleWebviewPermissionRequest(request, contextProvider)
        } else {
            // Without a provider the request cannot be checked again, so it is denied.
            request?.deny()
        }
    }

    private fun shouldShowPermissionsRationale(
        contextProvider: ContextProvider,
        permission: String
    ): Boolean {
        // An Activity is asked directly and a Fragment through its hosting activity;
        // requireActivity throws if the support Fragment is not attached, and any other provider
        // gives false.
        val activity = when (contextProvider) {
            is Activity -> {
                return ActivityCompat.shouldShowRequestPermissionRationale(
                    contextProvider,
                    permission
                )
            }

            is Fragment -> {
                contextProvider.requireActivity()
            }

            is android.app.Fragment -> {
                contextProvider.activity
            }

            else -> {
                return false
            }
        }

        return ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            permission
        )
    }
}
