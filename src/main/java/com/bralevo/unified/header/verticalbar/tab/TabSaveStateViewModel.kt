package com.bralevo.unified.header.verticalbar.tab

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * ViewModel that holds the default width of tab icons,
 * dedicated for vertical bars
 */
class TabSaveStateViewModel(val savedStateHandle: SavedStateHandle) : ViewModel() {

    fun getTabIconDefaultWidth(key: String?): Int {
        // A null key reads the entry stored under the empty key, and a missing or non-positive
        // width falls back to 1, so callers always get a positive size for the placeholder bitmap.
        val lastIconDefaultWidth = savedStateHandle.get<Int>(key ?: "") ?: 1
        return if (lastIconDefaultWidth <= 0) {
            1
        } else {
            lastIconDefaultWidth
        }
    }

    /**
     * A null key writes to the empty key, so all menu items without an id share one saved width.
     */
    fun saveTabIconDefaultWidth(key: String?, width: Int) {
        savedStateHandle.set(key ?: "", width)
    }
}
