/*
 * Adds an optional horizontals category change handler to the base category change handler and
 * passes every other constructor argument straight through to BaseCategoryChangedHandler.
 */
package com.bralevo.unified.main.lobby.gamefilters.categorychange

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.main.lobby.gamefilters.contentupdate.GamesContentUpdater
import com.bralevo.unified.main.lobby.gamefilters.scrolling.ContentScroller
import com.bralevo.unified.main.lobby.gamefilters.sectionsbuilder.GamesSectionsBuilder

/**
 * The horizontals handler is a public val so that subclasses such as
 * AutoScrollCategoryChangeHandler can ask it first whether it handles a category; null means no
 * such delegation.
 */
abstract class BaseCategoryChangeWithHorizontalsHandler(
    middle: MiddleLayer,
    lifecycleScope: LifecycleCoroutineScope,
    lifecycle: Lifecycle,
    recyclerView: RecyclerView,
    contentScroller: ContentScroller,
    gamesContentUpdater: GamesContentUpdater,
    gamesSectionsBuilder: GamesSectionsBuilder,
    val horizontalsCategoryChangeHandler: HorizontalsCategoryChangeHandler?
) : BaseCategoryChangedHandler(
    middle,
    lifecycleScope,
    lifecycle,
    recyclerView,
    contentScroller,
    gamesContentUpdater,
    gamesSectionsBuilder
)
