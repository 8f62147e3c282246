package com.bralevo.unified.multiple

import com.bralevo.unified.commons.game.LaunchGameParams
import com.bralevo.unified.commons.model.LobbyGameInfo

interface MultipleGamesContract {

    /**
     * Mutable state of the game currently shown; the fields can be set directly.
     */
    class GameState() {
        var isOpened: Boolean = false
        var gameId: String? = null
        var externalGameId: String? = null
        var gameName: String? = null

        /**
         * Set while the game cannot take a new action; clear() sets it back to false.
         */
        var isGameBusy: Boolean = false

        /**
         * The flags argument is ignored; this builds the same empty state as the no-argument
         * constructor.
         */
        constructor(flags: Int) : this()

        /**
         * Resets every field to its default, leaving the state as a new instance would be, so one
         * instance can be reused between games.
         */
        fun clear() {
            isOpened = false
            gameId = null
            externalGameId = null
            isGameBusy = false
            gameName = null
        }
    }

    interface Model {
        var isRealMode: Boolean
        var isAutoPlay: Boolean
        val gameInfo: LobbyGameInfo?
        val gameInfoList: List<LobbyGameInfo>

        /**
         * Returns a mutable state object; changes made through it affect later callers.
         */
        val gameState: GameState
    }

    interface View {
        fun setLoadingView(visible: Boolean)

        fun showKRisePendingDialog()

        fun openGame(gameInfo: LobbyGameInfo)

        /**
         * Both ids must not be null; check the nullable GameState ids before calling.
         */
        fun openGameInfo(gameId: String, externalGameId: String)

        /**
         * The flag says whether the game had already launched when it became unavailable.
         */
        fun showGameUnavailableMessage(nameOfGame: String, willOpenLoginScreen: Boolean)

        fun switchGamesToLoginState()

        fun switchGame(launchGameParams: LaunchGameParams)

        /**
         * Passing true blocks the UI and false unblocks it; the caller must clear each block it
         * sets.
         */
        fun blockUI(blocked: Boolean)

        fun launchGameInNewActivity(launchGameParams: LaunchGameParams)

        fun closeForceFromView()
    }

    interface Presenter {
        fun onCreate()

        fun onResume()

        fun onStop()

        fun onPause()

        /**
         * The flag is true when the game resumes and false otherwise.
         */
        fun onGameStateChanged(resume: Boolean)

        fun closeSoft()

        fun onLoggedIn()

        fun onReconnected()

        fun onLaunchGameInNewScreen(params: LaunchGameParams)

        /**
         * The flag tells a network error apart from other reasons the pending feature is shown.
         */
        fun showPendingFeature(isNetworkError: Boolean)
    }
}
