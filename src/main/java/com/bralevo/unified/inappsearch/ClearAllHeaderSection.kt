/*
 * Adds a clear-all control to the header row. The inherited bind sets the title first. When a
 * clear-all style is configured, the clear view is then shown, styled and wired so that clicks
 * reach the delete-recently listener.
 */
package com.bralevo.unified.inappsearch

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred

import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.utils.extentions.applyButtonStyle

@StabilityInferred(parameters = 0)
class ClearAllHeaderSection(
    context: Context,
    title: String,
    style: Style?,
    private val clearAllStyle: Style?,
    private val deleteRecentlyListener: SearchContract.DeleteRecentlyListener?,
) : HeaderSection(context, title, style) {

    override fun bindViewHolder(viewHolder: HeaderSection.ViewHolder, position: Int) {
        super.bindViewHolder(viewHolder, position)
        // With a null clearAllStyle, the clear view keeps its inflated state and gets no click
        // handler. A null listener makes clicks do nothing.
        clearAllStyle?.let {
            viewHolder.itemView.findViewById<TextView>(R.id.clear).apply {
                visibility = View.VISIBLE
                applyButtonStyle(it)
                setOnClickListener {
                    deleteRecentlyListener?.onDeleteAllRecently()
                }
            }
        }
    }
}
