/*
 * Declares the settings screen contract. The View receives the list of SettingItem entries to
 * render, and the Presenter gets both plain taps and enabled-state changes for an item. The
 * Navigator combines ICommonNavigator with MenuActionHandler. It turns several common navigation
 * calls into empty defaults and leaves the about and game management screens for an implementation
 * to supply.
 */
package com.bralevo.unified.settings

import android.os.Bundle
import com.bralevo.middle.userservice.AfterLoginAction
import com.bralevo.unified.common.ICommonNavigator
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.header.HeaderContract
import com.bralevo.unified.ui.IView

interface SettingsContract {

    interface View : IView {
        fun showSettingItems(items: List<SettingItem>)
    }

    interface Presenter : HeaderContract.Presenter {
        fun onSettingItemClick(settingItem: SettingItem)
        /**
         * isEnabled carries the new state, unlike onSettingItemClick, which has no state argument.
         */
        fun onSettingItemChanged(settingItem: SettingItem, isEnabled: Boolean)
    }

    /**
     * MenuActionHandler has no defaults, so every implementation must provide showAboutScreen and
     * showGameManagementScreen.
     */
    interface Navigator : ICommonNavigator, MenuActionHandler {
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

    interface MenuActionHandler {
        fun showAboutScreen()
        /**
         * showGamesTab defaults to null and showBack to true, so a caller may pass only
         * fromSettings.
         */
        fun showGameManagementScreen(fromSettings: Boolean, showGamesTab: String? = null, showBack: Boolean = true)
    }
}
