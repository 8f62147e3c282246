/*
 * Each resume cancels the previous collector and starts collecting gamesSource again. Upstream
 * work runs on Dispatchers.IO and each list is handled in uiScope. The ids of the last list are
 * kept in gamesListCopy and compared with each new one, and gamesWasChanged carries the result to
 * showGames. Because onResume clears that copy first, the first non-empty list after a resume
 * always counts as changed.
 */
package com.bralevo.unified.games

import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.common.BasePresenterWithGameItem
import com.bralevo.unified.commons.model.LobbyGameInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * Presenter for a games list; subclasses supply the games through gamesSource, and the list is redrawn
 * only when it differs from the last one seen.
 */
abstract class GamesWithExplanationPresenter(
    view: GamesWithExplanationContract.View,
    navigator: GamesWithExplanationContract.Navigator?,
    middleLayer: MiddleLayer,
    source: String,
    uiScope: CoroutineScope
) : BasePresenterWithGameItem<GamesWithExplanationContract.View, GamesWithExplanationContract.Navigator>(
    view,
    navigator,
    middleLayer,
    source,
    uiScope
),
    GamesWithExplanationContract.Presenter {

    /**
     * While false, every emitted list counts as changed, so the view is redrawn on each emission.
     */
    override var isActive = false
    private var gamesWasChanged = false
    /**
     * Ids of the most recent list, replaced on each emission and cleared on resume.
     */
    private var gamesListCopy = arrayListOf<String>()

    abstract val gamesSource: Flow<List<LobbyGameInfo>>


    override fun headerClicked() {
        view.scrollContentUp()
    }

    /**
     * An empty list always shows the no-games view. A non-empty list is drawn only if the last
     * emission set gamesWasChanged, so calls from subclasses reuse that flag.
     */
    protected fun showGames(list: List<LobbyGameInfo>) { if (list.isEmpty()) {
        view.showNoGamesView()
    } else {
        if (gamesWasChanged) view.showGames(list)
    } }

    private var gamesJob: Job? = null

    override fun onResume() {
        // With an empty copy, any non-empty list differs in size and so counts as changed.
        refreshChangeGameWasChangedState()
        // Errors while loading or showing games are ignored. The previous resume's collector is
        // cancelled first, so one collector runs.
        gamesJob?.cancel()
        // flowOn affects only the upstream source, so onEach and the view calls run in uiScope.
        gamesJob = gamesSource.flowOn(Dispatchers.IO)
            .onEach {
                try {
                    // The flag must be set before showGames reads it.
                    gamesWasChanged = isGamesWasChanged(it)
                    showGames(it)
                } catch (ignored: Throwable) {
                }
            }
            .onCompletion { }
            .catch { }
            .launchIn(uiScope)
    }

    private fun refreshChangeGameWasChangedState() {
        gamesWasChanged = false
        gamesListCopy.clear()
    }

    private fun isGamesWasChanged(newGames: List<LobbyGameInfo>): Boolean {
        // Order is ignored: with the same size and every new id found in the copy, [a, b] followed
        // by [b, a] is unchanged while active.
        var isChanged = !isActive
        if (gamesListCopy.size == newGames.size) {
            newGames.forEach { if (!gamesListCopy.contains(it.id)) isChanged = true }
        } else {
            isChanged = true
        }
        gamesListCopy.clear()
        gamesListCopy.addAll(newGames.map { it.id })
        return isChanged
    }
}
