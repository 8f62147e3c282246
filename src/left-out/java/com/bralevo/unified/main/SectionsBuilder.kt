/*
 * Turns a list of lobby section configurations into calls on the main screen view, one section at
 * a time, in list order. buildSections first drops filter sections whose type differs from the
 * configured filter mode, then dispatches each remaining section by its type string to a private
 * helper that picks a view method by style id and reports whether the section counts as added.
 * Category data comes from the lobby repository and the game layer, and game lists are trimmed or
 * flagged against per-layout limits that the view supplies. After all sections are handled, a
 * footer is added and told whether a filters bar appeared.
 */
package com.bralevo.unified.main

import com.bralevo.game.GameLayer
import com.bralevo.middle.lobby.LobbyRepository
import com.bralevo.middle.model.Category
import com.bralevo.middle.model.config.filters.FilterMode
import com.bralevo.middle.model.config.lobby.CategoriesSection
import com.bralevo.middle.model.config.lobby.GamesGridSection
import com.bralevo.middle.model.config.lobby.OpenedCategorySection
import com.bralevo.middle.model.config.lobby.PromotionsSection
import com.bralevo.middle.model.config.lobby.Section
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.main.categories.gameicons.CategoryRecord
import com.bralevo.unified.main.openedcategory.gametile.GameTileType

/**
 * Holds only its collaborators; all per-build state lives in locals of buildSections, so each call
 * starts fresh.
 */
internal class SectionsBuilder(
        private val view: MainScreenContract.View,
        private val lobbyRepository: LobbyRepository,
        private val gameLayer: GameLayer,
        private val filterMode: FilterMode
) {

    /**
     * The order of the input list decides the order of the view calls, so the screen shows
     * sections in configuration order.
     */
    fun buildSections(sections: List<Section>) {

        // Set only by a "filters_bar" section and passed on to the footer at the end.
        var hasFilters = false

        // Keeps every section that is not a filter, and only those filter sections whose type
        // equals filterMode.value. For example, with filterMode.value "filters_bar", a filter
        // section of type "search" is dropped and one of type "filters_bar" is kept.
        val filteredSections = sections.filter { !(it.isFilter() && it.type != filterMode.value) }

        // type of the last section that was actually added
        var prevType = ""

        // Each branch yields whether the section counts as added. "vertical_bar" counts as added
        // without any view call, so a separator placed after it is still drawn. Unknown types
        // yield false.
        filteredSections.forEach { section ->
            val added = when (section.type) {
                "menu" -> addCategoriesMenu(section as CategoriesSection)
                "view" -> addView(section)
                "category_grid" -> addOpenedCategory(section as OpenedCategorySection)
                "sort_filters_search" -> {
                    addSortFilterSection(section)
                    true
                }
                "promotion_grid" -> addPromotion(section as PromotionsSection)
                "filters_bar" -> {
                    hasFilters = true
                    view.addFiltersBar(section)
                    true
                }
                "search" -> {
                    addNewSearch(section)
                    true
                }
                "other_apps" -> {
                    view.addMoreAppsSection()
                    true
                }
                "separator" -> prevType != "separator" && addLineSeparatorSection(section)
                "vertical_bar" -> true // nothing is added for the vertical bar
                "games_grid" -> {
                    addGamesGrid(section as GamesGridSection)
                    true
                }
                "user_verification" -> showUserVerification(section)
                else -> false
            }

            // prevType changes only for added sections, so skipped ones are invisible to separator
            // collapsing. For example, with separator, unknown type, separator, the second
            // separator is dropped because the unknown section left prevType as "separator".
            if (added) {
                prevType = section.type
            }
        }

        // The footer is added last on every build, even when no section was added.
        view.addFooter(hasFilters)
    }

    private fun addSortFilterSection(section: Section) {
        view.addSortFilterSection(section)
    }

    /**
     * An unlisted style returns false, so the menu adds nothing and does not update prevType.
     */
    private fun addCategoriesMenu(section: CategoriesSection): Boolean = when (section.styleId) {
        "grid_game:categories_menu_layout_2_type_1" -> {
            addCategoriesHorizontalScrollWithGameIcons(section)
            true
        }
        "grid_game:categories_menu_badges_vertical_big", "grid_game:categories_menu_badges_vertical_small",
        "grid_game:categories_menu_layout_6" -> {
            addCategoriesBadgesVertical(section)
            true
        }
        "grid_game:categories_menu_layout_5" -> {
            addCategoriesType5(section)
            true
        }
        "grid_game:categories_menu_layout_7" -> {
            addCategoriesBadgesHorizontal(section)
            true
        }
        "grid_game:categories_menu_layout_2_type_2" -> {
            addCategoriesWithGameIcons(section)
            true
        }
        else -> false
    }

    private fun addCategoriesBadgesHorizontal(section: CategoriesSection) {
        view.addCategoriesSectionBadgesHorizontal(lobbyRepository.categories, section)
    }

    private fun addCategoriesType5(section: CategoriesSection) {
        view.addCategoriesSectionType5(lobbyRepository.categories, section)
    }

    private fun addCategoriesBadgesVertical(section: CategoriesSection) {
        view.addCategoriesSectionBadgesVertical(lobbyRepository.categories, section)
    }

    /**
     * Uses every category held by the repository, not the ids listed in the section.
     */
    private fun addCategoriesHorizontalScrollWithGameIcons(section: CategoriesSection) {
        // each category record shows up to 3 game icons
        val categoryInfos = lobbyRepository.categories.map { CategoryRecord(it, it.games(3)) }
        view.addCategoriesSectionHorizontalScrollWithGameIcons(categoryInfos, section)
    }

    private fun addCategoriesWithGameIcons(section: CategoriesSection) {
        // Follows the section's own ordered id list; ids the game layer cannot resolve are dropped
        // by fromCategoryIds, so the list can be shorter than the ids.
        val categoryInfos = fromCategoryIds(section.categories1.orderedContent).map { category ->
            CategoryRecord(category, category.games(3))
        }
        view.addCategoriesSectionWithGameIcons(categoryInfos, section)
    }

    /**
     * Only the four listed promotion styles produce a section; any other style returns false.
     */
    private fun addPromotion(section: PromotionsSection): Boolean {
        when (section.styleId) {
            "promotion_banners:promotion_1", "promotion_banners:promotion_2",
            "promotion_banners:promotion_3", "promotion_banners:promotion_4" -> {
                addPromotionsSection(section)
            }
            else -> {
                return false
            }
        }
        return true
    }

    private fun addOpenedCategory(section: OpenedCategorySection): Boolean {
        // The section is skipped, returning false, when the category id is unknown or the category
        // has no lobby games.
        val category = gameLayer.getCategory(section.categoryId) ?: return false
        val games = gameLayer.getLobbyGames(category)

        if (games.isEmpty()) {
            return false
        }

        // A style id missing from this list adds nothing, yet the method still returns true, so
        // the section counts as added for separator collapsing.
        when (section.styleId) {
            "grid_game:grid_layout_7_type_1" -> addOpenedCategoryLayout7(section, view.columnsLayout7Grid1(), category, games)
            "grid_game:grid_layout_7_type_2" -> addOpenedCategoryLayout7(section, view.columnsLayout7Grid2(), category, games)
            "grid_game:grid_layout_7_type_3" -> addOpenedCategoryWithBackground(section, category, games)
            "grid_game:grid_layout_5" -> addOpenedCategoryLayout5(section, category, games)
            "grid_game:grid_layout_6" -> addOpenedCategoryHorizontalScrollBig(section, category, games)
            "grid_game:grid_layout_4" -> addOpenedCategoryFixedColumns(section, category, games)
            "grid_game:grid_layout_1" -> addOpenedCategoryHorizontalScrollSmall(section, category, games)
            "grid_game:grid_layout_3" -> addOpenedCategoryHorizontalScrollSmall(section, category, games, threeColumns = true)
            "grid_game:grid_layout_3_with_ratio" -> addOpenedCategoryHorizontalScrollSmall(section, category, games, withRatio = true)
        }

        return true
    }



    private fun addOpenedCategoryFixedColumns(section: OpenedCategorySection, category: Category, games: List<LobbyGameInfo>) {
        val itemsLimit = view.gamesInFixedColumnsCategory()
        // With a limit of 6 and 10 games, the first 6 are shown and hasExtra is true; with exactly
        // 6 games, all are shown and hasExtra is false.
        val hasExtra = games.size > itemsLimit
        val displayGames = if (hasExtra) games.subList(0, itemsLimit) else games
        val gameTileType = GameTileType.fromTileId(section.tileId)
        view.addOpenedCategoryFixedColumns(category, displayGames, gameTileType, section, hasExtra)
    }

    private fun addOpenedCategoryHorizontalScrollBig(section: OpenedCategorySection, category: Category, games: List<LobbyGameInfo>) {
        val itemsLimit = view.gamesInHorizontalScrollBig()
        // Unlike the fixed-columns layout, the full game list is passed on and the limit only sets
        // the hasExtra flag.
        val hasExtra = games.size > itemsLimit

        val gameTileType = GameTileType.fromTileId(section.tileId)
        view.addOpenedCategoryHorizontalScrollBig(category, games, gameTileType, section, hasExtra)
    }

    private fun addOpenedCategoryHorizontalScrollSmall(section: OpenedCategorySection, category: Category, games: List<LobbyGameInfo>, withRatio: Boolean = false, threeColumns: Boolean = false) {
        val itemsLimit = view.gamesInHorizontalScrollSmall()
        // Same rule as the big scroll: the full list is passed on and the limit only sets
        // hasExtra; withRatio and threeColumns are forwarded unchanged.
        val hasExtra = games.size > itemsLimit

        val gameTileType = GameTileType.fromTileId(section.tileId)
        view.addOpenedCategoryHorizontalScrollSmall(category, games, gameTileType, section, hasExtra, withRatio, threeColumns)
    }

    private fun addOpenedCategoryWithBackground(section: OpenedCategorySection, category: Category, games: List<LobbyGameInfo>) {
        val gameTileType = GameTileType.fromTileId(section.tileId)
        view.addOpenedWithBackground(category, games, gameTileType, section)
    }

    private fun addOpenedCategoryLayout5(section: OpenedCategorySection, category: Category, games: List<LobbyGameInfo>) {
        // The limit is handed to the view rather than applied to the list here.
        val itemsLimit = view.gamesInGridLayout5()

        val gameTileType = GameTileType.fromTileId(section.tileId)
        view.addOpenedCategoryLayout5(category, games, gameTileType, section, itemsLimit)
    }

    /**
     * columns comes from the view for the matching grid type, so this helper serves both layout 7
     * type 1 and type 2.
     */
    private fun addOpenedCategoryLayout7(section: OpenedCategorySection, columns: Float, category: Category, games: List<LobbyGameInfo>) {
        val gameTileType = GameTileType.fromTileId(section.tileId)
        view.addOpenedCategoryLayout7(category, games, gameTileType, section, columns)
    }

    private fun addGamesGrid(section: GamesGridSection) {
        // tileId is asserted non-null; a games grid section without one throws a
        // NullPointerException.
        view.addGamesSection(section.tileId!!)
    }

    private fun showUserVerification(section: Section): Boolean {
        // Depends on the licensee setting; when it is disabled, nothing is shown and the section
        // does not count as added.
        return if (lobbyRepository.licenseeSettingsConfig.isUserVerificationEnabled) {
            view.showUserVerificationSection(section)
            true
        } else {
            false
        }
    }

    /**
     * Only the search style and the more-apps style produce output; any other style returns false.
     */
    private fun addView(section: Section): Boolean {
        when (section.styleId) {
            "style:search" -> view.addSearchSection(section)
            "more_apps:more_apps_" -> view.addMoreAppsSection()
            else -> return false
        }

        return true
    }

    private fun addLineSeparatorSection(section: Section): Boolean {
        // Returns true even when styleId has no entry in styles and nothing is drawn, so a
        // separator directly after it is still suppressed.
        lobbyRepository.styles[section.styleId]?.let { view.addLineSeparatorSection(it) }
        return true
    }

    private fun addNewSearch(section: Section) {
        view.addNewSearchSection(section)
    }

    private fun addPromotionsSection(section: PromotionsSection) {
        // Reached only after addPromotion matched one of its literal style ids, so styleId is
        // non-null on this path.
        view.addPromotionsSection(section.styleId!!)
    }

    private fun fromCategoryIds(categoryIds: List<String>): List<Category> {
        // mapNotNull drops ids that getCategory cannot resolve and keeps the input order of the
        // rest.
        return categoryIds.mapNotNull { gameLayer.getCategory(it) }
    }

    private fun Category.games(itemsNum: Int): List<LobbyGameInfo> {
        val games = gameLayer.getLobbyGames(this)
        // Caps the list at itemsNum games; for example, 5 games with itemsNum 3 yields the first
        // 3, while 2 games are returned as they are.
        return if (games.size > itemsNum) games.subList(0, itemsNum) else games
    }

}
