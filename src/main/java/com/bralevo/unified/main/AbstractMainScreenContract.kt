package com.bralevo.unified.main

import android.view.View as AndroidView
import com.bralevo.middle.downloadmanager.DownloadItem
import com.bralevo.middle.lobby.model.promotions.PromotionItem
import com.bralevo.middle.model.Category
import com.bralevo.middle.model.config.lobby.CategoriesSection
import com.bralevo.middle.model.config.lobby.OpenedCategorySection
import com.bralevo.middle.model.config.lobby.Section
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.settings.OptionState
import com.bralevo.unified.common.PresenterWithGameItem
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.main.categories.gameicons.CategoryRecord
import com.bralevo.unified.main.openedcategory.gametile.GameTileType
import com.bralevo.unified.ui.IView

/**
 * Contract of the section-built main screens (casino, custom games, welcome): the presenter and
 * the sections builders add sections to the view; the navigator is the lobby's casino navigator.
 */
interface AbstractMainScreenContract {

    interface Navigator : AbstractCasinoScreenContract.Navigator

    interface View : IView {
        fun updateGameList(games: List<LobbyGameInfo>)
        fun clearVisualState()
        fun onRestoreScrollInstanceState()
        fun scrollContentUp()
        fun setupGamesScrollJob()
        fun showMessageDialog(message: String)
        fun applyScreenBackground(rootView: AndroidView)

        fun addGamesSection(gameTileId: String)
        fun addSearchSection(section: Section, style: Style)
        fun addNewSearchSection(section: Section)
        fun addBannerCarouselSection(styleId: String, style: Style, sectionId: String)
        fun addPromotionsRecyclerSection(promotionsId: String, style: Style)
        fun addLineSeparatorSection(style: Style)
        fun showUserVerificationSection(section: Section)
        fun addFooter(withFooter: Boolean)

        fun addCategoriesSectionType5(categories: List<Category>, section: Section)
        fun addCategoriesSectionWithGameIcons(categoryRecords: List<CategoryRecord>, section: CategoriesSection)
        fun addCategoriesSectionHorizontalScrollWithGameIcons(categoryRecords: List<CategoryRecord>, section: CategoriesSection)
        fun addCategoriesSectionBadgesVertical(categories: List<Category>, categoriesSection: CategoriesSection)
        fun addCategoriesSectionBadgesHorizontal(categories: List<Category>, section: CategoriesSection)

        fun addOpenedCategoryHorizontalScroll(
            category: Category,
            games: List<LobbyGameInfo>,
            gameTileType: GameTileType,
            section: OpenedCategorySection,
            columns: Float
        )

        fun addOpenedCategoryHorizontalScrollBig(
            category: Category,
            games: List<LobbyGameInfo>,
            gameTileType: GameTileType,
            section: OpenedCategorySection,
            showMoreButton: Boolean
        )

        fun addOpenedCategoryHorizontalScrollSmall(
            category: Category,
            games: List<LobbyGameInfo>,
            gameTileType: GameTileType,
            section: OpenedCategorySection,
            showMoreButton: Boolean,
            columnsOverride: Float
        )

        fun addOpenedCategoryLayout5(
            category: Category,
            games: List<LobbyGameInfo>,
            gameTileType: GameTileType,
            section: OpenedCategorySection,
            columns: Float
        )

        fun addOpenedCategoryLayout7(
            category: Category,
            games: List<LobbyGameInfo>,
            gameTileType: GameTileType,
            section: OpenedCategorySection,
            columns: Float
        )

        fun addOpenedWithBackground(
            category: Category,
            games: List<LobbyGameInfo>,
            gameTileType: GameTileType,
            section: OpenedCategorySection
        )

        // how many games or columns the opened category layouts show
        fun gamesInGridLayout5(): Float
        fun columnsHorizontalScrollSmallCropped(): Float
        fun columnsLayout7Grid1(): Float
        fun columnsLayout7Grid2(): Float
        fun gamesInHorizontalScrollBig(): Int
        fun gamesInHorizontalScrollSmall(): Float
        fun gamesInFixedColumnsCategory(): Int
    }

    interface Presenter : PresenterWithGameItem {
        fun getSortingState(): OptionState
        fun invokeGamesReEmit()
        fun categoryClicked()
        fun onMoreClicked(category: Category, games: List<LobbyGameInfo>)
        fun onMoreInfoClicked(url: String)
        fun onProgressClick(downloadItem: DownloadItem)
        fun promotionBannerClicked(promotionItem: PromotionItem)
        fun promotionsMoreButtonClicked()
        fun onClubSelectorDialog(anchor: AndroidView)

        /** The recently played cache changed. */
        fun onRecentlyPlayedChanged()

        /** The game sections got new content. */
        fun onGameSectionsUpdated()
    }
}
