/*
 * Error hook for the user-state flow: logs the throwable under onError, leaves the collector
 * untouched and rethrows nothing.
 */
package com.bralevo.unified.dialogs.toaster

import com.bralevo.unified.commons.model.UserState
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.flow.FlowCollector

internal class ToasterDelegateOnResumeInlinedCollectInDefault3(
    private val logger: Logger
) {
    fun onError(collector: FlowCollector<in UserState>, e: Throwable) {
        logger.e("onError", e)
    }
}
