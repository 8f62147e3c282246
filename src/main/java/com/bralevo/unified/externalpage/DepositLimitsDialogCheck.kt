/*
 * Shows the deposit limit dialog on the fragment's child fragment manager at most once per view
 * model, when its shown flag is false and the repository answers true for the model URL; other
 * failures are logged, while cancellation propagates.
 */
package com.bralevo.unified.externalpage

import com.bralevo.unified.dialogs.deposit.limit.DepositLimitDialog
import com.bralevo.unified.utils.Logger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class DepositLimitsDialogCheck(
    private val fragment: ExternalPageFragment,
    private val logger: Logger
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            // The flag is checked first, so the repository is not queried once the dialog has been
            // shown.
            if (!fragment.externalPageViewModel.depositLimitsDialogShown &&
                fragment.externalPageViewModel.depositLimitRepository
                    .shouldShowDepositLimitsDialog(fragment.model?.url)!!
            ) {
                DepositLimitDialog.show(fragment.childFragmentManager)
                fragment.externalPageViewModel.depositLimitsDialogShown = true
            }
        }.onFailure {
            // Cancellation is caught here too; it gets a debug line and is rethrown.
            if (it is CancellationException) {
                // Index 2 picks one frame of the current thread's stack trace for the debug
                // message.
                logger.d(null, "Cancellation of ${Thread.currentThread().stackTrace[2]}", it)
                throw it
            }
            // Every other failure is logged as an error.
            logger.e(it)
        }
    }
}
