package com.bralevo.unified.recycler

import android.os.Parcelable
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder hooks default to no-ops, so subclasses override only what they need.
 */
@StabilityInferred(parameters = 0)
abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    open fun bind() {
        // Do nothing
    }

    /**
     * State of this holder to be kept; it is handed back to onRestoreInstanceState
     */
    open fun onSaveInstanceState(): Parcelable? {
        // Null means there is no state to keep.
        return null
    }

    open fun onRestoreInstanceState(state: Parcelable?) {
        // Do nothing
    }

    open fun onViewAttachedToWindow() {

    }

    open fun onViewDetachedFromWindow() {

    }
}
