/*
 * A vertical layout that hosts one menu bar, chosen from the configured vertical menu mode, with a
 * thin divider under it. It hides itself during construction when the style is missing, has fewer
 * than two items, or the menu mode is not a vertical-bar mode. Subclasses call addViews after that
 * check, so hidden containers never build a bar. Saved state is a Bundle that wraps the superclass
 * state together with the bar's last selected tab position, so restore expects that same Bundle
 * layout.
 */
package com.bralevo.unified.header.verticalbar

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.appbar.AppBarLayout
import com.bralevo.middle.model.menu.VerticalMenuMode
import com.bralevo.middle.model.menu.from
import com.bralevo.middle.model.menu.isItVerticalBarMenu
import com.bralevo.middle.model.menu.menuMode
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.commons.R
import com.bralevo.unified.header.verticalbar.bar.BaseVerticalBar
import com.bralevo.unified.header.verticalbar.bar.TabVerticalBar
import com.bralevo.unified.header.verticalbar.bar.TextBottomIndicatorVerticalBar
import com.bralevo.unified.header.verticalbar.bar.TextCenterIndicatorVerticalBar
import com.bralevo.unified.utils.RectangleContainer
import com.bralevo.unified.utils.extentions.parseColor

open class BaseVerticalBarContainer @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : LinearLayout(context, attrs), RectangleContainer
{
    companion object {
        const val CONTAINER_STATE = "CONTAINER_STATE"
        const val LAST_SELECTED_TAB_POSITION = "LAST_SELECTED_TAB_POSITION"

        const val INVISIBLE_PADDING_TOP = 1
        const val INVALID_ITEM = -1
        const val TOP_ITEM = 0
    }

    // Although lazy, this is resolved during construction, because the style initializer below
    // reads it. The cast throws if the application is not a LobbyApplication.
    val middleLayer by lazy { (context.applicationContext as LobbyApplication).middleLayer }

    var menuView: BaseVerticalBar? = null
    val verticalTabBarMenuStyle = middleLayer.verticalTabBarMenuStyle
    // With no style configured, the bar counts as sticky.
    val isSticky = verticalTabBarMenuStyle?.isSticky ?: true

    init {
        orientation = VERTICAL
        if (verticalTabBarMenuStyle == null || verticalTabBarMenuStyle.menuContent.orderedContent.size <= 1 || !middleLayer.repository.menuConfig.menuMode.from().isItVerticalBarMenu()) {
            visibility = GONE
        }
    }

    // When the config has no menu mode, no bar is added and menuView stays null, but the divider
    // is still added.
    fun addViews() {
        middleLayer.repository.menuConfig.verticalTabBarMenuStyle?.menuMode?.let {
            menuView = when (it.menuMode()) {
                VerticalMenuMode.TAB_MENU -> TabVerticalBar(context)
                VerticalMenuMode.TEXT_MENU -> TextBottomIndicatorVerticalBar(context)
                VerticalMenuMode.BUTTON_MENU -> TextCenterIndicatorVerticalBar(context)
            }

            addView(menuView)
        }

        // Add divider view
        val resources = context.resources
        addView(View(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.phone_1dp_h))
            setBackgroundColor(parseColor(verticalTabBarMenuStyle?.dividerBackgroundColor))
        })
    }

    // Applies a 1px top padding and returns negative insets. For example, drawerWidth 300, top 120
    // and overlap 2 give Rect(-300, -121, -300, 120). With autoscroll off and overlap 0, the top
    // inset is just -1.
    override fun getOutRect(drawerWidth: Int, top: Int, overlap: Int): Rect {
        setPadding(0, INVISIBLE_PADDING_TOP, 0, 0)

        val inTop = if (middleLayer.isAutoscrollCategoryEnabled || overlap != TOP_ITEM) {
            top * -1 - INVISIBLE_PADDING_TOP
        } else {
            INVALID_ITEM
        }

        val inRight = drawerWidth * -1

        return Rect(inRight, inTop, inRight, top)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (layoutParams as? AppBarLayout.LayoutParams)?.apply {
            // This only takes effect inside an AppBarLayout: a non-sticky bar scrolls away, and a
            // sticky one stays pinned.
            scrollFlags = if (!isSticky) AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL else AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is Bundle) {
            super.onRestoreInstanceState(state)
            return
        }

        // Falls back to -1 when the key is absent.
        menuView?.lastSelectedTabPosition = state.getInt(LAST_SELECTED_TAB_POSITION, INVALID_ITEM)

        super.onRestoreInstanceState(state.getParcelable(CONTAINER_STATE))
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()

        menuView?.let {
            bundle.putInt(LAST_SELECTED_TAB_POSITION, it.lastSelectedTabPosition)
        }
        bundle.putParcelable(CONTAINER_STATE, super.onSaveInstanceState())

        return bundle
    }
}
