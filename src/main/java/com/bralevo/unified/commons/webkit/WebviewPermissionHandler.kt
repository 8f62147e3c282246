/*
 * Connects WebView media-capture requests to Android runtime permissions.
 * handleWebviewPermissionRequest walks the requested resources and grants the ones already
 * allowed. When a system prompt is needed, it parks the request and its ContextProvider and asks
 * through a Fragment, platform Fragment or Activity. The host must forward the permission result
 * to handlePermissionRequestResult, which either runs the parked request again or denies it. A
 * camera cancel flag and shared-preference markers of earlier prompts decide whether to prompt
 * again, deny, or show a dialog pointing to settings for audio.
 */
package com.bralevo.unified.commons.webkit

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.webkit.PermissionRequest
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.dialogs.CommonDialogs
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.utils.Logger

class WebviewPermissionHandler(commonDialogs: CommonDialogs) {

    val commonDialogs: CommonDialogs = commonDialogs

    /**
     * Holds at most one pending WebView request; parking a new one replaces any earlier request
     * without answering it.
     */
    private var mPermissionRequest: PermissionRequest? = null
    /**
     * Assigned together with mPermissionRequest, so it is initialized whenever a parked request is
     * resumed.
     */
    private lateinit var mContextProvider: ContextProvider

    /**
     * Set from the latest camera result. While it is true, camera capture is denied without
     * prompting unless the permission is already held. The audio flag is only exposed through its
     * getter and does not affect the request path.
     */
    private var cameraPermissionCancelled = false
    private var audioPermissionCancelled = false

    /**
     * These codes must match the codes the host passes back from its permission-result callback;
     * any other code is ignored.
     */
    private val REQUEST_CAMERA_PERMISSION = 1
    private val REQUEST_AUDIO_PERMISSION = 2

    private val PERM_CAMERA = arrayOf(Manifest.permission.CAMERA)
    private val PERM_AUDIO = arrayOf(Manifest.permission.RECORD_AUDIO)

    private val SHARED_PREFERENCES: String = "WebviewPermissionHandlerSharedPreferences"

    /**
     * Set to true after a prompt was dispatched, and to false when the provider type could not
     * send one.
     */
    private val USER_ASKED_CAMERA_PERMISSIONS_BEFORE = "userAskedPermissionsBefore"
    private val USER_ASKED_AUDIO_PERMISSIONS_BEFORE = "userAskedAudioPermissionsBefore"

    /**
     * Returns the handler's own array, not a copy.
     */
    val audioPermission: Array<String>
        get() = PERM_AUDIO

    val cameraPermission: Array<String>
        get() = PERM_CAMERA

    fun isAudioPermissionCancelled(): Boolean = audioPermissionCancelled

    fun isCameraPermissionCancelled(): Boolean = cameraPermissionCancelled

    /** Provides the context used for permission checks and preferences. */
    interface ContextProvider {
        fun getContext(): Context
    }

    /**
     * Returns true only when a parked WebView request was handled. The request codes are checked
     * separately, but only one can match, and the parked request is cleared after the first answer
     * so a second result finds nothing pending.
     */
    fun handlePermissionRequestResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray): Boolean {
        // Becomes true only when a parked request existed for a matching code.
        var result = false;
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            var permissionGranted = AndroidUtils.verifyPermissions(grantResults)
            cameraPermissionCancelled = !permissionGranted
            if (mPermissionRequest != null) {
                val request = mPermissionRequest
                // Cleared before resuming, because the resumed walk may park this same request
                // again for another resource, and clearing afterwards would lose that.
                mPermissionRequest = null
                if (permissionGranted) {
                    // Resuming walks all resources again from the start. For example, with video
                    // and audio requested and both missing, a camera grant adds video, then parks
                    // for audio. An audio grant then grants both in one call.
                    handleWebviewPermissionRequest(request, mContextProvider)
                } else {
                    // Denies the whole request, including resources that were already allowed.
                    request?.deny()
                }
                result = true;
            }
        }
        if (requestCode == REQUEST_AUDIO_PERMISSION) {
            var permissionGranted = AndroidUtils.verifyPermissions(grantResults)
            audioPermissionCancelled = !permissionGranted
            if (mPermissionRequest != null) {
                val request = mPermissionRequest
                mPermissionRequest = null
                if (permissionGranted) {
                    handleWebviewPermissionRequest(request, mContextProvider)
                } else {
                    request?.deny()
                }
                result = true;
            }
        }
        return result;
    }

    /**
     * A WebView permission request is handed off here; if a system prompt is needed, the request
     * is parked in mPermissionRequest and the loop stops, so any later resources in the same
     * request are left unanswered until handlePermissionRequestResult resumes or denies it.
     */
    fun handleWebviewPermissionRequest(request: PermissionRequest?, contextProvider: ContextProvider) {
        // A null request or null resource list is left unanswered.
        if (request != null && request.resources != null) {
            val granted = ArrayList<String>()
            // Resources other than video and audio capture are skipped and never granted.
            for (resources in request.resources) {
                if (PermissionRequest.RESOURCE_VIDEO_CAPTURE == resources) {
                    // Prompts only when the camera is missing and was not cancelled earlier in
                    // this handler's life.
                    if (!hasCameraPermissions(contextProvider.getContext()) && !cameraPermissionCancelled) {
                        // ask for permission
                        mPermissionRequest = request
                        mContextProvider = contextProvider
                        requestCameraPermissions(contextProvider)
                        return
                    } else if (hasCameraPermissions(contextProvider.getContext())) {
                        // Allowed resources are collected and granted together in a single call.
                        granted.add(resources)
                    } else {
                        // The camera is missing and was cancelled, so the whole request is denied
                        // at once.
                        request.deny()
                        return
                    }
                }
                if (PermissionRequest.RESOURCE_AUDIO_CAPTURE == resources) {
                    // For audio, the stored prompt marker and the rationale check decide whether
                    // to prompt again; the cancel flag does not.
                    if (!hasAudioPermissions(contextProvider.getContext()) && !isNeverAskAgainAudioPermission(contextProvider)) {
                        // ask for permission
                        mPermissionRequest = request
                        mContextProvider = contextProvider
                        requestAudioPermissions(contextProvider)
                        return
                    } else if (!hasAudioPermissions(contextProvider.getContext())) {
                        // Audio is missing and cannot be prompted for, so the user is pointed to
                        // settings and the request is denied.
                        var message = I18N.get("LOBBY_PERMISSION_AUDIO_DESCRIPTION")
                        var button = I18N.get("LOBBY_PERMISSION_AUDIO_ENABLE_BUTTON")
                        showEnableSettingsDialog(contextProvider, message, button)
                        request.deny()
                        return
                    } else {
                        // Permission has already been granted
                        granted.add(resources)
                    }
                }
            }
            // If nothing was collected, for example when only unsupported resources were asked
            // for, the request gets no answer.
            if (granted.isNotEmpty()) {
                request.grant(granted.toTypedArray())
            }
        }
    }

    fun hasAudioPermissions(context: Context): Boolean {
        return PERM_AUDIO.all { perm -> ContextCompat.checkSelfPermission(context, perm) == PackageManager.PERMISSION_GRANTED }
    }

    fun hasCameraPermissions(context: Context): Boolean {
        return PERM_CAMERA.all { perm -> ContextCompat.checkSelfPermission(context, perm) == PackageManager.PERMISSION_GRANTED }
    }

    /**
     * A null provider counts as never-ask-again. With no stored prompt marker the result is false.
     * With the marker set, it is true when the rationale is false, which is the case after "don't
     * ask again" and also for an unknown provider type.
     */
    private fun isNeverAskAgainAudioPermission(contextProvider: ContextProvider?): Boolean {
        contextProvider?.let {
            val sp = contextProvider.getContext().getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE)
            if (sp.getBoolean(USER_ASKED_AUDIO_PERMISSIONS_BEFORE, false)) {
                return PERM_AUDIO.any { permission ->
                    !shouldShowPermissionsRationale(contextProvider, permission)
                }
            } else {
                return false
            }
        }
        return true
    }

    /**
     * This follows the audio check but reads the rationale directly from the given Activity. A
     * null Activity returns true.
     */
    fun isNeverAskAgainCameraPermission(fragment: Activity?): Boolean {
        fragment?.let {
            val sp = fragment.applicationContext.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE)
            if (sp.getBoolean(USER_ASKED_CAMERA_PERMISSIONS_BEFORE, false)) {
                return PERM_CAMERA.any { permission -> !ActivityCompat.shouldShowRequestPermissionRationale(fragment, permission) }
            } else {
                return false
            }
        }
        return true
    }

    /**
     * The platform Fragment and Activity requestPermissions calls need API 23.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun requestAudioPermissions(contextProvider: ContextProvider) {
        // True only when a prompt was actually sent; the answer arrives later through the host's
        // result callback.
        val canStore = when (contextProvider) {
            is Fragment            -> {
                contextProvider.requestPermissions(PERM_AUDIO, REQUEST_AUDIO_PERMISSION)
                true
            }
            is android.app.Fragment -> {
                contextProvider.requestPermissions(PERM_AUDIO, REQUEST_AUDIO_PERMISSION)
                true
            }
            is Activity           -> {
                contextProvider.requestPermissions(PERM_AUDIO, REQUEST_AUDIO_PERMISSION)
                true
            }
            else                  -> {
                Logger.i("Unknown context provider $contextProvider")
                false
            }
        }

        // commit writes synchronously, so the marker is stored before returning. An unknown
        // provider stores false, which resets an earlier marker.
        contextProvider.getContext()
                .applicationContext
                .getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(USER_ASKED_AUDIO_PERMISSIONS_BEFORE, canStore)
                .commit()
    }

    /**
     * This mirrors requestAudioPermissions, using the camera code and the camera marker key.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun requestCameraPermissions(contextProvider: ContextProvider) {
        val canStore = when (contextProvider) {
            is Fragment            -> {
                contextProvider.requestPermissions(PERM_CAMERA, REQUEST_CAMERA_PERMISSION)
                true
            }
            is android.app.Fragment -> {
                contextProvider.requestPermissions(PERM_CAMERA, REQUEST_CAMERA_PERMISSION)
                true
            }
            is Activity           -> {
                contextProvider.requestPermissions(PERM_CAMERA, REQUEST_CAMERA_PERMISSION)
                true
            }
            else                  -> {
                Logger.i("Unknown context provider $contextProvider")
                false
            }
        }

        contextProvider.getContext()
                .applicationContext
                .getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(USER_ASKED_CAMERA_PERMISSIONS_BEFORE, canStore)
                .commit()
    }

    private fun shouldShowPermissionsRationale(contextProvider: ContextProvider, permission: String): Boolean {
        // For an androidx Fragment, requireActivity throws if the fragment is not attached.
        return when (contextProvider) {
            is Fragment -> {
                ActivityCompat.shouldShowRequestPermissionRationale(contextProvider.requireActivity(), permission)
            }
            is android.app.Fragment -> ActivityCompat.shouldShowRequestPermissionRationale(contextProvider.activity, permission)
            is Activity -> ActivityCompat.shouldShowRequestPermissionRationale(contextProvider, permission)
            else -> {
                Logger.i("Unknown context provider $contextProvider")
                false
            }
        }
    }

    private fun showEnableSettingsDialog(contextProvider: ContextProvider, message: String, button: String) {
        // Only an androidx Fragment or a FragmentActivity can host the dialog. A detached Fragment
        // yields a null activity, and other providers get no dialog.
        val fm = when (contextProvider) {
            is Fragment -> contextProvider.activity
            is FragmentActivity -> contextProvider
            else -> null
        }
        fm?.let {
            // The request is still denied by the caller whether or not the dialog was shown.
            commonDialogs.showEnablePermissionsDialog(it, "enable_permissions_tag", 70, message, button)
        }
    }
}
