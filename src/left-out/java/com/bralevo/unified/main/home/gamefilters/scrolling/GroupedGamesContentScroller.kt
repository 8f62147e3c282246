/*
 * Scroller used when autoscroll by category is off: it keeps all of the base behaviour, and a
 * forced scroll up simply runs the normal scroll to the top, which also expands the app bar.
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

class GroupedGamesContentScroller(
    recyclerView: RecyclerView,
    layout: AppBarLayout?,
    middle: MiddleLayer,
    gameSectionHandler: GameSectionHandler,
    style: Style?,
    adapter: SectionableRecyclerAdapter,
    lifecycleScope: LifecycleCoroutineScope,
    context: Context
) : BaseContentScroller(recyclerView, layout, middle, gameSectionHandler, style, adapter, lifecycleScope, context) {


    override fun forceScrollUp() {
        scrollContentUp()
    }

}
