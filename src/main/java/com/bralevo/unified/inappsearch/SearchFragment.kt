/*
 * Runs a game search screen. Each change in the text field goes to the presenter, which calls back
 * into showSearchResults or showSuggestions to rebuild the list. The list is one RecyclerView on a
 * grid whose span sizes come from GameSectionHandler. Its ConcatAdapter puts every header section
 * ahead of all content sections. Taps on game tiles hide the keyboard, and item taps also send an
 * analytics event, before going to the presenter. onCreate must set type before onViewCreated
 * reads it, and gameSectionHandler exists only after onViewCreated, so the section builders need
 * the view to be created first.
 */
package com.bralevo.unified.inappsearch

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.middle.model.config.lobby.SearchScreenType
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.common.GameItemCallbackWithPresenter
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.header.HeaderFragment
import com.bralevo.unified.main.GameSectionHandler
import com.bralevo.unified.main.openedcategory.fixedcolumns.GamesSection
import com.bralevo.unified.main.openedcategory.gametile.IGameItemView
import com.bralevo.unified.recycler.ConcatSpanSizeLookup
import com.bralevo.unified.recycler.SectionableRecyclerAdapter
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.applyTextFieldStyle
import com.bralevo.unified.utils.extentions.applyViewMargins

open class SearchFragment : HeaderFragment<SearchContract.Presenter, SearchContract.Navigator>(), SearchContract.View {

    /**
     * Set in onCreate and read by each SearchSection and by the header-height check in
     * onViewCreated.
     */
    @SearchScreenType
    private lateinit var type: String

    /**
     * Because headerAdapter comes first in concatAdapter, header sections always sit above content
     * sections, whatever order they are added in.
     */
    val headerAdapter = SectionableRecyclerAdapter(null)
    val contentAdapter = SectionableRecyclerAdapter(null)
    val concatAdapter = ConcatAdapter(headerAdapter, contentAdapter)

    lateinit var gameSectionHandler: GameSectionHandler

    override val configType: String = "screen_search:search"

    override val screenName: String = "search"

    fun setupActionButtonStyle() = findViewById<View>(R.id.back_button)?.applyButtonStyle(pageConfig.getStyleByKey("button:button_back"))

    fun onGameItemClicked(info: LobbyGameInfo) {
        hideKeyboard()
        // A null or blank query is reported as "Unidentified" in the search_string placeholder.
        middle.analytics.sendEvent(
            Events.just("game_search")
                .withPlaceholder(
                    "{search_string}",
                    if (currentQuery.isNullOrBlank()) "Unidentified" else currentQuery
                )
                .withPlaceholder("{name}", info.name)
        )
        presenter?.onSearchItemClicked(info)
    }

    fun onIconGameInfoClicked(info: LobbyGameInfo) {
        hideKeyboard()
        presenter?.onSearchIconGameInfoClicked(info)
    }

    fun hideKeyboard() = AndroidUtils.hideKeyboard(findViewById(R.id.searchView))

    /**
     * Clears both adapters, so each show call replaces the list instead of appending to it.
     */
    open fun clearSections() {
        headerAdapter.clearSections()
        contentAdapter.clearSections()
    }

    /**
     * Read once in onViewCreated to size the grid, after gameSectionHandler has been assigned
     * there.
     */
    open val spanCount: Int get() = gameSectionHandler.getSpanCount()

    fun initSearchView() {
        findViewById<EditText>(R.id.searchView)?.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
                // Sends the full text on every change, including changes made by setText in
                // initSearchView and clearQuery.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    presenter?.onQueryTextChange(s.toString())
                }

                override fun afterTextChanged(s: Editable) = Unit
            })
            hint = I18N.get("LOBBY_SEARCH_SCREEN_SEARCH_BAR_PLACEHOLDER")
            // Runs after the watcher is attached, so preset text from the Builder starts a query
            // at once; a missing argument leaves the field empty.
            setText(requireArguments().getString(SEARCH_TEXT_KEY))
        }
    }

    open fun getSpanSizeLookup(layoutManager: GridLayoutManager): GridLayoutManager.SpanSizeLookup =
        ConcatSpanSizeLookup(concatAdapter, layoutManager)

    private val searchItemCallback = object : SearchSection.Callback {
        override fun onItemClicked(gameRecord: LobbyGameInfo) {
            onGameItemClicked(gameRecord)
        }
    }

    /**
     * Caps history at the max_search_history_size resource: with a limit of 5 and 8 entries, only
     * the first 5 are shown. An empty list still adds a section.
     */
    open fun showSearchHistorySection(history: List<LobbyGameInfo>): Unit = SearchSection(
        context,
        if (history.size > resources.getInteger(R.integer.max_search_history_size))
            history.subList(0, resources.getInteger(R.integer.max_search_history_size))
        else history,
        searchItemCallback,
        type,
        pageConfig.getStyleByKey("tile_suggestion:suggestion_cell")
    ).let {
        it.spanSize = gameSectionHandler.getSpanCount()
        it.fromHistory = true
        contentAdapter.addSection(it)
    }

    open fun showRecentlyPlayedSection(recentlyPlayed: List<LobbyGameInfo>) {
        // An empty list adds neither the header nor the games section.
        if (recentlyPlayed.isEmpty()) return
        addHeaderSection("LOBBY_CATEGORY_BUTTON_RECENTLY")
        GamesSection(
            context, middle, recentlyPlayed.toMutableList(), gamesSectionCallback, gameItemStyle, ""
        ).run {
            spanSize = gameSectionHandler.getGamesSectionSpanSize()
            contentAdapter.addSection(this)
        }
    }

    /**
     * Goes to headerAdapter, so in showSuggestions this title renders above the history section
     * too.
     */
    fun addHeaderSection(textKey: String) {
        HeaderSection(context, I18N.get(textKey), pageConfig.getStyleByKey(LABEL_HEADER_TITLE))
            .let { headerAdapter.addSection(it) }
    }

    /**
     * Falls back to a default Style when the page's tile style key has no entry.
     */
    open val gameItemStyle: Style get() = middle.lobbyRepository.styles.get(pageConfig.gameTileStyle) ?: Style()

    /**
     * Builds a new callback on each read, and presenter!! throws if the presenter is null at that
     * moment.
     */
    val gamesSectionCallback: GameItemCallbackWithPresenter
        get() = object : GameItemCallbackWithPresenter(presenter!!) {
            override fun onItemClicked(gameInfo: LobbyGameInfo, view: IGameItemView) {
                onGameItemClicked(gameInfo)
            }

            override fun onIconGameInfoClicked(gameInfo: LobbyGameInfo, view: IGameItemView) {
                onIconGameInfoClicked(gameInfo)
            }

            override fun onDeleteRecentlyClick(gameInfo: LobbyGameInfo) {
                // Qualified so the call goes to the fragment's presenter rather than anything in
                // scope on the callback's base class.
                this@SearchFragment.presenter?.onDeleteRecentlyClick(gameInfo)
            }
        }

    val recyclerView: RecyclerView? get() = findViewById(R.id.recyclerViewSearch)

    override fun scrollContentUp() {
        recyclerView?.scrollToPosition(0)
    }

    override fun clearQuery() {
        // The empty text fires the watcher, so the presenter receives an empty query. The !!
        // throws when searchView is not in the layout.
        findViewById<EditText>(R.id.searchView)?.setText("")!!
    }

    override fun showClearButton() {
        findViewById<View>(R.id.searchClearButtonContainer)?.visibility = View.VISIBLE
    }

    override fun hideClearButton() {
        findViewById<View>(R.id.searchClearButtonContainer)?.visibility = View.GONE
    }

    /**
     * Null when the view or its searchView is not present.
     */
    override val currentQuery: String? get() = findViewById<EditText>(R.id.searchView)?.text?.toString()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        gameSectionHandler = GameSectionHandler(context)
        // The lookup is built from this manager and concatAdapter, so span sizes follow each
        // section's spanSize across both adapters.
        GridLayoutManager(context, spanCount).apply {
            spanSizeLookup = getSpanSizeLookup(this)
        }.let { linearLayoutManager ->
            recyclerView?.apply {
                layoutManager = linearLayoutManager
                adapter = concatAdapter
                // With a cache size of zero, views that scroll back into sight are rebound instead
                // of reused unchanged.
                setItemViewCacheSize(0)
                applyViewMargins(SearchMargins())
            }
        }
        // Posted so the keyboard request runs after the field is attached; flag 1 is
        // InputMethodManager.SHOW_IMPLICIT.
        findViewById<EditText>(R.id.searchView)?.post {
            val imm = fragmentActivity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            findViewById<EditText>(R.id.searchView)?.let { textField -> imm?.showSoftInput(textField, 1) }
        }
        initSearchView()
        findViewById<View>(R.id.searchClearButtonContainer)?.setOnClickListener { presenter?.onClearButtonClicked() }
        // Only the "type2" screen type gets the taller header height from dimens.
        if ("type2" == type) {
            findViewById<RelativeLayout>(R.id.search_header)?.run {
                layoutParams?.height = this@SearchFragment.resources.getDimensionPixelSize(R.dimen.search_list_header_type2_height)
            }
        }
        findViewById<View>(R.id.search_panel)?.run {
            applyBasicStyle(pageConfig)
            // Swallow clicks on the search panel
            setOnClickListener { }
        }
        // Open hook; a subclass can replace the back-button wiring and styling.
        setupViews()
        findViewById<Button>(R.id.searchClearButton)?.applyButtonStyle(pageConfig.getStyleByKey("button:button_clear"))
        val style = pageConfig.getStyleByKey("searchbar:games_search_bar")
        findViewById<EditText>(R.id.searchView)?.applyTextFieldStyle(style, style)
        findViewById<View>(R.id.screen_background)?.applyBasicStyle(pageConfig)
    }

    open fun setupViews() {
        findViewById<View>(R.id.action_container)?.setOnClickListener { onBackButtonClicked() }
        setupActionButtonStyle()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_search, container, false)
    }

    /**
     * Results replace any suggestions and span the full grid width.
     */
    override fun showSearchResults(gameList: List<LobbyGameInfo>) {
        clearSections()
        SearchSection(
            context,
            gameList,
            searchItemCallback,
            type,
            pageConfig.getStyleByKey("tile_suggestion:suggestion_cell")
        ).run {
            spanSize = gameSectionHandler.getSpanCount()
            contentAdapter.addSection(this)
        }
    }

    override fun showSuggestions(history: List<LobbyGameInfo>, recentlyPlayed: List<LobbyGameInfo>) {
        // History is added before recently played; their headers still come first because of the
        // adapter order.
        clearSections()
        showSearchHistorySection(history)
        showRecentlyPlayedSection(recentlyPlayed)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null searchScreenType in the config falls back to "type1".
        type = pageConfig.searchScreenType ?: "type1"
    }

    override fun createPresenter(savedInstanceState: Bundle?): SearchContract.Presenter =
        SearchPresenter(this, navigator, middle, lifecycleScope)

    /**
     * searchText is stored under SEARCH_TEXT_KEY and read back by initSearchView through
     * requireArguments.
     */
    class Builder : HeaderFragment.Builder<SearchFragment>() {
        private var searchText: String? = null

        override fun setupArgs(args: Bundle) {
            super.setupArgs(args)
            args.putString(SEARCH_TEXT_KEY, searchText)
        }

        override fun createFragment() = SearchFragment()

        fun withText(searchText: String?) = apply { this.searchText = searchText }
    }

    companion object {
        const val LABEL_HEADER_TITLE = "label:header_title"
        const val SEARCH_TEXT_KEY = "searchTextKey"

        /**
         * No text is set, so the field starts empty.
         */
        fun newInstance(): SearchFragment = Builder().build()

        fun newInstance(searchText: String?): SearchFragment =
            Builder().withText(searchText).noSearch().build()
    }
}
