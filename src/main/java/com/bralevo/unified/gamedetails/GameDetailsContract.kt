/*
 * Declares the View, Presenter and Navigator interfaces of a game details screen. The View is
 * driven through idle, installing and installed states, logged out or in, plus progress, error and
 * game statistics display; the Navigator silences several common navigation calls with empty
 * defaults.
 */
package com.bralevo.unified.gamedetails

import android.os.Bundle
import com.bralevo.middle.userservice.AfterLoginAction
import com.bralevo.unified.common.ICommonNavigator
import com.bralevo.unified.common.PresenterWithGameItem
import com.bralevo.unified.ui.IView

interface GameDetailsContract {

    interface View : IView {

        fun switchToIdleView()

        fun switchToInstallingView()

        fun setGameIsAvailable(gameIsAvailable: Boolean)

        fun showDownloadingError()

        fun switchToInstalledLoggedOutView(autoLogin: Boolean)

        fun switchToInstalledLoggedInView(launch: Boolean)

        fun showGameJackpot(jackpot: String?)

        fun showGameBetPerLine(betPerLine: String?)

        fun showGameLines(lines: Int)

        fun showProgress(progress: Int)

        fun scrollContentUp()
    }

    /**
     * Adds nothing to PresenterWithGameItem; the screen's presenter contract is exactly that
     * interface.
     */
    interface Presenter : PresenterWithGameItem

    /**
     * Overrides here are no-ops unless an implementer overrides them again.
     */
    interface Navigator : ICommonNavigator {
        override fun processDeepLink(exitAfterLogin: Boolean) {}

        override fun showStandardLogin(afterLoginAction: AfterLoginAction?, finishScreensStackAfterLogin: Boolean) {}

        override fun showSearch() {}

        override fun goToBingoScreen() {}

        override fun launchApp(finishActivity: Boolean) {}

        override fun navigateToForceUpdateScreen() {}

        override fun showAutoLogin(
            username: String?,
            password: String?,
            htCode: String?,
            autoHTCode: String?,
            launchGameParams: Bundle?
        ) {
        }
    }
}
