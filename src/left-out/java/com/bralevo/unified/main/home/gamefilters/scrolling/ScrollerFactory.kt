/*
 * Chooses the ContentScroller for the games list from the middle layer's autoscroll flag, handing
 * the same dependencies to either implementation.
 */
package com.bralevo.unified.main.home.gamefilters.scrolling

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.main.GameSectionHandler
import com.bralevo.unified.recycler.SectionableRecyclerAdapter

object  ScrollerFactory {

    fun create(
        adapter: SectionableRecyclerAdapter,
        recyclerView: RecyclerView,
        layout: AppBarLayout?,
        middle: MiddleLayer,
        gameSectionHandler: GameSectionHandler,
        style: Style?,
        lifecycleScope: LifecycleCoroutineScope,
        context: Context) : ContentScroller{
        // With the flag on, the scroller also syncs the tag filter header to the section being
        // scrolled, and its forceScrollUp does nothing. Otherwise forceScrollUp scrolls to the
        // top.
        return if (middle.isAutoscrollCategoryEnabled) {
            AutoScrollContentScroller(
                adapter,
                recyclerView,
                layout,
                middle,
                gameSectionHandler,
                style,
                lifecycleScope,
                context
            )
        } else {
            // This constructor takes the adapter after style rather than first, so the arguments
            // are passed in a different order from the branch above.
            GroupedGamesContentScroller(
                recyclerView,
                layout,
                middle,
                gameSectionHandler,
                style,
                adapter,
                lifecycleScope,
                context
            )
        }
    }

}
