/*
 * Declares three navigation actions: open a menu item, open a submenu screen for an item, or open
 * the settings screen.
 */
package com.bralevo.unified.submenu;

import com.bralevo.middle.model.menu.MenuItemWrapperStyle;

import org.jetbrains.annotations.NotNull;

public interface SubmenuScreenHelper {

    void openMenuItem(@NotNull MenuItemWrapperStyle menuItem);

    void openSettingsScreen();

    void openSubmenuScreen(@NotNull MenuItemWrapperStyle menuItem);
}
