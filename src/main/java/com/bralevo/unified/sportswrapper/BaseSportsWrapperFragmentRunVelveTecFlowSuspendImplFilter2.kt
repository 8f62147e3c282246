/*
 * Wraps a collector so that only false values are passed downstream; every true value is dropped
 * here.
 */
package com.bralevo.unified.sportswrapper

import kotlinx.coroutines.flow.FlowCollector

internal class BaseSportsWrapperFragmentRunVelveTecFlowSuspendImplFilter2<T>(private val unsafeFlow: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if(!(value as Boolean)){
            unsafeFlow.emit(value)
        }
    }
}
