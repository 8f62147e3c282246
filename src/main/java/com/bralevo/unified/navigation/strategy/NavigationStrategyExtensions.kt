/*
 * Turns named navigation requests into menu item lookups on the strategy's menu, then hands the
 * item to selectMenuItem, so each concrete strategy decides what selecting means. Several helpers
 * instead call onMenuItemSelected, which only marks the item as chosen. A lookup that finds
 * nothing passes null on to selectMenuItem or quietly does nothing. The logout helper also resets
 * the back stack before selecting.
 */
package com.bralevo.unified.navigation.strategy

import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.unified.menu.getBingoMenuItem
import com.bralevo.unified.menu.getCasinoMenuItem
import com.bralevo.unified.menu.customGamesMenuItem
import com.bralevo.unified.menu.getCustomGamesMenuItem
import com.bralevo.unified.menu.getGameManagementItem
import com.bralevo.unified.menu.getMainScreenDefaultItem
import com.bralevo.unified.menu.getMyGamesMenuItem
import com.bralevo.unified.menu.getOnlineXClubItem
import com.bralevo.unified.menu.getPromotionsItem
import com.bralevo.unified.menu.getWelcomeMenuItem

const val NAVIGATION_TAG = "Navigation"

fun NavigationStrategy.selectWelcomeMenuItem() = selectMenuItem(menu.getWelcomeMenuItem())

fun NavigationStrategy.selectMyGamesMenuItem() = selectMenuItem(menu.getMyGamesMenuItem())

fun NavigationStrategy.selectCasinoMenuItem() = selectMenuItem(menu.getCasinoMenuItem())

/**
 * The default item is looked up on each call that omits the argument, not once.
 */
fun NavigationStrategy.selectPromotionsMenuItem(
    menuitem: MenuItemWrapperStyle? = menu.getPromotionsItem()
) = selectMenuItem(menuitem)

fun NavigationStrategy.selectCustomGamesMenuItem() = selectMenuItem(menu.getCustomGamesMenuItem())

fun NavigationStrategy.selectCustomGamesMenuItem(screenId: String) =
    selectMenuItem(menu.customGamesMenuItem(screenId))

fun NavigationStrategy.selectBingoMenuItem() = selectMenuItem(menu.getBingoMenuItem())

fun NavigationStrategy.selectGameManagementMenuItem() = selectMenuItem(menu.getGameManagementItem())

fun NavigationStrategy.selectOnlineXClubMenuItem(
    menuitem: MenuItemWrapperStyle? = menu.getOnlineXClubItem()
) = selectMenuItem(menuitem)

/**
 * Nothing happens for a null item. An id that the current menu style cannot resolve opens as an
 * external page; a known id is only marked as selected.
 */
fun NavigationStrategy.selectExternalPageMenuItem(menuItem: MenuItemWrapperStyle?) {
    menuItem?.apply {
        when (this@selectExternalPageMenuItem.menuStyle?.getMenuItemStyleById(id) == null) {
            true -> showExternalPage(this, id)
            false -> onMenuItemSelected(this)
        }
    }
}

fun NavigationStrategy.selectMenuItemOnLogout() {
    // Both resets run before the selection, so the chosen item starts from the root with an empty
    // back stack.
    popToRoot()
    clearBackStack(null)

    // Falls back to the casino item when no item is flagged as the main screen default.
    selectMenuItem(menu.getMainScreenDefaultItem() ?: menu.getCasinoMenuItem())
}

/**
 * An item with no id is ignored. If its bottom bar entry is already selected, it is only marked
 * again and not re-run.
 */
fun NavigationStrategy.forceShowMenuItem(menuItemStyle: MenuItemWrapperStyle) {
    menuItemStyle.id?.let {
        if (isBottomNavigationItemSelected(it)) {
            onMenuItemSelected(menuItemStyle)
        } else {
            selectMenuItem(menuItemStyle)
        }
    }
}

/**
 * Looks in the current menu style and only marks the item; an unknown id does nothing.
 */
fun NavigationStrategy.selectMyAccountMenuItem(id: String?) {
    menuStyle?.getMenuItemStyleById(id)?.let {
        onMenuItemSelected(it)
    }
}

/**
 * Unlike the helper above, this looks in the my-account menu and performs a full selection.
 */
fun NavigationStrategy.selectSettingMenuItem(id: String?) {
    menuMyAccount?.getMenuItemStyleById(id)?.let {
        selectMenuItem(it)
    }
}
