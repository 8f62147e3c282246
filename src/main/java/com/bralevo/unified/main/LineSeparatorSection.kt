/*
 * Provides a single list row that shows a styled separator line. Its view holder applies the
 * section's style to the whole row. It then applies the nested style found under the
 * "separator:separator_image" key to the inner separator view.
 */
package com.bralevo.unified.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.recycler.BaseViewHolder
import com.bralevo.unified.recycler.SingleRowSection
import com.bralevo.unified.utils.extentions.applyBasicStyle

class LineSeparatorSection(context: Context, private val style: Style) :
    SingleRowSection<LineSeparatorSection.ViewHolder>(context) {

    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        // attachToRoot is false because the RecyclerView adds the item view itself and needs it
        // detached here.
        val view = LayoutInflater.from(context).inflate(R.layout.view_line_separator, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        internal val separator: View = itemView.findViewById(R.id.separator)

        /**
         * Styling runs once, when the holder is created, not on each bind.
         */
        init {
            itemView.applyBasicStyle(style)

            val separatorStyle = style.getStyleByKey("separator:separator_image")
            separator.applyBasicStyle(separatorStyle)
        }
    }
}
