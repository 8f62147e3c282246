/*
 * Each Long emitted refreshes the adapter's display time; the value itself is ignored, and errors
 * are logged, not rethrown.
 */
package com.bralevo.unified.dialogs.toaster

import com.bralevo.unified.utils.Logger

internal class ToasterDelegateOnResumeInlinedCollectInDefault10(
    private val delegate: ToasterDelegate,
    private val logger: Logger
) {
    fun collect(value: Long) {
        try {
            delegate.adapter.updateTimeToDisplay()
        } catch (e: Throwable) {
            logger.e("onError", e)
        }
    }
}
