package com.bralevo.middle.clubselector

import com.bralevo.unified.utils.Logger

import kotlinx.coroutines.CancellationException

private suspend inline fun ClubSelectorImpl.emitTurnOnLocation(logger: Logger) {
    // A failed emit, cancellation included, is only logged; the caller continues normally.
    runCatching {
        events.emit(Unit)
    }.onFailure {
        if (it is CancellationException) {
            CancellationException("Cancellation of " + Thread.currentThread().stackTrace[2].className, it)
        }
        logger.e(it)
    }
}
