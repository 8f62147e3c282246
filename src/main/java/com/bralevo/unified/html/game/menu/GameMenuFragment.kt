/*
 * Base fragment for an HTML game's native menu button, holding lobby, game and container
 * references in lateinit fields that a caller or subclass must assign before addMenuButton or
 * updateBusyStateMenu runs, since reading an unassigned lateinit field throws. addMenuButton may
 * store a button in menuButton, and updateBusyStateMenu then uses it.
 */
package com.bralevo.unified.html.game.menu

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.bralevo.gameplatform.component.GameContextProvider
import com.bralevo.unified.HtmlMenuFragmentInterface
import com.bralevo.unified.commons.GamesLobbyInterface
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.html.protocols.MessageManager

abstract class GameMenuFragment : Fragment(), GameContextProvider, HtmlMenuFragmentInterface {
    override fun getFragment(): Fragment = this@GameMenuFragment
    lateinit var lobby: GamesLobbyInterface
    lateinit var gameInfo: LobbyGameInfo
    lateinit var messageManager: MessageManager
    lateinit var gameId: String
    lateinit var webViewContainer: ViewGroup
    lateinit var popupWebViewContainer: ViewGroup
    lateinit var closePopupWebViewButton: View
    /**
     * Stays null when the native menu setting is missing, disabled or has a null or empty
     * position, so updateBusyStateMenu then does nothing.
     */
    @JvmField
    var menuButton: ImageView? = null

    fun addMenuButton(baseContainer: ConstraintLayout) {
        lobby.getGameTechnologySetting(gameInfo.gameTechnology).nativeMenu?.let { menu ->
            if (menu.enabled) {
                if (menu.menuPosition?.isNotEmpty() == true) {
                    menuButton = lobby.addGameMenuButton(
                        baseContainer,
                        lobby.isRealMode(),
                        this,
                        gameInfo,
                    )
                    (if (lobby.getUserInfo().isLoggedIn) menu.elementsLoggedIn else menu.elementsLoggedOut)?.let {
                        // Hides the button when the element list for the current login state is
                        // empty; if that list is null, visibility stays as the lobby returned it.
                        menuButton?.isVisible = it.isNotEmpty()
                    }
                }
            }
        }
    }

    fun updateBusyStateMenu(busy: Boolean) {
        menuButton?.let {
            lobby.updateBusyStateButton(it, busy, gameInfo)
        }
    }
}
