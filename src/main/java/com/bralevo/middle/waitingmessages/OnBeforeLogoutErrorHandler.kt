/*
 * Function object that passes any Throwable to the held continuation through its onError
 * extension.
 */
package com.bralevo.middle.waitingmessages

import com.bralevo.unified.utils.coroutines.onError
import kotlin.coroutines.Continuation

internal class OnBeforeLogoutErrorHandler(private val continuation: Continuation<Unit>) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) = continuation.onError(it)
}
