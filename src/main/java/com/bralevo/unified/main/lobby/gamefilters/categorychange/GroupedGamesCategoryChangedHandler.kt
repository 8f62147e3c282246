/*
 * Routes a lobby category change. When a horizontals handler is present and claims the new
 * category, the whole change goes to it. Otherwise a repeat of the current category is ignored,
 * and the filter rules are applied for the new one.
 */
package com.bralevo.unified.main.lobby.gamefilters.categorychange

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView

import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.main.lobby.gamefilters.contentupdate.GamesContentUpdater
import com.bralevo.unified.main.lobby.gamefilters.scrolling.ContentScroller
import com.bralevo.unified.main.lobby.gamefilters.sectionsbuilder.GamesSectionsBuilder

import kotlinx.coroutines.CoroutineScope

class GroupedGamesCategoryChangedHandler(
    middle: MiddleLayer,
    lifecycleScope: LifecycleCoroutineScope,
    lifecycle: Lifecycle,
    recyclerView: RecyclerView,
    contentScroller: ContentScroller,
    gamesContentUpdater: GamesContentUpdater,
    gamesSectionsBuilder: GamesSectionsBuilder,
    horizontalsCategoryChangeHandler: HorizontalsCategoryChangeHandler?
) : BaseCategoryChangeWithHorizontalsHandler(
    middle,
    lifecycleScope,
    lifecycle,
    recyclerView,
    contentScroller,
    gamesContentUpdater,
    gamesSectionsBuilder,
    horizontalsCategoryChangeHandler
) {

    override fun onCategoryChanged(oldCategory: String?, newCategory: String, scope: CoroutineScope) {
        // Delegation is checked before the equality test, so the horizontals handler also receives
        // repeats of the same category and filters them with its own check.
        if (horizontalsCategoryChangeHandler?.shouldHandleCategoryChange(newCategory) == true) {
            horizontalsCategoryChangeHandler.onCategoryChanged(oldCategory, newCategory, scope)
            return
        }
        // This line is only reached when the horizontals handler is null or declines the category.
        if (oldCategory == newCategory) return

        filterRules.apply(newCategory, middle, lifecycleScope)
    }
}
