/*
 * Builds the in-game menu's top and middle item lists from the lobby menu configuration. Each list
 * getter filters the ordered menu content by login state, takes the entry at index 0 or 1, expands
 * its submenu children into styles, and passes them to applySettingsAndCustomButtons. That method
 * drops items the game's button config disables and, for the middle menu only, appends buttons the
 * game supplies. The other properties read straight through to the communicator or the game UI
 * config. Every getter recomputes on access, so results follow the communicator's current
 * real-mode state.
 */
package com.bralevo.unified.gamemenu

import android.text.TextUtils

import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.data.content.ContentFilter
import com.bralevo.middle.model.config.GameUiConfig
import com.bralevo.middle.model.LobbyAction
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.middle.model.menu.MenuStyle
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.commons.menu.GameMenuButtonsConfig
import com.bralevo.unified.commons.menu.GameMenuCommunicator
import com.bralevo.unified.commons.menu.GameMenuCustomButton
import com.bralevo.unified.commons.menu.MenuItemActionListener
import com.bralevo.unified.commons.model.filter.Filter
import com.bralevo.unified.commons.model.filter.Visibility

import kotlinx.coroutines.flow.Flow

class GameMenuModel(
    private val middleLayer: MiddleLayer,
    val gameMenuCommunicator: GameMenuCommunicator,
) : GameMenuContract.Model {
    val gameUiConfig: GameUiConfig = middleLayer.lobbyRepository.gameUiConfig
    /**
     * Read once at construction; the !! makes construction throw if the menu config has no in-game
     * style.
     */
    private val menuStyle: MenuStyle = middleLayer.lobbyRepository.menuConfig.inGameMenuStyle!!

    // Hides items whose filter requires a different login state than the current mode
    private val userStateFilter = object : ContentFilter.Predicate<MenuItemWrapperStyle> {
        override fun call(t: MenuItemWrapperStyle): Boolean {
            // Items with no filter pass regardless of mode.
            val filter: Filter = t.filter ?: return true
            return when (filter.allowedUserState) {
                // In real mode, a loggedOut item yields false and a loggedIn item yields true;
                // outside real mode the results flip.
                Visibility.loggedOut -> !gameMenuCommunicator.isRealMode
                Visibility.loggedIn -> gameMenuCommunicator.isRealMode
                else -> true
            }
        }
    }

    // Ordered content: index 0 is the top menu, index 1 the middle menu
    val middleMenuItems: List<MenuItemWrapperStyle>
        get() {
            // Indexing happens after filtering, so a hidden earlier entry shifts positions. The
            // cast throws if entry 1 is not a MenuItemWrapperStyle, and indexing throws if fewer
            // than two entries survive. A null child list becomes empty.
            val submenuChildList = (middleLayer.contentFilter.filterItems(
                menuStyle.menuContent.orderedContent, userStateFilter, false
            )[1] as MenuItemWrapperStyle).submenuChildList
            // true here means game-supplied custom buttons are appended to the middle menu.
            return applySettingsAndCustomButtons(
                menuStyle.getChildStyleList(submenuChildList ?: emptyList()),
                gameMenuCommunicator.gameMenuButtonsConfig,
                true,
                middleLayer.repository.configs.licenseeSettings.statusBar.isServerTimeEnabled,
            )
        }

    /**
     * Filters with the user-state predicate, so the index matches the one used for the items.
     */
    val middleMenuStyle: Style?
        get() = middleLayer.contentFilter.filterItems(
            menuStyle.menuContent.orderedContent, userStateFilter, false
        )[1] as Style?

    val topMenuItems: List<MenuItemWrapperStyle>
        get() {
            val submenuChildList = (middleLayer.contentFilter.filterItems(
                menuStyle.menuContent.orderedContent, userStateFilter, false
            )[0] as MenuItemWrapperStyle).submenuChildList
            // false here means the top menu gets config filtering but no custom buttons.
            return applySettingsAndCustomButtons(
                menuStyle.getChildStyleList(submenuChildList ?: emptyList()),
                gameMenuCommunicator.gameMenuButtonsConfig,
                false,
                middleLayer.repository.configs.licenseeSettings.statusBar.isServerTimeEnabled,
            )
        }

    val topMenuStyle: Style?
        get() = middleLayer.contentFilter.filterItems(
            menuStyle.menuContent.orderedContent, userStateFilter, false
        )[0] as Style?

    val freeSpinCount: Int
        get() = gameMenuCommunicator.freeSpinsCount

    val footerStyle: Style?
        get() = gameUiConfig.gameMenuFooter

    val goldenChipsCount: Int
        get() = gameMenuCommunicator.goldenChipsCount

    val listener: MenuItemActionListener
        get() = gameMenuCommunicator.menuItemActionListener

    val noticeLabelBackgroundStyle: Style?
        get() = gameUiConfig.menuNoticeBackground

    val noticeLabelStyle: Style?
        get() = gameUiConfig.menuNoticeLabelStyle

    val isLeftHandMode: Boolean
        get() = gameMenuCommunicator.isLeftHandMode

    val isServerTimeEnabled: Boolean
        get() = gameMenuCommunicator.isServerTimeEnabled

    val isSoundEnabled: Boolean
        get() = gameMenuCommunicator.isSoundEnabled

    val updateSubject: Flow<String>
        get() = gameMenuCommunicator.updateMenuButtonsVisibilityFlow

    /**
     * Keeps the order of the input list, drops items the config forbids or switches off, then
     * optionally appends custom buttons from the config.
     */
    private fun applySettingsAndCustomButtons(
        list: List<MenuItemWrapperStyle>?,
        config: GameMenuButtonsConfig?,
        addCustomButtons: Boolean = true,
        serverTimeEnabled: Boolean = false,
    ): List<MenuItemWrapperStyle> {
        // With no config, the list is returned unfiltered and without custom buttons; a null list
        // becomes an empty one.
        if (config == null) {
            return list ?: ArrayList()
        }
        val result = ArrayList<MenuItemWrapperStyle>()
        for (style in list!!) {
            // Items without an action type are kept without any checks.
            if (style.actionType == null) {
                result.add(style)
                continue
            }
            // The forbidden-ID check runs before the per-action flags, so a forbidden item is
            // dropped even when its flag would show it.
            if (style.forbiddenId != null && config.getForbiddenButtons().contains(style.forbiddenId!!)) {
                continue
            }

            // Each listed branch drops the item when its flag is off; action types not listed are
            // kept.
            when (style.actionType) {
                ActionType.OpenGameSettings -> if (!config.isShowSettings()) continue
                ActionType.OpenGameStatistic -> if (!config.hasButtonWithId("user_button_statistic")) continue
                ActionType.OpenGameTutorial -> if (!config.hasButtonWithId("user_button_tutorial")) continue
                ActionType.GameTourNextGame -> if (!config.isShowGameTour) continue
                ActionType.FreeSpinBonus -> if (!config.isShowFreeSpins) continue
                ActionType.GoldenChip -> if (!config.isShowGoldenChips) continue
                ActionType.LeftRightHand -> if (!config.isLeftRightHandSupported) continue
                ActionType.BonusMoney -> if (!config.isShowBonusMoney) continue
                ActionType.RealMoney -> if (!config.isShowRealMoney) continue
                ActionType.Help -> if (!config.isShowHelp) continue
                ActionType.ServerTime -> if (!serverTimeEnabled) continue
                // Paytable items are never dropped; they are only relabelled when the config has a
                // caption. The passed-in style object itself is changed.
                ActionType.Paytable ->
                    if (!TextUtils.isEmpty(config.paytableCaption)) {
                        style.text = I18N.get(config.paytableCaption)
                    }
                else -> {}
            }

            result.add(style)
        }

        if (addCustomButtons) {
            for (button in config.getCustomButtons()) {
                val style = customGameButtonToMenuItemStyle(button)
                // For statistic and tutorial, the custom button is added only when the original
                // list has no item of that action type. hasStyle checks the original list, not
                // result, so such an item still blocks the custom button after the config filter
                // has dropped it.
                when (button.idForMessengerAction) {
                    "user_button_statistic" -> {
                        if (!hasStyle(ActionType.OpenGameStatistic, list)) {
                            result.add(style)
                        }
                        // Runs whether or not the custom button was added: every result item with
                        // this action type gets its button text set from the custom style's name.
                        updateName(ActionType.OpenGameStatistic, style, result)
                    }
                    "user_button_tutorial" -> {
                        if (!hasStyle(ActionType.OpenGameTutorial, list)) {
                            result.add(style)
                        }
                        updateName(ActionType.OpenGameTutorial, style, result)
                    }
                    "user_button_settings" ->
                        if (!hasStyle(ActionType.OpenGameSettings, list)) {
                            result.add(style)
                        }
                    else ->
                        result.add(style)
                }
            }
        }
        return result
    }

    /**
     * Converts a game-supplied button into a menu item: caption as text, the generic GameAction
     * action, the messenger id as item id, and one image per button state plus a default.
     */
    private fun customGameButtonToMenuItemStyle(button: GameMenuCustomButton): MenuItemWrapperStyle {
        val style = MenuItemWrapperStyle()
        val buttonStyle = Style()
        buttonStyle.text = button.caption
        style.button = buttonStyle
        // The action type is stored as the enum constant's name string.
        buttonStyle.action = LobbyAction(type = ActionType.GameAction.name)
        style.id = button.idForMessengerAction
        style.type = "button"
        style.buttonImage = button.getImageForState(GameMenuCustomButton.ButtonState.ENABLED)
        style.buttonImagePressed = button.getImageForState(GameMenuCustomButton.ButtonState.PRESSED)
        style.stringImage_disabled = button.getImageForState(GameMenuCustomButton.ButtonState.DISABLED)
        style.buttonImageDefault = button.defaultImage
        return style
    }

    fun gameMenuFooterEnabled(): Boolean {
        return gameMenuCommunicator.gameMenuFooterEnabled()
    }

    fun hasMoneyToBring(): Boolean {
        return gameMenuCommunicator.hasMoneyToBring()
    }

    /**
     * Linear scan for the first matching action type; throws if the list is null.
     */
    private fun hasStyle(type: ActionType, list: List<MenuItemWrapperStyle>?): Boolean {
        for (style in list!!) {
            if (style.actionType == type) {
                return true
            }
        }
        return false
    }

    private fun updateName(type: ActionType, style: MenuItemWrapperStyle, list: ArrayList<MenuItemWrapperStyle>) {
        for (item in list) {
            if (item.actionType == type) {
                // Items without a button are skipped by the safe call, so only items that have a
                // button get the new text.
                item.button?.text = style.name
            }
        }
    }
}
