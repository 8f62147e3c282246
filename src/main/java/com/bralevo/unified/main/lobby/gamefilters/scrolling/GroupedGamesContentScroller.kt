/*
 * Scrolls the grouped games grid using all the scrolling in BaseContentScroller. It differs only
 * in that a forced scroll-up does the normal jump to the top and expands the app bar.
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

class GroupedGamesContentScroller(
    recyclerView: RecyclerView,
    layout: AppBarLayout?,
    middle: MiddleLayer,
    gameSectionHandler: GameSectionHandler,
    style: Style?,
    adapter: SectionableRecyclerAdapter,
    lifecycleScope: LifecycleCoroutineScope,
    context: Context
) : BaseContentScroller(
    recyclerView = recyclerView,
    appBarLayout = layout,
    middle = middle,
    gameSectionHandler = gameSectionHandler,
    recyclerStyle = style,
    adapter = adapter,
    lifecycleScope = lifecycleScope,
    context = context
) {
    /**
     * Unlike the auto-scroll variant, which ignores a forced scroll-up, this one delegates to
     * scrollContentUp, which scrolls to the top.
     */
    override fun forceScrollUp() = scrollContentUp()
}
