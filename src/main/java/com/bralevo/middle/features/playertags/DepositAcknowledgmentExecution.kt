/*
 * Shows the deposit acknowledgment dialog on the given context, then clears the confirmation flag
 * and sends acknowledgment tags. Failures other than cancellation are logged and swallowed.
 */
package com.bralevo.middle.features.playertags

import androidx.fragment.app.FragmentActivity
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

internal suspend fun Logger.depositAcknowledgmentExecution(context: CoroutineContext, helper: PlayerTagsHelper, activity: FragmentActivity) {
    try {
        withContext(context) {
            helper.depositAcknowledgmentDialogBlock(activity)
        }
        // This runs only after the dialog call returns, so a failed dialog keeps the flag set and
        // sends no tags.
        helper.needShowDepositThresholdConfirmationDialog = false
        helper.sendTags(helper.prepareDepositAcknowledgmentTags())
    } catch (e: Throwable){
        if (e is CancellationException) {
            val methodName = Thread.currentThread().stackTrace[2].className
            throw CancellationException("Cancellation of $methodName", e)
        }
        e("catch depositAcknowledgmentExecution, exception: $e")
        return
    }
}
