/*
 * Shows a single row of error text that collapses when there is no message. setData replaces the
 * stored title and calls notifyDataSetChanged. Each bind then sizes and tags the row by whether
 * that title is null. The style is applied only once, when a holder is created.
 */
package com.bralevo.unified.inappsearch

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.updateLayoutParams

import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.recycler.BaseViewHolder
import com.bralevo.unified.recycler.SingleRowSection
import com.bralevo.unified.utils.extentions.applyTextFieldStyle

@StabilityInferred(parameters = 0)
open class ErrorSection(context: Context, private var title: String?, private val style: Style?) :
    SingleRowSection<ErrorSection.ViewHolder>(context) {

    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.error_text, parent, false)
        return ViewHolder(view)
    }

    fun setData(title: String?) {
        this.title = title
        notifyDataSetChanged()
    }

    override fun bindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bind(title)
    }

    inner class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        /**
         * The inflated root is cast directly, so the root of the error_text layout must be a
         * TextView or this throws ClassCastException.
         */
        internal val title = itemView as TextView

        init {
            title.applyTextFieldStyle(style, style)
        }

        fun bind(title: String?) {
            // Only null collapses the row. An empty string still counts as a title and keeps
            // WRAP_CONTENT height and the ERROR_TAG tag.
            val hasTitle = title != null
            itemView.apply {
                updateLayoutParams {
                    height = if (hasTitle) DEFAULT_ERROR_HEIGHT else NO_ERROR_HEIGHT
                }
                // The tag is reset to null when the row collapses, so a rebound view does not keep
                // the error marker.
                tag = if (hasTitle) ERROR_TAG else null
            }
            this.title.text= title
        }
    }

    companion object {
        const val DEFAULT_ERROR_HEIGHT = WRAP_CONTENT
        const val NO_ERROR_HEIGHT = 0
        const val ERROR_TAG = "ERROR_TAG"
    }
}
