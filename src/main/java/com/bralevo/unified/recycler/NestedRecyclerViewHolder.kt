/*
 * A holder whose row contains its own RecyclerView. It saves and restores that inner list's
 * layout-manager state through the BaseViewHolder state hooks.
 */
package com.bralevo.unified.recycler

import android.os.Parcelable
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

@StabilityInferred(parameters = 0)
abstract class NestedRecyclerViewHolder(itemView: View?) : BaseViewHolder(itemView!!) {
    abstract val nestedRecyclerView: RecyclerView

    override fun onSaveInstanceState(): Parcelable? {
        return nestedRecyclerView.layoutManager!!.onSaveInstanceState()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // A null state is skipped. The nested list must already have a layout manager for save or
        // restore.
        if (state != null) {
            nestedRecyclerView.layoutManager!!.onRestoreInstanceState(state)
        }
    }
}
