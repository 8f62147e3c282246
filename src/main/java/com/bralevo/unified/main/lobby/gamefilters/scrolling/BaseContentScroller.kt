/*
 * Holds the scrolling shared by the lobby games grid: jumping to the top with the app bar
 * expanded, and following the game reported by middle.gamesRepository. setupGamesScrollJob first
 * scrolls to the stored game's row. It then replaces any earlier collector of gameInfoShownGame
 * with one on lifecycleScope that nudges the grid a row at a time. cancelSafelyScrollJob stops
 * that collector.
 */
package com.bralevo.unified.main.lobby.gamefilters.scrolling

import kotlinx.coroutines.flow.Flow
import android.content.Context
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.main.GameSectionHandler
import com.bralevo.unified.main.sorting.scrollToPositionWithStickySection
import com.bralevo.unified.main.sorting.scrollToTopWithStickySection
import com.bralevo.unified.recycler.SectionableRecyclerAdapter
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.cancelSafely
import com.bralevo.unified.utils.extentions.getRecyclerPadding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

abstract class BaseContentScroller(
    val recyclerView: RecyclerView,
    private val appBarLayout: AppBarLayout?,
    val middle: MiddleLayer,
    private val gameSectionHandler: GameSectionHandler,
    private val recyclerStyle: Style?,
    private val adapter: SectionableRecyclerAdapter,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val context: Context
) : ContentScroller {

    /**
     * Only one collector is kept, because setupGamesScrollJob cancels the previous job before it
     * stores the new one.
     */
    private var gameInfoShownGameJob: Job? = null

    override fun cancelSafelyScrollJob() {
        gameInfoShownGameJob.cancelSafely()
    }

    fun noCategorySelected(): Boolean = middle.sortFiltersSectionState.noCategorySelected()

    override fun scrollContentUp() {
        recyclerView.scrollToTopWithStickySection()
        appBarLayout?.setExpanded(true, true)
    }

    override fun setupGamesScrollJob() {
        if (noCategorySelected() && middle.areGameSectionsEnabled())
            return

        // This flag is captured by the collector and reset on each setup, so the first emission is
        // skipped and adds no scroll on top of the jump below.
        var isFirstScroll = true

        //scroll to correct game in grouped games grid
        val initItemPosition =
            middle.gameListHolderForPagerGameDetails.initItemPosition

        val gamePosition = adapter.itemPosition(
            middle.sortFiltersSectionState.tagFilterCategorySelected,
            middle.gameListHolderForPagerGameDetails.gameId
        )

        if (gamePosition != null) {
            // % binds tighter than -, so the target is gamePosition - (initItemPosition % columns)
            // - one row in portrait. For example, 3 columns, gamePosition 20 and initItemPosition
            // 7 give 20 - 1 - 3 = 16 in portrait and 19 in landscape.
            val scrollToItemPositionWithTitle =
                gamePosition - initItemPosition % gameSectionHandler.getListColumnCount() - (if (context.resources.configuration.orientation == ORIENTATION_LANDSCAPE) 0 else gameSectionHandler.getListColumnCount())
            recyclerView.scrollToPositionWithStickySection(scrollToItemPositionWithTitle)
        }

        gameInfoShownGameJob.cancelSafely()
        gameInfoShownGameJob =
            (middle.gamesRepository.gameInfoShownGame as Flow<Pair<Int, Boolean>>)
                .flowOn(Dispatchers.IO)
                .onEach { (position, isForward) ->
                    try {
                        if (noCategorySelected() && middle.areGameSectionsEnabled()) {
                            return@onEach
                        }
                        // An empty grid has no row height to measure, and this branch also uses up
                        // the first-emission flag.
                        if (recyclerView.getChildAt(0) == null || isFirstScroll) {
                            isFirstScroll = false
                            return@onEach
                        }
                        // 1. find height of child element including paddings and margins
                        val cellHeight =
                            recyclerView.getChildAt(0).height + getRecyclerPadding(
                                context,
                                recyclerStyle
                            )
                        // 2. perform smooth scroll when the shown game starts a row
                        if (position % gameSectionHandler.getListColumnCount() == 0) {
                            val cellHeightFinal = if (isForward) cellHeight else -cellHeight
                            recyclerView.smoothScrollBy(0, cellHeightFinal)
                        }

                    } catch (t: Throwable) {
                        // An error in one emission is logged without ending the collection.
                        Logger.e(t)
                    }
                }
                .onCompletion { }
                .catch {
                    Logger.e(it)
                }
                .launchIn(lifecycleScope)


    }
}
