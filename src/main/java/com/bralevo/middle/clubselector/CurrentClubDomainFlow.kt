/*
 * Wraps an untyped flow so that collecting it yields each upstream element as ClubDomain?, parsed
 * by CurrentClubDomainCollector.
 */
package com.bralevo.middle.clubselector

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CurrentClubDomainFlow(private val upstream: Flow<Any?>) : Flow<ClubDomain?> {
    override suspend fun collect(collector: FlowCollector<ClubDomain?>) {
        upstream.collect(CurrentClubDomainCollector(collector))
    }
}
