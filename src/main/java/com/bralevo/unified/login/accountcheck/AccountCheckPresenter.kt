/*
 * Turns each answer into two steps: close the current screen through the header navigator, then
 * report the choice to the target navigator.
 */
package com.bralevo.unified.login.accountcheck

import com.bralevo.unified.header.HeaderContract
import com.bralevo.unified.header.HeaderPresenter

class AccountCheckPresenter(
    view: AccountCheckContract.View,
    navigator: HeaderContract.Navigator,
    private val targetNavigator: AccountCheckContract.TargetNavigator
) : HeaderPresenter<AccountCheckContract.View, HeaderContract.Navigator>(view, navigator),
    AccountCheckContract.Presenter {

    /**
     * The choice is reported only after the close request, so the target acts on the answer once
     * this screen has been asked to close.
     */
    override fun yesClicked() {
        navigator!!.closeCurrentScreen()
        targetNavigator.accountCheckYesClicked()
    }

    override fun noClicked() {
        navigator!!.closeCurrentScreen()
        targetNavigator.accountCheckNoClicked()
    }
}
