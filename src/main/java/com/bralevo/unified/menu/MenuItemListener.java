/*
 * Receives clicks and switch toggles on menu items, and switch events also carry a boolean status.
 */
package com.bralevo.unified.menu;

import com.bralevo.middle.model.menu.MenuItemWrapperStyle;

import org.jetbrains.annotations.NotNull;

public interface MenuItemListener {
    void onClick(@NotNull MenuItemWrapperStyle section);

    void onSwitch(@NotNull MenuItemWrapperStyle section, boolean status);
}
