/*
 * Error hook for the Long flow: logs the throwable with the message onError and emits nothing.
 */
package com.bralevo.unified.dialogs.toaster

import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.flow.FlowCollector

internal class ToasterDelegateOnResumeInlinedCollectInDefault12(
    private val logger: Logger
) {
    fun onError(collector: FlowCollector<in Long>, e: Throwable) {
        logger.e("onError", e)
    }
}
