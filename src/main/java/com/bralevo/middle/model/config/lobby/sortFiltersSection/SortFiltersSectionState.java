package com.bralevo.middle.model.config.lobby.sortFiltersSection;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the selection state of the sort and filter section along with its horizontal scroll
 * position.
 */
public interface SortFiltersSectionState extends HorizontalScrollContainer {

    @NotNull
    StateFlow<String> getCategoryCheckedStateFlow();

    void updateCategoryCheckedStateFlow(@NotNull String category);

    boolean getFirstCategoryAutoSelection();

    @NotNull
    String getTagFilterCategorySelected();

    void setTagFilterCategorySelected(@NotNull String tagFilterCategorySelected);

    void resetTag();

    /**
     * The default simply negates noCategorySelected, so implementers only need to define that one
     * method.
     */
    default boolean isCategorySelected() {
        return !noCategorySelected();
    }

    boolean noCategorySelected();

    void setFirstCategoryAutoSelection(boolean firstCategoryAutoSelection);

    final class DefaultImpls {
    }
}
