/*
 * Holds a closed set of actions to run after login, such as opening a menu item, launching a game
 * or opening deposit; each is Parcelable, so it can travel in an Intent or Bundle.
 */
package com.bralevo.middle.userservice

import android.os.Parcelable
import com.bralevo.unified.commons.model.GameInfo
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
sealed class AfterLoginAction : Parcelable {
    data object None : AfterLoginAction()
    data class InlineMenuItemAction (
            val menuItemId: String,
            val menuKey: String
    ): AfterLoginAction()
    data class MenuItemAction (
            val menuItemId: String,
            val withMenuOnLogin: Boolean = true
    ): AfterLoginAction()
    data class LaunchGame(
            val gameInfo: @RawValue GameInfo,
            val analyticParams: Map<String, String>?
    ): AfterLoginAction()
    data object OpenDeposit: AfterLoginAction()
    data object ProcessDeepLink: AfterLoginAction()
    data object BingoLobbyAction: AfterLoginAction()
    data object MembershipCardItemAction: AfterLoginAction()
}
