/*
 * Presenter for one bingo game's detail screen. It holds the game it was given, runs a countdown
 * from that game's remaining time, and loads the game's descriptive text. On start, if the timer
 * has already reached its end the view is told it has finished; otherwise the timer starts ticking
 * into the view. On stop the timer is fully stopped. A change of user state shows loading and
 * requests the detail text again.
 */
package com.bralevo.unified.bingo

import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.bingolobby.BingoGameDomain
import com.bralevo.unified.common.ICommonNavigator
import kotlinx.coroutines.launch

class BingoDetailsPresenter(
    view: BingoDetailsContract.View,
    navigator: ICommonNavigator,
    middleLayer: MiddleLayer,
    private val game: BingoGameDomain?,
    requestTimeout: Long,
) : BaseBingoPresenterImpl<BingoDetailsContract.View, ICommonNavigator>(
    view = view,
    navigator = navigator,
    middleLayer = middleLayer,
    startedTimeValue = requestTimeout
), BingoDetailsContract.Presenter {

    /**
     * Created on first access, from onStart or startTimer. When game is null, the timer gets an
     * empty id and zero remaining time.
     */
    val bingoTimer by lazy {
        BingoTimer(game?.gameId.orEmpty(), this, game?.timeRemaining ?: 0, isLobby = false)
    }

    override fun getData(): BingoGameDomain? = game

    override fun onStart() {
        super.onStart()
        if (bingoTimer.timeReached()) {
            view.onFinishTicking()
        } else bingoTimer.start(view)
    }

    override fun startTimer() {
        bingoTimer.start(view)
    }

    override fun clearAllTimers() {

    }

    override fun onStop() {
        super.onStop()
        bingoTimer.fullStop()
    }

    override fun runGame() {
        runGame(game)
    }

    override fun onUserStateChanged() {
        view.showLoading()
        getBingoGamesInfo()
    }

    /**
     * The gameId argument is ignored, because this presenter tracks a single game.
     */
    override fun onFinishTicking(gameId: String) {
        view.onFinishTicking()
    }

    /**
     * The request is keyed by the game's name, not its id, and uses an empty name when game is
     * null. The flow may emit several models, and any model without text is skipped.
     */
    override fun getBingoGamesInfo() {
        presenterScope.launch(handler) {
            bingoLobbyClient.getBingoGameDetailInfo(game?.name.orEmpty())
                .collect { model ->
                    model.bingoGetInfoModel?.text?.let {
                        view.showDetailInfo(it)
                    }
                }
        }
    }

}
