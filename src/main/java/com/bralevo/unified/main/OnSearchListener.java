/*
 * Callback receiving a search term that may be null, so implementers must handle its absence.
 */
package com.bralevo.unified.main;

import org.jetbrains.annotations.Nullable;

public interface OnSearchListener {

    void onSearch(@Nullable String searchTerm);
}
