package com.bralevo.middle.model.config.lobby.sortFiltersSection;

import org.jetbrains.annotations.NotNull;

public interface HorizontalScrollContainer {

    /**
     * Horizontal scrolling starts at 0, the leftmost position, until a saved scroll value is
     * restored.
     */
    int DEFAULT_SCROLL_X = 0;

    void setScrolledX(int scrolledX);

    int getScrolledX();

    final class Companion {

        public static final int DEFAULT_SCROLL_X = 0;

        @NotNull
        public static final Companion INSTANCE = new Companion();

    }

    Companion COMPANION = Companion.INSTANCE;

}
