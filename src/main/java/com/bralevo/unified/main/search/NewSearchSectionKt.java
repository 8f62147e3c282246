/*
 * Holds the view identifier string used for the games search bar.
 */
package com.bralevo.unified.main.search;

import org.jetbrains.annotations.NotNull;

public final class NewSearchSectionKt {
    @NotNull
    public static final String VIEW_GAMES_SEARCH_BAR = "searchbar:games_search_bar";
}
