/*
 * Shows one full-width text button, styled from the menu content entry keyed by elementId.
 * createViewHolder builds the TextView with fixed padding. The ViewHolder's init then applies
 * margins, basic, text and button styles, the localized label and the click handler. If elementId
 * has no entry, the view keeps only its padding and layout params and gets no click listener.
 */
package com.bralevo.unified.main.club

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView
import com.bralevo.middle.model.config.lobby.style.SimplifiedMenuStyle
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.unified.commons.R
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.recycler.BaseViewHolder
import com.bralevo.unified.recycler.SingleRowSection
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.applyTextStyle
import com.bralevo.unified.utils.extentions.applyViewMargins

class GenericButtonSection(
        context: Context,
        private val elementId: String,
        private val style: SimplifiedMenuStyle,
        private val onItemClick: (itemStyle: MenuItemWrapperStyle) -> Unit
) : SingleRowSection<GenericButtonSection.ViewHolder>(context) {

    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        val genericButton = TextView(parent.context).apply {
            id = View.generateViewId()
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            // The 16dp width value pads the left and right sides, and the 8dp height value pads
            // the top and bottom.
            with(resources.getDimensionPixelOffset(R.dimen.phone_16dp_w)) {
                val padVert = resources.getDimensionPixelOffset(R.dimen.phone_8dp_h)
                setPadding(this, padVert, this, padVert)
            }
        }
        return ViewHolder(genericButton, style, elementId, onItemClick)
    }

    inner class ViewHolder(
            itemView: TextView,
            style: SimplifiedMenuStyle,
            elementId: String,
            private val onItemClick: (itemStyle: MenuItemWrapperStyle) -> Unit
    ) : BaseViewHolder(itemView) {

        init {
            // A missing key skips all styling and the listener, so nothing happens when the view
            // is tapped.
            style.menuContent[elementId]?.let { wrapperStyle ->
                itemView.apply {
                    applyViewMargins(wrapperStyle)
                    applyBasicStyle(wrapperStyle)
                    applyTextStyle(wrapperStyle)
                    applyButtonStyle(wrapperStyle)
                    // The style's text is used as the I18N key, and null text leaves the view's
                    // text unchanged.
                    wrapperStyle.text?.apply { itemView.text = I18N.get(this) }
                    // The click passes the same wrapperStyle unchanged, and no menu key is set on
                    // it here.
                    setOnClickListener { onItemClick.invoke(wrapperStyle) }
                }
            }
        }
    }
}
