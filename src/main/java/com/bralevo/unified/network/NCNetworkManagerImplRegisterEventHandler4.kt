/*
 * Suspending extension that takes a throwable and returns at once, emitting nothing.
 */
package com.bralevo.unified.network

import kotlinx.coroutines.flow.FlowCollector

public suspend inline    fun      FlowCollector<Boolean>.invoke(e: kotlin.Throwable)    {
    return
}
