/*
 * Holds two string identifiers for lobby sort, filter and search controls, each written as a
 * prefix, a colon and a key.
 */
package com.bralevo.middle.data;

import org.jetbrains.annotations.NotNull;

/**
 * Contains constants
 */
public final class LobbyRepositoryImplKt {

    @NotNull
    public static final String SORT_FILTERS_SEARCH = "sort_filters_search:sort_filters_search_";

    @NotNull
    public static final String VIEW_FILTER_LIST_BUTTON = "button:filter_list_button";
}
