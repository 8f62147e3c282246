package com.bralevo.middle.data

/**
 * Checks of the native validation tool; value starts the line of each result.
 */
enum class TestCase(val value: String) {
    GAMES_TABLE("Games table"),
    DUPLICATES_IN_FULL_GAMES("Duplicates in full games"),
    DUPLICATES_IN_BRAND_GAMES("Duplicates in brand games"),
    DUPLICATES_IN_FILTERS_GAMES("Duplicates in filters games"),
    UNEXPECTED_GAMES_BRAND_LIST("Unexpected games in brand list"),
    UNEXPECTED_GAMES_IN_FILTERS("Unexpected games in filters"),
    MISSED_GAMES_IN_FILTERS("Missed games in filters"),
    VALIDATE_GAME_NAMES("Validate game names"),
    UNEXPECTED_GAME_TYPES("Unexpected game types"),
}
