/*
 * Chooses which of four games-sections builders drives the home lobby lists, using two switches:
 * whether the middle layer has autoscroll category enabled, and whether category game sections are
 * enabled. Every builder receives the middle layer, section handler, main adapter, presenter,
 * navigator, tile id container, style and recycler view. The result is typed as
 * BaseGamesSectionsBuilder, so callers don't depend on which variant was picked.
 */
package com.bralevo.unified.main.home.gamefilters.sectionsbuilder

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.common.PresenterWithGameItem
import com.bralevo.unified.main.GameSectionHandler
import com.bralevo.unified.main.MainScreenContract
import com.bralevo.unified.main.home.gamefilters.GameTileIdContainer
import com.bralevo.unified.recycler.SectionableRecyclerAdapter

object SectionsBuilderFactory {
    /**
     * categoryGameSectionsEnabled defaults to what the games repository reports. Kotlin evaluates
     * a default only when the argument is omitted, so a caller that passes the flag skips that
     * repository call. For example, autoscroll on with sections off yields
     * AutoScrollGamesSectionsBuilder.
     */
    fun create(
        context: Context,
        topSectionsAdapter: SectionableRecyclerAdapter,
        middle: MiddleLayer,
        gameSectionHandler: GameSectionHandler,
        adapter: SectionableRecyclerAdapter,
        presenter: PresenterWithGameItem?,
        navigator: MainScreenContract.Navigator,
        gameTileIdContainer: GameTileIdContainer,
        categoryGameSectionsEnabled: Boolean = middle.gamesRepository.areGameSectionsEnabled(),
        style: Style?,
        recyclerView: RecyclerView
    ): BaseGamesSectionsBuilder =
        if (middle.isAutoscrollCategoryEnabled) {
            // With autoscroll on, enabled sections pick the horizontal builder and disabled ones
            // the autoscroll builder. Only these two variants take the context and
            // topSectionsAdapter.
            if (categoryGameSectionsEnabled) {
                HorizontalGamesSectionBuilder(
                    context,
                    topSectionsAdapter,
                    middle,
                    gameSectionHandler,
                    adapter,
                    presenter,
                    navigator,
                    gameTileIdContainer,
                    style,
                    recyclerView
                )
            } else {
                AutoScrollGamesSectionsBuilder(
                    context,
                    topSectionsAdapter,
                    middle,
                    gameSectionHandler,
                    adapter,
                    presenter,
                    navigator,
                    gameTileIdContainer,
                    style,
                    recyclerView
                )
            }
        } else {
            // Without autoscroll, the grouped builders are used, and the context and
            // topSectionsAdapter arguments go unused on this branch.
            if (categoryGameSectionsEnabled) {
                HorizontalWithGroupedGamesSectionsBuilder(
                    middle,
                    gameSectionHandler,
                    adapter,
                    presenter,
                    navigator,
                    gameTileIdContainer,
                    style,
                    recyclerView
                )
            } else {
                GroupedGamesSectionsBuilder(
                    middle,
                    gameSectionHandler,
                    adapter,
                    presenter,
                    navigator,
                    gameTileIdContainer,
                    style,
                    recyclerView
                )
            }
        }
}
