/*
 * Forwards only values whose login state is LoggedOut. Every value must be a LoginEvent, because
 * it is cast unconditionally.
 */
package com.bralevo.unified

import com.bralevo.middle.userservice.LoginEvent
import com.bralevo.middle.userservice.LoginState

import kotlinx.coroutines.flow.FlowCollector

class LoggedOutFilterCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if ((value as LoginEvent).loginState == LoginState.LoggedOut) {
            downstream.emit(value)
        }
    }
}
