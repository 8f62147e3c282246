package com.bralevo.middle.clubselector

import com.bralevo.unified.utils.Logger

import kotlinx.coroutines.CancellationException

private suspend inline fun ClubSelectorImpl.emitTurnOnLocation(logger: Logger) {
    // A failed emit is only logged and the caller continues normally; cancellation is rethrown.
    runCatching {
        events.emit(Unit)
    }.onFailure {
        if (it is CancellationException) {
            throw CancellationException("Cancellation of " + Thread.currentThread().stackTrace[2].className, it)
        }
        logger.e(it)
    }
}
