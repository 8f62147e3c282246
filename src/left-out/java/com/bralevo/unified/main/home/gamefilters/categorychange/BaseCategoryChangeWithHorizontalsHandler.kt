/*
 * Abstract base that passes the shared category-change dependencies straight on to
 * BaseCategoryChangedHandler. It adds one thing: an optional, publicly readable horizontals
 * handler that subclasses can consult before their own handling.
 */
package com.bralevo.unified.main.home.gamefilters.categorychange

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.main.home.gamefilters.contentupdate.GamesContentUpdater
import com.bralevo.unified.main.home.gamefilters.scrolling.ContentScroller
import com.bralevo.unified.main.home.gamefilters.sectionsbuilder.GamesSectionsBuilder

/**
 * The horizontals handler may be null, so subclasses must null-check it before delegating.
 */
abstract class BaseCategoryChangeWithHorizontalsHandler(
    middle: MiddleLayer,
    lifecycleScope: LifecycleCoroutineScope,
    recyclerView: RecyclerView,
    contentScroller: ContentScroller,
    gamesContentUpdater: GamesContentUpdater,
    gamesSectionsBuilder: GamesSectionsBuilder,
    val horizontalsCategoryChangeHandler: HorizontalsCategoryChangeHandler?
) : BaseCategoryChangedHandler(
    middle, lifecycleScope, recyclerView, contentScroller, gamesContentUpdater, gamesSectionsBuilder
)
