/*
 * Declares the contract for the main lobby screen as three nested roles plus a menu-action
 * interface. View exposes methods that append lobby sections in different layouts and queries that
 * return counts or widths. Presenter receives the user's clicks on apps, categories, filters and
 * promotions. Navigator gathers the inherited navigator interfaces and gives most inherited
 * members empty default bodies, so implementers override only what they need; the abstract members
 * it declares, and those from MenuActionHandler, still need implementations.
 */
package com.bralevo.unified.main

import android.content.Context
import android.os.Bundle

import com.bralevo.middle.downloadmanager.DownloadItem
import com.bralevo.middle.lobby.model.promotions.PromotionItem
import com.bralevo.middle.model.AppInfo
import com.bralevo.middle.model.Category
import com.bralevo.middle.model.config.lobby.CategoriesSection
import com.bralevo.middle.model.config.lobby.OpenedCategorySection
import com.bralevo.middle.model.config.lobby.Section
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.common.ICommonNavigator
import com.bralevo.unified.common.PresenterWithGameItem
import com.bralevo.unified.commons.UrlType
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.main.categories.gameicons.CategoryRecord
import com.bralevo.unified.main.openedcategory.gametile.GameTileType
import com.bralevo.unified.main.openedcategory.horizontalscroll.HorizontalGamesSectionData
import com.bralevo.unified.navigation.VerticalsLoadingViewNavigator
import com.bralevo.unified.ui.IView

import java.util.ArrayList

interface MainScreenContract {

    /**
     * Besides the methods below, any View implementation also has to satisfy IView and
     * ContextProvider.
     */
    interface View : IView, com.bralevo.unified.commons.ContextProvider {
        fun showMessageDialog(message: String)

        fun clearVisualState()
        
        fun setupGamesScrollJob()


        fun addFooter(visible: Boolean)

        /**
         * Both game-icon variants take CategoryRecord lists, while the type-5 and badge variants
         * below take plain Category lists.
         */
        fun addCategoriesSectionHorizontalScrollWithGameIcons(categories: List<CategoryRecord>, section: CategoriesSection)

        fun addCategoriesSectionWithGameIcons(categories: List<CategoryRecord>, section: CategoriesSection)

        /**
         * The two grid-column queries return Float, so a column value can be fractional.
         */
        fun columnsLayout7Grid2(): Float

        fun columnsLayout7Grid1(): Float

        fun addCategoriesSectionType5(categories: List<Category>, section: CategoriesSection)

        fun addCategoriesSectionBadgesHorizontal(categories: List<Category>, section: CategoriesSection)

        fun addCategoriesSectionBadgesVertical(categories: List<Category>, section: CategoriesSection)

        fun addLineSeparatorSection(style: Style)
        fun addMoreAppsSection()

        fun addFiltersBar(section: Section)

        fun scrollContentUp()

        fun addSortFilterSection(section: Section)

        fun addOpenedWithBackground(category: Category, games: List<LobbyGameInfo>, gameTileType: GameTileType, section: OpenedCategorySection)
        /**
         * Unlike the other opened-category builders, this variant has separate flags for the
         * title, the button and restarting a timer.
         */
        fun addOpenedCategoryHorizontalScrollSmall(category: Category, games: List<LobbyGameInfo>, gameTileType: GameTileType, section: OpenedCategorySection, showTitle: Boolean, showButton: Boolean, restartTimer: Boolean)

        fun updateGameList(items: List<LobbyGameInfo>)

        /**
         * The fixed-columns and big-scroll counts are Int, while the small-scroll and layout-5
         * counts are Float and may be fractional.
         */
        fun gamesInFixedColumnsCategory(): Int
        fun gamesInHorizontalScrollBig(): Int
        fun gamesInHorizontalScrollSmall(): Float
        fun gamesInGridLayout5(): Float

        fun addOpenedCategoryLayout5(category: Category, games: List<LobbyGameInfo>, gameTileType: GameTileType, section: OpenedCategorySection, columnWidth: Float)

        fun addOpenedCategoryLayout7(category: Category, games: List<LobbyGameInfo>, gameTileType: GameTileType, section: OpenedCategorySection, columnWidth: Float)

        fun addOpenedCategoryHorizontalScrollBig(category: Category, games: List<LobbyGameInfo>, gameTileType: GameTileType, section: OpenedCategorySection, restartTimer: Boolean)

        /**
         * This builder's restart flag is named restartGamesScrollJob, while the horizontal-scroll
         * builders name theirs restartTimer.
         */
        fun addOpenedCategoryFixedColumns(category: Category, games: List<LobbyGameInfo>, gameTileType: GameTileType, section: OpenedCategorySection, restartGamesScrollJob: Boolean)

        fun addOpenedCategoryHorizontalScroll(category: Category, games: List<LobbyGameInfo>, gameTileType: GameTileType, section: OpenedCategorySection, width: Float)

        fun addSearchSection(section: Section)

        fun showUserVerificationSection(section: Section)
        fun addNewSearchSection(section: Section)
        fun addPromotionsSection(visibility: String)
        fun addGamesSection(title: String)
    }

    /**
     * Besides these handlers, the Presenter also carries every member of PresenterWithGameItem.
     */
    interface Presenter : PresenterWithGameItem {
        /**
         * progressItem is nullable, so implementations must handle an app with no matching
         * download.
         */
        fun onItemClick(app: AppInfo, progressItem: DownloadItem?)

        fun onProgressClick(downloadItem: DownloadItem)

        fun sortButtonClicked()

        fun filterButtonClicked()

        fun categoryClicked(category: Category)

        fun onMoreInfoClicked(info: String)

        fun onMoreClicked(category: Category, games: List<LobbyGameInfo>)

        fun onMyGamesClicked()

        fun promotionsMoreButtonClicked()

        fun promotionBannerClicked(promotionItem: PromotionItem)
        fun invokeGamesReEmit()
    }

    interface Navigator: ICommonNavigator, VerticalsLoadingViewNavigator, MenuActionHandler {

        fun openUrlWithMode(url: String)

        fun goToMyGamesFragment()

        /**
         * Two overloads: this one takes a nullable mutable ArrayList of games, and the one below
         * takes only the category.
         */
        fun openCategory(category: Category, games: ArrayList<LobbyGameInfo>?)

        fun openCategory(category: Category)

        fun goToGameSectionDetails(games: HorizontalGamesSectionData, title: String)

        /**
         * Empty default bodies make these inherited members no-ops unless an implementation
         * overrides them.
         */
        override fun navigateToForceUpdateScreen() {}

        override fun showAutoLogin(userName: String?, password: String?, userId: String?, rpcTicket: String?, extraData: Bundle?) {}

        /**
         * The expression body calls the inherited default through super, so the behaviour stays
         * the supertype's while the member is restated here.
         */
        override fun showGameDownloadScreen(gameInfo: LobbyGameInfo, gameSource: String, extraData: Bundle?, launchNow: Boolean) = super.showGameDownloadScreen(gameInfo, gameSource, extraData, launchNow)

        override fun reloadSportsPage(url: String) = super.reloadSportsPage(url)

        /**
         * Shows a "progress spinner"
         */
        override fun showLoadingView() {}

        /**
         * Hides the "progress spinner"
         */
        override fun hideLoadingView() {}

        /**
         * Hides loading view when the current screen is ready for user input.
         */
        override fun prepareToHideLoadingView() {}

        /**
         * Like the three loading-view members above, this one does nothing unless overridden.
         */
        override fun forceHideLoadingView() {}

        override fun showSearch() {}

        override fun processDeepLink(navigateToHub: Boolean) {}
        override fun launchApp(gamesToo: Boolean) {}

        override fun goToBingoScreen() {}
    }

    /**
     * Navigator gives no default bodies for these two members, so every Navigator implementation
     * must supply them.
     */
    interface MenuActionHandler {
        /**
         * Shows the more apps screen.
         */
        fun showMoreAppsScreen()

        /**
         * page is nullable, so implementations must accept a call carrying only the UrlType.
         */
        fun openImsPage(urlType: UrlType, page: String?)
    }
}
