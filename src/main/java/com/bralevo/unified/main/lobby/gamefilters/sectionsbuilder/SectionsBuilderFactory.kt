/*
 * Chooses which sections builder a lobby screen uses from two switches: whether auto-scroll
 * categories are enabled in the middle layer, and whether sections are horizontal. The four
 * outcomes share one parameter list. Context and clearVisualState reach only the two auto-scroll
 * builders and are unused otherwise.
 */
package com.bralevo.unified.main.lobby.gamefilters.sectionsbuilder

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.common.PresenterWithGameItem
import com.bralevo.unified.main.AbstractMainScreenContract
import com.bralevo.unified.main.GameSectionHandler
import com.bralevo.unified.main.lobby.gamefilters.GameTileIdContainer
import com.bralevo.unified.recycler.SectionableRecyclerAdapter

object SectionsBuilderFactory {

    /**
     * isHorizontal defaults to middle.areGameSectionsEnabled(), which is evaluated on each call.
     * Because it comes before style and recyclerView, which have no defaults, callers that omit it
     * must name those two arguments. clearVisualState defaults to a no-op.
     */
    fun create(
        context: Context,
        middle: MiddleLayer,
        gameSectionHandler: GameSectionHandler,
        adapter: SectionableRecyclerAdapter,
        item: PresenterWithGameItem?,
        navigator: AbstractMainScreenContract.Navigator,
        gameTileIdContainer: GameTileIdContainer,
        isHorizontal: Boolean = middle.areGameSectionsEnabled(),
        style: Style?,
        recyclerView: RecyclerView,
        clearVisualState: () -> Unit = { },
    ): BaseGamesSectionsBuilder {

        return when {
            // The auto-scroll flag is checked first, so isHorizontal only chooses between the two
            // builders of that family.
            middle.isAutoscrollCategoryEnabled -> {
                if (isHorizontal) {
                    HorizontalGamesSectionBuilder(
                        context, middle, gameSectionHandler, adapter, item, navigator,
                        gameTileIdContainer, style, recyclerView, clearVisualState
                    )
                } else {
                    AutoScrollGamesSectionsBuilder(
                        context, middle, gameSectionHandler, adapter, item, navigator,
                        gameTileIdContainer, style, recyclerView, clearVisualState
                    )
                }
            }
            else -> {
                // Example: with auto-scroll off and game sections enabled, leaving isHorizontal at
                // its default gives the horizontal-with-grouped builder. Passing false instead
                // gives the plain grouped builder.
                if (isHorizontal) {
                    HorizontalWithGroupedGamesSectionsBuilder(
                        middle, gameSectionHandler, adapter, item, navigator,
                        gameTileIdContainer, style, recyclerView
                    )
                } else {
                    GroupedGamesSectionsBuilder(
                        middle, gameSectionHandler, adapter, item, navigator,
                        gameTileIdContainer, style, recyclerView
                    )
                }
            }
        }
    }

}
