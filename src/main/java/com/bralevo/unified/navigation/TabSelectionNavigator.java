/*
 * Tab navigation contract: a selectability check by menu wrapper style, left and right selection
 * callbacks with a pressed flag, and reselection.
 */
package com.bralevo.unified.navigation;

import com.bralevo.middle.model.menu.MenuItemWrapperStyle;

import org.jetbrains.annotations.NotNull;

public interface TabSelectionNavigator {

    boolean canBeTabSelected(@NotNull MenuItemWrapperStyle wrapperStyle);

    void onLeftTabSelected(@NotNull MenuItemWrapperStyle wrapperStyle, boolean isPressed);

    void onRightTabSelected(@NotNull MenuItemWrapperStyle wrapperStyle, boolean isPressed);

    void onTabReselected();
}
