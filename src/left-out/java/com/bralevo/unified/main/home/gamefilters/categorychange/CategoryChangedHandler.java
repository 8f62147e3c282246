/*
 * Declares how an implementation handles category changes: resolving a name to a nullable key,
 * choosing scroll behaviour, and validating filters.
 */
package com.bralevo.unified.main.home.gamefilters.categorychange;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CategoryChangedHandler {
    @Nullable String getCategoryKey(@NotNull String name);
    boolean scrollToBeginningOnCategoryChange();
    void onCreate();
    void validateFiltersMap();

}
