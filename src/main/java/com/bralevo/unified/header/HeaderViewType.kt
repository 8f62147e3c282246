package com.bralevo.unified.header

/**
 * Kind of control shown in a header slot.
 */
enum class HeaderViewType {
    MENU,
    BACK,
    TITLE,
    SEARCH,
    LOGIN,
    USER_CONTROL,
}
