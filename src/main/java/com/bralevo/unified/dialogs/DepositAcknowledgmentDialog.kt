/*
 * Shows a one-button deposit-threshold confirmation alert and suspends the calling coroutine until
 * that alert is dismissed. show builds and shows the dialog on the main thread, then parks its
 * continuation in the companion. dismissFragmentAllowingStateLoss later closes the dialog and
 * completes that stored continuation, which hands control back to the caller of show.
 */
package com.bralevo.unified.dialogs

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentManager
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.dialogs.alert.Alert
import com.bralevo.unified.dialogs.alert.AlertDialogFragmentSupport
import com.bralevo.unified.utils.coroutines.complete
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
class DepositAcknowledgmentDialog : AlertDialogFragmentSupport() {

    companion object {
        /**
         * One slot shared by every instance, so each call to show replaces whatever continuation
         * was stored before.
         */
        var continuation: Continuation<Unit>? = null

        suspend fun show(fragmentManager: FragmentManager, tag: String) {
            withContext(Dispatchers.Main + Job()) {
                DepositAcknowledgmentDialog().apply {
                    arguments = Alert.builder().apply {
                        requestId(72)
                        title(I18N.get("LOBBY_DEPOSIT_THRESHOLD_CONFIRMATION_TITLE"))
                        message(I18N.get("LOBBY_DEPOSIT_THRESHOLD_CONFIRMATION_MESSAGE"))
                        positiveButtonId(107)
                        positiveButton(I18N.get("LOBBY_BUTTON_OK"))
                    }.arguments
                }.show(fragmentManager, tag)
            }
            // Suspends until the dialog is dismissed
            withContext(Dispatchers.Unconfined) {
                // The caller stays suspended here until dismissFragmentAllowingStateLoss completes
                // the continuation stored below.
                suspendCoroutine {
                    continuation = it
                }
            }
        }
    }

    override fun dismissFragmentAllowingStateLoss() {
        dismissAllowingStateLoss()
        // Completes the continuation parked by show, if one is stored, after the dialog has been
        // dismissed.
        continuation?.complete()
    }
}
