/*
 * Wraps handleRequestQualtricsMessagesError as a function object taking any Throwable.
 */
package com.bralevo.middle.waitingmessages

internal class RequestQualtricsMessagesErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) = handleRequestQualtricsMessagesError(it)
}
