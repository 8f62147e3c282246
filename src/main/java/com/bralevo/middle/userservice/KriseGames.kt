/*
 * A BrokenGamesInfo subtype that carries a single game string.
 */
package com.bralevo.middle.userservice

data class KriseGames(val game: String): BrokenGamesInfo()
