package com.bralevo.unified.main.sorting;

/**
 * Listener for sort section events.
 * When sorting events encountered then
 * listener implementations will receive a call.
 */
public interface SortSectionClickListener {
    /**
     * Takes no arguments; the clicked button is not passed on.
     */
    void onSortClick();
}
