package com.bralevo.middle.userservice

/**
 * A [BrokenGamesInfo] holding the broken games.
 *
 * @param games A [List] of game codes which are able to be restored
 * @param isForce A flag carried along with the list of games
 */
data class BrokenGames internal constructor(
    val games: List<String>,
    val isForce: Boolean,
) : BrokenGamesInfo()
