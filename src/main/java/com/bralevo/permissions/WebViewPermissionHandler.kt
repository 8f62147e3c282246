/*
 * Answers WebView media permission requests by matching camera and microphone resources to Android
 * runtime permissions, granting what is held and prompting for what is missing. When a prompt is
 * needed, the handler returns without answering, and the prompt's callback calls
 * handleWebViewPermissionRequest again with the same request, which then grants or denies it. If
 * there is no fragment activity to prompt from, the request is denied at once. A camera refusal is
 * kept in cameraPermissionCancelled. A private SharedPreferences file records whether each prompt
 * was ever shown, so the never-ask-again checks only run after a real prompt.
 */
package com.bralevo.permissions

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.webkit.PermissionRequest
import com.bralevo.middle.permissions.PermissionManager
import com.bralevo.unified.commons.ContextProvider
import com.bralevo.unified.commons.dialogs.CommonDialogs
import com.bralevo.unified.commons.localization.I18N

class WebViewPermissionHandler(val commonDialogs: CommonDialogs, private val permissionManager: PermissionManager) {

    /**
     * Set by the camera prompt callback to the opposite of its result: true after a refusal and
     * false again after a grant. The getter is exposed to Java as isCameraPermissionCancelled.
     */
    @get:JvmName("isCameraPermissionCancelled")
    var cameraPermissionCancelled = false
        private set

    /**
     * A null request or null resources array leaves the request neither granted nor denied.
     */
    fun handleWebViewPermissionRequest(request: PermissionRequest?, contextProvider: ContextProvider) {
        request?.let {
            it.resources?.let {
                // Protected media playback is always granted
                val approvedPermissionResources = mutableListOf<String>(PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID)

                // Resources are checked in order, and any resource that needs a prompt or a denial
                // returns early, so grant runs only after every resource passes. Example: [VIDEO,
                // AUDIO] with the camera held and audio missing adds VIDEO, then prompts for
                // audio; on a grant the callback reruns the loop and grants [PROTECTED_MEDIA,
                // VIDEO, AUDIO].
                for (resource: String in it) {
                    if (resource == PermissionRequest.RESOURCE_VIDEO_CAPTURE) {
                        // Once the camera prompt has been refused, later video requests are denied
                        // without asking again, unless the permission is now held (allowed in the
                        // system settings).
                        if (hasCameraPermissions(contextProvider.getContext()) || cameraPermissionCancelled) {
                            // Only reached here without the permission when the cancelled flag is
                            // set.
                            if (!hasCameraPermissions(contextProvider.getContext())) {
                                request.deny()
                                return
                            }
                            approvedPermissionResources.add(PermissionRequest.RESOURCE_VIDEO_CAPTURE)
                        } else {
                            // Returns without answering; the callback of the permission prompt
                            // re-evaluates the request once granted, or denies it.
                            requestCameraPermissions(contextProvider, request)
                            return
                        }
                    }
                    // Audio has no cancelled flag and relies on the never-ask-again check instead.
                    if (resource == PermissionRequest.RESOURCE_AUDIO_CAPTURE) {
                        if (hasAudioPermissions(contextProvider.getContext())) {
                            approvedPermissionResources.add(PermissionRequest.RESOURCE_AUDIO_CAPTURE)
                        } else if (isNeverAskAgainAudioPermission(contextProvider)) {
                            // The system will not prompt again, so the dialog sends the user to
                            // the settings and the request is denied.
                            showEnableSettingsDialog(contextProvider, I18N.get("LOBBY_PERMISSION_AUDIO_DESCRIPTION"), I18N.get("LOBBY_PERMISSION_AUDIO_ENABLE_BUTTON"))
                            request.deny()
                            return
                        } else {
                            // Returns without answering; the prompt callback re-evaluates the
                            // request once granted, or denies it.
                            requestMicrophonePermissions(contextProvider, request)
                            return
                        }
                    }
                }
                // Protected media is granted even if it was not requested, and requested resources
                // other than video and audio are left out.
                request.grant(approvedPermissionResources.toTypedArray())
            }
        }
    }

    private fun hasAudioPermissions(context: Context) = permissionManager.hasPermissionsFor(context, PERM_AUDIO)

    fun hasCameraPermissions(context: Context) = permissionManager.hasPermissionsFor(context, PERM_CAMERA)

    /**
     * The stored flag is only true after a prompt was shown, so a permission that was never asked
     * for is not treated as permanently refused. Without a fragment activity this returns false.
     */
    private fun isNeverAskAgainAudioPermission(contextProvider: ContextProvider): Boolean {
        if (getSharedPreferences(contextProvider.getContext()).getBoolean(USER_ASKED_AUDIO_PERMISSIONS_BEFORE, false)) {
            contextProvider.fragmentActivity?.let {
                return permissionManager.isNeverAskAgainPermissionsFor(it, PERM_AUDIO)
            }
        }
        return false
    }

    /**
     * Same check as for audio, but public and taking the Activity directly.
     */
    fun isNeverAskAgainCameraPermission(activity: Activity): Boolean {
        if (getSharedPreferences(activity).getBoolean(USER_ASKED_CAMERA_PERMISSIONS_BEFORE, false)) {
            return permissionManager.isNeverAskAgainPermissionsFor(activity, PERM_CAMERA)
        }
        return false
    }

    /**
     * The request is optional, so callers outside the WebView flow can prompt for the camera; the
     * callback then only updates cameraPermissionCancelled.
     */
    fun requestCameraPermissions(contextProvider: ContextProvider, request: PermissionRequest? = null) {
        val isAlertShown = requestPermission(contextProvider, PERM_CAMERA, I18N.get("LOBBY_CAMERA_CHECK_ALERT_TEXT")) {
            cameraPermissionCancelled = !it
            if (it) {
                handleWebViewPermissionRequest(request, contextProvider)
            } else {
                request?.deny()
            }
        }

        // Stores whether the prompt was shown; a false here also clears an earlier true.
        getSharedPreferences(contextProvider.getContext()).edit().putBoolean(USER_ASKED_CAMERA_PERMISSIONS_BEFORE, isAlertShown).apply()
        // With no activity the callback never runs, so the request is denied here.
        if (!isAlertShown) request?.deny()
    }

    private fun requestMicrophonePermissions(contextProvider: ContextProvider, request: PermissionRequest) {
        val isAlertShown =  requestPermission(contextProvider, PERM_AUDIO, I18N.get("LOBBY_MICROPHONE_CHECK_ALERT_TEXT")) {
            if (it) {
                handleWebViewPermissionRequest(request, contextProvider)
            } else {
                request.deny()
            }
        }

        getSharedPreferences(contextProvider.getContext()).edit().putBoolean(USER_ASKED_AUDIO_PERMISSIONS_BEFORE, isAlertShown).apply()
        if (!isAlertShown) request.deny()
    }

    /**
     * Returns true as soon as the request is handed to the permission manager, whatever the user
     * chooses; the result arrives later through function.
     */
    private fun requestPermission(contextProvider: ContextProvider, permission: String, alertText: String, function: (Boolean) -> Unit) : Boolean {
        contextProvider.fragmentActivity?.let {
            permissionManager.requestPermissions(it, permission, alertText, function)
            return true
        }
        return false
    }

    /**
     * Returns null and shows no dialog when there is no fragment activity.
     */
    private fun showEnableSettingsDialog(contextProvider: ContextProvider, descriptionText: String, enableButtonText: String): Unit? {
        return contextProvider.fragmentActivity?.let {
            commonDialogs.showEnablePermissionsDialog(it, "enable_permissions_tag", 70, descriptionText, enableButtonText)
        }
    }

    companion object {
        private const val USER_ASKED_CAMERA_PERMISSIONS_BEFORE = "userAskedPermissionsBefore"
        private const val USER_ASKED_AUDIO_PERMISSIONS_BEFORE = "userAskedAudioPermissionsBefore"
        /**
         * Private preferences file holding the two prompt-shown flags.
         */
        private const val SHARED_PREFERENCES = "WebviewPermissionHandlerSharedPreferences"
        private const val PERM_CAMERA = android.Manifest.permission.CAMERA
        private const val PERM_AUDIO = android.Manifest.permission.RECORD_AUDIO

        private fun getSharedPreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE)
        }
    }
}
