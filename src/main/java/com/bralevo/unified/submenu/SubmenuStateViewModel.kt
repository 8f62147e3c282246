/*
 * Keeps a submenu's scroll position as a Parcelable inside SavedStateHandle under SCROLL_STATE, so
 * it outlives the view and process recreation.
 */
package com.bralevo.unified.submenu

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class SubmenuStateViewModel(val state: SavedStateHandle): ViewModel() {

    var scrollState: Parcelable?
        get() = state[SCROLL_STATE]
        set(scrollState) { state[SCROLL_STATE] = scrollState }

    companion object {
        const val SCROLL_STATE = "SCROLL_STATE"
    }
}
