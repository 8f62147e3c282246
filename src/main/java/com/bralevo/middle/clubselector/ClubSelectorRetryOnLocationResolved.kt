package com.bralevo.middle.clubselector

import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.withRetry

import kotlinx.coroutines.CancellationException

private suspend inline fun ClubSelectorImpl.retryClubsOnLocationResolved(logger: Logger) {
    // Every failure except cancellation is logged and not rethrown, so callers never get an
    // exception from here other than cancellation.
    runCatching {
        // Load clubs once the location is resolved, unless nearest clubs are already known
        withRetry(3, 500L) {
            // Checked on each attempt, so once nearest clubs are known no further load is made.
            if (clubSelectorState.value.nearestClubs.isNullOrEmpty()) {
                getClubs()
            }
        }
    }.onFailure {
        if (it is CancellationException) {
            throw CancellationException("Cancellation of " + Thread.currentThread().stackTrace[2].className, it)
        }
        logger.e(it)
    }
}
