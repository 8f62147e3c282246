/*
 * Declares the View, Presenter and Navigator contracts for a submenu screen. The view shows a
 * title, a list of items, an inbox message count and a biometrics dialog. The presenter receives
 * item clicks and checked-state changes from that list. The navigator merges two menu action
 * contracts with the common navigator and gives empty defaults to search, login, deep link, launch
 * and bingo calls.
 */
package com.bralevo.unified.submenu

import android.content.Context
import android.os.Bundle

import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.middle.userservice.AfterLoginAction
import com.bralevo.unified.common.ICommonNavigator
import com.bralevo.unified.common.IMenuActionHandler
import com.bralevo.unified.common.MenuActionHandler
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.header.HeaderContract
import com.bralevo.unified.ui.IView

class SubmenuContract {

    interface View : IView {
        fun showTitle(title: String?)
        fun showItems(items: List<SubmenuItem>)
        fun updateItems()
        /**
         * Takes the count as a plain Int, so the view itself decides how to show zero.
         */
        fun updateInboxMessagesItem(count:Int)
        fun getViewContext(): Context
        fun scrollContentUp()
        fun showBiometricsEnabledDialog()
    }

    interface Presenter : HeaderContract.Presenter {

        fun onItemClick(item: SubmenuItem)
        /**
         * Gets the item together with its new checked state, for items the view shows as toggles.
         */
        fun onItemChanged(item: SubmenuItem, isChecked: Boolean)
    }

    /**
     * Implementers get these no-op defaults and override only the routes the submenu actually
     * uses.
     */
    interface Navigator : IMenuActionHandler, MenuActionHandler, ICommonNavigator {
        override fun showSearch() {}
        override fun showAutoLogin(username:String?, password:String?, nextPage:String?, nextPageState:String?, location: Bundle?) {}
        override fun navigateToForceUpdateScreen() {}
        override fun processDeepLink(allowResetWebview: Boolean) {}
        override fun launchApp(allowResetWebview: Boolean) {}
        override fun showStandardLogin(fromAction: AfterLoginAction?, forceShowPersonal: Boolean) {}
        override fun goToBingoScreen()  {}
    }
}
