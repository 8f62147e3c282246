/*
 * Defines the contract for a screen that loads a web page: View, Presenter, Model and Navigator
 * interfaces plus the integer modes of its retry dialog. The Presenter combines login, web view
 * control, game launching, retry actions and cookie handling, while the Model supplies the URL and
 * stores the last login command. The Navigator keeps two abstract actions, launching a game and
 * opening a PDF natively, and makes the inherited login navigation it lists empty defaults.
 */
package com.bralevo.unified.externalpage

import android.app.Activity
import android.os.Bundle
import androidx.annotation.IntDef
import com.bralevo.htcmd.GameLauncher
import com.bralevo.middle.features.landingpage.LandingPageState
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.middle.userservice.AfterLoginAction
import com.bralevo.unified.commons.game.LaunchGameParams
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.webkit.ExternalPageNavigator
import com.bralevo.unified.commons.webkit.Htcmd
import com.bralevo.unified.login.BaseLoginContract
import com.bralevo.unified.login.weblogin.BaseWebLoginView
import com.bralevo.unified.ui.IView
import com.bralevo.unified.webview.CookiesManager
import com.bralevo.unified.webview.ExternalPageView
import com.bralevo.unified.webview.ExternalWebViewControllerPresenter
import com.bralevo.unified.webview.RetryDialogExternalPage
import com.bralevo.unified.webview.UrlInBrowserOpener
import com.bralevo.unified.webview.WebViewSchemeHandler

object ExternalPageContract {
    /**
     * Values are separate bits, so modes combine with or; for example RetryMode or CloseMode gives
     * 5.
     */
    const val RetryMode = 1
    const val OkMode = 2
    const val CloseMode = 4

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(flag = true, value = [RetryMode, OkMode, CloseMode])
    annotation class RetryModes

    interface View : BaseWebLoginView, ExternalPageView, IView {
        fun reload()

        fun shouldLogoutAfterLostConnection(): Boolean

        fun showRetryDialog(message: String, mode: Int)

        fun stopLoading()

        fun reconnectionDone()

        /**
         * Nullable, so a caller must check it before passing it to facebookRegistration, which
         * takes a non-null Activity.
         */
        fun getActivity(): Activity?
    }

    interface Presenter : BaseLoginContract.Presenter, ExternalWebViewControllerPresenter,
        GameLauncher, RetryDialogExternalPage.RetryActionExternalView, CookiesManager {

        fun facebookRegistration(activity: Activity)

        fun onAutoLoginFinished()

        fun onCloseKRiseScreen()

        fun onOpenPdf(pdfUrl: String)
    }

    /**
     * Its getUrl suspends, so it can only be called from a coroutine or another suspend function;
     * getUrlId and lastLoginCommand may return null.
     */
    interface Model : BaseLoginContract.Model {
        /**
         * Mutable and nullable, with a public setter, so any holder of the Model can overwrite it.
         */
        var backUrl: String?

        suspend fun getUrl(isHcPrecheckKst: Boolean): String?

        fun openInExternalBrowser(): Boolean

        fun getUrlId(): String?

        fun lastLoginCommand(): Htcmd?

        fun storeLastLoginCommand(htcmd: Htcmd)
    }

    interface Navigator : BaseLoginContract.Navigator, UrlInBrowserOpener, WebViewSchemeHandler,
        ExternalPageNavigator {
        /**
         * Unlike the overrides below, these have no default body, so every Navigator
         * implementation must supply both.
         */
        fun runGameWithParams(launchGameParams: LaunchGameParams)

        fun openPdfUrlInNativeViewer(pdfUrl: String)

        override fun startMainScreen() {}

        override fun showPopupMessages() {}

        override fun showSearch() {}

        override fun goToBingoScreen() {}

        override fun launchApp(finishActivity: Boolean) {}

        override fun processDeepLink(finishActivity: Boolean) {}

        override fun navigateToForceUpdateScreen() {}

        override fun showAutoLogin(
            username: String?,
            password: String?,
            htCode: String?,
            autoHTCode: String?,
            launchGameParams: Bundle?
        ) {}

        override fun closeLoginScreen(isSuccess: Boolean, landingPageEntities: LandingPageState, hasLoggedIn: Boolean) {}

        override fun showChangePasswordScreen(gameInfo: GameInfo?) {}

        override fun showExternalPageNavigationStrategy(nextMenuItem: MenuItemWrapperStyle?) {}

        override fun showStandardLogin(afterLoginAction: AfterLoginAction?, reload: Boolean) {}

        override fun showMenuMyAccountFromNavigation(myAccountOption: String?, reload: Boolean) {}
    }
}
