/*
 * Completion hook for the Long flow that ignores collector and cause.
 */
package com.bralevo.unified.dialogs.toaster

import kotlinx.coroutines.flow.FlowCollector

internal class ToasterDelegateOnResumeInlinedCollectInDefault11(

) {
    fun onComplete(collector: FlowCollector<in Long>, cause: Throwable?) {}
}
