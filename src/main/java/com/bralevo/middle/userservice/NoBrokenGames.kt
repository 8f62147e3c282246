package com.bralevo.middle.userservice

/**
 * The state with no broken games.
 */
object NoBrokenGames : BrokenGamesInfo()
