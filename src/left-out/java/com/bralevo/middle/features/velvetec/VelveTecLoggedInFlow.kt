/*
 * Presents a UserState flow as a Boolean flow of logged-in flags; each collect call collects the
 * upstream again, and repeated equal flags pass through unchanged.
 */
package com.bralevo.middle.features.velvetec

import com.bralevo.unified.commons.model.UserState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class VelveTecLoggedInFlow(
    private val flow: Flow<UserState>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(VelveTecLoggedInCollector(collector))
    }
}
