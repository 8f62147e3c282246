/*
 * Runs CheckVelveTecRetryBlock on the given coroutine context, which calls checkForeground without
 * the last-activity guard. Any Throwable is sent to the given Logger's debug method.
 */
package com.bralevo.middle.features.velvetec

import com.bralevo.unified.utils.Logger
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

internal class CheckVelveTecRetryExecute constructor(
    private val contextInlined: CoroutineContext,
    private val receiverInlined: Logger,
    private val velveTecHelper: VelveTecHelper,
) {
    suspend fun run() {
        try {
            withContext(contextInlined) {
                CheckVelveTecRetryBlock(velveTecHelper).run()
            }
        } catch (e: Throwable) {
            // Failures are logged, not rethrown
            val error = if (e is CancellationException) {
                // The cancellation is wrapped in a new one whose message names the class at stack
                // frame index 2. The original is kept as the cause.
                kotlinx.coroutines.CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}", e)
            } else {
                e
            }
            receiverInlined.debug(error)
        }
    }
}
