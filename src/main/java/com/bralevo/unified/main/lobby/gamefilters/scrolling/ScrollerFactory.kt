/*
 * Chooses which ContentScroller drives the lobby game list from one middle-layer flag: the
 * auto-scrolling variant when category auto-scroll is enabled, the grouped-games variant
 * otherwise.
 */
package com.bralevo.unified.main.lobby.gamefilters.scrolling

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.main.GameSectionHandler
import com.bralevo.unified.recycler.SectionableRecyclerAdapter

object ScrollerFactory {

    fun create(
        adapter: SectionableRecyclerAdapter,
        recyclerView: RecyclerView,
        appBarLayout: AppBarLayout?,
        middle: MiddleLayer,
        gameSectionHandler: GameSectionHandler,
        style: Style?,
        lifecycleScope: LifecycleCoroutineScope,
        context: Context
    ): ContentScroller {
        // The flag is read once, at creation, so changing it later does not swap the returned
        // scroller. Both scrollers get the same dependencies, but GroupedGamesContentScroller
        // expects the adapter sixth rather than first.
        return if (middle.isAutoscrollCategoryEnabled) {
            AutoScrollContentScroller(
                adapter, recyclerView, appBarLayout, middle, gameSectionHandler, style, lifecycleScope, context
            )
        } else {
            GroupedGamesContentScroller(
                recyclerView, appBarLayout, middle, gameSectionHandler, style, adapter, lifecycleScope, context
            )
        }
    }
}
