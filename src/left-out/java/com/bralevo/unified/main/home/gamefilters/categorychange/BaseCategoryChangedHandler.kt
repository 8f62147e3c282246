/*
 * Reacts to category selections from the shared sort-and-filter state and hands each change to a
 * subclass. It also gives subclasses shared helpers for filter lookups and game-list refreshes.
 * onCreate starts the collection. Each emitted category is written back into that state before
 * onCategoryChanged runs, so the state already holds the new value during the callback.
 * filterRules keeps its default-constructed value until validateFiltersMap replaces it. Game-list
 * changes go to the sections builder first and then to the content updater.
 */
package com.bralevo.unified.main.home.gamefilters.categorychange

import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView

import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.main.gamelist.ContentManaging
import com.bralevo.unified.main.gamelist.FilterRules
import com.bralevo.unified.main.gamelist.GameListInteractor
import com.bralevo.unified.main.home.gamefilters.contentupdate.GamesContentUpdater
import com.bralevo.unified.main.home.gamefilters.scrolling.ContentScroller
import com.bralevo.unified.main.home.gamefilters.sectionsbuilder.GamesSectionsBuilder
import com.bralevo.unified.recycler.stickyheaders.StickyGridLayoutManager
import com.bralevo.unified.utils.Logger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

abstract class BaseCategoryChangedHandler(
    internal val middle: MiddleLayer,
    internal val lifecycleScope: LifecycleCoroutineScope,
    internal val recyclerView: RecyclerView,
    val contentScroller: ContentScroller,
    private var gamesContentUpdater: GamesContentUpdater,
    private var gamesSectionsBuilder: GamesSectionsBuilder
) : CategoryChangedHandler {

    /**
     * getCategoryKey and getContentRule read whatever rules the last validateFiltersMap call
     * loaded.
     */
    internal var filterRules = FilterRules()

    override fun onCreate() {
        // launchWhenStarted suspends this collection while the lifecycle is below STARTED, so
        // category changes are handled only while started.
        lifecycleScope.launchWhenStarted {
            middle.sortFiltersSectionState.categoryCheckedStateFlow.collect { category ->
                val oldCategory = middle.sortFiltersSectionState.tagFilterCategorySelected
                // The previous value is read before it is overwritten, so the subclass receives
                // both. A blank category such as "" or "  " is stored as the
                // INITIAL_FILTER_CATEGORY_SELECTED marker instead.
                val newCategory = category.ifBlank { "INITIAL_FILTER_CATEGORY_SELECTED" }
                middle.sortFiltersSectionState.tagFilterCategorySelected = newCategory
                onCategoryChanged(oldCategory, newCategory, this@launchWhenStarted)
            }
        }
    }

    abstract fun onCategoryChanged(
        oldCategory: String?,
        newCategory: String,
        scope: CoroutineScope
    )

    override fun scrollToBeginningOnCategoryChange(): Boolean {
        // By default the handler does not scroll on a category change, and subclasses can override
        // this.
        return false
    }

    override fun validateFiltersMap() {
       filterRules = ContentManaging.getFilters(middle)
    }

    override fun getCategoryKey(categoryTag: String): String? {
        // Returns null when no rule matches the tag or the matched rule has no key.
        val filterPair = filterRules.getContentRule(categoryTag)
        return filterPair?.key?.text
    }

    fun removeAndAddGameList(gameList: List<LobbyGameInfo>) {
        // The sections are rebuilt from the list before the content updater receives the same
        // list.
        gamesSectionsBuilder.removeAndAddGameList(gameList)
        gamesContentUpdater.updateGameList(gameList)
    }

    fun getContentRule(tag : String) =  filterRules.getContentRule(tag)

    /**
     * Applies the current games content once, then cancels its own collection.
     */
    fun reSetupGames(
        scope: CoroutineScope
    ) {
        var job : Job? = null
        // flowOn moves only the upstream flow onto the IO dispatcher. onEach and the view work
        // below run in the caller's scope.
        job = GameListInteractor
            .gamesContentFlow
            .flowOn(Dispatchers.IO)
            .onEach {
                removeAndAddGameList(it)
                contentScroller.scrollContentUp()
                // post defers the header refresh to the view's message queue, after the list
                // update. The cast requires the layout manager to be a StickyGridLayoutManager.
                recyclerView.post { (recyclerView.layoutManager as StickyGridLayoutManager).updateHeaderState() }
                // Cancelling after the first emission applies the current content once instead of
                // following later updates.
                job?.cancel()
            }
            .onCompletion {  }
            .catch { Logger.e {it.toString()} }
            .launchIn(scope)
    }
}
