/*
 * Runs in-app game search. An empty query cancels any running search and shows suggestions: the
 * search history and the most recently played games. A non-empty query filters games on the IO
 * dispatcher and shows the matches. The init block watches the recently played flow and re-runs
 * the view's current query on each distinct change, so the screen stays in step. Deleting history
 * entries refreshes the suggestions, and picking a result saves it to history before the base
 * presenter handles the click.
 */
package com.bralevo.unified.inappsearch

import android.text.TextUtils
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.recentlyplayed.RecentlyPlayed
import com.bralevo.middle.recentlyplayed.RecentlyPlayedImpl
import com.bralevo.middle.search.Search
import com.bralevo.unified.common.BasePresenterWithGameItem
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.utils.coroutines.asyncIO
import com.bralevo.unified.utils.coroutines.cancelChildren
import com.bralevo.unified.utils.coroutines.newUiScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class SearchPresenter(
    view: SearchContract.View,
    navigator: SearchContract.Navigator,
    middleLayer: MiddleLayer,
    uiScope: CoroutineScope
) : BasePresenterWithGameItem<SearchContract.View, SearchContract.Navigator>(
    view,
    navigator,
    middleLayer,
    "search",
    uiScope
),
    SearchContract.Presenter {

    private val search: Search = middleLayer.gameLayer.search
    private val recentlyPlayed: RecentlyPlayed = middleLayer.gameLayer.recentlyPlayed
    /**
     * Holds the latest filter coroutine so that clearing the query can cancel it before the
     * suggestions are shown.
     */
    private var searchJob: Job? = null

    init {
        // Re-run the current query whenever the recently played list changes
        (recentlyPlayed as RecentlyPlayedImpl).recentlyPlayedFlow
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
            .onEach { _ ->
                try {
                    // Errors are swallowed here so that a failing refresh does not end collection
                    // of the flow.
                    onQueryTextChange(view.currentQuery)
                } catch (e: Throwable) {
                }
            }
            .onCompletion {}
            .catch { }
            .launchIn(newUiScope)
    }

    override fun headerClicked() {
        view.scrollContentUp()
    }

    override fun onClearButtonClicked() {
        view.clearQuery()
    }

    override fun onDeleteAllRecently() {
        uiScope.launch {
            try {
                search.deleteAll()
                showSuggestions()
            } catch (e: Throwable) {
                if (e is CancellationException) {
                    // Cancellation is rethrown, wrapped, so the coroutine still ends as cancelled.
                    // Other errors are dropped and leave the view unchanged.
                    throw CancellationException("Cancellation of " + Thread.currentThread().stackTrace[2].className, e)
                }
            }
        }
    }

    override fun onDeleteRecentlyClick(gameInfo: LobbyGameInfo) {
        uiScope.launch {
            try {
                search.delete(gameInfo.id)
                showSuggestions()
            } catch (e: Throwable) {
                if (e is CancellationException) {
                    throw CancellationException("Cancellation of " + Thread.currentThread().stackTrace[2].className, e)
                }
            }
        }
    }

    override fun onQueryTextChange(query: String?) {
        if (TextUtils.isEmpty(query)) {
            view.hideClearButton()
            searchJob?.cancel()
            showSuggestions()
        } else {
            // Cancels coroutines already launched in uiScope, so an earlier, slower search cannot
            // show its results after this one.
            uiScope.cancelChildren()
            // The filter runs under its own Job rather than as a child of the launched coroutine,
            // so cancelling searchJob does not reach it through the Job hierarchy.
            val coroutineContext: CoroutineContext = Dispatchers.IO + Job()
            searchJob = uiScope.launch {
                try {
                    val list = withContext(coroutineContext) {
                        // A null result throws at the !! and is caught below, so the view keeps
                        // its old content.
                        search.filterGames(query)!!
                    }
                    view.showSearchResults(list)
                } catch (e: Throwable) {
                    if (e is CancellationException) {
                        throw CancellationException("Cancellation of " + Thread.currentThread().stackTrace[2].className, e)
                    }
                }
            }
            // The clear button shows as soon as text exists, before any results arrive.
            view.showClearButton()
        }
    }

    override fun onSearchIconGameInfoClicked(gameRecord: LobbyGameInfo) {
        // Saving comes first, so the game appears in the history suggestions once the query is
        // emptied.
        search.saveToSearchHistory(gameRecord)
        onIconGameInfoClicked(gameRecord, null)
    }

    override fun onSearchItemClicked(gameRecord: LobbyGameInfo) {
        search.saveToSearchHistory(gameRecord)
        gameItemClicked(gameRecord)
    }

    fun showSuggestions() {
        uiScope.launch {
            try {
                // Both loads start before either is awaited, so they run side by side on IO.
                val recentlyDeferred = asyncIO { recentlyPlayed.getAllRecentlyPlayed()!! }
                val historyDeferred = asyncIO { search.getSearchHistory()!! }

                // Newest lastPlayedDate first, then capped. With 12 played games, the 9 latest are
                // kept; with 4, all 4 are shown.
                val recently = recentlyDeferred.await().sortedByDescending { game -> game.lastPlayedDate }.take(
                    DEFAULT_RECENTLY_PLAYED_LIMIT
                )
                view.showSuggestions(historyDeferred.await(), recently)
            } catch (e: Throwable) {
                if (e is CancellationException) {
                    throw CancellationException("Cancellation of " + Thread.currentThread().stackTrace[2].className, e)
                }
            }
        }
    }

    companion object {
        /**
         * The largest number of recently played games shown among the suggestions.
         */
        const val DEFAULT_RECENTLY_PLAYED_LIMIT = 9
    }
}
