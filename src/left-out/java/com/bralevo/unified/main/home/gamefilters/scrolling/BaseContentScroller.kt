/*
 * Provides the scrolling shared by the games list: scrolling to the top while expanding the app
 * bar, and keeping the list aligned with the game shown in the game details pager.
 * setupGamesScrollJob first jumps to the current game's row. It then cancels any earlier collector
 * and starts a new one on lifecycleScope that moves the list by one row whenever the shown game
 * begins a new row. The job is kept in gameInfoShownGameJob so that cancelSafelyScrollJob can stop
 * it. Subclasses supply forceScrollUp.
 */
package com.bralevo.unified.main.home.gamefilters.scrolling

import kotlinx.coroutines.flow.Flow
import android.content.Context
import android.content.res.Configuration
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
    protected val recyclerView: RecyclerView,
    private val appBarLayout: AppBarLayout?,
    protected val middle: MiddleLayer,
    private val gameSectionHandler: GameSectionHandler,
    private val recyclerStyle: Style?,
    private val adapter: SectionableRecyclerAdapter,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val context: Context,
) : ContentScroller {

    private var gameInfoShownGameJob: Job? = null

    fun noCategorySelected(): Boolean {
        return middle.sortFiltersSectionState.noCategorySelected()
    }

    override fun setupGamesScrollJob() {
        // Setup is skipped when game sections are enabled and no category is picked. The same
        // check runs again for each emission, because the state can change while the job runs.
        if (noCategorySelected() &&
            middle.gamesRepository.areGameSectionsEnabled()){
            return
        }
        // Lets the collector ignore its first emission, so the initial jump below is the only
        // positioning done at setup.
        var isFirstScroll = true
        val listInitPosition = middle.gameListHolderForPagerGameDetails.initItemPosition
        val itemPosition = adapter.itemPosition(middle.sortFiltersSectionState.tagFilterCategorySelected, middle.gameListHolderForPagerGameDetails.gameId)
        itemPosition?.let {
            // Example with 3 columns, init position 7 and item position 20: portrait gives 20 - (7
            // % 3) - 3 = 16, and landscape drops the last term, giving 19.
            recyclerView.scrollToPositionWithStickySection(
                it - (listInitPosition % gameSectionHandler.getListColumnCount()) - if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) 0 else gameSectionHandler.getListColumnCount())
        }
        gameInfoShownGameJob.cancelSafely()
        gameInfoShownGameJob = (middle.gamesRepository.gameInfoShownGame as Flow<Pair<Int, Boolean>>)
            .flowOn(Dispatchers.IO)
            .onEach { (tileId, isPrevious) ->
                if (noCategorySelected() &&
                    middle.gamesRepository.areGameSectionsEnabled()){
                    return@onEach
                }

                if (recyclerView.getChildAt(0) != null && !isFirstScroll) {
                    // The row height is taken from the first attached child.
                    val itemHeight = recyclerView.getChildAt(0).height
                    val itemHeightWithMargin = itemHeight + getRecyclerPadding(context, recyclerStyle)

                    // Only tiles whose id is a multiple of the column count trigger a scroll. The
                    // offset is one row height plus padding: upward when isPrevious is false,
                    // downward when it is true.
                    if (tileId % gameSectionHandler.getListColumnCount() == 0) {
                        recyclerView.smoothScrollBy(
                            0,
                            if (!isPrevious) -itemHeightWithMargin else itemHeightWithMargin
                        )
                    }
                }
                isFirstScroll = false

            }.onCompletion {
                // no-op
            }.catch { Logger::class.java }
            .launchIn(lifecycleScope)
    }

    override fun cancelSafelyScrollJob(){
        gameInfoShownGameJob.cancelSafely()
    }

    override fun scrollContentUp(){
        recyclerView.scrollToTopWithStickySection()
        // Expands the app bar with animation so the header shows again along with the top of the
        // list.
        appBarLayout?.setExpanded(true, true)
    }

}
