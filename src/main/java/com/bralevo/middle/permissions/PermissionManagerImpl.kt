/*
 * Drives Android runtime permission requests through two independent paths. In the first,
 * requestPermissions stores a single pending request (a permission array and a callback) and may
 * publish an explanation on permissionAnnouncementFlow. The UI then answers with
 * onAnnouncementResponse, which answers custom permissions directly, launches the system dialog
 * through launcher, opens app settings through settingsLauncher, or declines.
 * onRequestPermissionsResult(Map) clears the pending request and calls the callback. In the second
 * path, requestDeniedPermissions suspends until onRequestPermissionsResult(Array, IntArray)
 * resumes it, while onPause and onResume compare denied sets to report permissions granted while
 * the app was away.
 */
package com.bralevo.middle.permissions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.R
import com.bralevo.permissions.PermissionExplanations
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.analytics.SimpleTracker
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.onNext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine

class PermissionManagerImpl(
    private val context: Context,
    private val tracker: SimpleTracker,
    private val middleLayer: MiddleLayer,
) : PermissionManager {
    /**
     * Must be set by the host before requests are answered; while it is null, any non-custom
     * request that reaches onAnnouncementResponse falls into the decline branch and resolves with
     * every permission false.
     */
    override var launcher: ActivityResultLauncher<Array<String>>? = null
    /**
     * Used only when every permission was requested before and no rationale is offered; the
     * pending request stays set until onRequestPermissionsResult(Map) is called.
     */
    override var settingsLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Callback and permissions of the one pending request; a non-null currentRunningPermissions
     * means a request is in progress.
     */
    private var currentCallback: ((Map<String, Boolean>) -> Unit)? = null
    private var currentRunningPermissions: Array<String>? = null

    /**
     * replay = 1 lets a collector that subscribes late still receive the last explanation.
     */
    private val _permissionAnnouncementFlow =
        MutableSharedFlow<PermissionExplanations>(replay = 1)
    override val permissionAnnouncementFlow: Flow<PermissionExplanations> =
        _permissionAnnouncementFlow.asSharedFlow()

    /**
     * In-memory record for this instance only, read by wasPermissionRequested; the persisted set
     * under REQUESTED_PERMISSIONS_KEY is separate.
     */
    private val requestedPermissions = mutableSetOf<String>()
    private val _somePermissionGrantedInBackground = MutableSharedFlow<Set<String>>()
    override val somePermissionGrantedInBackground: SharedFlow<Set<String>> = _somePermissionGrantedInBackground.asSharedFlow()

    /**
     * Starts empty, so an onResume before any onPause emits an empty set.
     */
    private var onPauseDeniedPermissions: Set<String> = setOf()

    /**
     * Returns a copy, so callers cannot change the pending array.
     */
    override val copyCurrentRunningPermissions: List<String>
        get() = currentRunningPermissions?.toList() ?: emptyList()

    override fun requestPermissions(
        activity: FragmentActivity,
        permission: String,
        message: String?,
        callback: ((Boolean) -> Unit)?
    ) {
        // A missing key counts as not granted.
        val permissionCallback: (Map<String, Boolean>) -> Unit = {
            callback?.invoke(it[permission] ?: false)
        }
        requestPermissions(activity, arrayOf(permission), message, permissionCallback)
    }

    override fun requestPermissions(
        activity: FragmentActivity,
        permissions: Array<String>,
        message: String?,
        callback: ((Map<String, Boolean>) -> Unit)?,
    ) {
        // A null message gives null explanations, so the request skips the announcement.
        requestPermissions(
            activity,
            permissions,
            message?.let { PermissionExplanations(it) },
            callback,
        )
    }

    override fun requestPermissions(
        activity: FragmentActivity,
        permissions: Array<String>,
        explanations: PermissionExplanations?,
        currentCallback: ((Map<String, Boolean>) -> Unit)?,
    ) {
        Logger.d("requestPermissions(${permissions.joinToString()}) (current: ${currentRunningPermissions?.joinToString()})")
        // Only one request runs at a time; a second call while one is pending is only logged, and
        // its callback is never invoked.
        if (currentRunningPermissions != null) {
            Logger.w("Permissions are already requested ${currentRunningPermissions?.joinToString()}, skipping ${permissions.joinToString()}")
        } else {
            this.currentCallback = currentCallback
            // The array is copied so later changes to the caller's array do not affect the pending
            // request.
            currentRunningPermissions = permissions.copyOf()

            // Recorded before any dialog appears, so wasPermissionRequested is true even if the
            // user declines the announcement.
            requestedPermissions += permissions

            // A blank message is treated like no explanation and goes straight on as if the user
            // pressed continue.
            if (explanations != null && explanations.message.isNotBlank()) {
                _permissionAnnouncementFlow.onNext(explanations)
            } else {
                onAnnouncementResponse(activity, true)
            }
        }
    }

    /**
     * Only permissions from PermissionManager.getRequestablePermissions are checked; any other
     * permission is never reported as denied.
     */
    fun checkDeniedPermissions(): List<String> = PermissionManager
        .getRequestablePermissions(context)
        .filter { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_DENIED }

    fun getRequestedPermissions(): Set<String> =
        middleLayer.settings.getCustomStringSet(REQUESTED_PERMISSIONS_KEY) ?: emptySet()

    /**
     * Adds to the stored set; since it is a set, repeated requests collapse.
     */
    private fun saveRequestedPermissions(permissions: Array<String>) {
        middleLayer.settings.setCustomStringSet(
            REQUESTED_PERMISSIONS_KEY,
            getRequestedPermissions() + permissions,
        )
    }

    /**
     * The settings are re-read for each permission, so every removal builds on the previous write.
     */
    override fun removeRequestedPermissionsIfAllowed(permissions: Array<String>) {
        for (permission in permissions) {
            val permissionArray = arrayOf(permission)
            if (hasPermissionsFor(context, *permissionArray)) {
                val requestedPermissions = getRequestedPermissions()

                if (permission in requestedPermissions) {
                    middleLayer.settings.setCustomStringSet(
                        REQUESTED_PERMISSIONS_KEY,
                        requestedPermissions - permission,
                    )
                }
            }
        }
    }

    /**
     * Removing a denied permission from the saved set lets the next request use the system dialog
     * again instead of the settings screen.
     */
    override fun removeRequestedPermissionsIfDenied(vararg permissions: String) {
        for (permission in permissions) {
            val permissionArray = arrayOf(permission)
            if (!hasPermissionsFor(context, *permissionArray)) {
                val requestedPermissions = getRequestedPermissions()

                if (permission in requestedPermissions) {
                    middleLayer.settings.setCustomStringSet(
                        REQUESTED_PERMISSIONS_KEY,
                        requestedPermissions - permission,
                    )
                }
            }
        }
    }

    /**
     * Returns true if no rationale should be shown for at least one of the permissions,
     * i.e. the system dialog may no longer be offered for it.
     */
    override fun isNeverAskAgainPermissionsFor(
        context: Activity,
        vararg permissions: String,
    ): Boolean = permissions.any { permission ->
        !ActivityCompat.shouldShowRequestPermissionRationale(context, permission)
    }

    override fun onAnnouncementResponse(activity: FragmentActivity, isContinue: Boolean) {
        // A request counts as custom only when the whole array equals USER_ACTIVITY_TRACKING
        // element by element.
        val customPermissions = currentRunningPermissions?.takeIf { it.isCustom() }
        when {
            customPermissions != null -> {
                // Custom permissions get the user's announcement answer, for example continue =
                // false gives every permission false.
                onRequestPermissionsResult(customPermissions.associateWith { isContinue })
            }

            isContinue && launcher != null -> {
                Logger.d("Requesting runtime permission ${currentRunningPermissions?.joinToString()}")
                currentRunningPermissions?.let { permissions ->
                    when {
                        // If a rationale is offered for any permission, the user denied before but
                        // the dialog is still available, so the dialog is launched again.
                        activity.shouldShowRationale(permissions) -> {
                            saveRequestedPermissions(permissions)
                            launcher?.launch(permissions)
                        }

                        // No rationale and every permission already saved is treated as
                        // permanently denied, for example the location permissions open the app
                        // settings screen.
                        getRequestedPermissions().containsAll(permissions.toList()) -> {
                            val intent = createSettingsIntentForPermissions(activity, *permissions)
                            if (intent != null) {
                                settingsLauncher?.launch(intent)
                            } else {
                                // Without a settings intent, the current grant state is reported
                                // at once without showing a dialog.
                                onRequestPermissionsResult(permissions.associateWith { hasPermissionsFor(activity, it) })
                            }
                        }

                        else -> {
                            // A first-time request has no rationale yet, so it is saved and then
                            // launched.
                            saveRequestedPermissions(permissions)
                            launcher?.launch(permissions)
                        }
                    }
                }
            }

            else -> {
                // Reached when the user declines or launcher is null; the state is cleared here
                // directly, so no analytics event is sent.
                val result = currentRunningPermissions?.associateWith { false } ?: mapOf("" to false)
                Logger.d("Runtime permission request declined ${currentRunningPermissions?.joinToString()}")
                currentCallback?.invoke(result)
                currentCallback = null
                currentRunningPermissions = null
            }
        }
    }

    override fun onRequestPermissionsResult(permissions: Map<String, Boolean>) {
        // The state is cleared before the callback runs, so the callback may start a new request.
        currentRunningPermissions = null
        val callback = currentCallback
        currentCallback = null
        Logger.d("onRequestPermissionsResult: ${permissions.entries.joinToString { "(${it.key}:${it.value})" }}, callback is $callback")
        if (permissions.isNotEmpty()) {
            sendPermissionAnalytics(permissions.keys.toList())
        }
        callback?.invoke(permissions)
    }

    /**
     * Sends at most one event per call, because the loop breaks at the first location permission.
     * The outcome comes from the current grant state, not from the map: if either location
     * permission is granted, the event is allow.
     */
    private fun sendPermissionAnalytics(permissions: List<String>) {
        for (permission in permissions) {
            if (permission == Manifest.permission.ACCESS_FINE_LOCATION || permission == Manifest.permission.ACCESS_COARSE_LOCATION) {
                if (
                    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                    PackageManager.PERMISSION_DENIED &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_DENIED
                ) {
                    tracker.sendEvent(Events.just("location_access_request_deny"))
                } else {
                    tracker.sendEvent(Events.just("location_access_request_allow"))
                }
                break
            }
        }
    }

    override fun onPause() {
        // Snapshot compared against in onResume.
        onPauseDeniedPermissions = checkDeniedPermissions().toSet()
    }

    override fun onResume() {
        val deniedPermissions = checkDeniedPermissions()
        // Example: denied at pause {FINE_LOCATION, STORAGE}, denied now {STORAGE}, so
        // {FINE_LOCATION} is emitted.
        val grantedPermissions = onPauseDeniedPermissions.minus(deniedPermissions.toSet())
        _somePermissionGrantedInBackground.onNext(grantedPermissions)
    }

    /**
     * True only if some given permission is both requestable and not granted; given permissions
     * outside the requestable list are ignored.
     */
    override fun requiresPermissionsFor(
        context: Context,
        vararg permissions: String,
    ): Boolean = PermissionManager.getRequestablePermissions(context).any { permission ->
        permission in permissions && ContextCompat.checkSelfPermission(
            context,
            permission,
        ) != PackageManager.PERMISSION_GRANTED
    }

    /**
     * An empty argument list returns true.
     */
    override fun hasPermissionsFor(context: Context, vararg permissions: String): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Clears the replayed explanation, then emits the empty placeholder so new collectors do not
     * see a stale request.
     */
    override fun resetPermissionAnnouncementFlow() {
        _permissionAnnouncementFlow.resetReplayCache()
        _permissionAnnouncementFlow.onNext(PermissionExplanations.emptyPermissionExplanations)
    }

    /**
     * Deduplicated and sorted by label, so two denied location permissions give one location
     * entry.
     */
    override val deniedServiceGroupsNameList: List<String>
        get() {
            val permissions = checkDeniedPermissions()
            val deniedGroups = permissions.mapNotNull {
                when (it) {
                    in PermissionManager.STORAGE_PERMISSIONS -> {
                        context.getString(R.string.splash_screen_enable_services_storage)
                    }

                    in PermissionManager.LOCATION_PERMISSIONS -> {
                        context.getString(R.string.splash_screen_enable_services_location)
                    }

                    else -> null
                }
            }

            return deniedGroups.toSortedSet().toList()
        }

    /**
     * Empty varargs returns true.
     */
    override fun wasPermissionRequested(vararg permissions: String): Boolean =
        requestedPermissions.containsAll(permissions.toList())

    /**
     * Host activity needed by requestDeniedPermissions to show the system dialog.
     */
    override var activity: Activity? = null

    // The pending request of requestDeniedPermissions, answered by onRequestPermissionsResult
    private var deniedPermissionsRequest: CancellableContinuation<Boolean>? = null
    /**
     * Set only when a dialog was actually launched by requestDeniedPermissions; cleared by reset.
     */
    private var permissionsRequested = false

    /**
     * One pair per denied permission with a known group, with no deduplication, unlike
     * deniedServiceGroupsNameList.
     */
    override val deniedPermissionGroupNameList: Array<PermissionNamePair>
        get() = checkDeniedPermissions().mapNotNull { permission ->
            when (permission) {
                in PermissionManager.STORAGE_PERMISSIONS -> context.getString(R.string.splash_screen_enable_services_storage)
                in PermissionManager.LOCATION_PERMISSIONS -> context.getString(R.string.splash_screen_enable_services_location)
                else -> null
            }?.let { PermissionNamePair(permission, it) }
        }.toTypedArray()

    override val deniedPermissionList: List<String>
        get() = checkDeniedPermissions()

    override suspend fun requestDeniedPermissions(): Boolean {
        val deniedPermissions = checkDeniedPermissions()
        // Without an activity no dialog can appear, so the result is just whether nothing is
        // denied.
        val activity = activity ?: return deniedPermissions.isEmpty()
        if (deniedPermissions.isEmpty()) return true
        permissionsRequested = true
        // The continuation is stored before the dialog is requested, so the result callback can
        // find it.
        return suspendCancellableCoroutine { continuation ->
            deniedPermissionsRequest = continuation
            // The host must route the result for this request code to
            // onRequestPermissionsResult(Array, IntArray).
            ActivityCompat.requestPermissions(activity, deniedPermissions.toTypedArray(), PermissionManager.PERMISSIONS_REQUEST_CODE)
        }
    }

    override fun werePermissionsRequested(): Boolean = permissionsRequested

    override fun hasDeniedPermissions(): Boolean = checkDeniedPermissions().isNotEmpty()

    override fun isPermissionRequestActive(): Boolean = deniedPermissionsRequest != null

    override fun onRequestPermissionsResult(required: Array<out String>, granted: IntArray) {
        // A result with no pending request is ignored.
        val request = deniedPermissionsRequest ?: return
        deniedPermissionsRequest = null
        // An empty result array counts as not granted.
        request.resume(granted.isNotEmpty() && granted.all { it == PackageManager.PERMISSION_GRANTED })
    }

    /**
     * Clears the flag and drops the stored continuation without resuming it.
     */
    override fun reset() {
        permissionsRequested = false
        deniedPermissionsRequest = null
    }

    private fun createSettingsIntentForPermissions(activity: Activity, vararg permissions: String): Intent? =
        when {
            // Only an array exactly equal to LOCATION_PERMISSIONS, in the same order, gets a
            // settings intent; every other array gives null.
            permissions.contentEquals(PermissionManager.LOCATION_PERMISSIONS) ->
                AndroidUtils.getApplicationSettingsIntent(activity)

            permissions.any { it == Manifest.permission.POST_NOTIFICATIONS } -> null

            else -> null
        }

    // Permissions answered by the announcement itself instead of the system dialog
    private fun Array<String>.isCustom(): Boolean =
        contentEquals(PermissionManager.USER_ACTIVITY_TRACKING)

    /**
     * True if a rationale should be shown for any permission in the array.
     */
    private fun FragmentActivity.shouldShowRationale(permissions: Array<String>): Boolean =
        permissions.any { permission ->
            ActivityCompat.shouldShowRequestPermissionRationale(this, permission)
        }

    companion object {
        /**
         * Settings key for the persisted set of permissions already requested through the dialog.
         */
        const val REQUESTED_PERMISSIONS_KEY = "requested_runtime_permissions"
    }
}
