/*
 * Declares the three roles of an HTML game screen on top of GameContract. The View shows screens
 * and navigates, the Model holds game and session state and resolves URLs, and the Presenter
 * receives lifecycle, WebView page, menu and back-button events. The View gives permissive
 * defaults for its message and dialog queries, so implementers override them only to restrict. The
 * Model's URL lookups suspend and may return null.
 */
package com.bralevo.unified.html.game

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.bralevo.unified.commons.game.GameContract
import com.bralevo.unified.commons.menu.Action
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.commons.webkit.ExternalPageParams
import com.bralevo.unified.commons.webkit.HtcmdListenerRegistrar

interface HtmlGameContract : GameContract {
    @StabilityInferred(parameters = 0)
    class NoInternetException() : Throwable() {
        /**
         * The code argument is not stored. An instance built either way is a plain Throwable with
         * no message or cause.
         */
        constructor(code: Int) : this()
    }

    interface View : GameContract.View {
        /**
         * With these four defaults, messages, waiting messages and the FSB2 dialog are allowed and
         * no message is skipped, unless an implementation overrides them.
         */
        override fun allowShowFSB2Dialog(): Boolean = true

        override fun canShowMessage(): Boolean = true

        override fun canShowWaitingMessages(): Boolean = true

        override fun shouldSkipMessage(): Boolean = false

        fun toggleGameScroll()

        fun onGameLoaded()

        fun showGameSplashScreen()

        /**
         * Overrides inherit this default of false and may not declare their own.
         */
        fun hideGameSplashScreen(withOpeningAnimation: Boolean = false)

        /**
         * The two overloads are separate abstract members, so an implementer must define both.
         */
        fun closeGame()

        fun closeGame(withGoToLobby: Boolean)

        fun forceCloseGame(withGoToLobby: Boolean = false)

        fun removeOnGameDestroyListener()

        fun showLogin()

        fun logout()

        fun loadGame(gameUrl: String)

        fun reloadGame(isRealModeSelected: Boolean)

        fun switchToGame(
            gameId: String,
            extra: Map<String, String>
        )

        fun showGameSwitchUnavailable()

        fun openWithdrawal()

        fun openDeposit()

        fun openTransactions()

        fun showNoInternetError()

        fun showBlankPage()

        fun showFatalError()

        fun openGameHistory(gameCode: String)
    }

    /**
     * isRealMode is the only mutable member, so the real/demo choice is the one piece of model
     * state others can change directly. integrationType is nullable, so callers must handle its
     * absence.
     */
    interface Model {

        val withGameScrollFeature: Boolean

        val isRealityCheckEnabled: Boolean

        val gameId: String

        fun isGameExists(gameId: String): Boolean

        val isIgtMode: Boolean

        var isRealMode: Boolean

        val integrationType: GameInfo.IntegrationType?

        fun isGameInstalled(gameCode: String?): Boolean

        /**
         * Both the argument and the result are nullable, so callers must handle null on each side.
         */
        fun isUrlToGame(url: String?): String?

        fun setCurrentUrl(url: String)

        val isLiveGame: Boolean

        val isLoggedIn: Boolean

        val isGpasGame: Boolean

        val gameTechnology: GameInfo.GameTechnology

        val isRedirectMode: Boolean

        /**
         * Both getUrl and getGameUrl must be called from a coroutine, and both can produce null
         * instead of a URL.
         */
        suspend fun getUrl(gameUrl: String): String?

        suspend fun getGameUrl(): String?

        val htcmdListenersRegistrar: HtcmdListenerRegistrar
    }

    /**
     * isBlockedBackButton is the Presenter's only var, which lets other code set the back-button
     * block from outside.
     */
    interface Presenter {
        fun playForReal()

        fun loadGame()

        fun onGameInstalled()

        fun onLoggedIn()

        fun onViewCreated(context: Context)

        fun onResume()

        fun onPause()

        fun reload()


        fun onWebViewError()

        fun onPageStarted()

        fun onPageFinished(url: String)

        fun onPageTimeout()

        /**
         * This is named in the opposite sense to Model.isRealityCheckEnabled, so mind the
         * inversion when relating the two.
         */
        val isRealityCheckDisabled: Boolean

        /**
         * This overload carries only an enabled flag. The one below carries lobby game info and an
         * optional game code instead.
         */
        fun onMenuItemClick(
            actionType: Action,
            enabled: Boolean
        )

        fun openPage(url: String, title: String?, isThirdPartyUrl: Boolean)

        /**
         * Accepts a null url, so implementations must decide the result for that case.
         */
        fun shouldOverrideUrlLoading(url: String?): Boolean

        fun onMenuItemClick(
            actionType: Action,
            gameInfo: LobbyGameInfo,
            gameCode: String?
        )

        /**
         * saves window session id
         */
        fun saveWindowSessionId(windowId: String?, sessionId: String?)

        /**
         * The window id may be null, matching saveWindowSessionId, whose arguments are also
         * nullable.
         */
        fun removeWindowSessionId(currentWindowId: String?)

        val isRedirectMode: Boolean
        var isBlockedBackButton: Boolean
        fun sendEvent(htcmd: String?)

        fun openUrl(params: ExternalPageParams)
        fun onBackButtonClicked()
        fun onDestroy()
    }
}
