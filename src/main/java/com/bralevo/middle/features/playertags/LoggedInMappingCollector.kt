/*
 * Forwards each emitted UserState to a Boolean collector as its isLoggedIn flag.
 */
package com.bralevo.middle.features.playertags

import com.bralevo.unified.commons.model.UserState

import kotlinx.coroutines.flow.FlowCollector

class LoggedInMappingCollector<T>(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any value that is not a UserState throws ClassCastException here.
        val mapped = (value as UserState).isLoggedIn
        return downstream.emit(mapped)
    }
}
