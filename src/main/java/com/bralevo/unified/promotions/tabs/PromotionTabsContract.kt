/*
 * Declares the promotion tabs screen contract as a class that holds no state, only three nested
 * interfaces. The View and Presenter add no members beyond IView, ScrollableUp and
 * HeaderContract.Presenter. The Navigator repeats the promotions Navigator pattern: several common
 * navigation calls default to no-ops, while the sports reload and game download calls delegate to
 * the ICommonNavigator defaults.
 */
package com.bralevo.unified.promotions.tabs

import android.os.Bundle
import com.bralevo.middle.userservice.AfterLoginAction
import com.bralevo.unified.common.ICommonNavigator
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.header.HeaderContract
import com.bralevo.unified.ui.IView
import com.bralevo.unified.view.tab.ScrollableUp

class PromotionTabsContract {

    interface View : IView, ScrollableUp {

    }

    interface Presenter : HeaderContract.Presenter {

    }

    interface Navigator : ICommonNavigator {
        /**
         * These empty defaults are silently ignored by any implementation that does not override
         * them again.
         */
        override fun navigateToForceUpdateScreen() {}
        override fun  processDeepLink(isFromPush : Boolean) {}
        override fun goToBingoScreen() {}
        override fun launchApp(autoLogin: Boolean) {}
        override fun showSearch() {}
        override fun showAutoLogin(authType: String?, username: String?, password: String?, token: String?, bundle: Bundle?) {}
        override fun showStandardLogin(afterLoginAction: AfterLoginAction?, useRememberCredentials: Boolean) {}

        override fun reloadSportsPage(url: String) {
            super.reloadSportsPage(url)
        }

        override fun showGameDownloadScreen(
            gameInfo: LobbyGameInfo,
            gameSource: String,
            bonus: Bundle?,
            showBack: Boolean
        ) {
            super.showGameDownloadScreen(gameInfo, gameSource, bonus, showBack)
        }
    }
}
