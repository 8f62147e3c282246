/*
 * Shows an inbox header button that inflates the shared badged-item layout and styles only its
 * icon and badge, with the label off by default.
 */
package com.bralevo.unified.header.badged

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.utils.extentions.applyAccessibility
import com.bralevo.unified.utils.extentions.applyStyle

@SuppressLint("ViewConstructor")
class InboxButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BadgedButtonView(context, attrs, defStyleAttr) {

    override fun createView(): View =
        View.inflate(context, R.layout.view_badged_item, this)

    fun applyStyle(style: Style) {
        this.applyStyle(style) {
            val iconStyle = it.getStyleByKey(STYLE_ICON)
            val badgeStyle = it.getStyleByKey(STYLE_BADGE)
            defaultVisibilityBadge = badgeStyle?.isHidden?.not() ?: defaultVisibilityBadge
            // No label sub-style is read here, so the label default is forced off rather than
            // kept.
            defaultVisibilityLabel = false
            icon?.applyStyle(iconStyle)
            badge?.applyStyle(badgeStyle)
            // The content description comes from the icon sub-style and is null when that
            // sub-style is missing.
            applyAccessibility(iconStyle?.contentDescription)
        }
    }

    companion object {
        const val STYLE_ICON = "button:button_"
        const val STYLE_BADGE = "view:inbox_badge"
    }
}
