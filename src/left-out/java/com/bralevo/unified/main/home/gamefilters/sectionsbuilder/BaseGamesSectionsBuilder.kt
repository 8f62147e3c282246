/*
 * Holds the state and helpers shared by every games sections builder: the adapter and recycler
 * view to fill, lazily built item decorations, style lookups from the lobby repository, and
 * creation of a horizontal games section whose tap opens section details. Subclasses supply
 * addGamesSection. removeAndAddGameList strips the existing game and title sections and then calls
 * the subclass's addGamesSection, so a rebuild goes through the same path as the first build.
 */
package com.bralevo.unified.main.home.gamefilters.sectionsbuilder

import androidx.recyclerview.widget.RecyclerView

import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.common.GameItemCallbackWithPresenter
import com.bralevo.unified.common.PresenterWithGameItem
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.main.GameSectionHandler
import com.bralevo.unified.main.MainScreenContract
import com.bralevo.unified.main.decoration.deprecated.DeprecatedBaseGameItemViewDecoration
import com.bralevo.unified.main.decoration.deprecated.DeprecatedGeneralItemDecoration
import com.bralevo.unified.main.decoration.main.BannerViewItemDecoration
import com.bralevo.unified.main.decoration.main.HorizontalGamesSectionItemDecoration
import com.bralevo.unified.main.decoration.main.RectangleContainerItemDecoration
import com.bralevo.unified.main.home.gamefilters.GameTileIdContainer
import com.bralevo.unified.main.openedcategory.horizontalscroll.HorizontalGamesSection
import com.bralevo.unified.recycler.SectionableRecyclerAdapter
import com.bralevo.unified.utils.addItemDecorationIfNotPresent
import com.bralevo.unified.utils.extentions.getPaddingInPx

abstract class BaseGamesSectionsBuilder(
    internal val middle: MiddleLayer,
    val gameSectionHandler: GameSectionHandler,
    val adapter: SectionableRecyclerAdapter,
    val presenter: PresenterWithGameItem?,
    private val navigator: MainScreenContract.Navigator,
    private val gameTileIdContainer: GameTileIdContainer,
    style: Style?,
    val recyclerView: RecyclerView
) : GamesSectionsBuilder {

    /**
     * Read inside addGamesSection to choose between the general decoration and the horizontal
     * ones; the horizontal builders override it as true.
     */
    open val isHorizontalSectionBuilder = false

    /**
     * Built on first access and then reused, so repeated addGamesSection calls pass identical
     * instances to the recycler view.
     */
    val horizontalSectionItemDecorations: List<RecyclerView.ItemDecoration> by lazy {
        listOf(
            BannerViewItemDecoration(style, recyclerView),
            RectangleContainerItemDecoration(style, recyclerView),
            HorizontalGamesSectionItemDecoration(style, recyclerView),
            DeprecatedBaseGameItemViewDecoration(style, recyclerView)
        )
    }

    /**
     * Bottom padding is half of style.marginBottom (16 gives 8), converted to pixels; a null style
     * or margin passes null.
     */
    val deprecatedGeneralItemDecoration: RecyclerView.ItemDecoration by lazy {
        DeprecatedGeneralItemDecoration(
            style,
            recyclerView,
            recyclerView.context.getPaddingInPx(style?.marginBottom?.div(2))
        )
    }

    /**
     * The tile id is read when the callback fires, not when the section is created. Throws if
     * presenter is null.
     */
    fun createHorizontalSection(): HorizontalGamesSection =
        gameSectionHandler.createHorizontalGamesSectionWithData(
            getCategoryTitleSectionStyle(),
            getStyle(),
            emptyList(),
            middle,
            GameItemCallbackWithPresenter(presenter!!)
        ) { sectionData ->
            navigator.goToGameSectionDetails(sectionData, gameTileIdContainer.gameTileId)
        }

    /**
     * Falls back to a default Style when the fixed key has no entry.
     */
    fun getCategoryTitleSectionStyle(): Style {
        return middle.lobbyRepository.styles["sort_filters_search:sort_filters_search_"] ?: Style()
    }

    /**
     * Looks up the style by the current tile id, with a default Style when there is no entry.
     */
    fun getStyle(): Style {
        return middle.lobbyRepository.styles[gameTileIdContainer.gameTileId] ?: Style()
    }

    fun noCategorySelected(): Boolean {
        return middle.sortFiltersSectionState.noCategorySelected()
    }

    fun RecyclerView.addItemDecorations(list: List<RecyclerView.ItemDecoration>) {
        list.forEach { addItemDecorationIfNotPresent(it) }
    }

    override fun clearVisualState() {
        adapter.clearSections()
    }

    fun gameTileId() = gameTileIdContainer.gameTileId

    override fun removeAndAddGameList(gameList: List<LobbyGameInfo>) {
        // Only adapter sections are removed; decorations already on the recycler view stay in
        // place.
        adapter.removeAllGameSectionsAndTitleSections()
        addGamesSection()
    }
}
