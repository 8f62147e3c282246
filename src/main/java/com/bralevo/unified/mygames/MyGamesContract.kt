package com.bralevo.unified.mygames

import android.os.Bundle

import com.bralevo.middle.userservice.AfterLoginAction
import com.bralevo.unified.common.ICommonNavigator
import com.bralevo.unified.header.HeaderContract
import com.bralevo.unified.ui.IView
import com.bralevo.unified.view.tab.ScrollableUp

/**
 * Represents interface for MyGamesFragment implementation
 */
class MyGamesContract {

    /**
     * Represents methods to be used by MyGamesFragment to navigate within the application.
     */
    interface Navigator : ICommonNavigator {
        /**
         * Every navigation method has an empty default body, so a host that implements only
         * ICommonNavigator still satisfies this contract and unhandled calls do nothing.
         */
        override fun showStandardLogin(action: AfterLoginAction?, loginWithBiometrics: Boolean) {}
        /**
         * All five arguments are nullable, so an implementation must handle any of them being
         * absent.
         */
        override fun showAutoLogin(url: String?, token: String?, username: String?,
                                  password: String?, bundle: Bundle?) {}
        override fun processDeepLink(clearTask: Boolean) {}
        /**
         * The Boolean is named intent but carries only a flag, not an Intent object.
         */
        override fun launchApp(intent: Boolean) {}
        override fun goToBingoScreen() {}
        override fun navigateToForceUpdateScreen() {}
        override fun showSearch() {}
    }

    /**
     * Represents methods to be used by MyGamesActivity to perform UI operations.
     */
    interface View : IView, ScrollableUp

    /**
     * Represents operations between MyGamesActivity and MyGamesPresenter.
     */
    interface Presenter : HeaderContract.Presenter
}
