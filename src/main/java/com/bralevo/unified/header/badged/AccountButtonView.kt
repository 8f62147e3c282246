package com.bralevo.unified.header.badged

import android.content.Context
import android.util.AttributeSet
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.utils.extentions.applyBasicStyle

/**
 * The my-account button of a logged-in user; its badge counts the unread inbox messages.
 */
class AccountButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BadgedButtonView(context, attrs, defStyleAttr) {

    fun applyStyle(style: Style) {
        this.applyStyle(style) {
            defaultVisibilityBadge = it.getStyleByKey(STYLE_BADGE)?.isHidden?.not() ?: defaultVisibilityBadge
            defaultVisibilityLabel = false
            icon?.applyBasicStyle(it.getStyleByKey(STYLE_ICON) ?: it)
        }
    }

    companion object {
        const val STYLE_ICON = "imageview:my_account_icon"
        const val STYLE_BADGE = "view:inbox_badge"
    }
}
