/*
 * Decides whether to show a configurable information dialog, shows it once per monitoring session,
 * and then calls a completion callback. A config hash and a counter, both stored in shared
 * preferences, drive the choice. A changed config shows at once; otherwise the dialog shows on
 * every showInfoInterval-th check. monitorInformation is the entry point, and show applies the
 * rule, clears any earlier dialog and ties both buttons to the completion.
 */
package com.zennetix.sportsdk.information

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zennetix.sportsdk.extensions.isValidURL
import com.zennetix.sportsdk.repository.data.Config
import com.zennetix.sportsdk.repository.data.InformationConfig
import com.zennetix.sportsdk.shared_prefs_manager.SharedPrefKeys
import com.zennetix.sportsdk.shared_prefs_manager.SharedPrefsManager
import com.zennetix.sportsdk.utils.AlertDialogHandler

class InformationHandler(
    val context: Context,
    val config: Config,
    val alertDialogHandler: AlertDialogHandler
) {
    /**
     * These live in the companion, so every instance shares them. Once any instance starts
     * monitoring, later calls only swap the callback.
     */
    companion object {
        var isMonitoring = false
        var completionCallback: (() -> Unit)? = null
        var isInformationCompleted = false
    }

    private val prefsManager by lazy { SharedPrefsManager(context) }

    private val informationHash: Int
        get() = prefsManager.getInt(SharedPrefKeys.INFORMATION_HASH_CODE, 0)

    private var whenInformationShouldBePresentedCounter: Int
        get() = prefsManager.getInt(SharedPrefKeys.INFORMATION_COUNTER, 1)
        set(newValue) = prefsManager.put(SharedPrefKeys.INFORMATION_COUNTER, newValue)

    fun shouldShowInformation(config: InformationConfig): Boolean {
        if (!config.enabled) return false

        val currentInformationHash = informationHash
        // The new hash is stored before the comparison, so a changed config returns true on this
        // call only. The next call sees equal hashes and goes by the counter.
        val newInformationHash = setInformationHash(config)
        val newInformationCounter = whenInformationShouldBePresentedCounter

        var isNewInformation = false

        if (currentInformationHash != newInformationHash) {
            whenInformationShouldBePresentedCounter = 1
            return true
        }

        // Example with showInfoInterval 3: counters 1 and 2 give false and step to 2 and 3, while
        // counter 3 gives true and resets to 1, so every third call shows the dialog.
        isNewInformation = newInformationCounter % config.showInfoInterval == 0

        if (isNewInformation) {
            whenInformationShouldBePresentedCounter = 1
        } else {
            whenInformationShouldBePresentedCounter++
        }

        return isNewInformation
    }

    fun monitorInformation(completion: () -> Unit) {
        completionCallback = completion

        if (isMonitoring) {
            // If the flow has already ended, the new completion runs at once. Otherwise it has
            // replaced the stored callback and runs when the flow ends.
            if (isInformationCompleted) completion()
            return
        }

        isMonitoring = true

        config.informationConfig.apply {

            show(this) {
                isInformationCompleted = true
                completionCallback?.invoke()
            }
        }
    }

    fun removeAlertDialog() {
        if (alertDialogHandler.isShowing() && !alertDialogHandler.isInappropriateDeviceDialog()) {
            alertDialogHandler.destroy()
        }
    }

    fun resetCounter() {
        whenInformationShouldBePresentedCounter = 1
    }

    private fun setInformationHash(config: InformationConfig): Int {
        val newInformationHash = config.hashCode()
        prefsManager.put(SharedPrefKeys.INFORMATION_HASH_CODE, newInformationHash)
        return newInformationHash
    }

    private fun show(config: InformationConfig, function: () -> Unit) {
        val shouldShowAlertDialog = shouldShowInformation(config)

        // This runs before the decision, so a leftover dialog is closed even when nothing new is
        // shown. The inappropriate device dialog is left open.
        removeAlertDialog()

        if (!shouldShowAlertDialog) {
            function()
            return
        }

        alertDialogHandler.createAlertDialog(
            title = config.title,
            message = config.message,
            positiveButtonText = config.openButtonTitle,
            negativeButtonText = config.closeButtonTitle,
            positiveButtonCompletion = {
                if (config.url.isValidURL()) {
                    val openURLIntent = Intent(Intent.ACTION_VIEW, Uri.parse(config.url))
                    context.startActivity(openURLIntent)
                }
                function()
            },
            negativeButtonCompletion = {
                function()
            }
        )
    }
}
