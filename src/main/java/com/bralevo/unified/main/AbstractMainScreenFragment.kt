/*
 * Builds the main lobby screen as one RecyclerView filled with a stack of sections appended to a
 * SectionableRecyclerAdapter. The presenter calls the add… methods; each looks up a Style in
 * layoutConfig, builds a section object and appends it, sticky or not as the section config says.
 * The adapter and layoutConfig are created in onCreate and outlive the view, while recyclerView,
 * appBarLayout, gameSectionHandler and spanCount are set in onViewCreated. The lazy builder,
 * updater, scroller and category-change helpers read those fields on first access, so that access
 * must come after the view exists. Scroll position and game tile id travel in the saved Bundle,
 * and adapter state travels in the fragment arguments.
 */
package com.bralevo.unified.main

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.bralevo.middle.lobby.model.promotions.PromotionItem
import com.bralevo.middle.model.Category
import com.bralevo.middle.model.config.lobby.CategoriesSection
import com.bralevo.middle.model.config.lobby.LobbyStyles
import com.bralevo.middle.model.config.lobby.OpenedCategorySection
import com.bralevo.middle.model.config.lobby.Section
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.model.config.promotions.BannerConfig
import com.bralevo.middle.recentlyplayed.RecentlyPlayedImpl
import com.bralevo.unified.R
import com.bralevo.unified.common.GameItemCallbackWithPresenter
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.ext.getAdapterState
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.footer.FooterCoordinatorLayout
import com.bralevo.unified.footer.FooterItemDecoration
import com.bralevo.unified.header.HeaderFragment
import com.bralevo.unified.header.HeaderViewType
import com.bralevo.unified.main.categories.badges.horizontal.CategoriesSectionBadgesHorizontal
import com.bralevo.unified.main.categories.badges.vertical.CategoriesSectionBadgesVertical
import com.bralevo.unified.main.categories.gameicons.CategoriesSectionWithGameIcons
import com.bralevo.unified.main.categories.gameicons.CategoryRecord
import com.bralevo.unified.main.categories.gameicons.horizontalscroll.CategoriesSectionHorizontalScroll
import com.bralevo.unified.main.categories.type5.CategoriesSectionType5
import com.bralevo.unified.main.footer.FooterSection
import com.bralevo.unified.main.lobby.gamefilters.GameTileIdContainer
import com.bralevo.unified.main.lobby.gamefilters.categorychange.CategoryChangeFactory
import com.bralevo.unified.main.lobby.gamefilters.categorychange.CategoryChangedHandler
import com.bralevo.unified.main.lobby.gamefilters.contentupdate.GamesContentUpdater
import com.bralevo.unified.main.lobby.gamefilters.contentupdate.UpdaterFactory
import com.bralevo.unified.main.lobby.gamefilters.scrolling.ContentScroller
import com.bralevo.unified.main.lobby.gamefilters.scrolling.ScrollerFactory
import com.bralevo.unified.main.lobby.gamefilters.sectionsbuilder.GamesSectionsBuilder
import com.bralevo.unified.main.lobby.gamefilters.sectionsbuilder.SectionsBuilderFactory
import com.bralevo.unified.main.openedcategory.gametile.GameItemViewFactory
import com.bralevo.unified.main.openedcategory.gametile.GameTileType
import com.bralevo.unified.main.openedcategory.horizontalscroll.BaseGamesGroupData
import com.bralevo.unified.main.openedcategory.horizontalscroll.ContentRuleProvider
import com.bralevo.unified.main.openedcategory.horizontalscroll.GamesSectionHorizontalScroll
import com.bralevo.unified.main.openedcategory.horizontalscroll.HorizontalGamesSection
import com.bralevo.unified.main.openedcategory.horizontalscroll.HorizontalGamesSectionData
import com.bralevo.unified.main.promotion.BannerRecyclerSection
import com.bralevo.unified.main.promotion.BannerSection
import com.bralevo.unified.main.search.NewSearchSection
import com.bralevo.unified.main.search.SearchSection
import com.bralevo.unified.main.verification.UserVerificationSection
import com.bralevo.unified.recycler.InvisibleItemLayouter
import com.bralevo.unified.recycler.SectionableRecyclerAdapter
import com.bralevo.unified.recycler.SectionableSpanSizeLookup
import com.bralevo.unified.recycler.stickyheaders.TopSnappedStickyGridLayoutManager
import com.bralevo.unified.utils.coroutines.collectIn
import com.bralevo.unified.utils.coroutines.execute
import com.bralevo.unified.utils.coroutines.repeatOnStarted
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.getRecyclerPadding
import com.bralevo.unified.view.bannerview.BannerViewListener
import com.bralevo.unified.view.bannerview.BaseBannerView
import com.bralevo.unified.view.bannerview.state.BannerViewInitialStateHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * Base for main-screen fragments: it implements the View contract's section-adding calls and feeds
 * user actions back to the presenter or the navigator. Subclasses must supply recyclerStyle and
 * may override the open providers and lookups.
 */
abstract class AbstractMainScreenFragment<T : AbstractMainScreenContract.Presenter> :
    HeaderFragment<T, AbstractMainScreenContract.Navigator>(), GameTileIdContainer,
    AbstractMainScreenContract.View {

    /**
     * Created in onCreate, before any view exists, and kept across view recreation; its state is
     * written to the arguments in onDestroy.
     */
    lateinit var adapter: SectionableRecyclerAdapter
    /**
     * Assigned in onViewCreated; the lazy helpers capture the instance present at their first
     * access.
     */
    lateinit var recyclerView: RecyclerView
    lateinit var layoutConfig: LobbyStyles
    /**
     * Created in onViewCreated, before initRecyclerView reads its column count and before any lazy
     * helper that takes it.
     */
    lateinit var gameSectionHandler: GameSectionHandler

    /**
     * Computed once, from context and recyclerStyle, the first time a banner section is built.
     */
    val recyclerPadding by lazy {
        getRecyclerPadding(context, recyclerStyle)
    }

    companion object {
        /**
         * The same key serves two paths: onDestroy writes the adapter state into the arguments
         * under it, and onCreate passes it to getAdapterState when the adapter is rebuilt.
         */
        const val KEY_ADAPTER_STATE = "adapter_state"
        const val SCROLL_STATE = "scroll_state"
        const val GAME_TILE_ID_KEY = "game_tile_id"
    }

    /**
     * Scroll state read back in onViewCreated. It waits here until onRestoreScrollInstanceState
     * applies it once and clears it.
     */
    private var scrollState: Parcelable? = null

    /**
     * Set in onViewCreated with requireViewById, which throws if the layout has no main_appbar. It
     * is passed into the scroller and category-change helpers.
     */
    var appBarLayout: AppBarLayout? = null

    abstract val recyclerStyle: Style

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both lateinit fields are assigned before super.onCreate, so they are already initialized
        // for any code that super.onCreate reaches.
        adapter = SectionableRecyclerAdapter(
            InvisibleItemLayouter(),
            getAdapterState(KEY_ADAPTER_STATE)
        )
        layoutConfig = middle.lobbyRepository.styles
        super.onCreate(savedInstanceState)
        // Restores the tile id saved by onSaveInstanceState, using the given default when the key
        // is absent. On a fresh start the Bundle is null and the property keeps its value.
        savedInstanceState?.let { gameTileId = it.getString(GAME_TILE_ID_KEY, "") }

        // The game-update collection is launched through repeatOnStarted, tied to this lifecycle,
        // instead of running until destroy like the two collectors below.
        lifecycleScope.repeatOnStarted(lifecycle) {
            launch { GameUpdatedByIdCollection(this@AbstractMainScreenFragment).collectGameUpdates() }
        }

        // Both collectors are started once and live until destroy: the triggers replay nothing,
        // so a change made while a game covers the lobby is still heard.
        ((middle.gameLayer.recentlyPlayed as RecentlyPlayedImpl).recentlyPlayedCacheChangedTrigger as Flow<Unit>)
            .flowOn(Dispatchers.IO)
            .collectIn(lifecycleScope) {
                // presenter is nullable here, so an emission that arrives while there is no
                // presenter is dropped.
                presenter?.onRecentlyPlayedChanged()
            }

        (middle.dynamicContentManager.gameSectionsUpdateState as Flow<Unit>)
            .flowOn(Dispatchers.IO)
            .collectIn(lifecycleScope) {
                presenter?.onGameSectionsUpdated()
            }
    }

    /**
     * Built on first access with the adapter, the presenter, the navigator and this fragment as
     * GameTileIdContainer. It reads recyclerView and gameSectionHandler, so the first access must
     * come after onViewCreated has set them.
     */
    open val gameSectionBuilder: GamesSectionsBuilder by lazy {
        SectionsBuilderFactory.create(
            context,
            middle,
            gameSectionHandler,
            adapter,
            presenter,
            navigator,
            this,
            style = recyclerStyle,
            recyclerView = recyclerView
        )
    }

    /**
     * Total grid span from resources, set in onViewCreated. addCategoriesSectionWithGameIcons
     * divides it into per-item spans, so it stays 0 until the view is created.
     */
    private var spanCount = 0

    /**
     * Turns a list of LobbyGameInfo into adapter content for recyclerView. Used by updateGameList
     * and passed into the category-change handler.
     */
    open val gamesContentUpdater: GamesContentUpdater by lazy {
        UpdaterFactory.create(
            recyclerView,
            middle,
            adapter
        )
    }

    /**
     * Shared by scrollContentUp, setupGamesScrollJob, the activity-result handler and the
     * category-change handler. It takes appBarLayout as it is at first access, which is after
     * onViewCreated sets it.
     */
    val gameContentScroller: ContentScroller by lazy {
        ScrollerFactory.create(
            adapter,
            recyclerView,
            appBarLayout,
            middle,
            gameSectionHandler,
            recyclerStyle,
            lifecycleScope,
            requireContext()
        )
    }

    /**
     * Combines the scroller, updater and section builder into one handler. Its first access in
     * onViewCreated forces all three lazies to be created at that point.
     */
    val categoryChangedHandler: CategoryChangedHandler by lazy {
        CategoryChangeFactory.create(
            middle,
            recyclerView,
            context,
            adapter,
            appBarLayout,
            recyclerStyle,
            lifecycleScope,
            lifecycle,
            gameContentScroller,
            gamesContentUpdater,
            gameSectionBuilder
        )
    }

    /**
     * The grid's span count comes from gameSectionHandler. The span-size lookup asks the adapter
     * how many spans each item takes, and header elevation is turned on for the sticky headers.
     */
    private fun initRecyclerView() {
        val manager = TopSnappedStickyGridLayoutManager(
            context,
            gameSectionHandler.getListColumnCount(),
            adapter,
            0
        )
        manager.spanSizeLookup = SectionableSpanSizeLookup(adapter, manager)
        manager.elevateHeaders(true)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = manager
        // The adapter itself is the child attach/detach listener, so it hears each item view as it
        // enters or leaves the RecyclerView.
        recyclerView.addOnChildAttachStateChangeListener(adapter)
        headerView.addMode(HeaderViewType.MENU)
    }

    override fun clearVisualState() {
        gameSectionBuilder.clearVisualState()
    }

    /**
     * Returns null when layoutConfig has no style for the id. The callers that use !! on the
     * result treat a missing style as a crash, and the ones using ?.let skip the section.
     */
    open fun getGameSectionStyle(styleId: String?): Style? {
        return layoutConfig[styleId]
    }

    /**
     * Tells the presenter about a category click only when the licensee settings have full-screen
     * categories turned off. With it on, this listener does nothing, and any other handling
     * happens inside the section.
     */
    val onCategoryClickListener = object : OnCategoryClickListener {
        override fun onCategoryClicked(category: Category) {
            if (!middle.repository.configs.licenseeSettings.isCategoryFullScreenEnabled) {
                presenter?.categoryClicked()
            }
        }
    }

    /**
     * Sets a rise-up layout animation, forces a full rebind and schedules the animation for the
     * next layout pass. The animation is cleared when it ends, so it does not stay attached for
     * later layouts.
     */
    private fun runLayoutAnimation(view: RecyclerView) {
        val context = view.context

        view.layoutAnimation = AnimationUtils.loadLayoutAnimation(
            context,
            R.anim.layout_animation_rise_up
        )
        view.setLayoutAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                view.layoutAnimation = null
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        // The !! assumes an adapter is attached, which holds between onViewCreated and
        // onDestroyView.
        view.adapter!!.notifyDataSetChanged()
        view.scheduleLayoutAnimation()
    }

    /**
     * The content is always updated. The entrance animation plays only while isFirstShown is true,
     * and setNotFirstShown stops it from playing on later updates.
     */
    override fun updateGameList(games: List<LobbyGameInfo>) {
        gamesContentUpdater.updateGameList(games)
        if (isFirstShown) {
            runLayoutAnimation(recyclerView)
            setNotFirstShown()
        }
    }

    override fun addCategoriesSectionHorizontalScrollWithGameIcons(
        categoryRecords: List<CategoryRecord>,
        section: CategoriesSection
    ) {
        // The column count is a resource value passed straight through to the section.
        val twoColumns = resources.getInteger(R.integer.sections_horizontal_scroll_with_game_icons_columns)
        // The !! requires the section's styleId to resolve in layoutConfig; a missing style
        // throws.
        val gameSectionStyle = layoutConfig[section.styleId]!!
        adapter.addSection(
            CategoriesSectionHorizontalScroll(context,
            categoryRecords, twoColumns, gameSectionStyle, middle.userService.userState.isLoggedIn).apply {
                categoryClickListener = onCategoryClickListener
            }, section.isSticky)
    }

    /**
     * Banner carousels are always added as non-sticky, whatever the section config says.
     */
    override fun addBannerCarouselSection(styleId: String, style: Style, sectionId: String) {
        adapter.addSection(createBannerSection(sectionId, styleId, style), false)
    }

    override fun addSearchSection(section: Section, style: Style) {
        adapter.addSection(SearchSection(context, onSearchListener, style), section.isSticky)
    }

    /**
     * Splits the records into a first row and the rest, each item's span being spanCount divided
     * by that row's column count. Example: spanCount 12, first-row columns 4 and other-row columns
     * 3 with 10 records gives 4 records spanning 3 each, then 6 records spanning 4 each. With 4 or
     * fewer records only the first section is added. Because spanCount is read here, the result
     * depends on onViewCreated having run first.
     */
    override fun addCategoriesSectionWithGameIcons(
        categoryRecords: List<CategoryRecord>,
        section: CategoriesSection
    ) {
        val rows = resources.getInteger(R.integer.sections_with_game_icons_first_row_columns)
        val columnsInOtherRows = resources.getInteger(R.integer.sections_with_game_icons_other_rows_columns)

        val firstRowData = if (categoryRecords.size > rows) {
            categoryRecords.subList(0, rows)
        } else {
            categoryRecords
        }

        val secondRowData = if (categoryRecords.size > rows) {
            categoryRecords.subList(rows, categoryRecords.size)
        } else {
            null
        }

        val gameSectionStyle = layoutConfig[section.styleId]!!

        adapter.addSection(
            CategoriesSectionWithGameIcons(context, firstRowData.toMutableList(), spanCount / rows, gameSectionStyle, onCategoryClickListener, middle.userService.userState.isLoggedIn),
            section.isSticky
        )
        secondRowData?.let {
            adapter.addSection(
                CategoriesSectionWithGameIcons(context,
                    secondRowData.toMutableList(), spanCount / columnsInOtherRows, gameSectionStyle, onCategoryClickListener, middle.userService.userState.isLoggedIn),
                section.isSticky
            )
        }
        // A new-line entry ends the category block, whether one or two sections were added.
        adapter.addNewLine(context)
    }

    /**
     * Forwards the typed query to the navigator's search screen, unchanged, with null allowed.
     */
    val onSearchListener = object : OnSearchListener {
        override fun onSearch(query: String?) {
            navigator.showSearch(query)
        }
    }

    /**
     * Skips the section when the style is not found. The click opens search with a null query,
     * unlike SearchSection, which passes through what the user typed.
     */
    override fun addNewSearchSection(section: Section) {
        getGameSectionStyle(section.styleId)?.let {
            adapter.addSection(
                NewSearchSection(context, it) { navigator.showSearch(null) },
                section.isSticky
            )
        }
    }

    override fun showMessageDialog(message: String) {
        middle.lobby.commonDialogs.showMessageDialog(requireActivity(), "mainScreenMessage", 28, message, null)
    }

    /**
     * The tile id is stored first because the builder receives this fragment as
     * GameTileIdContainer and can read the id while adding the games section.
     */
    override fun addGamesSection(gameTileId: String) {
        this.gameTileId = gameTileId
        gameSectionBuilder.addGamesSection()
    }

    /**
     * Open, so subclasses can change the padding. The default gives footerPadding when the footer
     * is shown and 0 otherwise.
     */
    open fun getFooterSectionPadding(showFooter: Boolean): Int {
        return if (showFooter) footerPadding else 0
    }

    override fun addFooter(withFooter: Boolean) {
        val footerPadding = getFooterSectionPadding(withFooter)
        // The lambda is true when isFooterAllowedByConfigs is true or null, and false only when it
        // is false.
        adapter.addSection(
            FooterSection(context, footerPadding) {
                isFooterAllowedByConfigs != false
            },
            false
        )

        val mainAppBar = findViewById<AppBarLayout>(R.id.main_appbar)
        val footerLayout = findViewById<FooterCoordinatorLayout>(R.id.footer_coordinator_layout)

        // With a footer coordinator layout present, the RecyclerView is tied to it, the app bar
        // becomes its dependency and the decoration is built with the extra true flag. In this
        // branch, mainAppBar!! throws if the layout has no main_appbar. Without the footer layout,
        // only the plain decoration is added, and only if an app bar exists.
        if (footerLayout != null) {
            footerLayout.setDependantChildView(recyclerView)
            footerLayout.setDependency(mainAppBar!!)
            recyclerView.addItemDecoration(FooterItemDecoration(mainAppBar, true))
        } else if (mainAppBar != null) {
            recyclerView.addItemDecoration(FooterItemDecoration(mainAppBar))
        }
    }

    override fun addLineSeparatorSection(style: Style) {
        adapter.addSection(LineSeparatorSection(context, style), false)
    }

    /**
     * Skipped when the style is not found. On a click the analytics event is sent first, then
     * openAccountStatus runs in a coroutine on lifecycleScope with an IO dispatcher and a fresh
     * Job as context.
     */
    override fun showUserVerificationSection(section: Section) {
        getGameSectionStyle(section.styleId)?.let {
            adapter.addSection(
                UserVerificationSection(context, lifecycle, middle.userVerificationHelper, it) {
                    middle.analytics.sendEvent(Events.just("lobby_notification_click"))
                    lifecycleScope.launch {
                        openAccountStatus(Dispatchers.IO + Job(), Logger)
                    }
                },
                section.isSticky
            )
        }
    }

    /**
     * After the base background is applied, the header container gets its own background, but only
     * if the view exists and contains that id.
     */
    override fun applyScreenBackground(rootView: View) {
        super.applyScreenBackground(rootView)
        view?.findViewById<View>(R.id.header_container)?.let {
            it.setHeaderBackground()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results that carry this exact request code cancel the pending scroll job; all other
        // results are left to the superclass.
        if (requestCode == 5674589) {
            gameContentScroller.cancelSafelyScrollJob()
        }
    }

    /**
     * The adapter outlives the view, so it is detached here and the destroyed RecyclerView no
     * longer holds it. Scroll listeners are cleared as well, so none carry over to the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        recyclerView.clearOnScrollListeners()
        recyclerView.adapter = null
    }

    override fun scrollContentUp() {
        gameContentScroller.scrollContentUp()
    }

    override fun setupGamesScrollJob() {
        gameContentScroller.setupGamesScrollJob()
    }

    /**
     * noHeader chooses between the inner layout and the full layout. Both must contain main_appbar
     * and games_list, because onViewCreated requires them.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(
            if (noHeader) {
                R.layout.fragment_main_screen_inner
            } else {
                R.layout.fragment_main_screen
            },
            container,
            false
        )
    }

    /**
     * Filter bar height plus the phone_40dp_h dimension, both as pixel offsets. For example, 48 px
     * plus 40 px gives 88 px.
     */
    val footerPadding by lazy {
        val footerHeight = context.resources.getDimensionPixelOffset(com.bralevo.unified.commons.R.dimen.phone_40dp_h)
        context.resources.getDimensionPixelOffset(R.dimen.filter_bar_height) + footerHeight
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // API 33 and later use the typed getParcelable overload; older versions use the untyped
        // one. The state is only kept here and is applied later by onRestoreScrollInstanceState.
        if (savedInstanceState != null) {
            scrollState = if (Build.VERSION.SDK_INT >= 33) {
                savedInstanceState.getParcelable(SCROLL_STATE, Parcelable::class.java)
            } else {
                savedInstanceState.getParcelable(SCROLL_STATE)
            }
        }

        // gameSectionHandler and the two views must be set before initRecyclerView and before the
        // first access to any lazy helper, which happens at categoryChangedHandler below.
        gameSectionHandler = GameSectionHandler(context)
        appBarLayout = requireViewById<AppBarLayout>(R.id.main_appbar)
        recyclerView = requireViewById<RecyclerView>(R.id.games_list)
        spanCount = resources.getInteger(R.integer.main_screen_total_span_count)

        recyclerView.adapter = adapter

        // If this key has a style, it is applied to the root view; otherwise the view keeps its
        // layout defaults.
        layoutConfig["screen_main_element:main"]?.let { backgroundViewStyle ->
            view.applyBasicStyle(backgroundViewStyle)
        }

        initRecyclerView()

        categoryChangedHandler.onCreate()
        setupGamesScrollJob()

        // The first access here creates the banner height handler with the current recyclerView
        // and adapter.
        addInstanceStateListener(bannerViewInitialHeightHandler)
    }

    override fun onResume() {
        super.onResume()
        // Each resume forces the loading view to hide through the navigator.
        navigator.forceHideLoadingView()
    }

    /**
     * The style is always looked up under this fixed key, not the section's styleId, and it is
     * passed on even if it is null.
     */
    override fun addCategoriesSectionType5(categories: List<Category>, section: Section) {
        val categoryTypeStyle = layoutConfig["grid_game:categories_menu_layout_5"]
        adapter.addSection(
            CategoriesSectionType5(context, categories, onCategoryClickListener, categoryTypeStyle), section.isSticky
        )
    }

    /**
     * Ignores sectionId and styleId and returns the same promotionsContent for every banner
     * section. It is open so subclasses can supply per-section configs.
     */
    open val bannerCarouselConfigProvider: BaseBannerView.ConfigProvider = object : BaseBannerView.ConfigProvider {
        override fun provideBannerConfigs(
            sectionId: String,
            styleId: String
        ): BannerConfig {
            return middle.repository.configs.promotionsContent
        }
    }

    /**
     * Reading bannerViewInitialHeightHandler here creates it if needed, so this call also needs
     * recyclerView to be set.
     */
    fun createBannerSection(sectionId: String, styleId: String, style: Style): BannerSection {
        return BannerSection(
            context,
            sectionId,
            styleId,
            style,
            middle,
            recyclerPadding,
            bannerViewInitialHeightHandler.bannerViewInitialState,
            middle.analytics,
            bannerCarouselConfigProvider,
            bannerDataFlowProvider,
            bannerViewListener
        )
    }

    /**
     * The flow depends only on the style; sectionId is not used.
     */
    open val bannerDataFlowProvider: BaseBannerView.DataFlowProvider = object : BaseBannerView.DataFlowProvider {
        override fun provideDataFlow(sectionId: String, style: Style): Flow<List<PromotionItem>> {
            return middle.promotions.getBannerPromotions(style)
        }
    }

    /**
     * Shared by the carousel and recycler banner sections. Each callback goes to the presenter and
     * is dropped while the presenter is null.
     */
    val bannerViewListener = object : BannerViewListener {
        override fun bannerSelected(promotionItem: PromotionItem) {
            presenter?.promotionBannerClicked(promotionItem)
        }

        override fun onMoreInfoClicked(url: String) {
            presenter?.onMoreInfoClicked(url)
        }

        override fun promotionsMoreButtonClicked() {
            presenter?.promotionsMoreButtonClicked()
        }
    }

    override fun addPromotionsRecyclerSection(promotionsId: String, style: Style) {
        adapter.addSection(
            BannerRecyclerSection(context, promotionsId, style, middle, recyclerPadding, middle.analytics, bannerCarouselConfigProvider, bannerDataFlowProvider, bannerViewListener),
            false
        )
    }

    val bannerViewInitialHeightHandler by lazy {
        BannerViewInitialStateHandler(recyclerView, adapter)
    }

    /**
     * A columnsOverride of exactly 0.0f means "use the resource": the 3x4 or the normal string,
     * parsed as a float. Any other value is used as given; for example, 2.5f stays 2.5f. Like the
     * other opened-category builders, it requires styleId and tileId to resolve in layoutConfig
     * and requires gridId and presenter to be non-null, or the !! throws.
     */
    override fun addOpenedCategoryHorizontalScrollSmall(
        category: Category, games: List<LobbyGameInfo>, gameTileType: GameTileType, section: OpenedCategorySection, showMoreButton: Boolean, columnsOverride: Float
    ) {
        val is3x4Device = AndroidUtils.is3x4Device(context)
        val columns: Float = if (columnsOverride == 0.0f) {
            if (is3x4Device) {
                getString(R.string.opened_category_horizontal_scroll_small_columns_3x4)
            } else {
                getString(R.string.opened_category_horizontal_scroll_small_columns)
            }.toFloat()
        } else {
            columnsOverride
        }

        val factory = GameItemViewFactory.Provider.instance.getFactory(gameTileType)
        val gameSectionStyle = getGameSectionStyle(section.styleId)!!
        val gameItemStyle = layoutConfig[section.tileId]!!

        val scrollSection = GamesSectionHorizontalScroll(context, middle, category, games, factory, columns, gameSectionStyle, gameItemStyle, section.gridId!!)
        scrollSection.setMoreClickListener(onMoreClickListener)
        scrollSection.gameClickListener = GameItemCallbackWithPresenter(presenter!!)
        scrollSection.moreButtonVisibility = if (showMoreButton) View.VISIBLE else View.GONE
        // The default icon type gets its equilateral flag from a bool resource before it is
        // assigned to the section.
        val newType = gameTileType.defaultIconType
        newType.isEquilateral = resources.getBoolean(R.bool.gameEquilateralIconTile)
        scrollSection.type = newType
        adapter.addSection(scrollSection, section.isSticky)
    }

    override fun addOpenedCategoryLayout7(
        category: Category,
        games: List<LobbyGameInfo>,
        gameTileType: GameTileType,
        section: OpenedCategorySection,
        columns: Float
    ) {
        val factory = GameItemViewFactory.Provider.instance.getFactory(gameTileType)
        val gameSectionStyle = getGameSectionStyle(section.styleId)!!
        val gameItemStyle = layoutConfig[section.tileId]!!
        val scrollSection = GamesSectionHorizontalScroll(context, middle, category, games, factory, columns, gameSectionStyle, gameItemStyle, section.gridId!!)
        scrollSection.setMoreClickListener(onMoreClickListener)
        scrollSection.gameClickListener = GameItemCallbackWithPresenter(presenter!!)
        scrollSection.type = gameTileType.defaultIconType
        scrollSection.layoutId = R.layout.view_openedcategory_section_horizontal_layout_7
        // The more button shows only when there are more games than visible columns. Example: 5
        // games with 4.5 columns shows it, and 4 games hides it.
        scrollSection.moreButtonVisibility = if(games.size > columns) View.VISIBLE else View.GONE
        adapter.addSection(scrollSection, section.isSticky)
    }

    /**
     * Builds the same way as layout 7, but with the equilateral icon flag set and with the
     * standard horizontal section layout.
     */
    override fun addOpenedCategoryLayout5(
        category: Category,
        games: List<LobbyGameInfo>,
        gameTileType: GameTileType,
        section: OpenedCategorySection,
        columns: Float
    ) {
        val factory = GameItemViewFactory.Provider.instance.getFactory(gameTileType)
        val gameSectionStyle = getGameSectionStyle(section.styleId)!!
        val gameItemStyle = layoutConfig[section.tileId]!!
        val scrollSection = GamesSectionHorizontalScroll(context, middle, category, games, factory, columns, gameSectionStyle, gameItemStyle, section.gridId!!)

        scrollSection.setMoreClickListener(onMoreClickListener)

        scrollSection.gameClickListener = GameItemCallbackWithPresenter(presenter!!)
        val newType = gameTileType.defaultIconType
        newType.isEquilateral = resources.getBoolean(R.bool.gameEquilateralIconTile)
        scrollSection.type = newType
        scrollSection.layoutId = R.layout.view_openedcategory_section_horizontal
        scrollSection.moreButtonVisibility = if(games.size > columns) View.VISIBLE else View.GONE
        adapter.addSection(scrollSection, section.isSticky)
    }

    /**
     * These column getters parse string resources as floats. toFloat throws NumberFormatException
     * if a string is not numeric.
     */
    override fun columnsLayout7Grid2(): Float {
        return getString(R.string.open_category_layout_7_type_2_columns).toFloat()
    }

    override fun columnsLayout7Grid1(): Float {
        return getString(R.string.open_category_layout_7_type_1_columns).toFloat()
    }

    override fun columnsHorizontalScrollSmallCropped(): Float {
        return getString(R.string.opened_category_horizontal_scroll_small_columns_ice).toFloat()
    }

    override fun gamesInHorizontalScrollSmall(): Float {
        return getString(R.string.opened_category_horizontal_scroll_small_columns).toFloat()
    }

    override fun gamesInHorizontalScrollBig() = resources.getInteger(R.integer.opened_category_horizontal_scroll_big_columns)
    /**
     * One less than the configured column count; a resource value of 5 gives 4.
     */
    override fun gamesInFixedColumnsCategory() = resources.getInteger(R.integer.opened_category_fixed_columns_type_columns) - 1
    override fun gamesInGridLayout5() = getString(R.string.open_category_layout_5).toFloat()

    /**
     * Columns come from an integer resource, converted to a float for the section. Whether the
     * more button shows is decided by the caller, not by the game count.
     */
    override fun addOpenedCategoryHorizontalScrollBig(category: Category, games: List<LobbyGameInfo>, gameTileType: GameTileType, section: OpenedCategorySection, showMoreButton: Boolean) {
        val columns = resources.getInteger(R.integer.opened_category_horizontal_scroll_big_columns)
        val factory = GameItemViewFactory.Provider.instance.getFactory(gameTileType)
        val gameSectionStyle = getGameSectionStyle(section.styleId)!!
        val gameItemStyle = layoutConfig[section.tileId]!!
        val scrollSection = GamesSectionHorizontalScroll(context, middle, category, games, factory, columns.toFloat(), gameSectionStyle, gameItemStyle, section.gridId!!)
        scrollSection.setMoreClickListener(onMoreClickListener)
        scrollSection.gameClickListener = GameItemCallbackWithPresenter(presenter!!)
        scrollSection.type = gameTileType.defaultIconType
        scrollSection.moreButtonVisibility = if (showMoreButton) View.VISIBLE else View.GONE
        adapter.addSection(scrollSection, section.isSticky)
    }

    /**
     * No more-button visibility is set here, so the section keeps whatever default it has.
     */
    override fun addOpenedCategoryHorizontalScroll(
            category: Category,
            games: List<LobbyGameInfo>,
            gameTileType: GameTileType,
            section: OpenedCategorySection,
            columns: Float
    ) {
        val factory = GameItemViewFactory.Provider.instance.getFactory(gameTileType)
        val gameSectionStyle = getGameSectionStyle(section.styleId)!!
        val gameItemStyle = layoutConfig[section.tileId]!!
        val scrollSection = GamesSectionHorizontalScroll(context, middle, category, games, factory, columns, gameSectionStyle, gameItemStyle, section.gridId!!)
        scrollSection.setMoreClickListener(onMoreClickListener)
        scrollSection.gameClickListener = GameItemCallbackWithPresenter(presenter!!)
        scrollSection.type = gameTileType.defaultIconType

        adapter.addSection(scrollSection, section.isSticky)
    }

    /**
     * Always uses the small horizontal-scroll column count. The more button shows when the game
     * count is greater than that count.
     */
    override fun addOpenedWithBackground(category: Category, games: List<LobbyGameInfo>, gameTileType: GameTileType, section: OpenedCategorySection) {
        val defaultColumn = getString(R.string.opened_category_horizontal_scroll_small_columns).toFloat()
        val factory = GameItemViewFactory.Provider.instance.getFactory(gameTileType)
        val gameSectionStyle = getGameSectionStyle(section.styleId)!!
        val gameItemStyle = layoutConfig[section.tileId]!!
        val scrollSection = GamesSectionHorizontalScroll(context, middle, category, games, factory, defaultColumn, gameSectionStyle, gameItemStyle, section.gridId!!)
        scrollSection.layoutId = R.layout.view_openedcategory_section_horizontal_with_background
        scrollSection.setMoreClickListener(onMoreClickListener)
        scrollSection.gameClickListener = GameItemCallbackWithPresenter(presenter!!)
        scrollSection.type = gameTileType.defaultIconType
        scrollSection.moreButtonVisibility = if(games.size > defaultColumn) View.VISIBLE else View.GONE
        adapter.addSection(scrollSection, section.isSticky)
    }

    /**
     * The style may be null and is passed on as is, but the raw styleId itself must be non-null.
     */
    override fun addCategoriesSectionBadgesVertical(
        categories: List<Category>,
        categoriesSection: CategoriesSection
    ) {
        val style = layoutConfig[categoriesSection.styleId]
        adapter.addSection(
            CategoriesSectionBadgesVertical(
                context,
                categories,
                style,
                categoriesSection.styleId!!,
                onCategoryClickListener
            ),
            categoriesSection.isSticky
        )
    }

    override fun addCategoriesSectionBadgesHorizontal(
        categories: List<Category>,
        section: CategoriesSection
    ) {
        adapter.addSection(
            CategoriesSectionBadgesHorizontal(
                context,
                categories,
                getGameSectionStyle(section.styleId)!!,
                onCategoryClickListener
            ),
            section.isSticky
        )
    }

    /**
     * Shared by every opened-category section, so a "more" click from any of them reaches the
     * presenter with that section's category and games.
     */
    val onMoreClickListener = object : OnMoreClickListener {
        override fun onMoreClicked(category: Category, games: List<LobbyGameInfo>) {
            presenter?.onMoreClicked(category, games)
        }
    }

    /**
     * Builds a section but does not add it to the adapter; the caller decides where it goes. The
     * section's default content rule is replaced only when a provider is given, and data, if
     * given, is set as a one-element list. presenter must be non-null.
     */
    fun createHorizontalGamesSectionWithData(
        headerStyle: Style,
        gameItemStyle: Style,
        data: BaseGamesGroupData? = null,
        contentRuleProvider: ContentRuleProvider? = null,
        showHeader: Boolean = true,
        onViewAllClicked : (HorizontalGamesSectionData) -> Unit = {}
    ) : HorizontalGamesSection {
        return HorizontalGamesSection(
            context, middle,
            GameItemCallbackWithPresenter(presenter!!),
            headerStyle, gameItemStyle, onViewAllClicked, showHeader).apply {
            if (contentRuleProvider != null) {
                this.contentRuleProvider = contentRuleProvider
            }
            if (data != null) {
                this.setData(listOf(data))
            }
        }
    }

    /**
     * Applies the saved scroll state once and then clears it, so later calls do nothing until a
     * new state is restored in onViewCreated.
     */
    override fun onRestoreScrollInstanceState() {
        scrollState?.let {
            recyclerView.layoutManager?.onRestoreInstanceState(it)
            scrollState = null
        }
    }

    /**
     * Writes the two keys read back on recreation: the tile id in onCreate and the scroll state in
     * onViewCreated. If there is no layout manager, a null scroll state is stored.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(GAME_TILE_ID_KEY, gameTileId)
        val layoutManager = recyclerView.layoutManager
        outState.putParcelable(SCROLL_STATE, layoutManager?.onSaveInstanceState())
    }

    /**
     * The adapter state goes into the arguments, not the saved Bundle, and is read back through
     * getAdapterState in the next onCreate. If arguments is null, nothing is stored.
     */
    override fun onDestroy() {
        super.onDestroy()
        arguments?.putParcelable(KEY_ADAPTER_STATE, adapter.saveInstanceState())
    }

    /**
     * onStart and onStop are forwarded to the live components manager when one exists, so its
     * active period matches the fragment's visible period.
     */
    override fun onStart() {
        super.onStart()
        middle.gameLayer.liveComponentsManager?.onStart()
    }

    override fun onStop() {
        super.onStop()
        middle.gameLayer.liveComponentsManager?.onStop()
    }
}
