package com.bralevo.middle.data.games

/**
 * Any null or unmatched value maps to ONE, so callers never get null.
 */
fun from(value: String?): GameDetailsScreenVersion =
    GameDetailsScreenVersion.entries.find { it.value == value } ?: GameDetailsScreenVersion.ONE // fallback for unknown values
