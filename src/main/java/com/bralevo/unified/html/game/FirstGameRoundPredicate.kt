package com.bralevo.unified.html.game

import com.bralevo.unified.commons.busy.BusyManager

/**
 * True for any busy event flagged as a game round or as autoplay.
 */
internal class FirstGameRoundPredicate {
    // Matches the first busy event that belongs to a game round or autoplay.
    suspend operator fun invoke(event: BusyManager.BusyEvent): Boolean = event.isGameRound || event.isAutoplay
}
