/*
 * Builds the main lobby screen by appending configured sections to a sectioned RecyclerView, as
 * the presenter directs. Those sections include category strips, opened-category game rows,
 * search, promotion banners, sort and filter controls, a verification notice and a footer. Each is
 * styled from the lobby style map looked up by the section's style id. createPresenter runs first
 * and creates the adapters and the style map, and onViewCreated then binds the views, sets up the
 * grid and starts the category-change handler. The lazily created section builder, content
 * updater, scroller and category handler all share these adapters and views. The main adapter's
 * state is written into the fragment arguments on destroy, so a later instance can restore it.
 */
package com.bralevo.unified.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.bralevo.middle.downloadmanager.DownloadItem
import com.bralevo.middle.lobby.model.promotions.PromotionItem
import com.bralevo.middle.model.AppInfo
import com.bralevo.middle.model.Category
import com.bralevo.middle.model.config.lobby.CategoriesSection
import com.bralevo.middle.model.config.lobby.LobbyStyles
import com.bralevo.middle.model.config.lobby.OpenedCategorySection
import com.bralevo.middle.model.config.lobby.Section
import com.bralevo.middle.model.config.lobby.style.NavigationStyle
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.common.GameItemCallbackWithPresenter
import com.bralevo.unified.common.PresenterWithGameItem
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.fragmentscope.FragmentScope
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.footer.FooterCoordinatorLayout
import com.bralevo.unified.footer.FooterItemDecoration
import com.bralevo.unified.header.HeaderFragment
import com.bralevo.unified.header.HeaderViewType
import com.bralevo.unified.header.verticalbar.BaseVerticalBarContainer
import com.bralevo.unified.main.categories.badges.horizontal.CategoriesSectionBadgesHorizontal
import com.bralevo.unified.main.categories.badges.vertical.CategoriesSectionBadgesVertical
import com.bralevo.unified.main.categories.gameicons.CategoriesSectionWithGameIcons
import com.bralevo.unified.main.categories.gameicons.CategoryRecord
import com.bralevo.unified.main.categories.gameicons.horizontalscroll.CategoriesSectionHorizontalScroll
import com.bralevo.unified.main.categories.type5.CategoriesSectionType5
import com.bralevo.unified.main.footer.FooterSection
import com.bralevo.unified.main.gamelist.ContentManaging
import com.bralevo.unified.main.gamelist.filters.FilterDialog
import com.bralevo.unified.main.gamelist.sort.SortButtonPosition
import com.bralevo.unified.main.gamelist.sort.SortingDialog
import com.bralevo.unified.main.home.gamefilters.GameTileIdContainer
import com.bralevo.unified.main.home.gamefilters.categorychange.CategoryChangeFactory
import com.bralevo.unified.main.home.gamefilters.categorychange.CategoryChangedHandler
import com.bralevo.unified.main.home.gamefilters.contentupdate.GamesContentUpdater
import com.bralevo.unified.main.home.gamefilters.contentupdate.UpdaterFactory
import com.bralevo.unified.main.home.gamefilters.scrolling.ContentScroller
import com.bralevo.unified.main.home.gamefilters.scrolling.ScrollerFactory
import com.bralevo.unified.main.home.gamefilters.sectionsbuilder.GamesSectionsBuilder
import com.bralevo.unified.main.home.gamefilters.sectionsbuilder.SectionsBuilderFactory
import com.bralevo.unified.main.moreapps.AppItemView
import com.bralevo.unified.main.moreapps.OtherAppsSection
import com.bralevo.unified.main.openedcategory.fixedcolumns.CategoryHeaderSectionFixedColumns
import com.bralevo.unified.main.openedcategory.fixedcolumns.CategorySection
import com.bralevo.unified.main.openedcategory.fixedcolumns.GamesSection
import com.bralevo.unified.main.openedcategory.gametile.GameItemViewFactory
import com.bralevo.unified.main.openedcategory.gametile.GameTileType
import com.bralevo.unified.main.openedcategory.horizontalscroll.GamesSectionHorizontalScroll
import com.bralevo.unified.main.promotion.BannerSection
import com.bralevo.unified.main.search.NewSearchSection
import com.bralevo.unified.main.search.SearchSection
import com.bralevo.unified.main.sorting.ExtendedSortFiltersSection
import com.bralevo.unified.main.sorting.SortFiltersSectionClickListener
import com.bralevo.unified.main.sorting.SortingPanel
import com.bralevo.unified.main.verification.UserVerificationSection
import com.bralevo.unified.recycler.InvisibleItemLayouter
import com.bralevo.unified.recycler.SectionableRecyclerAdapter
import com.bralevo.unified.recycler.SectionableSpanSizeLookup
import com.bralevo.unified.recycler.stickyheaders.TopSnappedStickyGridLayoutManager
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.extentions.applyBackground
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.getRecyclerPadding
import com.bralevo.unified.utils.extentions.parseColor
import com.bralevo.unified.view.bannerview.BannerViewListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.collections.toMutableList
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.lazy

/**
 * Serves as the view side of the main screen contract and as the holder of the current game tile
 * id, which the section builder reads back through GameTileIdContainer.
 */
class MainScreenFragment : HeaderFragment<MainScreenContract.Presenter, MainScreenContract.Navigator>(),
    MainScreenContract.View,
    GameTileIdContainer {
    /**
     * Main games list, assigned in onViewCreated; any of the lazy helpers touched before that
     * point fail on this uninitialized lateinit.
     */
    lateinit var recyclerView: RecyclerView
    /**
     * Created in createPresenter rather than onViewCreated, so it already exists when the view is
     * bound; almost every add* method appends its section here.
     */
    lateinit var adapter: SectionableRecyclerAdapter
    /**
     * Receives banner sections; it is a separate adapter only when autoscroll categories are
     * enabled, otherwise it is the same instance as adapter, so banners land in the main list.
     */
    private lateinit var topSectionsAdapter: SectionableRecyclerAdapter
    private lateinit var topSections: RecyclerView
    /**
     * Created at the start of onViewCreated because initRecyclerView reads its listColumnCount,
     * and the builder and scroller receive it too.
     */
    private lateinit var gameSectionHandler: GameSectionHandler
    /**
     * Style map from the lobby repository, set in createPresenter; sections look up their style
     * here by id, and several add* methods require the lookup to succeed.
     */
    private lateinit var layoutConfig: LobbyStyles
    /**
     * Tags identify dialogs in childFragmentManager, so a click is ignored while a dialog with the
     * same tag is present, and onViewCreated can find dialogs restored after recreation.
     */
    private val FILTERS_TAG = "tag_filters"
    private val SORT_TAG = "tag_sort"
    /**
     * Total grid span count from resources, set in onViewCreated, divided by per-row column counts
     * to get spans per cell; for example 12 spans with 4 columns gives 3 spans per item.
     */
    private var spanCount = 0

    /**
     * Empty until addGamesSection stores a tile id; saved in onSaveInstanceState and read back in
     * onCreate under GAME_TILE_ID_KEY.
     */
    override var gameTileId: String = ""
    /**
     * Captures both adapters, the recycler and gameSectionHandler when first touched, so the first
     * access must come after onViewCreated has assigned them; the instance is then reused for
     * later section builds and clearVisualState.
     */
    private val gameSectionBuilder: GamesSectionsBuilder by lazy {
        SectionsBuilderFactory.create(
            context = context,
            sectionAdapter = topSectionsAdapter,
            middle = middle,
            gameSectionHandler = gameSectionHandler,
            mainAdapter = adapter,
            presenter = presenter,
            navigator = navigator,
            gameTileIdContainer = this,
            recyclerStyle = recyclerStyle,
            recyclerView = recyclerView
        )
    }
    /**
     * Built from the main recycler and adapter on first use; updateGameList delegates to it.
     */
    private val gamesContentUpdater: GamesContentUpdater by lazy {
        UpdaterFactory.create(recyclerView, middle, adapter)
    }
    /**
     * Captures appBarLayout as it is on first access, which may be null if the layout lacks
     * main_appbar, and uses requireContext, so it must be created while attached; scroll-up,
     * scroll-job setup and cancellation all go through it.
     */
    private val gameContentScroller: ContentScroller by lazy {
        ScrollerFactory.create(
            adapter = adapter,
            recyclerView = recyclerView,
            appBarLayout = appBarLayout,
            middle = middle,
            gameSectionHandler = gameSectionHandler,
            recyclerStyle = recyclerStyle,
            lifecycleScope = lifecycleScope,
            requireContext()
        )
    }
    /**
     * First touched by onCreate() in onViewCreated, which forces creation of the scroller, updater
     * and builder passed in here, so all of them are built only after the views and adapters
     * exist.
     */
    private val categoryChangedHandler: CategoryChangedHandler by lazy {
        CategoryChangeFactory.create(
            middle = middle,
            recyclerView = recyclerView,
            topSections = topSections,
            topSectionsAdapter = topSectionsAdapter,
            context = context,
            adapter = adapter,
            appBarLayout = appBarLayout,
            recyclerStyle = recyclerStyle,
            lifecycleScope = lifecycleScope,
            contentScroller = gameContentScroller,
            gamesContentUpdater = gamesContentUpdater,
            gameSectionBuilder = gameSectionBuilder,
        )
    }

    /**
     * Looked up by id in onViewCreated; stays null when the inflated layout has no app bar with
     * that id.
     */
    private var appBarLayout: AppBarLayout? = null

    /**
     * Nested style under the main element style; null when either the main element entry or the
     * RECYCLER_STYLE key is missing, and it reads layoutConfig, so it depends on createPresenter
     * having run.
     */
    private val recyclerStyle: Style? by lazy {
        layoutConfig["screen_main_element:main"]
            ?.getStyleByKey(RECYCLER_STYLE)
    }

    /**
     * Forwards category taps to the presenter; the safe call drops taps arriving when there is no
     * presenter.
     */
    private val onCategoryClickListener = object : OnCategoryClickListener {
        override fun onCategoryClicked(category: Category) {
            presenter?.categoryClicked(category)
        }
    }
    /**
     * Opens search with the typed query; addNewSearchSection and the sort/filter section open it
     * with null instead.
     */
    private val onSearchListener = object : OnSearchListener {
        override fun onSearch(query: String) {
            navigator.showSearch(query)
        }
    }
    /**
     * Passes the category and the games shown in that row to the presenter when a row's more
     * button is tapped.
     */
    private val onMoreClickListener = object : OnMoreClickListener {
        override fun onMoreClicked(
            category: Category,
            games: List<LobbyGameInfo>,
        ) {
            presenter?.onMoreClicked(category, games)
        }
    }

    /**
     * Padding derived from recyclerStyle on first use and handed to the banner section so banners
     * line up with the list.
     */
    private val recyclerPadding by lazy {
        context.getRecyclerPadding(recyclerStyle)
    }

    /**
     * Fixed identifiers read by the base header fragment: screen name, config key, menu action and
     * fragment scope.
     */
    override val screenName: String
        get() = "casino"
    override val configType: String
        get() = "screen_home:home"
    override val action: ActionType
        get() = ActionType.Home
    override val fragmentScope: FragmentScope
        get() = FragmentScope.CASINO

    /**
     * Runs before the view exists: it creates the adapters, restoring each from state saved in the
     * arguments when present, then loads the style map and builds the presenter with this fragment
     * as its view.
     */
    override fun createPresenter(savedInstanceState: Bundle?): MainScreenContract.Presenter {
        adapter = SectionableRecyclerAdapter(InvisibleItemLayouter(), getAdapterState(KEY_ADAPTER_STATE))
        // With autoscroll categories enabled, banners get their own adapter restored from a
        // separate key; otherwise both fields point at one adapter and one saved state.
        topSectionsAdapter = if (middle.isAutoscrollCategoryEnabled) {
            SectionableRecyclerAdapter(InvisibleItemLayouter(), getAdapterState(KEY_BANNER_ADAPTER_STATE))
        } else {
            adapter
        }
        layoutConfig = middle.lobbyRepository.styles
        return MainScreenPresenter(this, navigator, middle, lifecycleScope)
    }

    /**
     * Returns the Parcelable stored under key, or null when the fragment has no arguments or the
     * key is absent, so a first launch starts with a fresh adapter.
     */
    private fun getAdapterState(key: String): Parcelable? {
        return if (arguments != null && requireArguments().containsKey(key)) {
            requireArguments().getParcelable(key)
        } else {
            null
        }
    }

    /**
     * Installs a sticky-header grid whose column count comes from gameSectionHandler. It also
     * registers the adapter as a child attach listener and adds the menu mode to the header.
     */
    private fun initRecyclerView() {
        val usedLayoutManager = TopSnappedStickyGridLayoutManager(
            context,
            gameSectionHandler.listColumnCount,
            adapter,
            0,
        )

        // Each section reports how many columns its items span, so full-width headers and
        // multi-column tiles can share one grid.
        usedLayoutManager.spanSizeLookup = SectionableSpanSizeLookup(adapter, usedLayoutManager)
        usedLayoutManager.elevateHeaders(true)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = usedLayoutManager
        recyclerView.addOnChildAttachStateChangeListener(adapter)
        headerView.addMode(HeaderViewType.MENU)
    }

    /**
     * Order matters here: the handler and views are bound first, then styles and the grid, and
     * only then is the category handler started, since its lazy dependencies read those fields.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        gameSectionHandler = GameSectionHandler(context)
        this.appBarLayout = requireView().findViewById(R.id.main_appbar)
        topSections = requireView().findViewById(R.id.top_sections)
        recyclerView = requireView().findViewById(R.id.games_list)
        spanCount = resources.getInteger(R.integer.main_screen_total_span_count)
        // Attaches the adapter right away; initRecyclerView sets it again together with the layout
        // manager.
        recyclerView.adapter = adapter
        // Styling is applied only when the main element style exists. The root gets the basic
        // style and the navigation bar background, the recycler gets the nested style with
        // margins, and topSections gets the same style.
        layoutConfig["screen_main_element:main"]?.let { style ->
            view.applyBasicStyle(style)
            view.applyBackground(middle.repository.configs.headerDefaultConfigs["navigation_bar:navigation"])
            recyclerView.applyBasicStyle(recyclerStyle, 0, applyMargin = true)
            // Keeps the top and bottom padding set by the style but clears start and end padding
            // on the games list.
            recyclerView.setPaddingRelative(0, recyclerView.paddingTop, 0, recyclerView.paddingBottom)
            topSections.applyBasicStyle(recyclerStyle, null, 0)
        }
        initRecyclerView()
        // Dialogs that survived recreation are found by tag and handed to the global layout
        // listener together with the root view.
        val sortDialog = childFragmentManager.findFragmentByTag(SORT_TAG) as? SortingDialog
        val filterDialog = childFragmentManager.findFragmentByTag(FILTERS_TAG) as? FilterDialog

        view.viewTreeObserver.addOnGlobalLayoutListener(
            globalLayoutListener(view, this@MainScreenFragment, sortDialog, filterDialog),
        )
        val verticalTabBarMenuStyle = middle.getVerticalTabBarMenuStyle()
        // Without a configured vertical tab bar style, the sticky variant is used.
        val isSticky = verticalTabBarMenuStyle?.isSticky ?: true
        setupVerticalsNavigationView(isSticky)

        categoryChangedHandler.onCreate()
        setupGamesScrollJob()
    }

    /**
     * The layout holds two vertical bar containers: when isSticky is true the plain one is removed
     * and the sticky one is filled, and when false the reverse. addViews is posted so it runs
     * after the current layout pass.
     */
    private fun setupVerticalsNavigationView(isSticky: Boolean) {
        val viewWasSticky =
            requireView().findViewById<View?>(if (isSticky) R.id.vertical_bar_container else R.id.vertical_bar_container_sticky)
        val view =
            requireView().findViewById<BaseVerticalBarContainer?>(if (isSticky.not()) R.id.vertical_bar_container else R.id.vertical_bar_container_sticky)
        (viewWasSticky?.parent as ViewGroup).removeView(viewWasSticky)
        view?.post {
            view.addViews()
        }
    }


    /**
     * Loads the rise-up layout animation, notifies a full data change so every visible child is
     * laid out again, and schedules the animation for that pass; the recycler must have an
     * adapter.
     */
    private fun runLayoutAnimation(recyclerView: RecyclerView) {
        val controller =
            AnimationUtils.loadLayoutAnimation(recyclerView.context, R.anim.layout_animation_rise_up)
        recyclerView.layoutAnimation = controller
        recyclerView.adapter!!.notifyDataSetChanged()
        recyclerView.scheduleLayoutAnimation()
    }

    /**
     * The builder's noHeader flag selects the inner layout without the header, which newInstance
     * uses.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(
            if (noHeader) R.layout.fragment_main_screen_inner else R.layout.fragment_main_screen,
            container,
            false,
        )
    }

    /**
     * Stores the adapter state in the arguments bundle, where getAdapterState picks it up when a
     * new instance calls createPresenter.
     */
    override fun onDestroy() {
        super.onDestroy()
        arguments?.putParcelable(KEY_ADAPTER_STATE, adapter.saveInstanceState())
    }

    /**
     * Drops scroll listeners and detaches the adapter so the destroyed view no longer holds them;
     * the adapter itself lives on until onDestroy saves its state.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        recyclerView.clearOnScrollListeners()
        recyclerView.adapter = null
    }

    /**
     * Applies the page style to the root, then paints the fragment view with the navigation bar
     * background colour; the header config entry must be a NavigationStyle or null for the cast to
     * pass.
     */
    override fun applyScreenBackground(rootView: View) {
        rootView.applyBasicStyle(pageConfig)
        val navigationStyle = (middle.repository.configs.headerDefaultConfigs["navigation_bar:navigation"] as NavigationStyle?)
        view?.setBackgroundColor(parseColor(navigationStyle?.backgroundColor))
    }

    /**
     * Only the game tile id is written here; adapter state goes into the arguments instead.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(GAME_TILE_ID_KEY, gameTileId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the tile id after recreation, falling back to an empty string when the key is
        // missing.
        savedInstanceState?.let {
            gameTileId = it.getString(GAME_TILE_ID_KEY, "")
        }

        // repeatOnLifecycle restarts the block each time the fragment reaches STARTED and cancels
        // it when it drops below, so this collection runs only while visible.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectWhileStarted(this@MainScreenFragment)
            }
        }
        // Starts once the fragment is first resumed. The trigger flow runs upstream on the IO
        // dispatcher and each emission calls recentlyPlayedChanged. onCompletion sees any failure
        // first, and the catch after it then passes that failure to handleCollectError.
        lifecycleScope.launchWhenResumed {
            middle.gameLayer.recentlyPlayed.recentlyPlayedCacheChangedTriggerFlow
                .flowOn(Dispatchers.IO)
                .onEach { recentlyPlayedChanged(this@MainScreenFragment, it) }
                .onCompletion { onRecentlyPlayedCompleted(it) }
                .catch { handleCollectError(Logger, it) }
                .launchIn(lifecycleScope)
        }
    }

    override fun scrollContentUp() {
        gameContentScroller.scrollContentUp()

    }

    override fun setupGamesScrollJob() {
        gameContentScroller.setupGamesScrollJob()
    }

    /**
     * Read fresh for each category section built, so sections reflect the login state at the
     * moment they are added.
     */
    private fun isLoggedIn(): Boolean = middle.userService.userState.isLoggedIn


    /**
     * Splits category records into a first section holding up to the first-row column count and a
     * second holding the rest. Example: 7 records, first-row columns 4, other-row columns 3 and
     * spanCount 12 give a first section of 4 records at 3 spans each and a second of 3 records at
     * 4 spans each. A new line is added after both.
     */
    override fun addCategoriesSectionWithGameIcons(
        categoryRecords: List<CategoryRecord>,
        model: CategoriesSection,
    ) {
        val rowForSmallerScreen = resources.getInteger(R.integer.sections_with_game_icons_first_row_columns)
        val rowForLargerScreen = resources.getInteger(R.integer.sections_with_game_icons_other_rows_columns)

        // subList returns a view on the caller's list; toMutableList below copies it, so each
        // section owns its own list.
        val categoryRecordsSublist = if (categoryRecords.size > rowForSmallerScreen) {
            categoryRecords.subList(0, rowForSmallerScreen)
        } else {
            categoryRecords
        }

        // The style for the section's style id must exist, since the first section dereferences it
        // with !!.
        val style = layoutConfig[model.styleId]

        adapter.addSection(
            CategoriesSectionWithGameIcons(
                context = context,
                categoryRecordList = categoryRecordsSublist.toMutableList(),
                joinColumnsFirstRow = spanCount / rowForSmallerScreen,
                iconsStyle = style!!,
                categoryClickListener = onCategoryClickListener,
                isLoggedIn = isLoggedIn(),
            ),
            model.isSticky,
        )
        if (categoryRecords.size > rowForSmallerScreen) {
            val categoryRecordsSecondList = categoryRecords.subList(rowForSmallerScreen, categoryRecords.size)
            adapter.addSection(
                CategoriesSectionWithGameIcons(
                    context = context,
                    categoryRecordList = categoryRecordsSecondList.toMutableList(),
                    joinColumnsFirstRow = spanCount / rowForLargerScreen,
                    iconsStyle = style,
                    categoryClickListener = onCategoryClickListener,
                    isLoggedIn = isLoggedIn(),
                ),
                model.isSticky,
            )
        }
        adapter.addNewLine(context)
    }

    /**
     * Adds one horizontally scrolling strip showing the resource-defined number of groups at a
     * time; the section's style must exist in the map.
     */
    override fun addCategoriesSectionHorizontalScrollWithGameIcons(
        categoryRecords: List<CategoryRecord>,
        model: CategoriesSection,
    ) {
        val visibleColumns = resources.getInteger(R.integer.sections_horizontal_scroll_with_game_icons_columns)
        adapter.addSection(
            CategoriesSectionHorizontalScroll(
                context = context,
                categoryRecords = categoryRecords,
                groups = visibleColumns,
                style = layoutConfig[model.styleId]!!,
                isLoggedIn = isLoggedIn(),
            ).apply {
                categoryClickListener = onCategoryClickListener
            },
            model.isSticky,
        )
    }

    /**
     * Adds a horizontal badge strip; a missing style for the section's id throws.
     */
    override fun addCategoriesSectionBadgesHorizontal(categories: List<Category>, section: CategoriesSection) {
        adapter.addSection(
            CategoriesSectionBadgesHorizontal(
                context = context,
                categories = categories,
                iconsStyle = layoutConfig[section.styleId]!!,
                categoryClickListener = onCategoryClickListener,
            ),
            section.isSticky,
        )
    }

    /**
     * Here the style lookup may be null, but the style id itself must be non-null because it is
     * also passed as the adapter style id.
     */
    override fun addCategoriesSectionBadgesVertical(categories: List<Category>, categoriesSection: CategoriesSection) {
        adapter.addSection(
            CategoriesSectionBadgesVertical(
                context = context,
                categories = categories,
                iconsStyle = layoutConfig[categoriesSection.styleId],
                adapterStyleId = categoriesSection.styleId!!,
                categoryClickListener = onCategoryClickListener,
            ),
            categoriesSection.isSticky,
        )
    }

    /**
     * Uses a fixed style key rather than the section's style id.
     */
    override fun addCategoriesSectionType5(categories: List<Category>, section: CategoriesSection) {
        adapter.addSection(
            CategoriesSectionType5(
                context = context,
                items = categories,
                categoryClickListener = onCategoryClickListener,
                iconsStyle = layoutConfig["grid_game:categories_menu_layout_5"],
            ),
            section.isSticky,
        )
    }

    /**
     * Parsed from a string resource so fractional column counts are possible; a non-numeric value
     * throws NumberFormatException.
     */
    override fun gamesInGridLayout5(): Float = resources.getString(R.string.open_category_layout_5).toFloat()

    override fun gamesInHorizontalScrollBig(): Int = resources.getInteger(R.integer.opened_category_horizontal_scroll_big_columns)

    /**
     * One fewer than the fixed column count, since addOpenedCategoryFixedColumns fills one cell of
     * the row with a category tile; a resource value of 4 yields 3 games.
     */
    override fun gamesInFixedColumnsCategory(): Int = resources.getInteger(R.integer.opened_category_fixed_columns_type_columns) - 1

    /**
     * Adds three sections: a header with an optional more button, a category tile and the games
     * grid. Each cell spans spanCount / columns, for example 12 / 4 = 3 spans. The grid style, its
     * nested category tile style, the tile style and the grid id must all be present, and the
     * presenter must implement PresenterWithGameItem.
     */
    override fun addOpenedCategoryFixedColumns(
        category: Category,
        games: List<LobbyGameInfo>,
        gameTileType: GameTileType,
        section: OpenedCategorySection,
        expandable: Boolean,
    ) {
        val joinColumns = resources.getInteger(R.integer.opened_category_fixed_columns_type_columns)
        val cellsInSection = (spanCount / joinColumns)
        val gridStyle = layoutConfig[section.styleId]
        val categorySection = CategoryHeaderSectionFixedColumns(
            context = context,
            category = category,
            categoryClickListener = onCategoryClickListener,
            style = gridStyle!!,
        )
        // The more button shows only when the caller marks the category as expandable.
        categorySection.moreButtonVisibility = if (expandable) View.VISIBLE else View.GONE
        adapter.addSection(categorySection, section.isSticky)
        adapter.addSection(
            CategorySection(
                context = context,
                category = category,
                style = gridStyle.getStyleByKey("tile_category:category_tile")!!,
                categoryClickListener = onCategoryClickListener,
            ).apply {
                spanSize = cellsInSection
            },
            section.isSticky,
        )
        adapter.addSection(
            GamesSection(
                context = context,
                middle = middle,
                games = games.toMutableList(),
                gameClickListener = GameItemCallbackWithPresenter(presenter!! as PresenterWithGameItem),
                tileStyle = layoutConfig[section.tileId]!!,
                itemStyleId = section.gridId!!,
            ).apply {
                spanSize = cellsInSection
                setType(gameTileType.defaultIconType)
            },
            section.isSticky,
        )
        adapter.addNewLine(context)
    }

    /**
     * Fractional visible column count for the small horizontal rows, read from a string resource.
     */
    override fun gamesInHorizontalScrollSmall(): Float = resources.getString(R.string.opened_category_horizontal_scroll_small_columns).toFloat()

    /**
     * Horizontal row whose visible column count comes from the integer resource; the more button
     * follows expandable, and the style, tile style and grid id must all be present.
     */
    override fun addOpenedCategoryHorizontalScrollBig(
        category: Category,
        games: List<LobbyGameInfo>,
        gameTileType: GameTileType,
        section: OpenedCategorySection,
        expandable: Boolean,
    ) {
        adapter.addSection(
            GamesSectionHorizontalScroll(
                context = context,
                middle = middle,
                category = category,
                games = games,
                gameItemViewFactory = GameItemViewFactory.Provider.instance.getFactory(gameTileType),
                numberOfVisibleColumns = resources.getInteger(R.integer.opened_category_horizontal_scroll_big_columns).toFloat(),
                style = layoutConfig[section.styleId]!!,
                tileStyle = layoutConfig[section.tileId]!!,
                itemStyleId = section.gridId!!,
            ).apply {
                setMoreClickListener(onMoreClickListener)
                setGameClickListener(GameItemCallbackWithPresenter(presenter!! as PresenterWithGameItem))
                setType(gameTileType.defaultIconType)
                moreButtonVisibility = if (expandable) View.VISIBLE else View.GONE
            },
            section.isSticky,
        )
    }

    /**
     * Same horizontal row, but the caller supplies the visible column count and no more-button
     * visibility is set.
     */
    override fun addOpenedCategoryHorizontalScroll(
        category: Category,
        games: List<LobbyGameInfo>,
        gameTileType: GameTileType,
        section: OpenedCategorySection,
        columns: Float,
    ) {

        adapter.addSection(
            GamesSectionHorizontalScroll(
                context = context,
                middle = middle,
                category = category,
                games = games,
                gameItemViewFactory = GameItemViewFactory.Provider.instance.getFactory(gameTileType),
                numberOfVisibleColumns = columns,
                style = layoutConfig[section.styleId]!!,
                tileStyle = layoutConfig[section.tileId]!!,
                itemStyleId = section.gridId!!,
            ).apply {
                setMoreClickListener(onMoreClickListener)
                setGameClickListener(GameItemCallbackWithPresenter(presenter!! as PresenterWithGameItem))
                setType(gameTileType.defaultIconType)
            },
            section.isSticky,
        )
    }

    /**
     * Separators are never sticky.
     */
    override fun addLineSeparatorSection(style: Style) {
        adapter.addSection(
            LineSeparatorSection(context, style),
            false,
        )
    }

    /**
     * Visible columns come from the 3x4 variant on 3x4 devices and from the normal string
     * otherwise, and withRatio replaces either with the ice value. The icon type gets
     * isEquilateral from a boolean resource before it is passed to setType.
     */
    override fun addOpenedCategoryHorizontalScrollSmall(
        category: Category,
        games: List<LobbyGameInfo>,
        gameTileType: GameTileType,
        section: OpenedCategorySection,
        expandable: Boolean,
        withRatio: Boolean,
        high: Boolean,
    ) {
        val columns = if (AndroidUtils.is3x4Device(context)) resources.getString(R.string.opened_category_horizontal_scroll_small_columns_3x4).toFloat()
        else resources.getString(R.string.opened_category_horizontal_scroll_small_columns).toFloat()
        val icecolumns = (if (withRatio) resources.getString(R.string.opened_category_horizontal_scroll_small_columns_ice).toFloat() else columns)
        adapter.addSection(
            GamesSectionHorizontalScroll(
                context = context,
                middle = middle,
                category = category,
                games = games,
                gameItemViewFactory = GameItemViewFactory.Provider.instance.getFactory(gameTileType),
                numberOfVisibleColumns = icecolumns,
                style = layoutConfig[section.styleId]!!,
                tileStyle = layoutConfig[section.tileId]!!,
                itemStyleId = section.gridId!!,
            ).apply {
                this.high = high
                setMoreClickListener(onMoreClickListener)
                setGameClickListener(GameItemCallbackWithPresenter(presenter!! as PresenterWithGameItem))
                moreButtonVisibility = if (expandable) View.VISIBLE else View.GONE
                setType(
                    gameTileType.defaultIconType.apply {
                        isEquilateral = resources.getBoolean(R.bool.gameEquilateralIconTile)
                    },
                )
            },
            section.isSticky,
        )
    }

    /**
     * Column counts for the two layout 7 grids, parsed from string resources.
     */
    override fun columnsLayout7Grid1(): Float = resources.getString(R.string.open_category_layout_7_type_1_columns).toFloat()

    override fun columnsLayout7Grid2(): Float = resources.getString(R.string.open_category_layout_7_type_2_columns).toFloat()

    /**
     * Uses the layout 7 row layout; the more button appears only when there are more games than
     * visible columns, so 5 games at 4.5 columns show it and 4 games hide it.
     */
    override fun addOpenedCategoryLayout7(
        category: Category,
        games: List<LobbyGameInfo>,
        gameTileType: GameTileType,
        section: OpenedCategorySection,
        columns: Float,
    ) {
        adapter.addSection(
            GamesSectionHorizontalScroll(
                context = context,
                middle = middle,
                category = category,
                games = games,
                gameItemViewFactory = GameItemViewFactory.Provider.instance.getFactory(gameTileType),
                numberOfVisibleColumns = columns,
                style = layoutConfig[section.styleId]!!,
                tileStyle = layoutConfig[section.tileId]!!,
                itemStyleId = section.gridId!!,
            ).apply {
                setMoreClickListener(onMoreClickListener)
                setGameClickListener(GameItemCallbackWithPresenter(presenter!! as PresenterWithGameItem))
                setType(gameTileType.defaultIconType)
                layoutId = R.layout.view_openedcategory_section_horizontal_layout_7
                moreButtonVisibility = if (games.size > columns) View.VISIBLE else View.GONE
            },
            section.isSticky,
        )
    }

    /**
     * Same rule as layout 7 for the more button, plus equilateral icons from the boolean resource
     * and the standard horizontal row layout.
     */
    override fun addOpenedCategoryLayout5(
        category: Category,
        games: List<LobbyGameInfo>,
        gameTileType: GameTileType,
        section: OpenedCategorySection,
        columns: Float,
    ) {
        adapter.addSection(
            GamesSectionHorizontalScroll(
                context = context,
                middle = middle,
                category = category,
                games = games,
                gameItemViewFactory = GameItemViewFactory.Provider.instance.getFactory(gameTileType),
                numberOfVisibleColumns = columns,
                style = layoutConfig[section.styleId]!!,
                tileStyle = layoutConfig[section.tileId]!!,
                itemStyleId = section.gridId!!,
            ).apply {
                setMoreClickListener(onMoreClickListener)
                setGameClickListener(GameItemCallbackWithPresenter(presenter!! as PresenterWithGameItem))
                setType(
                    gameTileType.defaultIconType.apply {
                        isEquilateral = resources.getBoolean(R.bool.gameEquilateralIconTile)
                    },
                )
                layoutId = R.layout.view_openedcategory_section_horizontal
                moreButtonVisibility = if (games.size > columns) View.VISIBLE else View.GONE
            },
            section.isSticky,
        )
    }

    /**
     * Always uses the small-row column count and the row layout with a background; the more button
     * shows only when the games outnumber that count.
     */
    override fun addOpenedWithBackground(
        category: Category,
        games: List<LobbyGameInfo>,
        gameTileType: GameTileType,
        section: OpenedCategorySection,
    ) {
        val numberOfVisibleColumns: Float = resources.getString(R.string.opened_category_horizontal_scroll_small_columns).toFloat()
        adapter.addSection(
            GamesSectionHorizontalScroll(
                context = context,
                middle = middle,
                category = category,
                games = games,
                gameItemViewFactory = GameItemViewFactory.Provider.instance.getFactory(gameTileType),
                numberOfVisibleColumns = numberOfVisibleColumns,
                style = layoutConfig[section.styleId]!!,
                tileStyle = layoutConfig[section.tileId]!!,
                itemStyleId = section.gridId!!,
            ).apply {
                layoutId = R.layout.view_openedcategory_section_horizontal_with_background
                setMoreClickListener(onMoreClickListener)
                setGameClickListener(GameItemCallbackWithPresenter(presenter!! as PresenterWithGameItem))
                setType(gameTileType.defaultIconType)
                moreButtonVisibility = if (games.size > numberOfVisibleColumns) View.VISIBLE else View.GONE
            },
            section.isSticky,
        )
    }

    /**
     * The classic search section forwards typed queries; its style must exist.
     */
    override fun addSearchSection(section: Section) {
        adapter.addSection(
            SearchSection(
                context = context,
                listener = onSearchListener,
                iconsStyle = layoutConfig[section.styleId]!!,
            ),
            section.isSticky,
        )
    }

    /**
     * Skipped entirely when no style is found; a tap opens search without a query.
     */
    override fun addNewSearchSection(section: Section) {
        layoutConfig[section.styleId]?.let { searchStyle ->
            adapter.addSection(
                NewSearchSection(
                    context = context,
                    config = searchStyle,
                ) {
                    navigator.showSearch(null)
                },
                section.isSticky,
            )
        }
    }

    /**
     * Banners go to topSectionsAdapter, which is the main adapter unless autoscroll categories are
     * enabled, and are never sticky; banner taps, more-info links and the more button are
     * forwarded to the presenter.
     */
    override fun addPromotionsSection(styleId: String) {
        topSectionsAdapter.addSection(
            BannerSection(
                context,
                styleId,
                middle,
                recyclerPadding,
                middle.analytics,
                object : BannerViewListener {
                    override fun bannerSelected(promotionItem: PromotionItem) {
                        presenter?.promotionBannerClicked(promotionItem)
                    }

                    override fun onMoreInfoClicked(url: String) {
                        presenter?.onMoreInfoClicked(url)
                    }

                    override fun promotionsMoreButtonClicked() {
                        presenter?.promotionsMoreButtonClicked()
                    }

                },
            ),
            false,
        )
    }

    /**
     * Uses the fixed other-apps style key; unlike most listeners these callbacks use presenter!!,
     * so a tap with no presenter throws.
     */
    override fun addMoreAppsSection() {
        adapter.addSection(
            OtherAppsSection(
                context,
                middle.moreAppsModel,
                object : AppItemView.OnItemClickListener {
                    override fun onItemClick(item: AppInfo, downloadItem: DownloadItem?) {
                        presenter!!.onItemClick(item, downloadItem)
                    }

                    override fun onProgressClick(item: DownloadItem) {
                        presenter!!.onProgressClick(item)
                    }

                },
                middle.lobbyRepository.styles["other_apps:other_apps_"],
            ),
            false,
        )
    }

    /**
     * Skipped when no style is found. Filter taps open a FilterDialog only while none is shown;
     * applying it updates the filter title through the section's callback and scrolls up. Sort
     * taps open the sorting dialog, and the handler receives category changes from this section.
     */
    override fun addSortFilterSection(section: Section) {
        layoutConfig[section.styleId]?.let { config ->
            adapter.addSection(
                ExtendedSortFiltersSection(
                    context = context,
                    middle = middle,
                    config = config,
                    listener = object : SortFiltersSectionClickListener {
                        override fun onFiltersClick(selectedFilterCallback: (String) -> Unit) {
                            if (childFragmentManager.findFragmentByTag(
                                    FILTERS_TAG,
                                ) == null
                            ) {
                                FilterDialog.getInstance({ null }, { applyFilters(selectedFilterCallback) }, "casino")
                                    .show(
                                        childFragmentManager,
                                        FILTERS_TAG,
                                    )
                                presenter?.filterButtonClicked()
                            }
                        }

                        override fun onSortClick(sortView: View) {
                            showSortingDialog(sortView)
                        }

                        override fun onMyGamesClick() {
                            presenter?.onMyGamesClicked()
                        }

                        override fun onSearchClick() {
                            navigator.showSearch(null)
                        }

                    },
                    recyclerStyle = recyclerStyle,
                    categoryChangedHandler = categoryChangedHandler, // set category listener
                ),
                section.isSticky,
            )
        }
    }

    /**
     * Skipped without a style; a tap first sends the notification-click analytics event, then runs
     * the notification action with an IO context and a fresh Job passed in.
     */
    override fun showUserVerificationSection(section: Section) {
        layoutConfig[section.styleId]?.let { config ->
            adapter.addSection(
                UserVerificationSection(
                    context = context,
                    lifecycle = lifecycle,
                    userVerificationHelper = middle.userVerificationHelper,
                    style = config,
                    onClickCallback = {
                        middle.analytics.sendEvent(Events.just("lobby_notification_click"))
                        lifecycleScope.launch(EmptyCoroutineContext) {
                            executeNotificationClick(Dispatchers.IO + Job(), Logger, this@MainScreenFragment)
                        }
                    },
                ),
                section.isSticky,
            )
        }
    }

    /**
     * Works only while the view exists. Style is applied and the panel shown only when a style is
     * found, but the click listeners are attached either way, and both open a dialog only when
     * neither the filter nor the sort dialog is present.
     */
    override fun addFiltersBar(section: Section) {
        view?.let { view ->
            val filterBarStyle = middle.lobbyRepository.styles[section.styleId ?: ""]
            val sortingPanel = view.findViewById<SortingPanel>(R.id.sorting_panel)
            filterBarStyle?.let { config ->
                sortingPanel.applyStyles(config)
                sortingPanel.isVisible = true
            }
            sortingPanel.getFiltersView().setOnClickListener {
                if (childFragmentManager.findFragmentByTag(FILTERS_TAG) == null && childFragmentManager.findFragmentByTag(SORT_TAG) == null) {
                    FilterDialog.getInstance({ sortingPanel.getFiltersView() }, { scrollContentUp() }, "casino")
                        .show(childFragmentManager, FILTERS_TAG)
                    presenter?.filterButtonClicked()
                }
            }

            // The bottom panel opens sorting anchored to its own sort view, and applying it
            // scrolls the content up.
            sortingPanel.getSortView().setOnClickListener {
                if (childFragmentManager.findFragmentByTag(FILTERS_TAG) == null && childFragmentManager.findFragmentByTag(SORT_TAG) == null) {
                    SortingDialog.getInstance(
                        { sortingPanel.getSortView() },
                        { scrollContentUp() },
                        SortButtonPosition.BOTTOM,
                        "casino",
                    ).show(childFragmentManager, SORT_TAG)
                    presenter?.sortButtonClicked()
                }
            }
        }
    }

    /**
     * The footer height adds the bottom bar and filter bar dimensions when the filters bar is
     * present, and is 0 otherwise. With the footer coordinator, the recycler is tied to the app
     * bar, which must then exist; without the coordinator and without an app bar, the method
     * returns after adding the footer but before adding any decoration.
     */
    override fun addFooter(withFiltersBar: Boolean) {
        val filterBarHeight = if (withFiltersBar) {
            val bottomBarHeight = context!!.resources.getDimensionPixelOffset(R.dimen.phone_40dp_h)
            bottomBarHeight + context!!.resources.getDimensionPixelOffset(R.dimen.filter_bar_height)
        } else {
            0
        }

        adapter.addSection(
            FooterSection(
                context = context,
                filterBarHeight = filterBarHeight,
                footerHasExtraForPhone = {
                    isFooterAllowedByConfigs ?: true
                },
            ),
            false,
        )

        val appBar = requireView().findViewById<AppBarLayout?>(R.id.main_appbar)
        val coordinatorLayout = requireView().findViewById<FooterCoordinatorLayout?>(R.id.footer_coordinator_layout)

        val footerItemDecoration = if (coordinatorLayout != null) {
            coordinatorLayout.setDependantChildView(recyclerView)
            coordinatorLayout.dependency = appBar!!
            FooterItemDecoration(appBar, true)
        } else {
            appBar ?: return
            FooterItemDecoration(appBar)
        }
        recyclerView.addItemDecoration(footerItemDecoration)
    }

    /**
     * Updates the list through the content updater and plays the rise-up animation only on the
     * first update, then clears the first-shown flag.
     */
    override fun updateGameList(games: List<LobbyGameInfo>) {
        gamesContentUpdater.updateGameList(games)
        if (isFirstShown) {
            runLayoutAnimation(recyclerView)
            setNotFirstShown()
        }
    }

    /**
     * The tile id is stored before building because the builder reads it back from this fragment
     * through GameTileIdContainer.
     */
    override fun addGamesSection(gameTileId: String) {
        this.gameTileId = gameTileId
        gameSectionBuilder.addGamesSection()
    }

    /**
     * Shows the message through the shared lobby dialogs, attached to the hosting activity.
     */
    override fun showMessageDialog(message: String) {
        middle.lobby.commonDialogs.showMessageDialog(
            requireActivity(),
            "mainScreenMessage",
            28,
            message,
            null,
        )
    }

    override fun clearVisualState() {
        gameSectionBuilder.clearVisualState()
    }

    /**
     * When the result carries the matching request code, the pending scroll job is cancelled;
     * other request codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            5674589 -> {
                gameContentScroller.cancelSafelyScrollJob()
            }
        }
    }

    /**
     * Passes the callback to the filters so the section's filter title text is updated, then
     * scrolls the content up.
     */
    private fun applyFilters(selectedFilterCallback: (String) -> Unit) {
        ContentManaging.getFilters(middle).applyTitleText(
            selectedFilterCallback,
        )
        scrollContentUp()
    }

    /**
     * Opens sorting anchored to the tapped view in the top container unless a sort dialog already
     * exists; applying it forces a scroll up through the scroller.
     */
    private fun showSortingDialog(sortView: View) {
        if (childFragmentManager.findFragmentByTag(SORT_TAG) == null) {
            SortingDialog.getInstance(
                { sortView },
                { gameContentScroller.forceScrollUp() },
                SortButtonPosition.TOP_CONTAINER,
                "casino",
            ).show(childFragmentManager, SORT_TAG)
            presenter?.sortButtonClicked()
        }
    }

    /**
     * Hides any loading view the navigator shows once the screen is resumed.
     */
    override fun onResume() {
        super.onResume()
        navigator.forceHideLoadingView()
    }

    companion object {
        /**
         * Built without a header, so onCreateView inflates the inner layout.
         */
        fun newInstance(): MainScreenFragment {
            return Builder().noHeader().build()
        }

        /**
         * Bundle keys and the nested style key shared by the save and restore paths above.
         */
        const val GAME_TILE_ID_KEY = "game_tile_id"
        const val RECYCLER_STYLE = "view:main_screen_content_list"
        const val KEY_ADAPTER_STATE = "adapter_state"
        const val KEY_BANNER_ADAPTER_STATE = "banner_adapter_state"
    }

    /**
     * Lets the base header builder create this fragment type.
     */
    class Builder() : HeaderFragment.Builder<MainScreenFragment>() {
        override fun createFragment() = MainScreenFragment()
    }
}
