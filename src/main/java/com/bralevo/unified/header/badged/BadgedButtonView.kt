package com.bralevo.unified.header.badged

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.R
import com.bralevo.unified.commons.model.UserState

/**
 * A header button made of an icon, a badge with the count of unread messages and a label. The
 * subclasses pick the layout and the style keys of the parts; the badge shows while there are
 * unread messages and the style lets it.
 */
abstract class BadgedButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    protected val middleLayer: MiddleLayer by lazy {
        (context.applicationContext as LobbyApplication).middleLayer
    }

    var style: Style? = null
    var defaultVisibilityBadge: Boolean = true
    var defaultVisibilityLabel: Boolean = true
    private var unreadMessagesCount: Int = 0

    private val view: View = createView()
    val icon: ImageView? = view.findViewById(R.id.view_icon)
    val badge: ImageView? = view.findViewById(R.id.view_badge)
    val badgeLabel: TextView? = view.findViewById(R.id.view_badge_label)
    val label: TextView? = view.findViewById(R.id.view_label)

    open fun createView(): View = View.inflate(context, R.layout.view_badged_item, this)

    /**
     * Keeps [style], lets [applyParts] style the parts from it, then shows the badge and label as
     * the style and the unread count say.
     */
    fun applyStyle(style: Style, applyParts: (Style) -> Unit) {
        this.style = style
        applyParts(style)
        updateBadge()
        label?.visibility = if (defaultVisibilityLabel) VISIBLE else GONE
    }

    open fun updateVisibility(userState: UserState) {
        visibility = if (style?.isHidden == false) VISIBLE else GONE
    }

    fun updateUnreadMessagesCount(count: Int) {
        unreadMessagesCount = count
        updateBadge()
    }

    private fun updateBadge() {
        val isBadgeVisible = defaultVisibilityBadge && unreadMessagesCount > 0
        badge?.visibility = if (isBadgeVisible) VISIBLE else GONE
        badgeLabel?.visibility = if (isBadgeVisible) VISIBLE else GONE
        badgeLabel?.text = unreadMessagesCount.toString()
    }
}
