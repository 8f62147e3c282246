/*
 * Declares the manual game removal contract. The presenter receives wifi-only and game-limit
 * changes, selection changes, delete and approve clicks, and cancel. The view renders the game
 * list or an empty state, an approval dialog over a list of games, and a progress indicator that
 * is shown and hidden by separate calls. The navigator builds on GoToMainNavigator and silences
 * login, deep-link, launch, bingo and search navigation with empty bodies.
 */
package com.bralevo.unified.gamemanagement.manual

import android.os.Bundle
import com.bralevo.middle.userservice.AfterLoginAction
import com.bralevo.unified.common.GoToMainNavigator
import com.bralevo.unified.common.PresenterWithGameItem
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.gamemanagement.BaseGameManagementView

interface GameManagementManualContract {

    interface View : BaseGameManagementView {
        fun showGames(games: List<LobbyGameInfo>)
        fun showNoGames()
        fun showApproveDialog(games: List<LobbyGameInfo>)
        fun showProgress()
        fun hideProgress()
    }

    interface Navigator : GoToMainNavigator  {
        override fun showStandardLogin(afterLoginAction: AfterLoginAction?, avoidNotification: Boolean) {}
        override fun showAutoLogin(userName: String?, password: String?, mfaCode: String?, mfaToken: String?, bundle: Bundle?) {}
        override fun processDeepLink(clearInitialAction: Boolean) {}
        override fun navigateToForceUpdateScreen() {}
        override fun launchApp(fromDeeplink: Boolean) {}
        override fun goToBingoScreen() {}
        override fun showSearch() {}
        /**
         * Calls the GoToMainNavigator default unchanged; only this and showGameDownloadScreen keep
         * inherited behaviour, while the other overrides here do nothing.
         */
        override fun reloadSportsPage(url: String) {
            super.reloadSportsPage(url)
        }
        override fun showGameDownloadScreen(gameInfo: LobbyGameInfo, gameSource: String, clientReleaseApiBundle: Bundle?, startedThroughDeeplink: Boolean) {
            super.showGameDownloadScreen(gameInfo, gameSource, clientReleaseApiBundle, startedThroughDeeplink)
        }
    }

    interface Presenter : PresenterWithGameItem {
        fun onWifiOnlyChanged(wifiOnly : Boolean)
        fun onGameLimitChanged(games : Int)
        fun gamesSelectionChanged(games: List<LobbyGameInfo>)
        fun deleteGamesClicked(games: List<LobbyGameInfo>)
        fun approveRemoveGamesClicked(games: List<LobbyGameInfo>)
        fun onCancelClicked()
    }
}
