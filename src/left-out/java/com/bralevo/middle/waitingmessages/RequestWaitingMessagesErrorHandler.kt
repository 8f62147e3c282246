/*
 * Wraps handleRequestWaitingMessagesError as a function object taking any Throwable.
 */
package com.bralevo.middle.waitingmessages

internal class RequestWaitingMessagesErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) = handleRequestWaitingMessagesError(it)
}
