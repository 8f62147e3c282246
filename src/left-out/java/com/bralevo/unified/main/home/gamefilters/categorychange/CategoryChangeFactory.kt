/*
 * Builds the games screen's category-change handler from two switches on the middle layer. A
 * horizontal-sections handler is created only when game sections are enabled. It is then passed as
 * an optional helper to whichever main handler is chosen. The autoscroll flag picks between the
 * autoscrolling handler and the grouped-games handler. The autoscrolling handler also receives the
 * top sections list, its adapter, context, app bar and style. For example, with sections disabled
 * and autoscroll on, the result is an AutoScrollCategoryChangeHandler holding a null horizontal
 * handler.
 */
package com.bralevo.unified.main.home.gamefilters.categorychange

import android.content.Context

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.main.home.gamefilters.contentupdate.GamesContentUpdater
import com.bralevo.unified.main.home.gamefilters.scrolling.ContentScroller
import com.bralevo.unified.main.home.gamefilters.sectionsbuilder.GamesSectionsBuilder
import com.bralevo.unified.recycler.SectionableRecyclerAdapter

object CategoryChangeFactory {

    fun create(
        middle: MiddleLayer,
        recyclerView: RecyclerView,
        topSections: RecyclerView,
        topSectionsAdapter: SectionableRecyclerAdapter,
        context: Context,
        adapter: SectionableRecyclerAdapter,
        layout: AppBarLayout?,
        style: Style?,
        lifecycleScope: LifecycleCoroutineScope,
        gameContentScroller: ContentScroller,
        gamesContentUpdater: GamesContentUpdater,
        gameSectionBuilder: GamesSectionsBuilder
    ): CategoryChangedHandler {
        val horizontalCategoryChangeHandler = if (middle.gamesRepository.areGameSectionsEnabled()) {
            // This constructor takes recyclerView before lifecycleScope, the reverse of the
            // grouped handler's argument order.
            HorizontalsCategoryChangeHandler(
                middle,
                recyclerView,
                lifecycleScope,
                gameContentScroller,
                gamesContentUpdater,
                gameSectionBuilder
            )
        } else null
        return if (middle.isAutoscrollCategoryEnabled) {
            AutoScrollCategoryChangeHandler(
                middle,
                recyclerView,
                topSections,
                topSectionsAdapter,
                context,
                adapter,
                layout,
                style,
                lifecycleScope,
                gameContentScroller,
                gamesContentUpdater,
                gameSectionBuilder,
                horizontalCategoryChangeHandler
            )
        } else {
            GroupedGamesCategoryChangedHandler(
                middle,
                lifecycleScope,
                recyclerView,
                gameContentScroller,
                gamesContentUpdater,
                gameSectionBuilder,
                horizontalCategoryChangeHandler
            )
        }
    }
}
