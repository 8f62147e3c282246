/*
 * Maps each upstream value, cast to String?, through ClubDomain.fromString and passes a null value
 * through as null.
 */
package com.bralevo.middle.clubselector

import kotlinx.coroutines.flow.FlowCollector

class CurrentClubDomainCollector<T>(private val downstream: FlowCollector<ClubDomain?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as String?)?.let { ClubDomain.fromString(it) })
    }
}
