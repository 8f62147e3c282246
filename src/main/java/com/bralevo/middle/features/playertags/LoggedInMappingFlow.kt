/*
 * Exposes a UserState flow as a Boolean flow. Collecting it collects the upstream through
 * LoggedInMappingCollector, which passes on each isLoggedIn value.
 */
package com.bralevo.middle.features.playertags

import com.bralevo.unified.commons.model.UserState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoggedInMappingFlow(private val upstream: Flow<UserState>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        return upstream.collect(LoggedInMappingCollector(collector))
    }
}
