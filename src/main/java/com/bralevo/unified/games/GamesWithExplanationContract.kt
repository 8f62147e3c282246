/*
 * Declares the contract for a games list screen. The view shows a list of LobbyGameInfo, shows an
 * empty view, or scrolls its content to the top. The presenter adds only a mutable isActive flag
 * to PresenterWithGameItem. The navigator extends GoToMainNavigator with login, deep-link, launch,
 * bingo and search calls reduced to empty bodies.
 */
package com.bralevo.unified.games

import android.os.Bundle
import com.bralevo.middle.userservice.AfterLoginAction
import com.bralevo.unified.common.GoToMainNavigator
import com.bralevo.unified.common.PresenterWithGameItem
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.ui.IView

interface GamesWithExplanationContract {
    interface View: IView {
        fun showGames(gameList: List<LobbyGameInfo>)
        fun showNoGamesView()
        fun scrollContentUp()
    }

    interface Navigator : GoToMainNavigator {
        override fun showStandardLogin(afterLoginAction: AfterLoginAction?, avoidNotification: Boolean) {}
        override fun showAutoLogin(userName: String?, password: String?, mfaCode: String?, mfaToken: String?, bundle: Bundle?) {}
        override fun processDeepLink(clearInitialAction: Boolean) {}
        override fun navigateToForceUpdateScreen() {}
        override fun launchApp(fromDeeplink: Boolean) {}
        override fun goToBingoScreen() {}
        override fun showSearch() {}
        override fun reloadSportsPage(url: String) {
            super.reloadSportsPage(url)
        }
        override fun showGameDownloadScreen(gameInfo: LobbyGameInfo, gameSource: String, clientReleaseApiBundle: Bundle?, startedThroughDeeplink: Boolean) {
            super.showGameDownloadScreen(gameInfo, gameSource, clientReleaseApiBundle, startedThroughDeeplink)
        }
    }

    interface Presenter: PresenterWithGameItem {
        /**
         * Abstract mutable property, so every implementation must supply its own storage and
         * setter for it.
         */
        var isActive: Boolean
    }
}
