/*
 * Handles category changes only for an init category or "all". Both cases first apply the filter
 * rules for the new category. After that, init re-sets up games in the given scope, while "all"
 * rebuilds the game list from the current value of GameListInteractor's content state flow.
 * shouldHandleCategoryChange exposes the same two-case test, so a parent handler can decide
 * whether to delegate.
 */
package com.bralevo.unified.main.lobby.gamefilters.categorychange

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView

import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.sortFiltersSection.SortFiltersSectionStateImpl
import com.bralevo.unified.main.gamelist.GameListInteractor
import com.bralevo.unified.main.lobby.gamefilters.contentupdate.GamesContentUpdater
import com.bralevo.unified.main.lobby.gamefilters.scrolling.ContentScroller
import com.bralevo.unified.main.lobby.gamefilters.sectionsbuilder.GamesSectionsBuilder

import kotlinx.coroutines.CoroutineScope

class HorizontalsCategoryChangeHandler(
    middle: MiddleLayer,
    recyclerView: RecyclerView,
    lifecycleScope: LifecycleCoroutineScope,
    lifecycle: Lifecycle,
    contentScroller: ContentScroller,
    gamesContentUpdater: GamesContentUpdater,
    gamesSectionsBuilder: GamesSectionsBuilder
) : BaseCategoryChangedHandler(
    middle,
    lifecycleScope,
    lifecycle,
    recyclerView,
    contentScroller,
    gamesContentUpdater,
    gamesSectionsBuilder
) {
    override fun onCategoryChanged(oldCategory: String?, newCategory: String, scope: CoroutineScope) {
        if (oldCategory == newCategory) return

        // Any other category matches no branch and is silently ignored.
        when {
            SortFiltersSectionStateImpl.run { newCategory.isInit() } -> filterRules.apply(newCategory, middle, lifecycleScope)
                .also { reSetupGames(scope) }

            newCategory == "all" ->
                filterRules.apply(newCategory, middle, lifecycleScope)
                    .also { removeAndAddGameList(GameListInteractor.gamesContentStateFlow.value) }
        }
    }

    /**
     * This test must stay in step with the two branches of onCategoryChanged. A category accepted
     * here but matched by neither branch would be swallowed, because the delegating handler
     * returns after handing it over.
     */
    fun shouldHandleCategoryChange(newCategory: String): Boolean {
        return SortFiltersSectionStateImpl.run { newCategory.isInit() }
                || newCategory == "all"
    }

}
