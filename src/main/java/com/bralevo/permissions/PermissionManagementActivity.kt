/*
 * Base activity that connects the shared permission manager reached through middleLayer to
 * whichever screen is in front. It registers two result launchers when it is constructed, hands
 * them to the manager in onResume, and withdraws them in onDestroy. Results from the system
 * permission prompt or the settings screen reach the manager as maps of permission name to granted
 * flag. While resumed, it collects the manager's announcement flow and shows each explanation as
 * an Alert. The user's button choice goes back through onAlertButtonClicked.
 */
package com.bralevo.permissions

import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bralevo.unified.BaseStyleActivity
import com.bralevo.unified.commons.dialogs.AlertButtonListener
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.dialogs.alert.Alert
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

abstract class PermissionManagementActivity : BaseStyleActivity(), AlertButtonListener {

    /**
     * Receives one granted flag per requested permission and forwards the whole map unchanged. For
     * example, a denied camera request is logged as (android.permission.CAMERA:false).
     */
    val launcher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions: Map<String, Boolean> ->
        Logger.v(
            "launcher",
            "permissions result ${permissions.entries.joinToString { "(${it.key}:${it.value})" }}",
            tag = "PERMISSION_MANAGER",
            throwable = null as Throwable?
        )
        middleLayer.permissionManager.onRequestPermissionsResult(permissions)
    }

    /**
     * The settings screen returns no permission data, so the result code is ignored and each
     * pending permission is queried again. If the pending copy is [CAMERA] and the user enabled it
     * there, the manager receives {CAMERA=true}.
     */
    val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult: ActivityResult ->
        val request = middleLayer.permissionManager.copyCurrentRunningPermissions
        // Re-check every pending permission after returning from the settings screen
        val updated = request.associateWith { permission: String ->
            middleLayer.permissionManager.hasPermissionsFor(this, permission)
        }
        middleLayer.permissionManager.onRequestPermissionsResult(updated)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Drop a pending camera request if it has already been denied
        middleLayer.permissionManager.removeRequestedPermissionsIfDenied("android.permission.CAMERA")

        // flowOn(Dispatchers.IO) affects only the upstream flow. onEach runs on the lifecycleScope
        // main dispatcher, which lets it show a dialog.
        middleLayer.permissionManager.permissionAnnouncementFlow
            .flowOn(Dispatchers.IO)
            .onEach { contents: PermissionExplanations ->
                try {
                    val message = contents.message
                    if (message.isNotBlank()) {
                        // The flow is reset once the dialog is shown so the same message is not
                        // shown again when collection restarts on the next resume.
                        val builder = Alert.builder().also {
                            it.requestId(PERMISSION_ANNOUNCEMENT_DIALOG_REQUEST)
                            it.message(message)
                            it.positiveButton(I18N.get("LOBBY_POPUP_OK"))
                        }
                        // Null or blank optional texts are skipped, so the Alert keeps its
                        // defaults and omits the title or negative button.
                        contents.title?.also {
                            if (it.isNotBlank()) {
                                builder.title(it)
                            }
                        }
                        contents.negativeButtonText?.also {
                            if (it.isNotBlank()) {
                                builder.negativeButton(it)
                            }
                        }
                        contents.positiveButtonText?.also {
                            if (it.isNotBlank()) {
                                builder.positiveButton(it)
                            }
                        }
                        Logger.v(
                            "onCreate",
                            "showing permission announcement $contents",
                            tag = "PERMISSION_MANAGER",
                            throwable = null as Throwable?
                        )
                        builder.show(supportFragmentManager, PERMISSION_ANNOUNCEMENT_DIALOG_TAG)
                        middleLayer.permissionManager.resetPermissionAnnouncementFlow()
                    }
                } catch (e: Throwable) {
                    // Catching inside onEach logs one failing announcement without ending the
                    // collection, so later announcements still appear.
                    Logger.e(
                        "onCreate",
                        "suppressed exception",
                        tag = "PERMISSION_MANAGER",
                        throwable = e
                    )
                }
            }
            .onCompletion<PermissionExplanations?> { }
            .catch {
                // Once an upstream error is caught here, this collection ends. A new one starts
                // only when repeatOnLifecycle restarts on the next resume.
                Logger.e(
                    "onCreate",
                    "suppressed exception in permission announcement observe",
                    tag = "PERMISSION_MANAGER",
                    throwable = null as Throwable?
                )
            }.also {
                // Collection runs only while the activity is RESUMED and is cancelled when it
                // pauses, so dialogs are never shown from a backgrounded screen.
                lifecycleScope.launch {
                    repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        it.collect()
                    }
                }
            }
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        // Another activity may already have installed its own launchers in its onResume, so a
        // launcher is cleared only if it is still this activity's. This stops the manager from
        // keeping a destroyed activity's launcher.
        if (middleLayer.permissionManager.launcher == launcher) {
            middleLayer.permissionManager.launcher = null
        }

        if (middleLayer.permissionManager.settingsLauncher == settingsLauncher) {
            middleLayer.permissionManager.settingsLauncher = null
        }
    }

    override fun onResume() {
        super.onResume()
        Logger.v(
            "onResume",
            "launcher ${launcher.hashCode()} -> ${middleLayer.permissionManager.launcher?.hashCode() ?: "null"}",
            tag = "PERMISSION_MANAGER",
            throwable = null as Throwable?
        )
        Logger.v(
            "onResume",
            "settingsLauncher ${settingsLauncher.hashCode()} -> ${
                middleLayer.permissionManager.settingsLauncher?.hashCode() ?: "null"
            }",
            tag = "PERMISSION_MANAGER",
            throwable = null as Throwable?
        )
        // Whichever activity resumed last owns the manager's launchers, so requests go to the
        // screen in the foreground.
        middleLayer.permissionManager.launcher = launcher
        middleLayer.permissionManager.settingsLauncher = settingsLauncher
    }

    @CallSuper
    override fun onAlertButtonClicked(viewId: Int, clickedIndex: Int, info: Bundle?) {
        if (viewId == PERMISSION_ANNOUNCEMENT_DIALOG_REQUEST) {
            // Index 0 counts as acceptance and any other index as a decline.
            val ok = clickedIndex == 0
            Logger.v(
                "onAlertButtonClicked",
                "permission announcement response $ok",
                tag = "PERMISSION_MANAGER",
                throwable = null as Throwable?
            )
            // Exceptions from the response handler are swallowed here, without logging, so they do
            // not reach the dialog callback.
            runCatching {
                middleLayer.permissionManager.onAnnouncementResponse(
                    this,
                    ok
                )
            }
        }
    }

    companion object {
        /**
         * Stamped on the announcement Alert and checked in onAlertButtonClicked to tell its clicks
         * apart from other dialogs.
         */
        const val PERMISSION_ANNOUNCEMENT_DIALOG_REQUEST = 106156010
        const val PERMISSION_ANNOUNCEMENT_DIALOG_TAG = "permissionAnnouncementDialogTag"
    }
}
