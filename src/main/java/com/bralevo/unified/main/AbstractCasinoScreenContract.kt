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
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.middle.settings.OptionState
import com.bralevo.middle.userservice.AfterLoginAction
import com.bralevo.unified.common.ICommonNavigator
import com.bralevo.unified.common.PresenterWithGameItem
import com.bralevo.unified.commons.UrlType
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.main.categories.gameicons.CategoryRecord
import com.bralevo.unified.main.openedcategory.gametile.GameTileType
import com.bralevo.unified.main.openedcategory.horizontalscroll.BaseGamesGroupData
import com.bralevo.unified.main.openedcategory.horizontalscroll.HorizontalGamesSectionData
import com.bralevo.unified.navigation.VerticalsLoadingViewNavigator
import com.bralevo.unified.ui.IView

/**
 * Groups the Navigator, View, Presenter and MenuActionHandler roles of the casino lobby screen.
 * Each role is a nested interface, so a screen implements them together under one namespace.
 */
interface AbstractCasinoScreenContract {

    /**
     * Many overrides here have empty bodies, so any implementation that does not override them
     * silently does nothing for search, loading views, deep links, login and force update.
     */
    interface Navigator : ICommonNavigator, VerticalsLoadingViewNavigator, MenuActionHandler {
        /**
         * Start downloading the application if needed.
         * Otherwise, it will be started immediately.
         *
         * @param forceDownload means that "AlreadyDownloadedGameLoadingView" should be displayed even if the game is already installed
         */
        override fun showGameDownloadScreen(gameInfo: LobbyGameInfo, gameSource: String, anyActivity: Bundle?, forceDownload: Boolean) {
            // Navigator inherits this method from more than one parent, so the call names
            // ICommonNavigator to pick which default runs; the other parents' versions are not
            // called.
            super<ICommonNavigator>.showGameDownloadScreen(gameInfo, gameSource, anyActivity, forceDownload)
        }

        /**
         * Populate the games list with given games
         */
        fun openCategory(category: Category, games: ArrayList<LobbyGameInfo>?)

        /**
         * Open URL with correct mode.
         *
         */
        fun openUrlWithMode(url: String)

        /**
         * Open cannot find your loyalty club dialog.
         */
        fun openCannotFindClubDialog()

        /**
         * Open the Club selector dialog to allow user select loyalty club.
         */
        fun openClubSelectorDialog(targetViewTheme: android.view.View)

        /**
         * Launch the new Fragment to display My Games.
         * */
        fun goToMyGamesFragment()

        /**
         * Open details of the given games section.
         */
        fun goToGameSectionDetails(sectionData: BaseGamesGroupData, sectionKey: String?, fromTileId: String, title: String?)

        /**
         * Launch the new Fragment to display Bingo Screen.
         * */
        override fun goToBingoScreen() {}

        /**
         * No-op default, so a navigator that does not offer auto login need not implement it. All
         * credential arguments may be null.
         */
        override fun showAutoLogin(username: String?, password: String?, pinCode: String?, captcha: String?, anyActivity: Bundle?) {}

        /**
         * Handle clicks on the menu items.
         */
        fun handleMenuItemClick(menuItem: MenuItemWrapperStyle)

        /**
         * Open Search screen.
         */
        override fun showSearch() {}

        /**
         * Launch an app.
         */
        override fun launchApp(isInitLaunch: Boolean) {}

        /**
         * Prepare to hide loading view while games/presets is initialized.
         */
        override fun prepareToHideLoadingView() {}

        /**
         * Hide loading pop-up window.
         */
        override fun hideLoadingView() {}


        /**
         * Same as above: this is inherited from several parents, and the call picks the
         * ICommonNavigator default.
         */
        override fun reloadSportsPage(url: String) {
            super<ICommonNavigator>.reloadSportsPage(url)
        }

        /**
         * Process deeplinks passed, saved for later or for the current launch.
         *
         * @param hideLoadingView - hide loading view after processing deeplink if true
         * */
        override fun processDeepLink(hideLoadingView: Boolean) {}

        /**
         * Launch standard login screen.
         *
         * @param afterLoginAction Action performed after user logins.
         * @param closeOnBackPressed Handle close on back pressed action of the loading screen.
         */
        override fun showStandardLogin(afterLoginAction: AfterLoginAction?, closeOnBackPressed: Boolean) {}

        /**
         * Show loading view for verticals.
         */
        override fun showLoadingView() {}

        /**
         * Show force update activity
         */
        override fun navigateToForceUpdateScreen() {}

        /**
         * Hide loading view immediately.
         * */
        override fun forceHideLoadingView() {}
    }

    /**
     * The add* methods each append one lobby section. Sections show in the order these calls are
     * made.
     */
    interface View : IView, com.bralevo.unified.commons.ContextProvider {
        /**
         * Exposed so that callers can build resources and layouts from the view without holding
         * their own reference to the Activity.
         */

        /**
         * Replaces the shown games with the given list; an empty list is passed through as is.
         */
        fun updateGameList(games: List<LobbyGameInfo>)

        /**
         * Adds a section headed by the given category group name.
         */
        fun addGamesSection(categoryGroupName: String)

        /**
         * Adds a search section built from the configuration section, separate from
         * addSearchSection, which also takes an explicit style.
         */
        fun addNewSearchSection(section: Section)

        /**
         * Method to remove view when it's not required only.
         */
        fun clearVisualState()

        /**
         * Method to perform some actions when view restored from backstack.
         */
        fun onRestoreScrollInstanceState()

        /**
         * Method that hosts all categories page sections
         */
        fun addCategoriesSectionType5(categories: List<Category>, section: Section)

        /**
         * Method that hosts all Quick games grid page sections
         */
        fun addCategoriesSectionWithGameIcons(categoryRecords: List<CategoryRecord>, section: CategoriesSection)

        /**
         * Method that hosts all category section with Horizontal scrolling
         */
        fun addCategoriesSectionHorizontalScrollWithGameIcons(categoryRecords: List<CategoryRecord>, section: CategoriesSection)

        /**
         * Method that hosts all category badge page sections
         */
        fun addCategoriesSectionBadgesVertical(categories: List<Category>, section: CategoriesSection)

        /**
         * Method that hosts all category badge page sections
         * Horizontal scrolling Badges
         */
        fun addCategoriesSectionBadgesHorizontal(categories: List<Category>, section: CategoriesSection)

        /**
         * Add more apps section.
         */
        fun addMoreAppsSection()

        /**
         * Method that hosts all category games data
         * Style Type 1
         * */
        fun addOpenedCategoryHorizontalScroll(
            category: Category,
            games: List<LobbyGameInfo>,
            gameTileType: GameTileType,
            section: OpenedCategorySection,
            firstItemOffsetRatio: Float
        )

        /**
         * Method that hosts all category games data
         * Style Type 2
         * */
        fun addOpenedCategoryHorizontalScrollBig(
            category: Category,
            games: List<LobbyGameInfo>,
            gameTileType: GameTileType,
            section: OpenedCategorySection,
            withTileHeaders: Boolean
        )

        /**
         * Method that hosts all category games data
         * Style Type 3
         * */
        fun addOpenedCategoryHorizontalScrollSmall(
            category: Category,
            games: List<LobbyGameInfo>,
            gameTileType: GameTileType,
            section: OpenedCategorySection,
            withTileHeaders: Boolean,
            firstItemOffsetRatio: Float
        )

        /**
         * Method that hosts all category games data
         * Style Type 4
         * */
        fun addOpenedCategoryLayout5(
            category: Category,
            games: List<LobbyGameInfo>,
            gameTileType: GameTileType,
            section: OpenedCategorySection,
            firstItemOffsetRatio: Float
        )

        /**
         * Method that hosts all category games data
         * Style Type7
         * */
        fun addOpenedCategoryLayout7(
            category: Category,
            games: List<LobbyGameInfo>,
            gameTileType: GameTileType,
            section: OpenedCategorySection,
            firstItemOffsetRatio: Float
        )

        /**
         * Method that hosts all category games data
         * Style Category with background
         * */
        fun addOpenedWithBackground(
            category: Category,
            games: List<LobbyGameInfo>,
            gameTileType: GameTileType,
            section: OpenedCategorySection
        )

        /**
         * Setup properly game list that will be showed
         */
        fun setupGamesScrollJob()

        /**
         * Add promotions section on the lobby page for any style.
         */
        fun addPromotionsSection(title: String, style: Style, areaCode: String)

        /**
         * Add promotions recycler section on the lobby page for any style
         * */
        fun addPromotionsRecyclerSection(areaCode: String, style: Style)

        /**
         * Add user verification section on the lobby screen.
         */
        fun showUserVerificationSection(section: Section)

        // sections below have no categories

        fun addLineSeparatorSection(style: Style)

        /**
         * Takes its style as a separate argument instead of reading it from the section.
         */
        fun addSearchSection(section: Section, style: Style)

        // layout sections for specific categories to configure number of games in them

        fun gamesInGridLayout5(): Float

        /**
         * The sizing queries below return Float where the layout can show a partly visible tile
         * and Int where only whole tiles fit. For example, 2.5 means two full tiles plus half of a
         * third.
         */
        fun columnsHorizontalScrollSmallCropped(): Float

        /**
         * Column count for the grid-2 variant of layout 7, as a Float so fractional widths are
         * possible.
         */
        fun columnsLayout7Grid2(): Float

        /**
         * Column count for the grid-1 variant of layout 7, as a Float so fractional widths are
         * possible.
         */
        fun columnsLayout7Grid1(): Float

        /**
         * Returns the number of games that fit the screen horizontally.
         */
        fun gamesInHorizontalScrollBig(): Int

        /**
         * Fractional count, so the small horizontal scroll can leave a cut-off tile at the edge.
         */
        fun gamesInHorizontalScrollSmall(): Float

        /**
         * Whole-number count, because fixed-column categories lay out complete columns only.
         */
        fun gamesInFixedColumnsCategory(): Int

        /**
         * Add footer section.
         * */
        fun addFooter(visible: Boolean)

        /**
         * Method to scroll content from another sections (e.g. Menu)
         */
        fun scrollContentUp()

        /**
         * Show message
         * */
        fun showMessageDialog(message: String)
    }

    /**
     * Presenter for Lobby screen of Application.
     */
    interface Presenter : PresenterWithGameItem {
        /**
         * Action on the download button item .
         */
        fun onItemClick(appInfo: AppInfo, item: DownloadItem?)

        /**
         * Make progress clickable.
         */
        fun onProgressClick(item: DownloadItem)

        /**
         * Invoke asynchronous games re-emit.
         */
        fun invokeGamesReEmit()

        /**
         * Sorting state.
         */
        val sortingState: OptionState

        /*
        * Handle clicks on the category .
        * */
        fun categoryClicked()

        /**
         * Handle "more info" button click.
         *
         * @param category name of the category that "more information" button belongs to.
         */
        fun onMoreInfoClicked(category: String)

        /**
         * Receives the games already loaded for the category, so the presenter can open the
         * category without fetching its content again.
         */
        fun onMoreClicked(category: Category, games: List<LobbyGameInfo>)

        /**
         * Handle promotions banner click.
         *
         * @param promotion - promotion item parsed from the head promotions banner
         *
         */
        fun promotionBannerClicked(promotion: PromotionItem)

        /**
         * Handle "promotions more button" button click.
         *
         */
        fun promotionsMoreButtonClicked()

        /**
         * Open club selector dialog..
         */
        fun onClubSelectorDialog(targetViewTheme: android.view.View)

    }

    /**
     *Menu actions handler class.
     */
    interface MenuActionHandler {
        /**
         * options is nullable; null means no extra options are passed with the page of the given
         * URL type.
         */
        fun openImsPage(urlType: UrlType, options: String?)

        /**
         * Open Memberships page in webview.
         */
        fun openMembershipCardScreen()
     }
}
