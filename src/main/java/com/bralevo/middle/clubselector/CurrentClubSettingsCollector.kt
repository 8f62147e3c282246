package com.bralevo.middle.clubselector

import kotlinx.coroutines.flow.FlowCollector

/**
 * Ignores the upstream value and forwards whatever club the settings hold at that moment.
 */
class CurrentClubSettingsCollector<T>(private val downstream: FlowCollector<String?>, private val clubSelectorImpl: ClubSelectorImpl) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every upstream event re-reads the current club from the settings
        val currentClub = clubSelectorImpl.settings.getCurrentClub()
        // A null from settings is passed downstream unchanged.
        downstream.emit(currentClub)
    }
}
