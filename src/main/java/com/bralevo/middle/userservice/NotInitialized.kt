package com.bralevo.middle.userservice

/**
 * The state before broken games info is known.
 */
object NotInitialized : BrokenGamesInfo()
