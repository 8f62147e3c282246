/*
 * Reacts to category changes: validates the filters map, maps a category to a possibly null key,
 * and decides whether scrolling resets.
 */
package com.bralevo.unified.main.lobby.gamefilters.categorychange;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CategoryChangedHandler {
    void validateFiltersMap();

    void onCreate();

    @Nullable
    String getCategoryKey(@NotNull String category);

    boolean scrollToBeginningOnCategoryChange();
}
