/*
 * Declares the screen contract for automatic game removal. The presenter extends the header
 * presenter and takes either a journey id or an on/off flag. The view receives either the full
 * removal state (flag, day-or-week count and chosen option, which may be null) or just the flag.
 * The navigator inherits ICommonNavigator but turns login, deep-link, launch, bingo and search
 * navigation into empty bodies, so calling them here does nothing.
 */
package com.bralevo.unified.gamemanagement.auto

import android.os.Bundle
import com.bralevo.middle.userservice.AfterLoginAction
import com.bralevo.unified.common.ICommonNavigator
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.gamemanagement.BaseGameManagementView
import com.bralevo.unified.header.HeaderContract

interface GameManagementAutoContract {

    interface View : BaseGameManagementView  {
        fun setAutoRemovalState(activated: Boolean, daysOrWeeks: Int, selectedOption: String?)
        fun setAutoRemovalStatus(activated: Boolean)
    }

    interface Navigator : ICommonNavigator {
        override fun showStandardLogin(afterLoginAction: AfterLoginAction?, avoidNotification: Boolean) {}
        override fun showAutoLogin(userName: String?, password: String?, mfaCode: String?, mfaToken: String?, bundle: Bundle?) {}
        override fun processDeepLink(clearInitialAction: Boolean) {}
        override fun navigateToForceUpdateScreen() {}
        override fun launchApp(fromDeeplink: Boolean) {}
        override fun goToBingoScreen() {}
        override fun showSearch() {}
        /**
         * Overridden only to call the ICommonNavigator default, so this call keeps the inherited
         * behaviour while the overrides above discard theirs.
         */
        override fun reloadSportsPage(url: String) {
            super.reloadSportsPage(url)
        }
        override fun showGameDownloadScreen(gameInfo: LobbyGameInfo, gameSource: String, clientReleaseApiBundle: Bundle?, startedThroughDeeplink: Boolean) {
            super.showGameDownloadScreen(gameInfo, gameSource, clientReleaseApiBundle, startedThroughDeeplink)
        }
    }

    interface Presenter : HeaderContract.Presenter {
        fun setAutoRemovalValue(journeyId: Int)
        fun setAutoRemovalStatus(activated: Boolean)
    }

}
