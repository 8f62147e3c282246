package com.bralevo.unified.commons.model.filter;

import org.jetbrains.annotations.Nullable;

/**
 * Contains a filter
 */
public interface FilteredItem {
    /**
     * May be null when no filter is attached; setFilter accepts null to clear it.
     */
    @Nullable
    Filter getFilter();

    void setFilter(@Nullable Filter filter);
}
