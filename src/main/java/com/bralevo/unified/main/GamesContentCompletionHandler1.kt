/*
 * No-op completion callback. Its cause is null on normal completion and otherwise holds the
 * throwable.
 */
package com.bralevo.unified.main

import kotlinx.coroutines.flow.FlowCollector

internal class GamesContentCompletionHandler1 : suspend (FlowCollector<Unit>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>, cause: Throwable?) {
    }
}
