package com.bralevo.middle.data.games

/**
 * Any null or unmatched value maps to ONE, so callers never get null.
 */
fun from(value: String?): GameDetailsScreenVersion =
    GameDetailsScreenVersion.entries.find { it.value == value } ?: GameDetailsScreenVersion.ONE // fallback for unknown values

/**
 * Version of the game details screen ("game_details_screen_version"); TWO is the pager screen.
 */
enum class GameDetailsScreenVersion(val value: String) {
    ONE("1"),
    TWO("2"),
}
