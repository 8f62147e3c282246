/*
 * Builds a cold flow that, on each collect, collects the source through LoggedOutFilterCollector,
 * so only LoggedOut events reach the caller.
 */
package com.bralevo.unified

import com.bralevo.middle.userservice.LoginEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun Flow<LoginEvent>.loggedOut(): Flow<LoginEvent> =
        object : Flow<LoginEvent> {
            override suspend fun collect(collector: FlowCollector<LoginEvent>) {
                this@loggedOut.collect(LoggedOutFilterCollector(collector))
            }
        }
