/*
 * Acts on a category change only when the new category is an init state or the literal "all",
 * applying the inherited filter rules before rebuilding the list. An init state triggers a full
 * games re-setup in the given scope. "all" replaces the game list with the current value of the
 * game-list content flow. Any other category is ignored, so callers check
 * shouldHandleCategoryChange first.
 */
package com.bralevo.unified.main.home.gamefilters.categorychange

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.sortFiltersSection.SortFiltersSectionStateImpl
import com.bralevo.unified.main.gamelist.GameListInteractor
import com.bralevo.unified.main.home.gamefilters.contentupdate.GamesContentUpdater
import com.bralevo.unified.main.home.gamefilters.scrolling.ContentScroller
import com.bralevo.unified.main.home.gamefilters.sectionsbuilder.GamesSectionsBuilder
import kotlinx.coroutines.CoroutineScope

// Handles category changes to an init state or to the "all" category
class HorizontalsCategoryChangeHandler(
    middle: MiddleLayer,
    recyclerView: RecyclerView,
    lifecycleScope: LifecycleCoroutineScope,
    contentScroller: ContentScroller,
    gamesContentUpdater: GamesContentUpdater,
    gamesSectionsBuilder: GamesSectionsBuilder
) : BaseCategoryChangedHandler(
    middle,
    lifecycleScope,
    recyclerView,
    contentScroller,
    gamesContentUpdater,
    gamesSectionsBuilder
) {

    override fun onCategoryChanged(oldCategory: String?, newCategory: String, scope: CoroutineScope) {
        // A null old category always counts as a change, since newCategory is never null.
        if (oldCategory == newCategory) return

        if (SortFiltersSectionStateImpl.run { newCategory.isInit() }) {
            filterRules.apply(newCategory, middle, lifecycleScope)
            reSetupGames(scope)
        } else if (newCategory == "all") {
            filterRules.apply(newCategory, middle, lifecycleScope)
            removeAndAddGameList(GameListInteractor.gamesContentStateFlow.value)
        }
    }

    /**
     * This must match the two branches of onCategoryChanged: it returns true exactly when one of
     * them would run.
     */
    fun shouldHandleCategoryChange(newCategory: String): Boolean {
        return SortFiltersSectionStateImpl.run { newCategory.isInit() } || newCategory == "all"
    }

}
