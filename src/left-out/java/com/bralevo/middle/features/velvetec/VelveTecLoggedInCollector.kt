/*
 * Sends each value's logged-in flag to the wrapped Boolean collector; every value must be a
 * UserState at runtime, or the cast throws ClassCastException.
 */
package com.bralevo.middle.features.velvetec

import com.bralevo.unified.commons.model.UserState
import kotlinx.coroutines.flow.FlowCollector

internal class VelveTecLoggedInCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as UserState).isLoggedIn)
    }
}
