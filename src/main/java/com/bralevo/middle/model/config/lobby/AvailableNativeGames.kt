/*
 * Wraps one replaceable array of strings held in availableGames.
 */
package com.bralevo.middle.model.config.lobby

class AvailableNativeGames(var availableGames: Array<String>)
