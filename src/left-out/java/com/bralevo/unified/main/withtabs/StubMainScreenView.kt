/*
 * No-op implementation of MainScreenContract.View. Every add, show and update method has an empty
 * body, the size getters return zero, and context throws. Because the class is open and every
 * member has a body, a subclass can override only the calls it cares about and silently ignore the
 * rest.
 */
package com.bralevo.unified.main.withtabs

import android.content.Context
import com.bralevo.middle.model.Category
import com.bralevo.middle.model.config.lobby.CategoriesSection
import com.bralevo.middle.model.config.lobby.OpenedCategorySection
import com.bralevo.middle.model.config.lobby.Section
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.main.MainScreenContract
import com.bralevo.unified.main.categories.gameicons.CategoryRecord
import com.bralevo.unified.main.openedcategory.gametile.GameTileType

open class StubMainScreenView: MainScreenContract.View {
    /**
     * Reading context throws NullPointerException on every access, so code that needs a Context
     * fails here instead of receiving null.
     */
    override val context: Context
        get() = throw NullPointerException()

    override fun showMessageDialog(message: String) {}
    override fun addSortFilterSection(section: Section) {}
    override fun addLineSeparatorSection(style: Style) {}
    override fun addSearchSection(section: Section) {}
    override fun addFiltersBar(section: Section) {}
    override fun addNewSearchSection(section: Section) {}
    /**
     * The section builders discard their arguments and record nothing, so a call leaves no trace
     * to inspect afterwards.
     */
    override fun addGamesSection(gameTileId: String) {}
    override fun addPromotionsSection(styleId: String) {}
    override fun addCategoriesSectionHorizontalScrollWithGameIcons(
        categoryRecords: List<CategoryRecord>,
        section: CategoriesSection
    ) {}

    override fun addMoreAppsSection() {}
    override fun addFooter(isLeftBottomFooterVisible: Boolean) {}
    override fun addCategoriesSectionBadgesHorizontal(
        categories: List<Category>,
        section: CategoriesSection
    ) {}

    override fun addCategoriesSectionBadgesVertical(
        categories: List<Category>,
        categoriesSection: CategoriesSection
    ) {}

    override fun addCategoriesSectionType5(categories: List<Category>, section: CategoriesSection) {}
    override fun showUserVerificationSection(section: Section) {}
    override fun addCategoriesSectionWithGameIcons(
        categoryRecords: List<CategoryRecord>,
        section: CategoriesSection
    ) {}

    override fun updateGameList(games: List<LobbyGameInfo>) {}

    override fun addOpenedCategoryHorizontalScrollBig(
        category: Category,
        games: List<LobbyGameInfo>,
        gameTileType: GameTileType,
        section: OpenedCategorySection,
        isDrawBorder: Boolean
    ) {}

    override fun addOpenedCategoryLayout5(
        category: Category,
        games: List<LobbyGameInfo>,
        gameTileType: GameTileType,
        section: OpenedCategorySection,
        columnsLayoutQuantity: Float
    ) {}

    /**
     * Returns a column count of zero as a Float. A caller dividing by it gets Infinity or NaN
     * instead of an exception; for example, 10f / 0f is Infinity.
     */
    override fun gamesInGridLayout5(): Float = 0f
    override fun addOpenedCategoryLayout7(
        category: Category,
        games: List<LobbyGameInfo>,
        gameTileType: GameTileType,
        section: OpenedCategorySection,
        columnsLayout7Grid: Float
    ) {}

    /**
     * Both layout 7 grid column getters return 0f, the same as gamesInGridLayout5.
     */
    override fun columnsLayout7Grid1(): Float = 0f
    override fun columnsLayout7Grid2(): Float = 0f
    override fun addOpenedCategoryFixedColumns(
        category: Category,
        games: List<LobbyGameInfo>,
        gameTileType: GameTileType,
        section: OpenedCategorySection,
        isDrawBorder: Boolean
    ) {}

    /**
     * This Int getter returns 0, so integer division by it throws ArithmeticException, unlike the
     * Float getters, where division gives Infinity.
     */
    override fun gamesInFixedColumnsCategory(): Int = 0
    override fun addOpenedCategoryHorizontalScrollSmall(
        category: Category,
        games: List<LobbyGameInfo>,
        gameTileType: GameTileType,
        section: OpenedCategorySection,
        showTitle: Boolean,
        showBadge: Boolean,
        showIcon: Boolean
    ) {}

    override fun gamesInHorizontalScrollSmall(): Float = 0f
    override fun addOpenedWithBackground(
        category: Category,
        games: List<LobbyGameInfo>,
        gameTileType: GameTileType,
        section: OpenedCategorySection
    ) {}

    override fun addOpenedCategoryHorizontalScroll(
        category: Category,
        games: List<LobbyGameInfo>,
        gameTileType: GameTileType,
        section: OpenedCategorySection,
        space: Float
    ) {}

    override fun gamesInHorizontalScrollBig(): Int = 0
    /**
     * Starts no job, so there is nothing for a caller to stop or cancel later.
     */
    override fun setupGamesScrollJob() {}

    /**
     * Clearing the visual state and scrolling content up are ignored as well.
     */
    override fun clearVisualState() {}

    override fun scrollContentUp() {}
}
