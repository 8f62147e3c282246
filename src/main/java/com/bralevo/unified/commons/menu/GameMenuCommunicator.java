/*
 * Supplies the in-game menu with its inputs. These are a flow of String signals for button
 * visibility updates, an action listener and a button config. It also gives flags for hand, sound,
 * mode, footer and server time, plus golden chip and free spin counts.
 */
package com.bralevo.unified.commons.menu;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface GameMenuCommunicator {
    @NotNull
    Flow<String> getUpdateMenuButtonsVisibilityFlow();

    @NotNull
    MenuItemActionListener getMenuItemActionListener();

    @NotNull
    GameMenuButtonsConfig getGameMenuButtonsConfig();

    boolean isLeftHandMode();

    boolean isSoundEnabled();

    boolean isRealMode();

    boolean hasMoneyToBring();

    boolean gameMenuFooterEnabled();

    int getGoldenChipsCount();

    int getFreeSpinsCount();

    boolean isServerTimeEnabled();

}
