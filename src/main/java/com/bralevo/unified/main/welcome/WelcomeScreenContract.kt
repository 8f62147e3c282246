/*
 * Declares the welcome screen's view and presenter roles on top of the shared main-screen
 * contract. The presenter handles button and menu clicks and can rebuild the UI. The view receives
 * the sections to add and reports which content it shows.
 */
package com.bralevo.unified.main.welcome

import com.bralevo.middle.model.config.lobby.Section
import com.bralevo.middle.model.config.lobby.style.SimplifiedMenuStyle
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.unified.main.AbstractMainScreenContract
import com.bralevo.unified.main.openedcategory.horizontalscroll.BaseGamesGroupData

interface WelcomeScreenContract {
    interface View: AbstractMainScreenContract.View {
        fun addGenericButtonSection(section: Section, text: String, buttonStyle: SimplifiedMenuStyle)
        /**
         * The data parameter defaults to null, so callers can add a games section without any
         * group data.
         */
        fun addHorizontalGamesSection(
            gamesGroupName: Style,
            gamesGroupDescription: Style,
            data: BaseGamesGroupData? = null
        )

        fun addClubMenu(section: Section, clubName: String?, menuStyle: SimplifiedMenuStyle)

        fun addClubSelector(section: Section, text: Style)

        fun showSubPage(subPageId: String)

        /**
         * The presenter uses this as the key into the welcome config content when it reads its
         * sections.
         */
        val contentName: String
    }

    interface Presenter: AbstractMainScreenContract.Presenter{
        fun onDigitalMembershipButtonClicked()
        fun onGenericButtonClicked(menuItem: MenuItemWrapperStyle)
        fun onMenuItem(menuItem: MenuItemWrapperStyle)
        /**
         * The presenter implements this by rebuilding the UI with createUi.
         */
        fun refreshUi()
    }
}
