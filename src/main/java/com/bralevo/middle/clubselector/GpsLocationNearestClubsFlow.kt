/*
 * Maps each upstream location to one nearest-clubs lookup and emits that Result downstream, in
 * upstream order; every collect collects upstream again.
 */
package com.bralevo.middle.clubselector

import android.location.Location

import com.bralevo.middle.clubselector.addressy.LoqateClient

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class GpsLocationNearestClubsFlow(
    private val upstream: Flow<Location>,
    private val client: LoqateClient,
) : Flow<Result<List<ClubDomain>>> {
    override suspend fun collect(collector: FlowCollector<Result<List<ClubDomain>>>) {
        // Lookup and emit run inside this lambda, so the next location is handled only after both
        // finish.
        upstream.collect { location ->
            @Suppress("SuspendFunctionOnCoroutineScope")
            collector.emit(client.getNearestClubsForLoggedOutUser(location))
        }
    }
}
