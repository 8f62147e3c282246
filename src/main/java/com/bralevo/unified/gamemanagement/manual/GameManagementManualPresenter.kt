/*
 * Drives the manual game-management screen. It passes limit and Wi-Fi settings to GameManagement,
 * lists downloaded games and keeps a storage breakdown on the view current. Sizes are computed on
 * IO and sent to view.setSizes as total, used by other apps, downloaded, downloaded minus
 * selected, selected and free space. The cached allDownloadedGamesSize is refreshed on resume,
 * after removals and after each finished download, and the other-apps and selection figures both
 * subtract from it.
 */
package com.bralevo.unified.gamemanagement.manual

import android.annotation.SuppressLint

import com.bralevo.game.GameManagement
import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.common.BasePresenterWithGameItem
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.utils.coroutines.asyncIO

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

internal class GameManagementManualPresenter(
    view: GameManagementManualContract.View,
    navigator: GameManagementManualContract.Navigator?,
    middleLayer: MiddleLayer,
    private val selectionManager: SelectionManager<LobbyGameInfo>,
    uiScope: CoroutineScope
) :
    BasePresenterWithGameItem<GameManagementManualContract.View, GameManagementManualContract.Navigator>(
        view,
        navigator,
        middleLayer,
        TAG,
        uiScope
    ),
    GameManagementManualContract.Presenter {

    private val gameManagement: GameManagement = middleLayer.gameManagement
    /**
     * Starts at 0, so until the first refresh getUsedByOtherAppsSpace counts all used space as
     * other apps.
     */
    private var allDownloadedGamesSize: Long = 0


    companion object {
        private const val TAG = "Game Management"
    }


    init {
        // Refresh the list and sizes whenever a game finishes downloading; failures are ignored
        middleLayer.gameLayer.gameDownloadedFlow
            .flowOn(Dispatchers.IO)
            .onEach {
                // Errors are caught inside onEach so one failed refresh does not end the
                // collection for later downloads.
                try {
                    displayDownloadedGames()
                    // Passing false skips the progress animation for download-triggered refreshes.
                    updateGameDownloadedSize(false)
                } catch (e: Throwable) {
                }
            }
            .onCompletion { }
            .catch { }
            .launchIn(uiScope)
    }


    override fun onGameLimitChanged(limit: Int) {
        gameManagement.gameLimit = limit
    }


    override fun onWifiOnlyChanged(wifiOnly: Boolean) {
        gameManagement.setWifiOnly(wifiOnly)
    }


    override fun headerClicked() {
        view.scrollContentUp()
    }


    override fun deleteGamesClicked(games: List<LobbyGameInfo>) {
        view.showApproveDialog(games)
    }


    override fun onCancelClicked() {
        // Reuses the selection path with an empty list, recomputing the sizes for no selection.
        gamesSelectionChanged(listOf())
    }

    override fun approveRemoveGamesClicked(games: List<LobbyGameInfo>) {
        view.showProgress()

        uiScope.launch {
            try {
                // Removal and the new total run together on IO. The !! turns a null size into an
                // exception handled below, and the previous cached total is then kept.
                allDownloadedGamesSize = withContext(Dispatchers.IO + Job()) {
                    gameManagement.removeGames(games)
                    gameManagement.getDownloadedGamesSize()!!
                }
                // Nothing is selected after removal, so the remaining size equals the downloaded
                // size and the selected size is 0.
                view.setSizes(
                    gameManagement.totalSpace,
                    getUsedByOtherAppsSpace(),
                    allDownloadedGamesSize,
                    allDownloadedGamesSize,
                    0,
                    gameManagement.freeSpace
                )

                view.hideProgress()
                displayDownloadedGames()
            } catch (e: Throwable) {
                // On failure the progress is hidden and the list reloaded to show what remains.
                view.hideProgress()
                runCatching { displayDownloadedGames() }
            }
        }

        // The event is sent without waiting for the removal coroutine. Ids are joined with a
        // trailing space, so ids 7 and 9 give "7 9 ".
        val builder = StringBuilder()
        for (gameItem in games) {
            builder.append(gameItem.id).append(" ")
        }
        val event = Events.just("remove_game")
        event.withPlaceholder("{removed_games}", builder.toString())
        middleLayer.analytics.sendEvent(event)
    }

    @SuppressLint("CheckResult")
    override fun gamesSelectionChanged(selection: List<LobbyGameInfo>) {
        uiScope.launch {
            try {
                // Only the selection size is fetched and the cached total is reused. For example,
                // a downloaded total of 500 and a selection of 120 give a remaining size of 380
                // and a selected size of 120.
                withContext(Dispatchers.IO + Job()) { gameManagement.getSelectedGamesSize(selection)!! }
                    .let {
                        view.setSizes(
                            gameManagement.totalSpace,
                            getUsedByOtherAppsSpace(),
                            allDownloadedGamesSize,
                            allDownloadedGamesSize - it,
                            it,
                            gameManagement.freeSpace
                        )
                    }
            } catch (e: Throwable) {
                // failures are ignored
            }
        }


    }


    override fun onResume() {
        uiScope.launch {
            try {
                // Waits 200 ms off the main thread before loading. Any failure in loading falls
                // back to the no-games view.
                withContext(Dispatchers.IO + Job()) { delay(200) }

                displayDownloadedGames()
                updateGameDownloadedSize()
            } catch (e: Throwable) {
                view.showNoGames()
            }
        }
    }

    override fun cancelDownload(gameInfo: LobbyGameInfo) {
        super.cancelDownload(gameInfo)
        // Reloads the list after the base handling so the view shows the games that remain.
        displayDownloadedGames()
    }

    /**
     * For example, used space of 2000 and downloaded games of 500 give 1500 for other apps.
     */
    private fun getUsedByOtherAppsSpace() = gameManagement.usedSpace - allDownloadedGamesSize

    /**
     * Returns the list as well as showing it. An empty list shows the no-games state instead.
     */
    private fun displayDownloadedGames() = gameManagement.downloadedGames
        .also { games -> if (games.isEmpty()) view.showNoGames() else view.showGames(games) }

    private fun updateGameDownloadedSize(animateProgress: Boolean = true) = uiScope.launch {
        try {
            // Both sizes are fetched concurrently, and the selected size uses selectionManager's
            // current selection.
            val allDownloadedGamesSizeAsync = asyncIO { gameManagement.getDownloadedGamesSize()!! }
            val selectedGamesSizeAsync =
                asyncIO { gameManagement.getSelectedGamesSize(selectionManager.selection)!! }


            // The total is cached before the selection result is awaited. If that result fails,
            // the cache is updated but the view and the animation are skipped.
            allDownloadedGamesSize = allDownloadedGamesSizeAsync.await()
            view.setSizes(
                gameManagement.totalSpace,
                getUsedByOtherAppsSpace(),
                allDownloadedGamesSize,
                allDownloadedGamesSize - selectedGamesSizeAsync.await(),
                selectedGamesSizeAsync.await(),
                gameManagement.freeSpace
            )
            if (animateProgress) {
                view.animateProgress()
            }
        } catch (e: Throwable) {
            // failures are ignored
        }
    }

}
