/*
 * Routes a category change either to an optional horizontals handler or to the inherited filter
 * rules. When that handler is present and claims the new category, it does all the work. Otherwise
 * the filter rules are applied for the new category, but only when it differs from the old one.
 */
package com.bralevo.unified.main.home.gamefilters.categorychange

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.main.home.gamefilters.contentupdate.GamesContentUpdater
import com.bralevo.unified.main.home.gamefilters.scrolling.ContentScroller
import com.bralevo.unified.main.home.gamefilters.sectionsbuilder.GamesSectionsBuilder
import kotlinx.coroutines.CoroutineScope

class GroupedGamesCategoryChangedHandler(
    middle: MiddleLayer,
    lifecycleScope: LifecycleCoroutineScope,
    recyclerView: RecyclerView,
    contentScroller: ContentScroller,
    gamesContentUpdater: GamesContentUpdater,
    gamesSectionsBuilder: GamesSectionsBuilder,
    horizontalsCategoryChangeHandler: HorizontalsCategoryChangeHandler?
): BaseCategoryChangeWithHorizontalsHandler(
    middle,
    lifecycleScope,
    recyclerView,
    contentScroller,
    gamesContentUpdater,
    gamesSectionsBuilder,
    horizontalsCategoryChangeHandler)
{

    override fun onCategoryChanged(oldCategory: String?, newCategory: String, scope: CoroutineScope) {
        // A null handler yields null, which is not true, so the else branch runs.
        if (horizontalsCategoryChangeHandler?.shouldHandleCategoryChange(newCategory) == true) {
            horizontalsCategoryChangeHandler.onCategoryChanged(oldCategory, newCategory, scope)
        } else {
            // Selecting the current category again does nothing on this path.
            if (oldCategory != newCategory) {
                filterRules.apply(newCategory, middle, lifecycleScope)
            }
        }
    }


}
