package com.bralevo.middle.settings

/**
 * Which sort state applies: an open category's, a game section's, or the default one.
 */
enum class SortTypeEnum {
    CATEGORY, SECTION, DEFAULT;

    companion object {
        /**
         * An open category sorts by its own state; otherwise a named section sorts by the section
         * state when game sections are enabled, and everything else by the default state.
         */
        fun getSortType(isOpenCategory: Boolean, gameSectionsEnabled: Boolean, categoryName: String): SortTypeEnum = when {
            isOpenCategory -> CATEGORY
            gameSectionsEnabled && categoryName.isNotEmpty() -> SECTION
            else -> DEFAULT
        }
    }
}
