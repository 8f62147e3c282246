package com.bralevo.middle.model.config.lobby

/**
 * Search mode of the game content config ("search_mode"); an unknown value means DEFAULT.
 */
enum class SearchMode(val value: String) {
    DEFAULT("default"),
}
