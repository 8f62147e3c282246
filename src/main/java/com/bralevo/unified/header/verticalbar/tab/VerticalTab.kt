/*
 * Builds tabs for vertical bars whose menu items may carry images. When any item has an image, a
 * new tab first gets a placeholder bitmap one pixel high, whose width comes from
 * TabSaveStateViewModel. ImageHandlerContainer then loads the real icon. A callback stores the
 * measured width of the tab view's first child back into the view model under the item id.
 * Selection changes reload the affected tab's bitmap through the same callback.
 */
package com.bralevo.unified.header.verticalbar.tab

import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import androidx.core.graphics.drawable.toDrawable
import androidx.core.view.get
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.header.verticalbar.bar.BaseVerticalBar
import com.bralevo.unified.utils.extentions.ImageHandlerContainer
import com.bralevo.unified.utils.extentions.applyVerticalTabTextStyle
import com.bralevo.unified.utils.extentions.onMeasured

/**
 * Height of the placeholder bitmap. Bitmap dimensions must be positive, so this stays at least 1.
 */
const val MINIMUM_BITMAP_SIZE: Int = 1

/**
 * A null tab falls back to the first item's style.
 */
private fun BaseVerticalBar.getCurrentMenuItemStyle(tab: TabLayout.Tab?): MenuItemWrapperStyle =
    tabLayoutStyle[tab?.position ?: 0]

/**
 * Fails with ClassCastException unless the view's context is a FragmentActivity. The instance is
 * activity-scoped, so widths saved by one tab can be read by tabs built later.
 */
private fun View.getTabSaveStateViewModel(): TabSaveStateViewModel {
    val context = this.context
    return ViewModelProvider(context as FragmentActivity)[TabSaveStateViewModel::class.java]
}

/**
 * One image on any item switches placeholders and reloads on for every tab of the bar.
 */
private fun BaseVerticalBar.hasAnyTabImage(): Boolean = tabLayoutStyle.any {
    it.buttonImageDisabled.isNullOrBlank().not() ||
            it.buttonImageEnabled.isNullOrBlank().not()
}

fun BaseVerticalBar.newVerticalTab(
    menuItemWrapperStyle: MenuItemWrapperStyle,
): TabLayout.Tab {
    // Throws if no ImageHandlerContainer instance exists when a tab is built.
    val imagesHandler = ImageHandlerContainer.instance!!
    val verticalTab = newTab()
    verticalTab.text = I18N[menuItemWrapperStyle.text]
    verticalTab.contentDescription = I18N[menuItemWrapperStyle.contentDescription]
    if (hasAnyTabImage()) {
        // A missing or non-positive stored width gives 1, so the placeholder is 1x1. A stored 48
        // gives a 48x1 bitmap. A null id reads the key "".
        val tabIconDefaultWidth = getTabSaveStateViewModel().getTabIconDefaultWidth(menuItemWrapperStyle.id)
        verticalTab.icon = ShapeDrawable(RectShape()).toBitmap(tabIconDefaultWidth, MINIMUM_BITMAP_SIZE).toDrawable(verticalTab.view.resources)
    }
    verticalTab.applyVerticalTabTextStyle(tabStyle)

    // Once the icon is loaded, remember the measured icon width for the loaded tab's menu item
    val onIconLoadedCallback: (TabLayout.Tab) -> Unit = { tab: TabLayout.Tab ->
        tab.applyVerticalTabTextStyle(tabStyle)
        tab.view.onMeasured {
            // The width of the tab view's first child is stored under the loaded tab's item id and read back
            // as the placeholder width when the tab is built again.
            val itemId = if (tab === verticalTab) menuItemWrapperStyle.id else getCurrentMenuItemStyle(tab).id
            getTabSaveStateViewModel().saveTabIconDefaultWidth(itemId, tab.view[0].width)
        }
    }
    // This same callback is reused by both selection handlers below.
    imagesHandler.setTabBitmap(verticalTab, menuItemWrapperStyle, onIconLoadedCallback)
    // A listener is added for each tab built, so with three tabs a selection change runs three
    // listeners. Each one restyles its own verticalTab and reloads the bitmap of the tab that
    // changed.
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            verticalTab.applyVerticalTabTextStyle(tabStyle)
            if (hasAnyTabImage()) {
                // Uses the style of the tab passed in, not that of verticalTab.
                imagesHandler.setTabBitmap(tab, getCurrentMenuItemStyle(tab), onIconLoadedCallback)
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
            // Not needed in vertical tab layout
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            verticalTab.applyVerticalTabTextStyle(tabStyle)
            if (hasAnyTabImage()) {
                imagesHandler.setTabBitmap(tab, getCurrentMenuItemStyle(tab), onIconLoadedCallback)
            }
        }
    })
    return verticalTab
}
