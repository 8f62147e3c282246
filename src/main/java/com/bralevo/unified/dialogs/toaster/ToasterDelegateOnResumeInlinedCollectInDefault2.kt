/*
 * Completion hook for the user-state flow; does nothing with collector or cause.
 */
package com.bralevo.unified.dialogs.toaster

import com.bralevo.unified.commons.model.UserState
import kotlinx.coroutines.flow.FlowCollector

internal class ToasterDelegateOnResumeInlinedCollectInDefault2(

) {
    fun onComplete(collector: FlowCollector<in UserState>, cause: Throwable?) {}
}
