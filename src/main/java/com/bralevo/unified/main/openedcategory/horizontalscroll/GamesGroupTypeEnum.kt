package com.bralevo.unified.main.openedcategory.horizontalscroll

/**
 * Whether a horizontal games group shows a category or a section.
 */
enum class GamesGroupTypeEnum {
    CATEGORY,
    SECTION,
}
