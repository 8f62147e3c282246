/*
 * Models one submenu entry built from a menu item style, whose grouping text defaults to the I18N
 * lookup of the style's login group or logout group, chosen by the login flag passed at
 * construction. createTitleItem derives a disabled header entry that keeps the same style and
 * group, and the remaining helpers answer questions about the style or the group text.
 */
package com.bralevo.unified.submenu

import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.unified.commons.localization.I18N

class SubmenuItem(
    val menuItemStyle: MenuItemWrapperStyle,
    var isEnabled: Boolean,
    isUserLoggedIn: Boolean,
    val titleItem: Boolean = false,
    val groupingText: String? = I18N.get(if (isUserLoggedIn) menuItemStyle.loginGroup else menuItemStyle.logoutGroup),
    var showNotificationBadge: Boolean = false,
    val subTextTitle: String? = null
) {

    fun createTitleItem(): SubmenuItem {
        // Positional arguments set isEnabled false, isUserLoggedIn false and titleItem true;
        // passing groupingText explicitly keeps the logged-out default lookup from replacing it.
        return SubmenuItem(menuItemStyle, false, false, true, groupingText)
    }

    fun hasTitle() = groupingText != null

    fun isLoginRequiredFor(middleLayer: MiddleLayer) = middleLayer.userService.isLoginRequiredFor(menuItemStyle)

    fun isUserState() = menuItemStyle.type == "user_state"

    /**
     * The match ignores case, and a null group gives false.
     */
    fun noNameGroup() = groupingText?.contains("unnamed", true) ?: false

}
