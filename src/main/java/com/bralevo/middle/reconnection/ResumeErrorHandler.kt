/*
 * Accepts a collector and a throwable and does nothing: it emits no value and does not rethrow the
 * throwable.
 */
package com.bralevo.middle.reconnection

import kotlinx.coroutines.flow.FlowCollector

internal class ResumeErrorHandler {
    suspend operator fun invoke(
        @Suppress("UNUSED_PARAMETER")
        collector: FlowCollector<Unit>, throwable: Throwable,
    ) {
    }
}
