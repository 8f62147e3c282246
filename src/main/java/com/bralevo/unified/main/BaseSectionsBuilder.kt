/*
 * Turns a list of lobby section configs into calls on a main-screen view, picking the view method
 * from each section's type and style id. buildSections filters the list by filter mode and passes
 * each section to addSection, which dispatches to the add helpers. The helpers read categories,
 * styles and settings from LobbyRepository and games from GameLayer, then hand them to the view. A
 * Boolean result marks a section as added, and buildSections records its type in
 * lastAddedSectionType so that back-to-back separators are dropped. That state and withFiltersBar
 * are reset after the footer, so each pass starts fresh.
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
 * Generic over the view type so addSection, which is open, can take a narrower view in subclasses,
 * while the helpers accept any AbstractMainScreenContract.View.
 */
open class BaseSectionsBuilder<T: AbstractMainScreenContract.View>(
    val lobbyRepository: LobbyRepository,
    val gameLayer: GameLayer,
    private val filterMode: FilterMode,
) {
    /**
     * Type of the last section whose addSection returned true in the current buildSections pass;
     * it is empty between passes, so a separator at the top of a list is never treated as a
     * repeat.
     */
    private var lastAddedSectionType: String = ""
    /**
     * Read only when the footer is added at the end of buildSections, and reset to false right
     * after, so it must be set again before each pass.
     */
    var withFiltersBar = false

    fun addOpenedCategoryHorizontalScrollSmall(
        view: AbstractMainScreenContract.View,
        section: OpenedCategorySection, category: Category, games: List<LobbyGameInfo>,
        columns: Float = 0f
    ) {
        val horizontalScrollSmallGamesCount = view.gamesInHorizontalScrollSmall()
        // hasMore is true only when the category holds more games than the small scroll can show;
        // for example, 12 games with room for 10 gives true, while exactly 10 gives false.
        val hasMore = games.size > horizontalScrollSmallGamesCount
        view.addOpenedCategoryHorizontalScrollSmall(
            category,
            games,
            GameTileType.fromTileId(section.tileId),
            section,
            hasMore,
            columns
        )
    }

    fun addCategoriesBadgesHorizontal(view: AbstractMainScreenContract.View, section: CategoriesSection) {
        view.addCategoriesSectionBadgesHorizontal(lobbyRepository.categories, section)
    }

    fun addCategoriesBadgesVertical(view: AbstractMainScreenContract.View, section: CategoriesSection) {
        val categories = lobbyRepository.categories
        view.addCategoriesSectionBadgesVertical(
            categories,
            section
        )
    }

    fun addCategoriesHorizontalScrollWithGameIcons(
        view: AbstractMainScreenContract.View,
        section: CategoriesSection
    ) {
        val categories = lobbyRepository.categories
        // Every repository category gets at most three games for its icons, trimmed by games(); a
        // category with fewer keeps all of its games, including none.
        val categoryRecords = categories.map { category: Category ->
            CategoryRecord(category, games(category, 3))
        }


        view.addCategoriesSectionHorizontalScrollWithGameIcons(categoryRecords, section)
    }

    fun addCategoriesMenu(
        view: AbstractMainScreenContract.View,
        categoriesSection: CategoriesSection
    ): Boolean {
        // Maps the menu style id to a layout; an unknown style adds nothing and returns false, so
        // the menu is not recorded as the last added section.
        when (categoriesSection.styleId) {
            "grid_game:categories_menu_layout_6",
            "grid_game:categories_menu_badges_vertical_small",
            "grid_game:categories_menu_badges_vertical_big" -> {
                addCategoriesBadgesVertical(
                    view,
                    categoriesSection
                )
                return true
            }
            "grid_game:categories_menu_layout_7" -> {
                addCategoriesBadgesHorizontal(
                    view,
                    categoriesSection
                )
                return true
            }
            "grid_game:categories_menu_layout_2_type_2" -> {
                addCategoriesWithGameIcons(
                    view,
                    categoriesSection
                )
                return true
            }
            "grid_game:categories_menu_layout_2_type_1" -> {
                addCategoriesHorizontalScrollWithGameIcons(
                    view,
                    categoriesSection
                )
                return true
            }
            "grid_game:categories_menu_layout_5" -> {
                addCategoriesType5(view, categoriesSection)
                return true
            }
        }
        return false
    }

    fun addCategoriesType5(
        view: AbstractMainScreenContract.View,
        section: CategoriesSection
    ) {
        view.addCategoriesSectionType5(lobbyRepository.categories, section)
    }

    fun addCategoriesWithGameIcons(
        view: AbstractMainScreenContract.View,
        section: CategoriesSection
    ) {
        // Unlike the other category menus, this one shows only the ids listed in the section's
        // categories1, in that order, instead of every repository category; ids GameLayer cannot
        // resolve are dropped by fromCategoryIds.
        val additionalCategoryIds = section.categories1.orderedContent
        val allCategories = fromCategoryIds(additionalCategoryIds)

        val categoryRecords = allCategories
            .map { category ->
                CategoryRecord(category, games(category, 3))
            }

        view.addCategoriesSectionWithGameIcons(categoryRecords, section)
    }

    fun addGamesGrid(view: AbstractMainScreenContract.View, section: GamesGridSection) {
        // tileId must be set for a games grid; a null tileId throws here.
        view.addGamesSection(section.tileId!!)
    }

    fun addLineSeparatorSection(view: AbstractMainScreenContract.View, section: Section): Boolean {
        // A separator whose style id is missing from the repository styles draws nothing, yet
        // still returns true, so it still blocks a following separator.
        val style = lobbyRepository.styles[section.styleId]
        if (style != null) {
            view.addLineSeparatorSection(style)
        }
        return true
    }

    fun addOpenedCategory(
        view: AbstractMainScreenContract.View,
        openedCategorySection: OpenedCategorySection,
        games: List<LobbyGameInfo>,
        category: Category
    ): Boolean {
        // An empty category adds nothing and returns false, so it neither shows an empty row nor
        // becomes lastAddedSectionType.
        if (games.isEmpty()) {
            return false
        }
        // Each style id picks a layout. Only layout_3_with_ratio passes the view's cropped column
        // count; layouts 1 and 3 fall back to the default 0f. Unlisted style ids add nothing but
        // still return true.
        when (openedCategorySection.styleId) {
            "grid_game:grid_layout_1", "grid_game:grid_layout_3" -> {
                addOpenedCategoryHorizontalScrollSmall(view, openedCategorySection, category, games)
            }
            "grid_game:grid_layout_3_with_ratio" -> {
                addOpenedCategoryHorizontalScrollSmall(
                    view,
                    openedCategorySection,
                    category,
                    games,
                    view.columnsHorizontalScrollSmallCropped()
                )
            }
            "grid_game:grid_layout_6" -> {
                addOpenedCategoryHorizontalScrollBig(
                    view,
                    openedCategorySection,
                    category,
                    games
                )
            }
            "grid_game:grid_layout_5" -> {
                addOpenedCategoryLayout5(
                    view,
                    openedCategorySection,
                    category,
                    games
                )
            }
            "grid_game:grid_layout_7_type_1" -> {
                addOpenedCategoryLayout7(
                    view,
                    openedCategorySection,
                    view.columnsLayout7Grid1(),
                    category,
                    games
                )
            }
            "grid_game:grid_layout_7_type_2" -> {
                addOpenedCategoryLayout7(
                    view,
                    openedCategorySection,
                    view.columnsLayout7Grid2(),
                    category,
                    games
                )
            }
            "grid_game:grid_layout_7_type_3" -> {
                addOpenedCategoryWithBackground(
                    view,
                    openedCategorySection,
                    category,
                    games
                )
            }
        }
        return true
    }
    
    fun addOpenedCategoryHorizontalScrollBig(
        view: AbstractMainScreenContract.View,
        section: OpenedCategorySection, category: Category, games: List<LobbyGameInfo>
    ) {
        val horizontalScrollBigGamesCount = view.gamesInHorizontalScrollBig()
        val hasMore = games.size > horizontalScrollBigGamesCount
        view.addOpenedCategoryHorizontalScrollBig(
            category,
            games,
            GameTileType.fromTileId(section.tileId),
            section,
            hasMore
        )
    }
    
    fun addOpenedCategoryLayout5(
        view: AbstractMainScreenContract.View,
        section: OpenedCategorySection, category: Category, games: List<LobbyGameInfo>
    ) {
        view.addOpenedCategoryLayout5(
            category,
            games,
            GameTileType.fromTileId(section.tileId),
            section,
            view.gamesInGridLayout5()
        )
    }
    
    fun addOpenedCategoryLayout7(
        view: AbstractMainScreenContract.View,
        section: OpenedCategorySection,
        columns: Float,
        category: Category, games: List<LobbyGameInfo>
    ) {
        // The tile type is always GameTile7_1, whatever the section's tileId; only the column
        // count, chosen by the caller from the layout 7 grid 1 or grid 2 value, differs between
        // the two types.
        view.addOpenedCategoryLayout7(
            category,
            games,
            GameTileType.GameTile7_1,
            section,
            columns
        )
    }
    
    fun addOpenedCategoryWithBackground(
        view: AbstractMainScreenContract.View,
        section: OpenedCategorySection, category: Category, games: List<LobbyGameInfo>,
    ) {
        view.addOpenedWithBackground(
            category,
            games,
            GameTileType.fromTileId(section.tileId),
            section
        )
    }

    fun addPromotion(view: AbstractMainScreenContract.View, promotionsSection: PromotionsSection): Boolean {
        

        // The four promotion styles share the banner carousel. styleId, its entry in the
        // repository styles, and elementId must all be present, or the non-null assertions throw;
        // addSection checks elementId before calling.
        return when (promotionsSection.styleId) {
            "promotion_banners:promotion_1",
            "promotion_banners:promotion_2",
            "promotion_banners:promotion_3",
            "promotion_banners:promotion_4" -> {
                view.addBannerCarouselSection(
                    promotionsSection.styleId!!,
                    lobbyRepository.styles[promotionsSection.styleId!!]!!,
                    promotionsSection.elementId!!
                )
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * The result tells buildSections whether to record this section's type. "vertical_bar" adds
     * nothing but still counts as added. The casts assume the type string matches the section's
     * class, so a mismatch throws ClassCastException.
     */
    open fun addSection(section: Section, view: T): Boolean {
        return when (section.type) {
            "vertical_bar" -> {
                true
            }
            "view" -> {
                addView(view, section)
            }
            "menu" -> {
                addCategoriesMenu(view, section as CategoriesSection)
            }
            "promotion_grid" -> {
                if (section.elementId == null) {
                    false
                } else {
                    addPromotion(view, section as PromotionsSection)
                }
            }

            "separator" -> {
                // A separator that comes right after a separator that was added is skipped;
                // sections that returned false in between do not reset this check.
                if (lastAddedSectionType == "separator") {
                    false
                } else {
                    addLineSeparatorSection(view, section)
                }
            }

            "search" -> {
                view.addNewSearchSection(section)
                true
            }
            "games_grid" -> {
                addGamesGrid(view, section as GamesGridSection)
                true
            }
            "user_verification" -> {
                showUserVerification(view, section)
            }

            else -> {
                false
            }
        }
    }

    fun addView(view: AbstractMainScreenContract.View, section: Section): Boolean {
        // Only the "style:search" view style is handled, and its style must exist in the
        // repository styles; every other view style returns false.
        if (section.styleId == "style:search") {
            val searchStyle = lobbyRepository.styles[section.styleId]!!
            view.addSearchSection(section, searchStyle)
            return true
        }
        return false
    }

    fun buildSections(sections: List<Section>, view: T) {
        sections
            .filter { section -> !section.isFilter() || section.type == filterMode.value }
            .forEach { section ->
                if (addSection(section, view)) {
                    lastAddedSectionType = section.type
                }
            }
        // The footer comes after all sections, and the state is then cleared so the next pass does
        // not inherit the last type or the filters bar flag.
        view.addFooter(withFiltersBar)
        // init first value again
        lastAddedSectionType = ""
        withFiltersBar = false
    }

    fun fromCategoryIds(categoryIds: List<String>): List<Category> {
        // Keeps the order of categoryIds and skips ids GameLayer returns null for; a repeated id
        // yields the category twice.
        val result: MutableList<Category> = java.util.ArrayList()
        for (categoryId in categoryIds) {
            val category = gameLayer.getCategory(categoryId)
            category?.let { result.add(it) }
        }
        return result
    }

    fun games(
        category: Category,
        count: Int
    ): List<LobbyGameInfo> =
        gameLayer.getLobbyGames(category).let { categoryGames ->
            if (categoryGames.size > count)
                // Trims to the first count games. For example, 5 games with count 3 gives the
                // first 3, while 2 games are returned as they are.
                categoryGames.subList(0, count)
            else
                categoryGames
        }

    fun showUserVerification(
        view: AbstractMainScreenContract.View,
        section: Section
    ): Boolean =
        if (lobbyRepository.licenseeSettingsConfig.isUserVerificationEnabled) {
            view.showUserVerificationSection(section)
            true
        } else {
            false
        }
}
