/*
 * Click callbacks for a section with sort, filters, categories, my games and search buttons. Sort
 * and category clicks pass the tapped view, while filters clicks pass a function that takes a
 * string.
 */
package com.bralevo.unified.main.sorting;

import android.view.View;

import com.bralevo.unified.view.CustomButtonWithImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface SortFiltersSectionClickListener {
    void onSortClick(@NotNull View sortButton);
    void onFiltersClick(@NotNull Function1<? super String, Unit> onFiltersClickAction);
    void onCategoryClicked(@NotNull CustomButtonWithImageView categoriesButton);
    void onMyGamesClick();
    void onSearchClick();
}
