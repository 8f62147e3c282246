/*
 * Declares the interfaces that header screens use. A presenter receives the header's clicks and
 * search input, and a navigator carries out the resulting screen changes. Several navigator
 * members have empty default bodies, so implementations may leave them out.
 */
package com.bralevo.unified.header

import android.os.Bundle
import com.bralevo.middle.userservice.AfterLoginAction
import com.bralevo.unified.Authorizer
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.ui.INavigator
import com.bralevo.unified.ui.IPresenter

/**
 * Contract for all Headers. Defines their Presenter and Navigator
 */
class BaseHeaderContract {

    /**
     * Opens the account screen from the header.
     */
    interface MenuActionHandler {
        fun showMyAccountFromHeader()
    }

    /**
     * The login and join-now handlers come from Authorizer.
     */
    interface Presenter : IPresenter, Authorizer {
        fun backButtonClicked()
        fun myAccountButtonClicked()
        fun depositButtonClicked()
        fun onMenuButtonClicked()
        fun onSearchQueryEntered(query: String?)
        fun onChatButtonClicked()
        fun onInboxButtonClicked()
        fun headerClicked()
        fun responsibleGamingClicked(responsibleGamingType: String?)
    }

    /**
     * reloadSportsPage, goToBingoScreen, processDeepLink, showStandardLogin and the no-argument
     * showSearch default to doing nothing.
     */
    interface Navigator : INavigator, MenuActionHandler {

        fun goToMainScreen()
        fun showMenu()
        fun showSearch(query: String?)
        fun showRegistration(info: GameInfo?, isFromGame: Boolean = false)
        fun showDeposit(isFromMenu: Boolean = false)
        fun showResponsibleGaming(responsibleGamingType: String?)
        fun reloadSportsPage(url: String) {}
        fun goToBingoScreen() {}
        fun processDeepLink(isInitial: Boolean = false) {}
        /**
         * The defaults open plain login with no follow-up action.
         */
        fun showStandardLogin(action: AfterLoginAction? = AfterLoginAction.None, isRegistration: Boolean = false) {}
        fun showSuccessfulRegistrationMessage()
        fun goToWelcomeScreen(title: String? = null, message: String? = null)
        fun enqueueClosingCurrentScreen()
        /**
         * The no-argument form from INavigator is a no-op here; searches go through
         * showSearch(query).
         */
        override fun showSearch() {}

    }
}
