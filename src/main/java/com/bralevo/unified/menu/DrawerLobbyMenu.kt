/*
 * Builds the views of a drawer-style lobby menu from the menu items it inherits from LobbyMenu,
 * once, when it is constructed. The init block hands a copy of allDrawerMenuItems to buildMenu,
 * which resets the inherited view list and id map and paints the menu background. It may add a
 * status-bar spacer, then inflates one view per item through menuItemBuilder. Each view gets a
 * listener that forwards clicks and switch changes to the inherited listener.
 */
package com.bralevo.unified.menu

import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.drawerlayout.widget.DrawerLayout
import com.bralevo.middle.analytics.Analytics
import com.bralevo.middle.data.content.ContentFilter
import com.bralevo.middle.model.menu.MenuConfig
import com.bralevo.middle.model.menu.MenuItemOs
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.extentions.applyMenuItemProperties
import com.bralevo.unified.utils.extentions.applyBackground
import kotlinx.coroutines.CoroutineScope

class DrawerLobbyMenu(
    drawerLayout: DrawerLayout,
    @IdRes menuContainerId: Int,
    @IdRes itemsContainerId: Int,
    analytics: Analytics,
    menuConfig: MenuConfig,
    contentFilter: ContentFilter,
    private val menuItemBuilder: MenuItemBuilder,
    private val hasTopSpaceView: Boolean,
    menuFilters: MenuFilters,
    uiScope: CoroutineScope,
) : LobbyMenu(drawerLayout, analytics, menuConfig, contentFilter, menuFilters, uiScope) {

    private val menuContainer: View = drawerLayout.findViewById(menuContainerId)
    private val itemsContainer = drawerLayout.findViewById<View>(itemsContainerId) as ViewGroup

    /**
     * Declared above init, so this is set before buildMenu runs.
     */
    override val navigationMenuItems: List<MenuItemWrapperStyle> = allDrawerMenuItems

    init {
        buildMenu(ArrayList(allDrawerMenuItems))
    }

    /**
     * Fills menuItemViewList and menuItemViewMap in step, so both stay in the order and set of the
     * views actually added.
     */
    private fun buildMenu(menuItems: List<MenuItemWrapperStyle>) {
        menuItemViewList.clear()
        menuItemViewMap.clear()
        menuContainer.applyBackground(menuStyle)
        val context = itemsContainer.context

        // Add top (status bar) space view if needed.
        if (hasTopSpaceView) {
            val topSpaceView = View(context)
            // The spacer copies the first item's look only when that item has its own background
            // colour and a menu style exists; otherwise it takes the plain menu background.
            if (menuItems.isNotEmpty() && menuItems[0].backgroundColor != null && menuStyle != null) {
                topSpaceView.applyMenuItemProperties(null, menuItems[0], menuStyle)
            } else {
                topSpaceView.applyBackground(menuStyle)
            }

            // Added before any item view, so it sits at the top, full width and as tall as the
            // status bar.
            itemsContainer.addView(
                topSpaceView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                AndroidUtils.getStatusBarHeight(context.resources)
            )
        }

        for (menuItemStyle in menuItems) {
            // Items marked for ios are never shown in this drawer.
            if (menuItemStyle.os == MenuItemOs.ios) {
                continue
            }

            // A failing build is logged and yields null, so only that item is dropped and the rest
            // of the menu still builds.
            val itemView = try {
                menuItemBuilder.buildItemView(context, itemsContainer, menuItemStyle, menuStyle)
            } catch (e: Exception) {
                Logger.e(e)
                null
            }
            if (itemView != null) {
                itemsContainer.addView(itemView.itemView)
                menuItemViewList.add(itemView)
                itemView.itemView.contentDescription = I18N.get(menuItemStyle.contentDescription)
                // Each built item's style must carry a non-null id; a null id throws here, outside
                // the try above.
                menuItemViewMap[itemView.menuItemStyle.id!!] = itemView
                itemView.setMenuItemListener(object : MenuItemListener {
                    override fun onClick(menuItemStyle: MenuItemWrapperStyle) {
                        // Hides the drawer first when the item asks for it, then clears the
                        // selected state on every view before telling the listener and clearing
                        // lastSelectedAction.
                        if (menuItemStyle.isHideMenuOnClick) {
                            hide()
                        }
                        menuItemViewList.forEach { it.setSelected(false) }
                        listener?.onClick(menuItemStyle)
                        lastSelectedAction = null
                    }

                    override fun onSwitch(menuItemStyle: MenuItemWrapperStyle, isChecked: Boolean) {
                        listener?.onSwitch(menuItemStyle, isChecked)
                    }
                })
            }
        }
    }
}
