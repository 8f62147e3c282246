/*
 * Declares the View, Presenter and Navigator contracts for a screen that shows the sports content
 * in a web view, with the presenter driving the view and the navigator. The view runs JavaScript,
 * opens URLs in tabs, loads and refreshes pages and tracks web history. The presenter adds
 * refresh, reload and sports-ready reset calls on top of the header, web view controller and
 * cookie contracts. The navigator merges many navigation contracts and gives empty default bodies
 * to the login, deep link, search, bingo, launch and loading-view calls, so implementers override
 * only the routes this screen uses.
 */
package com.bralevo.unified.sportswrapper

import android.os.Bundle

import com.bralevo.htcmd.UrlInTabOpener
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.middle.userservice.AfterLoginAction
import com.bralevo.unified.common.GoToMainNavigator
import com.bralevo.unified.common.ICommonNavigator
import com.bralevo.unified.common.IMenuActionHandler
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.commons.webkit.ExternalPageNavigator
import com.bralevo.unified.commons.webkit.JSExecutor
import com.bralevo.unified.header.HeaderContract
import com.bralevo.unified.navigation.VerticalsLoadingViewNavigator
import com.bralevo.unified.ui.IView
import com.bralevo.unified.webview.CookiesManager
import com.bralevo.unified.webview.UrlInBrowserOpener
import com.bralevo.unified.webview.WebViewControllerPresenter
import com.bralevo.unified.webview.WebViewSchemeHandler

class SportsWrapperContract {

    /**
     * The view's own calls are added to the JavaScript execution and tab-opening abilities it
     * inherits.
     */
    interface View : IView, JSExecutor, UrlInTabOpener {
        fun refreshPage()

        /**
         * Returns a non-null string, so implementations must supply a value even before any page
         * has loaded.
         */
        fun getCurrentUrl(): String

        fun loadUrl(url: String)

        /**
         * @param [sportsReady] result of calling "isSportsReady" js function from sports app
         * @return true if sports is ready
         */
        fun isSportsReady(sportsReady: SportsReady): Boolean

        /**
         * Scroll page content upper
         */
        fun scrollContentUp()

        /**
         * True if we can go back in webview history
         */
        val canGoBack: Boolean

        fun goBack()

        fun showProgress()

        /**
         * Lets the caller check the flag before choosing between the simplified pages below and
         * the web content.
         */
        fun isSimplifiedCasinoEnabled(): Boolean

        fun showSimplifiedCasinoPage()

        fun showSimplifiedGamePage(gameInfo: GameInfo)

        /**
         * Declared suspend, so it can only be called from a coroutine or another suspend function.
         */
        suspend fun runVelveTecFlow()
    }

    interface Presenter : HeaderContract.Presenter, WebViewControllerPresenter, CookiesManager {
        fun refresh()
        /**
         * Has an empty default body, so a presenter ignores menu actions unless it overrides this.
         */
        fun handleMenuAction(item: MenuItemWrapperStyle) {}
        /**
         * The URL defaults to null, so callers may omit it and leave the implementation to choose
         * what to reload.
         */
        fun reloadUrl(url: String? = null)

        fun resetSportsReadyFlow()
    }

    interface Navigator : IMenuActionHandler, ICommonNavigator, VerticalsLoadingViewNavigator, GoToMainNavigator,  ExternalPageNavigator, UrlInBrowserOpener, WebViewSchemeHandler {
        /**
         * Each of these overrides has an empty body, so these calls do nothing on this screen
         * unless an implementer overrides them again.
         */
        override fun showStandardLogin(fromAction: AfterLoginAction?, forceShowPersonal: Boolean) {}
        override fun showAutoLogin(username: String?, password: String?, nextStepPage: String?, nextStepPlatform: String?, location: Bundle?) {}
        override fun navigateToForceUpdateScreen() {}
        override fun processDeepLink(allowResetWebView: Boolean) {}
        override fun showSearch() {}
        override fun goToBingoScreen() {}
        override fun launchApp(allowResetWebView: Boolean) {}
        override fun showLoadingView() {}
        override fun hideLoadingView() {}
        override fun forceHideLoadingView() {}
        override fun prepareToHideLoadingView() {}

    }
}
