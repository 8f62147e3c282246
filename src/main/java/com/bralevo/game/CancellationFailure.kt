/*
 * Builds a failed Result holding a CancellationException: its message gets the stack frame's class
 * name, and its cause is e.
 */
package com.bralevo.game

import kotlinx.coroutines.CancellationException

internal object CancellationFailure {

    @Suppress("BanUncheckedException", "UNCHECKED_CAST")
    fun <T> create(trace: StackTraceElement, msg: StringBuilder, e: T): Result<Nothing> {
        msg
            .append(trace.className)
        return Result.failure<Nothing>(CancellationException(msg.toString(), e as Throwable))
    }
}
