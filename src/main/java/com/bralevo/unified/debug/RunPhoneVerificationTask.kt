package com.bralevo.unified.debug

import android.widget.Toast

import com.bralevo.unified.dialogs.phoneverification.PhoneVerificationProgressDialog
import com.bralevo.unified.utils.Logger

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

internal suspend inline fun DebugWindow.runPhoneVerificationTask(
    ctx: CoroutineContext,
    logger: Logger
) {
    try {
        val result = withContext(ctx) {
            // The dialog is shown in ctx, and its result is then shown as a short toast.
            PhoneVerificationProgressDialog.show(requireActivity())
        }
        Toast.makeText(requireContext(), "$result", Toast.LENGTH_SHORT).show()
    } catch (e: Throwable) {
        // Failures other than cancellation are not propagated
        if (e is CancellationException) {
            // Index 2 of the stack trace is read to name a caller in the rethrown exception.
            val callerName = Thread.currentThread().getStackTrace()[2].className
            throw CancellationException("Cancellation of $callerName", e)
        }
    }
}
