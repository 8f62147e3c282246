/*
 * Renders a single header row with a title fixed at construction. createViewHolder inflates the
 * header layout, and its ViewHolder finds and styles the title view once. Each bind then only
 * writes the title text, and ClearAllHeaderSection builds on this by calling it first.
 */
package com.bralevo.unified.inappsearch

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred

import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.recycler.BaseViewHolder
import com.bralevo.unified.recycler.SingleRowSection
import com.bralevo.unified.utils.extentions.applyStyle

@StabilityInferred(parameters = 0)
open class HeaderSection(context: Context, private val title: String, private val style: Style?) :
    SingleRowSection<HeaderSection.ViewHolder>(context) {

    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.view_header_section, parent, false)
        return ViewHolder(view)
    }

    override fun bindViewHolder(viewHolder: ViewHolder, position: Int) {
        // The title is a val, so every bind writes the same text.
        viewHolder.title.text = title
    }

    inner class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        internal var title: TextView

        init {
            title = itemView.findViewById<TextView>(R.id.title).apply {
                // The style is applied when the holder is created, not on each bind. A null style
                // is passed to applyStyle unchanged.
                applyStyle(style)
            }
        }
    }
}
