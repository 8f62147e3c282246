/*
 * Reacts to changes of the selected filter category and rebuilds the game list. onCreate collects
 * the category flow while the lifecycle is started, stores each new tag in the shared
 * sortFiltersSectionState, and passes the old and new tags to the subclass's onCategoryChanged.
 * validateFiltersMap loads the filter rules, and the tag lookups read from them. reSetupGames
 * takes game lists from GameListInteractor, hands them to the sections builder and the content
 * updater, scrolls up and refreshes the sticky headers.
 */
package com.bralevo.unified.main.lobby.gamefilters.categorychange

import kotlinx.coroutines.flow.Flow
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.ContentRule
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.main.gamelist.ContentManaging
import com.bralevo.unified.main.gamelist.FilterRules
import com.bralevo.unified.main.gamelist.GameListInteractor
import com.bralevo.unified.main.lobby.gamefilters.contentupdate.GamesContentUpdater
import com.bralevo.unified.main.lobby.gamefilters.scrolling.ContentScroller
import com.bralevo.unified.main.lobby.gamefilters.sectionsbuilder.GamesSectionsBuilder
import com.bralevo.unified.recycler.stickyheaders.StickyGridLayoutManager
import com.bralevo.unified.utils.coroutines.repeatOnStarted
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

@StabilityInferred(parameters = 0)
abstract class BaseCategoryChangedHandler(
    internal val middle: MiddleLayer,
    internal val lifecycleScope: LifecycleCoroutineScope,
    internal val lifecycle: Lifecycle,
    internal val recyclerView: RecyclerView,
    val contentScroller: ContentScroller,
    private var gamesContentUpdater: GamesContentUpdater,
    private var gamesSectionsBuilder: GamesSectionsBuilder,
) : CategoryChangedHandler {

    /**
     * validateFiltersMap replaces this whole object, so lookups made before that call run against
     * a default-constructed FilterRules.
     */
    internal var filterRules: FilterRules = FilterRules()

    /**
     * Returns the rule's key text for the tag, or null when no rule matches the tag.
     */
    override fun getCategoryKey(categoryTag: String): String? =
        filterRules.getContentRule(categoryTag)?.key?.text

    /**
     * Returns the stored entry unchanged, which pairs the rule with its Boolean flag.
     */
    fun getContentRule(categoryTag: String): Map.Entry<ContentRule, Boolean>? =
        filterRules.getContentRule(categoryTag)

    override fun validateFiltersMap() {
        filterRules = ContentManaging.getFilters(middle)
    }

    override fun onCreate() {
        // Catch changes in selected category and let child classes react to them
        lifecycleScope.repeatOnStarted(lifecycle) {
            // Each emitted tag is handled in turn, and the shared state is updated before the
            // subclass is notified.
            middle.sortFiltersSectionState.categoryCheckedStateFlow.collect { newSelectedCategoryTag ->
                val oldTag = middle.sortFiltersSectionState.tagFilterCategorySelected
                // A blank emission such as "" or "  " becomes INITIAL_FILTER_CATEGORY_SELECTED,
                // which is both stored and passed on.
                val newTag = newSelectedCategoryTag.ifBlank { "INITIAL_FILTER_CATEGORY_SELECTED" }
                middle.sortFiltersSectionState.tagFilterCategorySelected = newTag
                // Passing the collector's own scope ties any work the subclass launches to this
                // collection.
                onCategoryChanged(
                    oldCategoryTag = oldTag, newCategoryTag = newTag, scope = this
                )
            }
        }
    }

    /**
     * Called with the previously and the newly selected filter category tag.
     **/
    abstract fun onCategoryChanged(
        oldCategoryTag: String?, newCategoryTag: String, scope: CoroutineScope
    )

    /**
     * Build and update the content list whenever the initial set of games data changes
     */
    fun reSetupGames(scope: CoroutineScope) {
        var collectorJob: Job? = null
        // flowOn moves only the upstream flow to IO, so the onEach body still runs on the scope's
        // dispatcher, where the view calls below are made.
        collectorJob = GameListInteractor.gamesContentFlow.flowOn(Dispatchers.IO).onEach { gameList ->
            try {
                removeAndAddGameList(gameList = gameList)
                contentScroller.scrollContentUp()
                // The header refresh is posted so that it runs after the current work on the
                // view's message queue.
                recyclerView.post { (recyclerView.layoutManager as StickyGridLayoutManager).updateHeaderState() }
                // The job cancels itself after one successful update, so only one list is applied.
                // After a failure the job stays active, and the next emission is tried.
                collectorJob?.cancel()
            } catch (e: Throwable) {
                // Cancellation is rethrown so that cancelling the scope still ends the collection
                // instead of being logged.
                if (e is CancellationException) throw e
                // Failures while applying an update are logged
                Logger.e("BaseCategoryChangedHandler", "Failed to apply game list update", e)
            }
        }.onCompletion { }.catch { }.launchIn(scope)
    }

    fun removeAndAddGameList(gameList: List<LobbyGameInfo>) {
        // The sections are rebuilt first, and then the content updater receives the same list.
        gamesSectionsBuilder.removeAndAddGameList(gameList)
        gamesContentUpdater.updateGameList(gameList)
    }

    /**
     * This returns true only when the runtime type is AutoScrollCategoryChangeHandler or a
     * subclass of it.
     */
    override fun scrollToBeginningOnCategoryChange(): Boolean = this is AutoScrollCategoryChangeHandler

}
