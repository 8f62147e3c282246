/*
 * Adapts an untyped trigger flow into a String? flow: CurrentClubSettingsCollector discards each
 * event's value and emits the stored club in its place.
 */
package com.bralevo.middle.clubselector

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CurrentClubSettingsFlow(
    private val upstream: Flow<Any?>,
    private val clubSelectorImpl: ClubSelectorImpl
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(CurrentClubSettingsCollector(collector, clubSelectorImpl))
    }
}
