/*
 * Defines how the section details screen, its presenter and its navigator talk to each other. The
 * presenter fills the view with lobby games, handles sorting and supplies the title and the
 * screen-opened report. The navigator gives empty defaults for auto and standard login, deep
 * links, forced update, app launch, search and bingo. An implementer therefore overrides only the
 * navigation it actually uses.
 */
package com.bralevo.unified.main.gamelist.sectiondetails

import android.os.Bundle
import com.bralevo.middle.settings.OptionState
import com.bralevo.middle.userservice.AfterLoginAction
import com.bralevo.unified.common.ICommonNavigator
import com.bralevo.unified.common.PresenterWithGameItem
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.ui.IView

interface GameSectionDetailsContract {

    interface View : IView {
        fun fillList(games: List<LobbyGameInfo>)
    }

    interface Presenter : PresenterWithGameItem {
        fun sortButtonClicked()
        fun onSortingChanged()
        /**
         * The result is nullable, so callers must handle the case where no sort state is
         * available.
         */
        fun getSortState(): OptionState?

        /** Reports the screen to the statistics. */
        fun onScreenOpened()

        /** Title of the category or section shown. */
        fun getTitle(): String
    }

    interface Navigator : ICommonNavigator {
        override fun showAutoLogin(userId: String?, session: String?, pin: String?, mode: String?, extras: Bundle?) {}
        override fun processDeepLink(isNeedToShowBannerPopups: Boolean) {}
        override fun navigateToForceUpdateScreen() {}
        override fun showStandardLogin(afterLoginAction: AfterLoginAction?, isUpdateUserBalance: Boolean) {}
        override fun launchApp(isOpenDrawer: Boolean) {}
        override fun showSearch() {}
        override fun goToBingoScreen() {}
    }
}
