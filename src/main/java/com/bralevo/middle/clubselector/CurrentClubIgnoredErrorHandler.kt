/*
 * Error callback for a ClubDomain? flow that discards the throwable without emitting anything, so
 * the failure passes silently.
 */
package com.bralevo.middle.clubselector

import kotlinx.coroutines.flow.FlowCollector

class CurrentClubIgnoredErrorHandler :
    suspend (FlowCollector<ClubDomain?>, Throwable) -> Unit {
        override suspend operator fun invoke(collector: FlowCollector<ClubDomain?>, error: Throwable) {
        // Errors are deliberately swallowed here
    }
}
