/*
 * Maps each header click onto a single navigator call. Handlers using !! throw when the navigator
 * is null, while those using ?. simply do nothing. Chat and inbox clicks act only if the navigator
 * also implements MessagingNavigator.
 */
package com.bralevo.unified.header

import com.bralevo.middle.userservice.AfterLoginAction
import com.bralevo.unified.ui.BasePresenter
import com.bralevo.unified.ui.IView

open class BaseHeaderPresenter<V : IView, N : BaseHeaderContract.Navigator>(
    view: V,
    navigator: N?
) : BasePresenter<V, N>(view, navigator),
    BaseHeaderContract.Presenter {

    override fun backButtonClicked() {
        // The close is queued on the navigator rather than performed at once.
        navigator?.enqueueClosingCurrentScreen()
    }

    override fun myAccountButtonClicked() {
        navigator!!.showMyAccountFromHeader()
    }

    override fun depositButtonClicked() {
        navigator!!.showDeposit(false)
    }

    /**
     * Does nothing by default.
     */
    override fun headerClicked() = Unit

    override fun onMenuButtonClicked() {
        navigator?.showMenu()
    }

    override fun onSearchQueryEntered(query: String?) {
        navigator!!.showSearch(query)
    }

    override fun loginButtonClicked() {
        navigator?.showStandardLogin(AfterLoginAction.None, false)
    }

    override fun joinNowButtonClicked() {
        navigator?.showRegistration(info = null, isFromGame = false)
    }

    override fun onChatButtonClicked() {
        // Navigators without MessagingNavigator ignore the click.
        if (navigator != null && navigator is MessagingNavigator) {
            (navigator as MessagingNavigator).openChat()
        }
    }

    override fun onInboxButtonClicked() {
        // Opens the inbox with no message id.
        if (navigator != null && navigator is MessagingNavigator) {
            (navigator as MessagingNavigator).openInbox()
        }
    }

    override fun responsibleGamingClicked(responsibleGamingType: String?) {
        navigator!!.showResponsibleGaming(responsibleGamingType)
    }
}
