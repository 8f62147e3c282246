package com.bralevo.unified

import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.dialogs.virtualcard.VirtualCardDialog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

class ShowVirtualCardDialogLambda(
    private val context: CoroutineContext,
    private val activity: BaseActivity
) {
    suspend operator fun invoke() {
        try {
            // Only the data fetch runs on the supplied context; the dialog is shown on the
            // caller's context.
            val data = withContext(context) {
                VirtualCardDataLambda(activity).invoke()
            }
            VirtualCardDialog.newInstance(data)
                .show(activity.supportFragmentManager, "VirtualCardDialog")
        } catch (e: Throwable) {
            if (e is CancellationException) {
                // Builds a cancellation wrapper naming the caller; the result is not used.
                CancellationException("Cancellation of " + Thread.currentThread().stackTrace[2].className, e)
                // Goes on when this coroutine is cancelled; apiCall's timeout still shows the dialog.
                coroutineContext.ensureActive()
            }
            // Every failure other than this coroutine's cancellation reaches this line, so the
            // error dialog is shown.
            activity.showErrorDialog(I18N.get("LOBBY_VIRTUAL_CARD_ERROR"))
        }
    }
}
