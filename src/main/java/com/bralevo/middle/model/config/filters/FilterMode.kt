package com.bralevo.middle.model.config.filters

/**
 * How the lobby offers game filters; value is the game content config's "filter_mode" string and
 * the type of the section that shows the filters.
 */
enum class FilterMode(val value: String) {
    NONE("none"),
    FILTERS("filters"),
    SORT_FILTERS("sort_filters")
}
