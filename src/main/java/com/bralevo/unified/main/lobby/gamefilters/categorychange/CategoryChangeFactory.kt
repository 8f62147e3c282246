/*
 * Chooses the category change handler from two MiddleLayer flags. The sections flag decides
 * whether a HorizontalsCategoryChangeHandler is built. The autoscroll flag decides which handler
 * type is returned. In both cases the horizontals handler, or null, is passed into the returned
 * handler, so the caller holds a single handler.
 */
package com.bralevo.unified.main.lobby.gamefilters.categorychange

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.main.lobby.gamefilters.contentupdate.GamesContentUpdater
import com.bralevo.unified.main.lobby.gamefilters.scrolling.ContentScroller
import com.bralevo.unified.main.lobby.gamefilters.sectionsbuilder.GamesSectionsBuilder
import com.bralevo.unified.recycler.SectionableRecyclerAdapter

@StabilityInferred(parameters = 1)
object CategoryChangeFactory {
    /**
     * Builds a new set of handlers on every call. Context, adapter, app bar layout and style are
     * used only on the autoscroll path.
     */
    fun create(
        middle: MiddleLayer,
        recyclerView: RecyclerView,
        context: Context,
        adapter: SectionableRecyclerAdapter,
        layout: AppBarLayout?,
        style: Style?,
        lifecycleScope: LifecycleCoroutineScope,
        lifecycle: Lifecycle,
        gameContentScroller: ContentScroller,
        gamesContentUpdater: GamesContentUpdater,
        gameSectionBuilder: GamesSectionsBuilder,
    ): CategoryChangedHandler {
        // Handler for horizontal game sections, only when sections are enabled
        val groupedGamesHandler = run {
            // When sections are disabled, the returned handler receives null here.
            if (middle.areGameSectionsEnabled()) {
                // This constructor takes recyclerView before lifecycleScope, while
                // GroupedGamesCategoryChangedHandler takes it after lifecycle. Keep the argument
                // order matched when editing either call.
                HorizontalsCategoryChangeHandler(
                    middle,
                    recyclerView,
                    lifecycleScope,
                    lifecycle,
                    gameContentScroller,
                    gamesContentUpdater,
                    gameSectionBuilder
                )
            } else null
        }
        // Autoscroll takes priority: when it is enabled, the grouped handler is never created,
        // even if sections are enabled.
        return if (middle.isAutoscrollCategoryEnabled) {
            AutoScrollCategoryChangeHandler(
                middle,
                recyclerView,
                context,
                adapter,
                layout,
                style,
                lifecycleScope,
                lifecycle,
                gameContentScroller,
                gamesContentUpdater,
                gameSectionBuilder,
                groupedGamesHandler
            )
        } else {
            // This is the fallback when autoscroll is disabled. It still receives the horizontals
            // handler when sections are enabled.
            GroupedGamesCategoryChangedHandler(
                middle,
                lifecycleScope,
                lifecycle,
                recyclerView,
                gameContentScroller,
                gamesContentUpdater,
                gameSectionBuilder,
                groupedGamesHandler
            )
        }

    }
}
