/*
 * A search screen that previews matching games as tiles: recent searches appear as a header plus a
 * games section, and results replace them once they arrive. setupViews makes the app bar, header,
 * search icon and cancel button visible, and styles them and the no-results label from pageConfig.
 * showSearchResults chooses between clearing, rebuilding and updating in place by looking at the
 * first games section in contentAdapter, so the gameItemType set on the history section is what
 * lets results replace the history. Recently played games are not shown on this screen.
 */
package com.bralevo.unified.inappsearch

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred

import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.header.HeaderFragment
import com.bralevo.unified.main.openedcategory.fixedcolumns.GamesSection
import com.bralevo.unified.main.openedcategory.gametile.IGameItemView
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.applyStyle

/**
 * SearchWithGamePreviewFragment
 * Used to display Games preview when user searches for the game in the main search bar
 */
@StabilityInferred(parameters = 0)
class SearchWithGamesPreviewFragment : SearchFragment() {

    companion object {
        /**
         * Builds with the menu and no preset search text.
         */
        fun newInstance(): SearchWithGamesPreviewFragment =
            Builder().withMenu().build()

        /**
         * Passes the initial text through the builder arguments and also sets noSearch on the
         * builder.
         */
        fun newInstance(searchText: String?): SearchWithGamesPreviewFragment =
            Builder()
                .withText(searchText)
                .withMenu()
                .apply { noSearch = true }
                .build()

        /**
         * Style keys looked up in pageConfig.
         */
        const val LABEL_HEADER_TITLE = "label:header_title"
        const val CLEAR_ALL_STYLE = "button:clear_all_recently_searched"
        const val CANCEL_STYLE = "button:cancel"
        const val NO_DATA_STYLE = "label:no_results"
    }

    override val configType: String = "screen_search:search_with_games_preview"

    private var noDataLabel: TextView? = null

    override fun setupViews() {
        val searchIcon: ImageView? = findViewById(R.id.search_icon)
        val cancel: TextView? = findViewById(R.id.cancel)
        findViewById<View>(R.id.main_appbar)?.visibility = View.VISIBLE
        headerView.visibility = View.VISIBLE
        searchIcon?.visibility = View.VISIBLE
        cancel?.visibility = View.VISIBLE
        setupActionButtonStyle()
        cancel?.apply {
            text = I18N.get("LOBBY_SEARCH_CANCEL")
            // Cancel acts the same as the back button.
            setOnClickListener {
                onBackButtonClicked()
            }
            applyButtonStyle(pageConfig.getStyleByKey(CANCEL_STYLE))
        }

        searchIcon?.applyStyle(pageConfig.getStyleByKey("imageview:search_icon"))
        findViewById<View>(R.id.search_panel)?.applyBasicStyle(pageConfig)
        // Kept for later visibility changes; stays null when the layout has no no_data view, and
        // then those changes are skipped.
        noDataLabel = findViewById<TextView>(R.id.no_data)
            ?.apply {
                applyButtonStyle(pageConfig.getStyleByKey(NO_DATA_STYLE))
            }
    }

    override fun showSearchHistorySection(history: List<LobbyGameInfo>) {
        // An empty history adds nothing, not even the header.
        if (history.isEmpty()) return
        val headerTextStyle = pageConfig.getStyleByKey(LABEL_HEADER_TITLE)
        val headerSection = ClearAllHeaderSection(
            context,
            I18N.get("LOBBY_RECENTLY_SEARCHED"),
            headerTextStyle,
            pageConfig.getStyleByKey(CLEAR_ALL_STYLE),
            presenter
        )
        headerAdapter.addSection(headerSection)

        // Falls back to a default Style when the configured tile style is not in the repository.
        val gameStyle = middle.lobbyRepository.styles[pageConfig.gameTileStyle] ?: Style()
        contentAdapter.addSection(
            GamesSection(
                context,
                middle,
                history.toMutableList(),
                gamesSectionCallback,
                gameStyle,
                ""
            ).apply {
                // This marker is how showSearchResults recognises the history section and clears
                // it before showing results.
                gameItemType = IGameItemView.ViewType.RECENTLY_SEARCHED
                spanSize = gameSectionHandler.getGamesSectionSpanSize()
            }
        )
    }

    override fun showRecentlyPlayedSection(recentlyPlayed: List<LobbyGameInfo>) {
    }

    override fun showSearchResults(results: List<LobbyGameInfo>) {
        // Cases are checked in this order: no results, history still shown, no games section yet,
        // and otherwise an existing results section whose data is replaced.
        when {
            results.isEmpty() -> {
                // Empty results clear every section, history included, and show the no-results
                // label.
                clearSections()
                noDataLabel?.visibility = View.VISIBLE
            }
            findGameSection()?.gameItemType == IGameItemView.ViewType.RECENTLY_SEARCHED -> {
                clearSections()
                addHeaderSection("LOBBY_RESULTS")
                addGamesSectionWithData(results)
            }
            // Reached when the content adapter holds no games section, for example after an empty
            // result cleared everything.
            findGameSection() == null -> {
                addHeaderSection("LOBBY_RESULTS")
                addGamesSectionWithData(results)
            }
            else -> {
                findGameSection()?.setData(results)
                // Scrolls to the top so the new results start from the first item.
                recyclerView?.scrollToPosition(0)
            }
        }
    }

    /**
     * Add games section
     * @param results Games data
     */
    private fun addGamesSectionWithData(results: List<LobbyGameInfo>) {
        // The label is hidden only for a non-empty list, so an empty call leaves it as it was.
        if (results.isNotEmpty()) noDataLabel?.visibility = View.GONE
        contentAdapter.addSection(
            gameSectionHandler.createGamesSectionWithData(
                gameItemStyle,
                results,
                middle,
                gamesSectionCallback
            )
        )
    }

    override fun hideClearButton() {
        super.hideClearButton()
        // Clearing the search text also hides the no-results message.
        noDataLabel?.visibility = View.GONE
    }

    override fun clearSections() {
        // Reattaches concatAdapter to the recycler before the base class clears the sections.
        recyclerView?.adapter = concatAdapter
        super.clearSections()
    }

    override val action: ActionType
        get() = ActionType.Home

    override val spanCount
        get() = gameSectionHandler.getListColumnCount()

    override val gameItemStyle: Style
        get() = middle.lobbyRepository.styles[pageConfig.gridGameTileStyle] ?: Style()

    /**
     * Only the first games section counts, and showSearchResults decides from it alone.
     */
    private fun findGameSection(): GamesSection? = contentAdapter.findGameSection().firstOrNull()

    /**
     * SearchWithGamePreviewFragment builder
     */
    @StabilityInferred(parameters = 0)
    class Builder : HeaderFragment.Builder<SearchWithGamesPreviewFragment>() {

        private var searchText: String? = null

        override fun setupArgs(args: Bundle) {
            super.setupArgs(args)
            // Stored under searchTextKey even when the text is null.
            args.putString("searchTextKey", searchText)
        }

        /**
         * Sets text
         */
        fun withText(text: String?): Builder {
            this.searchText = text
            return this
        }

        override fun createFragment(): SearchWithGamesPreviewFragment =
            SearchWithGamesPreviewFragment()
    }
}
