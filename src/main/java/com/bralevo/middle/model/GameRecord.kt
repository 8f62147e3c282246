/*
 * Mutable per-game record of favorite status, play and change timestamps, and bets.
 */
package com.bralevo.middle.model

data class GameRecord(
    var gameId: String? = null,
    var isFavorite: Boolean = false,
    var lastPlayedDate: Long = 0,
    var betsPerLine: String? = null,
    var favoritesChangeDate: Long = 0
)
