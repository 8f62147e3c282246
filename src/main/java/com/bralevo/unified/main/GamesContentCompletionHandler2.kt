/*
 * No-op completion callback. It receives the collector and a nullable cause and uses neither.
 */
package com.bralevo.unified.main

import kotlinx.coroutines.flow.FlowCollector

internal class GamesContentCompletionHandler2 : suspend (FlowCollector<Unit>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>, cause: Throwable?) {
    }
}
