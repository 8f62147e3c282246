/*
 * Error callback for a Boolean flow that drops the throwable without emitting, so failures pass
 * silently.
 */
package com.bralevo.middle.clubselector

import kotlinx.coroutines.flow.FlowCollector

class UserLoggedInIgnoredErrorHandler :
    suspend (FlowCollector<Boolean>, Throwable) -> Unit {
        override suspend operator fun invoke(collector: FlowCollector<Boolean>, error: Throwable) {
        // Errors are deliberately swallowed here
    }
}
