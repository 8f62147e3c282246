package com.bralevo.middle.model.config.lobby.sortFiltersSection

interface HorizontalScrollContainer {

    var scrolledX: Int

    companion object {
        /**
         * Horizontal scrolling starts at 0, the leftmost position, until a saved scroll value is
         * restored.
         */
        const val DEFAULT_SCROLL_X = 0
    }
}
