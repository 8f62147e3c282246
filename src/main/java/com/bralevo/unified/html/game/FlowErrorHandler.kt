package com.bralevo.unified.html.game

import kotlinx.coroutines.flow.FlowCollector

/**
 * What a game fragment's flow does with an upstream error, in the place of a catch block.
 */
internal interface FlowErrorHandler<T> {
    suspend fun handle(collector: FlowCollector<T>, error: Throwable)
}
