/*
 * Provides a single-row section with a search field and icon inflated from search_section_layout.
 * All setup runs once, in the ViewHolder's init. Clicking the field reports its current text to
 * the OnSearchListener, and the hint comes from I18N. The background, paddings, field style and
 * icon style all come from the section's Style, using the KEY_FIELD and KEY_ICON sub-styles.
 * Paddings are set first by applyPaddings from the style's margins, and innerPadding or
 * setInnerPadding can later replace start and end while keeping top and bottom.
 */
package com.bralevo.unified.main.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView

import androidx.compose.runtime.internal.StabilityInferred

import com.bralevo.middle.model.config.lobby.style.MarginsStyle
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.main.OnSearchListener
import com.bralevo.unified.recycler.BaseViewHolder
import com.bralevo.unified.recycler.SingleRowSection
import com.bralevo.unified.utils.extentions.applyBackground
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.extentions.applyTextFieldStyle
import com.bralevo.unified.utils.extentions.getPaddingInPx

@StabilityInferred(parameters = 0)
class SearchSection(
    context: Context,
    private val searchListener: OnSearchListener,
    private val style: Style,
) : SingleRowSection<BaseViewHolder>(context) {

    /**
     * Keys used to look up the field's and the icon's sub-styles in the section style.
     */
    companion object {
        const val KEY_FIELD = "field"
        const val KEY_ICON = "search_icon"
    }

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.search_section_layout, parent, false),
            searchListener
        )

    /**
     * The listener is nullable, and if it is null, clicks on the field do nothing.
     */
    inner class ViewHolder(
        itemView: View,
        listener: OnSearchListener?,
    ) : BaseViewHolder(itemView)
    {

        /** Start and end padding of the row's content, set by the list's item decoration. */
        @set:JvmName("applyInnerPadding")
        var innerPadding: Int
            get() = itemView.paddingStart
            set(value) = itemView.setPaddingRelative(value, itemView.paddingTop, value, itemView.paddingBottom)
        // Property initializers and init blocks run in declaration order, so these lookups must
        // stay above init, which uses them.
        private val field: EditText = itemView.findViewById(R.id.field)
        private val searchIcon: ImageView = itemView.findViewById(R.id.search_icon)

        // Everything here runs once, when the holder is created, and not again on each bind.
        init {
            field.setOnClickListener {
                listener?.onSearch(field.text.toString())
            }
            // Posted so the cursor is hidden on a later pass of the main thread's message queue,
            // after the current setup has finished.
            field.post {
                field.isCursorVisible = false
            }
            field.hint = I18N["LOBBY_SEARCH_SCREEN_SEARCH_BAR_PLACEHOLDER"]
            itemView.applyBackground(
                style = style
            )
            applyPaddings(style)
            // The same sub-style is passed as both style arguments, and the field is left
            // unchanged if the key is missing.
            style.getStyleByKey(KEY_FIELD)?.let { field.applyTextFieldStyle(it, it) }
            // The lookup result is passed straight to applyStyle, even when it is null.
            searchIcon.applyStyle(style.getStyleByKey(KEY_ICON))
        }

        // Uses setPadding, which sets left and right as absolute sides, so in a right-to-left
        // layout marginLeft still pads the left side. In contrast, setInnerPadding works with
        // start and end.
        fun applyPaddings(style: MarginsStyle) {
            itemView.setPadding(
                context.getPaddingInPx(style.marginLeft),
                context.getPaddingInPx(style.marginTop),
                context.getPaddingInPx(style.marginRight),
                context.getPaddingInPx(style.marginBottom),
            )
        }

        // Does the same as the innerPadding setter, and the setter's JVM name is applyInnerPadding
        // so the two do not clash.
        fun setInnerPadding(padding: Int) {
            itemView.apply {
                setPaddingRelative(padding, paddingTop, padding, paddingBottom)
            }
        }
    }

}
