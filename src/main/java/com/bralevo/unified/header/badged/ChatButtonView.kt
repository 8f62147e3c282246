/*
 * Shows a chat header button configured from lobby styles. updateVisibility combines the licensee
 * chat type, the style's hidden flag and the content filter. applyStyle sends four keyed
 * sub-styles to the inherited icon, badge, badge label and label views, and updates the default
 * visibility of the badge and label.
 */
package com.bralevo.unified.header.badged

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.bralevo.middle.features.chat.ChatType
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.commons.model.UserState
import com.bralevo.unified.utils.extentions.applyStyle

@SuppressLint("ViewConstructor")
class ChatButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BadgedButtonView(context, attrs, defStyleAttr) {

    /**
     * The button is visible only when all three hold: chat is set to a type other than NONE, a
     * style is set and not hidden, and the content filter returns a non-null item for it. A null
     * style fails the isHidden check, so the button is gone.
     */
    override fun updateVisibility(userState: UserState){
        val contentFiltered = middleLayer.contentFilter.filterItem(style) != null
        visibility =
            if (middleLayer.repository.configs.licenseeSettings.chat.type != ChatType.NONE
                    && style?.isHidden == false
                    && contentFiltered
                    ) View.VISIBLE
            else View.GONE
    }

    fun applyStyle(style: Style) {
        this.applyStyle(style) {
            val iconStyle = it.getStyleByKey(CHAT_ICON)
            val badgeStyle = it.getStyleByKey(CHAT_BADGE)
            val badgeLabelStyle = it.getStyleByKey(CHAT_BADGE_LABEL)
            val labelStyle = it.getStyleByKey(CHAT_LABEL)
            // The default is the inverse of the sub-style's hidden flag, so isHidden = true gives
            // false. Without that sub-style or flag, the previous default stays, and the label
            // below follows the same rule.
            defaultVisibilityBadge = badgeStyle?.isHidden?.not() ?: defaultVisibilityBadge
            defaultVisibilityLabel = labelStyle?.isHidden?.not() ?: defaultVisibilityLabel
            icon?.applyStyle(iconStyle)
            badge?.applyStyle(badgeStyle)
            badgeLabel?.applyStyle(badgeLabelStyle)
            label?.applyStyle(labelStyle)
        }
    }

    companion object {
        const val CHAT_ICON = "imageview:chat_icon"
        const val CHAT_BADGE = "imageview:chat_badge"
        const val CHAT_BADGE_LABEL = "label:chat_badge_label"
        const val CHAT_LABEL = "label:chat_label"
    }

}
