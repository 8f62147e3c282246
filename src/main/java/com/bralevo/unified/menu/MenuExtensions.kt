/*
 * Lookup helpers on a possibly null LobbyMenu that return the first navigation item whose action
 * matches a given action type. A null menu or no match falls back to a fresh MenuItemWrapperStyle
 * whose LobbyAction carries the action name, so callers still get an item to act on.
 * getBingoMenuItem and getMainScreenDefaultItem have no fallback and return null instead.
 */
package com.bralevo.unified.menu

import com.bralevo.middle.model.LobbyAction
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.unified.commons.menu.ActionType

/**
 * Matches on both action type and url equal to screenId. For example, with screenId "slots" only
 * an OpenCustomGamesPage item whose url is "slots" is returned; otherwise the fallback carries
 * "slots" as its third argument.
 */
fun LobbyMenu?.customGamesMenuItem(screenId: String) = this?.navigationMenuItems
    ?.firstOrNull { it.action?.actionType == ActionType.OpenCustomGamesPage && it.action?.url == screenId }
    ?: MenuItemWrapperStyle().apply {
        action = LobbyAction("OpenCustomGamesPage", null, screenId)
    }

fun LobbyMenu?.getBingoMenuItem(): MenuItemWrapperStyle? = this?.navigationMenuItems
    ?.firstOrNull { it.action?.actionType == ActionType.OpenBingoLobby }

fun LobbyMenu?.getCasinoMenuItem() = this?.navigationMenuItems
    ?.firstOrNull { it.action?.actionType == ActionType.Home }
    ?: MenuItemWrapperStyle().apply {
        action = LobbyAction("Home")
    }

fun LobbyMenu?.getCustomGamesMenuItem() = this?.navigationMenuItems
    ?.firstOrNull { it.action?.actionType == ActionType.OpenCustomGamesPage }
    ?: MenuItemWrapperStyle().apply {
        action = LobbyAction("OpenCustomGamesPage")
    }

fun LobbyMenu?.getGameManagementItem() = this?.navigationMenuItems
    ?.firstOrNull { it.action?.actionType == ActionType.OpenGameManagement }
    ?: MenuItemWrapperStyle().apply {
        action = LobbyAction("OpenGameManagement")
    }

/**
 * Picks the first item flagged mainScreenDefault, in menu order.
 */
fun LobbyMenu?.getMainScreenDefaultItem(): MenuItemWrapperStyle? = this?.navigationMenuItems?.firstOrNull {
    it.mainScreenDefault
}

fun LobbyMenu?.getMyGamesMenuItem(): MenuItemWrapperStyle {
    return this?.navigationMenuItems?.firstOrNull { it.action?.actionType == ActionType.OpenMyGames }
        ?: MenuItemWrapperStyle().apply {
            action = LobbyAction("OpenMyGames")
        }
}

/**
 * Typed as nullable, yet the fallback below means it returns a non-null item.
 */
fun LobbyMenu?.getOnlineXClubItem(): MenuItemWrapperStyle? = this?.navigationMenuItems
    ?.firstOrNull { it.action?.actionType == ActionType.OpenOnlineXclub }
    ?: MenuItemWrapperStyle().apply {
        action = LobbyAction("OpenOnlineXclub")
    }

fun LobbyMenu?.getPromotionsItem() = this?.navigationMenuItems
    ?.firstOrNull { it.action?.actionType == ActionType.OpenPromotions }
    ?: MenuItemWrapperStyle().apply {
        action = LobbyAction("OpenPromotions")
    }

fun LobbyMenu?.getWelcomeMenuItem() = this?.navigationMenuItems
    ?.firstOrNull { it.action?.actionType == ActionType.OpenWelcome }
    ?: MenuItemWrapperStyle().apply {
        action = LobbyAction("OpenWelcome")
    }
