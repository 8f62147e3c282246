/*
 * Shared base for builders that place game sections into a SectionableRecyclerAdapter bound to one
 * RecyclerView. Subclasses implement addGamesSection. removeAndAddGameList removes the game and
 * title sections and then calls it, while clearVisualState clears every section. Tile and title
 * styles are looked up in the lobby repository on each access, whereas item decorations are built
 * lazily once from the constructor style. Two createHorizontalSection overloads build horizontal
 * rows whose view-all action resolves a category title from the filter config and navigates to
 * section details.
 */
package com.bralevo.unified.main.lobby.gamefilters.sectionsbuilder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.FiltersConfig
import com.bralevo.middle.model.config.lobby.ContentRule
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.common.GameItemCallbackWithPresenter
import com.bralevo.unified.common.PresenterWithGameItem
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.commons.model.OrderedJSONObject
import com.bralevo.unified.main.AbstractMainScreenContract
import com.bralevo.unified.main.GameSectionHandler
import com.bralevo.unified.main.decoration.deprecated.DeprecatedBaseGameItemViewDecoration
import com.bralevo.unified.main.decoration.deprecated.DeprecatedGeneralItemDecoration
import com.bralevo.unified.main.decoration.main.BannerViewItemDecoration
import com.bralevo.unified.main.decoration.main.HorizontalGamesSectionItemDecoration
import com.bralevo.unified.main.decoration.main.RectangleContainerItemDecoration
import com.bralevo.unified.main.lobby.gamefilters.GameTileIdContainer
import com.bralevo.unified.main.openedcategory.horizontalscroll.ContentRuleProvider
import com.bralevo.unified.main.openedcategory.horizontalscroll.HorizontalGamesSection
import com.bralevo.unified.main.openedcategory.horizontalscroll.HorizontalGamesSectionData
import com.bralevo.unified.recycler.SectionableRecyclerAdapter
import com.bralevo.unified.utils.extentions.getPaddingInPx

/**
 * Subclasses reach the middle layer, handler, adapter, presenter and recycler view through these
 * properties. Navigator and tile id container stay private and are used only by the
 * horizontal-section factories.
 */
abstract class BaseGamesSectionsBuilder(
    internal val middle: MiddleLayer,
    val gameSectionHandler: GameSectionHandler,
    val adapter: SectionableRecyclerAdapter,
    val presenter: PresenterWithGameItem?,
    private val navigator: AbstractMainScreenContract.Navigator,
    private val gameTileIdContainer: GameTileIdContainer,
    style: Style?,
    val recyclerView: RecyclerView,
) : GamesSectionsBuilder {

    // Decorations are built from the style passed to the constructor
    private val horizontalSectionItemDecorationsLazy: Lazy<List<RecyclerView.ItemDecoration>> = lazy {
        // Built on first access and then cached, so every caller gets the same four decoration
        // instances for this recycler view.
        listOf(
            BannerViewItemDecoration(recyclerView),
            RectangleContainerItemDecoration(recyclerView),
            HorizontalGamesSectionItemDecoration(style, recyclerView),
            DeprecatedBaseGameItemViewDecoration(style, recyclerView),
        )
    }

    /**
     * The Lazy returns one shared instance, so addItemDecorationIfNotPresent can recognise it on
     * later calls.
     */
    private val deprecatedGeneralItemDecorationLazy: Lazy<RecyclerView.ItemDecoration> = lazy {
        val context: Context = recyclerView.context
        // Half the style's bottom margin becomes the row spacing, e.g. a marginBottom of 24 is
        // passed as 12 before conversion to pixels. With no style, null is passed.
        val defaultBottomMarginInPx = context.getPaddingInPx(style?.marginBottom?.let { it / 2 })
        DeprecatedGeneralItemDecoration(
            style,
            recyclerView,
            rowSpaceBottom = defaultBottomMarginInPx
        )
    }

    private var isHorizontalSection: Boolean = false

    open val isHorizontalSectionBuilder: Boolean get() = isHorizontalSection

    /**
     * Re-read from the repository on every access, falling back to a default Style when the fixed
     * key is absent.
     */
    val categoryTitleSectionStyle: Style
        get() = middle.lobbyRepository.styles["sort_filters_search:sort_filters_search_"] ?: Style()

    val deprecatedGeneralItemDecoration: RecyclerView.ItemDecoration
        get() = deprecatedGeneralItemDecorationLazy.value

    val horizontalSectionItemDecorations: List<RecyclerView.ItemDecoration>
        get() = horizontalSectionItemDecorationsLazy.value

    /**
     * Unlike the decorations, this reads the current tile style keyed by gameTileId each time. A
     * new default Style is returned when no entry exists.
     */
    val style: Style
        get() = middle.lobbyRepository.styles[gameTileIdContainer.gameTileId] ?: Style()

    fun gameTileId() = gameTileIdContainer.gameTileId

    fun noCategorySelected() = middle.sortFiltersSectionState.noCategorySelected()

    /**
     * Sections are rebuilt by addGamesSection rather than from gameList. Removal runs first so the
     * new sections do not duplicate existing ones.
     */
    override fun removeAndAddGameList(gameList: List<LobbyGameInfo>) {
        adapter.removeAllGameSectionsAndTitleSections()
        addGamesSection()
    }

    override fun clearVisualState() {
        adapter.clearSections()
    }

    /**
     * The header uses the title style and the tiles use the tile style. presenter must be
     * non-null, and sectionId selects the filter config entry used for rule lookup and navigation.
     */
    fun createHorizontalSection(
        sectionId: String,
        gameList: List<HorizontalGamesSectionData>? = null
    ): HorizontalGamesSection {
        return gameSectionHandler.createHorizontalGamesSectionWithData(
            headerStyle = categoryTitleSectionStyle,
            gameItemStyle = style,
            items = gameList,
            middle = middle,
            callback = GameItemCallbackWithPresenter(presenter!!),
            contentRuleProvider = object : ContentRuleProvider {
                override fun provideContentRule(
                    filtersConfig: FiltersConfig,
                    id: String
                ): ContentRule? {
                    // Takes the ordered rules stored under sectionId and returns the first whose
                    // id matches. It returns null when the entry, its content or a match is
                    // missing.
                    val horizontalGamesContentRules =
                        filtersConfig[sectionId] as OrderedJSONObject<ContentRule>?
                    return horizontalGamesContentRules?.orderedContent?.firstOrNull { contentRule ->
                        contentRule.id == id
                    }
                }
            },
            onViewAllClicked = {
                val horizontalGamesContentRules =
                    middle.repository.configs.filters[sectionId] as OrderedJSONObject<ContentRule>?
                val categoryTitle =
                    horizontalGamesContentRules?.orderedContent?.firstOrNull { contentRule ->
                        contentRule.id == it.id
                    }?.text
                navigator.goToGameSectionDetails(
                    it,
                    sectionId,
                    gameTileIdContainer.gameTileId,
                    categoryTitle
                )
            }
        )
    }

    /**
     * This overload starts with an empty list and no content rule provider. Its view-all title
     * comes from gameSectionsRules, and it navigates with a null section id.
     */
    fun createHorizontalSection(): HorizontalGamesSection {
        return gameSectionHandler.createHorizontalGamesSectionWithData(
            headerStyle = categoryTitleSectionStyle,
            gameItemStyle = style,
            items = emptyList(),
            middle = middle,
            callback = GameItemCallbackWithPresenter(presenter!!),
            onViewAllClicked = {
                val gameSectionsRules = middle.repository.configs.filters.gameSectionsRules
                val categoryTitle =
                    gameSectionsRules?.orderedContent?.firstOrNull { contentRule ->
                        contentRule.id == it.id
                    }?.text
                navigator.goToGameSectionDetails(
                    it,
                    null,
                    gameTileIdContainer.gameTileId,
                    categoryTitle
                )
            }
        )
    }
}
