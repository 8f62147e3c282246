/*
 * Single source of filter rules, which implementers must return non-null.
 */
package com.bralevo.unified.main.gamelist.filtersmapper;

import com.bralevo.unified.main.gamelist.FilterRules;

import org.jetbrains.annotations.NotNull;

public interface FiltersMapper {
    @NotNull
    FilterRules getFilterRules();
}
