/*
 * Base lobby fragment that fills one sectioned RecyclerView adapter with the sections its
 * presenter asks for: banners, search, category menus, rows of game tiles, more apps, user
 * verification and a footer. onCreate builds the adapter from state kept in the fragment
 * arguments, loads the lobby styles and subscribes to the recently-played and dynamic-content
 * flows. onViewCreated looks up the views, sets up a sticky grid layout manager, and starts the
 * category-change handler and the games scroll job. The helpers that touch the view (sections
 * builder, content updater, scroller, category handler) are built through viewLazy, so each new
 * view gets fresh instances. Adapter state, the current game tile id and the layout manager's
 * scroll position are saved and restored across recreation.
 */
package com.bralevo.unified.main

import kotlinx.coroutines.flow.Flow
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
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
import com.bralevo.middle.model.config.lobby.style.Style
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
import com.bralevo.unified.main.moreapps.AppItemView
import com.bralevo.unified.main.moreapps.OtherAppsSection
import com.bralevo.unified.main.openedcategory.gametile.GameItemViewFactory
import com.bralevo.unified.main.openedcategory.gametile.GameTileType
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
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.getRecyclerPadding
import com.bralevo.unified.view.bannerview.BannerViewListener
import com.bralevo.unified.view.bannerview.state.BannerViewInitialStateHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Subclasses choose the presenter type and supply recyclerStyle. As the contract's View, most add*
 * methods here are called by the presenter to append one section each to the adapter, in call
 * order.
 */
abstract class AbstractCasinoScreenFragment<T : AbstractCasinoScreenContract.Presenter> : HeaderFragment<T, AbstractCasinoScreenContract.Navigator>(), GameTileIdContainer, AbstractCasinoScreenContract.View {

    companion object {
        /**
         * Key under which onDestroy stores the adapter state in the fragment's arguments; onCreate
         * reads it back through getAdapterState.
         */
        const val KEY_ADAPTER_STATE = "adapter_state"
        /**
         * Key for the layout manager's scroll state in the saved instance state Bundle.
         */
        const val SCROLL_STATE = "scroll_state"
        /**
         * Key for the current game tile id in the saved instance state, so the games section can
         * be reloaded for the same id after recreation.
         */
        const val GAME_TILE_ID_KEY = "game_tile_id"
    }

    /**
     * Scroll state read in onViewCreated and held until onRestoreScrollInstanceState applies it.
     * It is cleared after one use, so later calls do not jump back.
     */
    var scrollState: Parcelable? = null
    /**
     * Total grid span count from resources, set in onViewCreated and zero before it. The category
     * sections divide it by their column count; for example, 12 spans with 4 columns gives 3 spans
     * per item.
     */
    var spanCount: Int = 0

    /**
     * Set in onViewCreated for each new view. viewLazy compares against this reference to decide
     * when its helpers must be rebuilt.
     */
    lateinit var recyclerView: RecyclerView
    var appBarLayout: AppBarLayout? = null
    /**
     * Created once in onCreate and kept across view recreation: onDestroyView only detaches it,
     * and the next onViewCreated attaches the same instance, so its sections survive.
     */
    lateinit var adapter: SectionableRecyclerAdapter

    /**
     * The adapter is built from any state an earlier onDestroy put into the arguments, so section
     * state survives the fragment being recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        adapter = SectionableRecyclerAdapter(InvisibleItemLayouter(), getAdapterState(KEY_ADAPTER_STATE))
        layoutConfig = middle.lobbyRepository.styles
        super.onCreate(savedInstanceState)
        // The tile id is restored only when the fragment is recreated from saved state. getString
        // returns the given default when the key is absent.
        savedInstanceState?.let { state ->
            gameTileId = state.getString(GAME_TILE_ID_KEY, "")
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
            }
        }
        // This block runs when the fragment is first resumed and only launches the two collectors.
        // Because they are launched into lifecycleScope, they keep collecting until the fragment
        // is destroyed, not just while it is resumed.
        lifecycleScope.launchWhenResumed {
            ((middle.gameLayer.recentlyPlayed as RecentlyPlayedImpl).recentlyPlayedCacheChangedTrigger as Flow<Unit>)
                .flowOn(Dispatchers.IO).onEach {
                    // Every cache-change trigger rebuilds the recently played games.
                    showRecentlyPlayedGames()
                }.catch { error ->
                    Logger.e(error = error)
                }.launchIn(lifecycleScope)

            (middle.dynamicContentManager.gameSectionsUpdateState as Flow<Unit>)
                .flowOn(Dispatchers.IO)
                .onEach {
                    // The games section is reloaded only when the content manager reports new
                    // games for the tile id currently shown.
                    if (middle.dynamicContentManager.gameSectionHasNewGames(gameTileId)) {
                        showGamesForId(gameTileId, false)
                    }
                }.catch { error ->
                    Logger.e(error = error)
                }.launchIn(lifecycleScope)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // When noHeader is true, the inner layout is used instead of the full main-screen layout.
        return inflater.inflate(if (noHeader) R.layout.fragment_main_screen_inner else R.layout.fragment_main_screen, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Adapter state goes into the arguments rather than outState, because onCreate reads it
        // from there. If the fragment has no arguments, nothing is saved.
        arguments?.putParcelable(KEY_ADAPTER_STATE, adapter.saveInstanceState())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is going away while the adapter stays. Removing listeners and setting the
        // adapter to null unregisters the old RecyclerView from the adapter.
        recyclerView.clearOnScrollListeners()
        recyclerView.adapter = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The tile id and the layout manager's position are saved. onViewCreated puts the position
        // into scrollState, and onRestoreScrollInstanceState applies it later.
        outState.putString(GAME_TILE_ID_KEY, gameTileId)
        outState.putParcelable(SCROLL_STATE, recyclerView.layoutManager?.onSaveInstanceState())
    }

    /**
     * Applies the pending scroll state once, if there is one, so a restored position takes effect
     * only after the presenter has refilled the list.
     */
    override fun onRestoreScrollInstanceState() {
        val state = scrollState
        if (state != null) {
            recyclerView.layoutManager?.onRestoreInstanceState(state)
            scrollState = null
        }
    }

    override fun onResume() {
        super.onResume()
        // The navigator's loading view is hidden on every resume, whatever state the presenter
        // left it in.
        navigator.forceHideLoadingView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedInstanceState?.let {
            // On API 33 and later the typed getParcelable overload is used; older versions fall
            // back to the deprecated untyped call.
            scrollState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(SCROLL_STATE, Parcelable::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(SCROLL_STATE)
            }
        }
        // A new handler is created for each view, before initRecyclerView reads its
        // listColumnCount.
        gameSectionHandler = GameSectionHandler(context)
        // The recycler view and app bar are looked up before anything that touches the lazy
        // delegates, which capture these references on their first access with each view.
        appBarLayout = requireViewById(R.id.main_appbar) as AppBarLayout
        recyclerView = requireViewById(R.id.games_list) as RecyclerView
        // Needs resources and must be set before the category sections are added, because they
        // divide by it.
        spanCount = resources.getInteger(R.integer.main_screen_total_span_count)
        // The adapter is attached here, and initRecyclerView attaches it again together with the
        // layout manager.
        recyclerView.adapter = adapter

        // The main-screen style is applied to the root view only when the styles contain that key.
        layoutConfig["screen_main_element:main"]?.let { view.applyBasicStyle(it) }
        initRecyclerView()
        // The first access for this view builds the category handler and, through its arguments,
        // the scroller, updater and sections builder, all bound to the current recyclerView.
        categoryChangedHandler.onCreate()
        // Starts the scroller's job in the view lifecycle scope, so it stops with the view.
        setupGamesScrollJob()

        // Registers the banner handler as an instance-state listener. The handler is a plain lazy,
        // so the first access here creates it.
        addInstanceStateListener(bannerViewInitialHeightHandler)
    }

    override fun setupGamesScrollJob() {
        // Delegates to the scroller built for the current view.
        gameContentScroller.setupGamesScrollJob()
    }

    override fun scrollContentUp() {
        gameContentScroller.scrollContentUp()
    }

    /**
     * Only a result for this one request code cancels the scroller's pending scroll job; any other
     * result just goes to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 5674589) {
            gameContentScroller.cancelSafelyScrollJob()
        }
    }

    override fun addFooter(aggregationEnabled: Boolean) {
        // The offset is zero without aggregation. With aggregation it is phone_40dp_h plus
        // filter_bar_height in pixels, for example 40 + 48 = 88 if those dimensions resolve to
        // those values.
        var offset = 0
        if (aggregationEnabled) {
            offset = context!!.resources.getDimensionPixelOffset(R.dimen.phone_40dp_h)
            offset += context!!.resources.getDimensionPixelOffset(R.dimen.filter_bar_height)
        }
        // The footer lambda treats a null isFooterAllowedByConfigs as allowed; only an explicit
        // false hides it.
        adapter.addSection(FooterSection(context, offset) { isFooterAllowedByConfigs != false }, false)

        // A local lookup that shadows the appBarLayout field. Inside a footer coordinator the app
        // bar must exist because of the !! below. Without a coordinator, a decoration is added
        // only if the app bar is found, and with neither no decoration is added.
        val appBarLayout = findViewById(R.id.main_appbar) as AppBarLayout?
        val footerWrapper = findViewById(R.id.footer_coordinator_layout) as FooterCoordinatorLayout?
        if (footerWrapper != null) {
            // Links the coordinator to the list and the app bar, and marks the list as the
            // dependant child view.
            footerWrapper.setDependantChildView(recyclerView)
            footerWrapper.setDependency(appBarLayout!!)

            val decoration = FooterItemDecoration(appBarLayout, true)
            recyclerView.addItemDecoration(decoration)
        } else if (appBarLayout != null) {
            val decoration = FooterItemDecoration(appBarLayout)
            recyclerView.addItemDecoration(decoration)
        }
    }

    override fun applyScreenBackground(rootView: View) {
        // After the base background is applied, the header container, if present, also gets the
        // header background.
        super.applyScreenBackground(rootView)

        view?.findViewById<View>(R.id.header_container)?.let {
            setHeaderBackground(it)
        }
    }

    private fun initRecyclerView() {
        // The column count comes from gameSectionHandler, so that handler must be created first,
        // as onViewCreated does.
        val layoutManager = TopSnappedStickyGridLayoutManager(context, gameSectionHandler.listColumnCount, adapter, 0)
        // Span sizes are asked of the adapter, so each section decides how many of the grid's
        // spans its items take.
        layoutManager.spanSizeLookup = SectionableSpanSizeLookup(adapter, layoutManager)
        layoutManager.elevateHeaders(true)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = layoutManager
        // The adapter itself is the child attach-state listener, so it hears when item views are
        // attached and detached.
        recyclerView.addOnChildAttachStateChangeListener(adapter)

        // Puts the header into menu mode for every list set up by this fragment.
        headerView.addMode(HeaderViewType.MENU)
    }

    private fun runLayoutAnimation(recyclerView: RecyclerView) {
        // notifyDataSetChanged rebinds every item, so the rise-up layout animation plays over the
        // whole list when it is scheduled.
        recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(recyclerView.context, R.anim.layout_animation_rise_up)
        recyclerView.adapter!!.notifyDataSetChanged()
        recyclerView.scheduleLayoutAnimation()
    }

    override fun clearVisualState() {
        gameSectionBuilder.clearVisualState()
    }

    /**
     * The list is always updated, but the animation runs only on the first showing;
     * setNotFirstShown keeps it from running again.
     */
    override fun updateGameList(games: List<LobbyGameInfo>) {
        gamesContentUpdater.updateGameList(games)
        if (isFirstShown) {
            runLayoutAnimation(recyclerView)
            setNotFirstShown()
        }
    }

    /**
     * Plain lazy: computed once per fragment instance from recyclerStyle and reused by every
     * banner section.
     */
    val recyclerPadding: Int by lazy { getRecyclerPadding(context, recyclerStyle) }
    /**
     * Plain lazy as well, so it is created on its first use, either in onViewCreated or in
     * addPromotionsSection.
     */
    val bannerViewInitialHeightHandler: BannerViewInitialStateHandler by lazy { BannerViewInitialStateHandler(recyclerView, adapter) }

    override fun addPromotionsRecyclerSection(promotionsId: String, style: Style) {
        // The listener forwards each banner action to the presenter; while the presenter is null,
        // clicks are ignored.
        adapter.addSection(BannerRecyclerSection(context, promotionsId, style, middle, recyclerPadding, analytics = middle.analytics, object : BannerViewListener {
            override fun bannerSelected(promotionItem: PromotionItem) {
                presenter?.promotionBannerClicked(promotionItem)
            }

            override fun onMoreInfoClicked(url: String) {
                presenter?.onMoreInfoClicked(url)
            }

            override fun promotionsMoreButtonClicked() {
                presenter?.promotionsMoreButtonClicked()
            }
        }), false)
    }

    /**
     * Unlike the recycler variant, this section also receives the banner handler's initial state,
     * so reading it here creates the handler if it does not exist yet.
     */
    override fun addPromotionsSection(styleId: String, style: Style, sectionId: String) {
        adapter.addSection(BannerSection(context, sectionId, styleId, style, middle, recyclerPadding, bannerViewInitialHeightHandler.bannerViewInitialState, analytics = middle.analytics, object : BannerViewListener {
            override fun bannerSelected(promotionItem: PromotionItem) {
                presenter?.promotionBannerClicked(promotionItem)
            }

            override fun onMoreInfoClicked(url: String) {
                presenter?.onMoreInfoClicked(url)
            }

            override fun promotionsMoreButtonClicked() {
                presenter?.promotionsMoreButtonClicked()
            }
        }), false)
    }

    override fun showMessageDialog(message: String) {
        // Shown through the shared common dialogs with the "mainScreenMessage" tag on the hosting
        // activity.
        middle.lobby.commonDialogs.showMessageDialog(requireActivity(), "mainScreenMessage", message = message)
    }

    /**
     * One less than the configured column count; for example, a resource value of 4 returns 3.
     */
    override fun gamesInFixedColumnsCategory() = resources.getInteger(R.integer.opened_category_fixed_columns_type_columns) - 1

    override fun gamesInHorizontalScrollBig() = resources.getInteger(R.integer.opened_category_horizontal_scroll_big_columns)

    /**
     * These counts are stored as strings and parsed as Float, which allows fractional values such
     * as "2.5". A non-numeric resource throws NumberFormatException.
     */
    override fun gamesInHorizontalScrollSmall() = resources.getString(R.string.opened_category_horizontal_scroll_small_columns).toFloat()

    override fun gamesInGridLayout5() = resources.getString(R.string.open_category_layout_5).toFloat()

    override fun columnsLayout7Grid1() = resources.getString(R.string.open_category_layout_7_type_1_columns).toFloat()

    override fun columnsLayout7Grid2() = resources.getString(R.string.open_category_layout_7_type_2_columns).toFloat()

    override fun columnsHorizontalScrollSmallCropped() = resources.getString(R.string.opened_category_horizontal_scroll_small_columns_ice).toFloat()

    /**
     * Requires a non-null presenter for the game click callback. The data is set only when a list
     * is passed; otherwise the section starts empty.
     */
    fun createHorizontalGamesSectionWithData(
            headerStyle: Style,
            gameItemStyle: Style,
            list: List<HorizontalGamesSectionData>? = null,
            onViewAllClicked: (HorizontalGamesSectionData) -> Unit = {}
    ): HorizontalGamesSection {
        val section = HorizontalGamesSection(context, middle, GameItemCallbackWithPresenter(presenter!!), headerStyle, gameItemStyle, onViewAllClicked)
        if (list != null) {
            section.setData(list)
        }
        return section
    }

    /**
     * Each opened-category method below requires a non-null section style, tile style, gridId and
     * presenter, and throws on null. This variant sets isEquilateral on the default icon type
     * object itself before assigning it.
     */
    override fun addOpenedCategoryLayout5(category: Category, games: List<LobbyGameInfo>, gameTileType: GameTileType, section: OpenedCategorySection, gamesInRow: Float) {
        val factory = GameItemViewFactory.Provider.instance.getFactory(gameTileType)
        val scroll = GamesSectionHorizontalScroll(context, middle, category, games, factory, gamesInRow, getGameSectionStyle(section.styleId)!!, layoutConfig.get(section.tileId)!!, section.gridId!!).apply {
            this.setMoreClickListener(onMoreClickListener)
            this.gameClickListener = GameItemCallbackWithPresenter(presenter!!)
            this.type = with(gameTileType.defaultIconType) {
                isEquilateral = resources.getBoolean(R.bool.gameEquilateralIconTile)
                this
            }
            this.layoutId = R.layout.view_openedcategory_section_horizontal
            // The more button appears only when the games do not fit in one row; for example, 5
            // games with 4.5 per row show it and 4 do not.
            this.moreButtonVisibility = if (games.size > gamesInRow) View.VISIBLE else View.GONE
        }
        adapter.addSection(scroll, section.isSticky)
    }

    /**
     * Same as layout 5, but with the layout-7 view and without changing isEquilateral.
     */
    override fun addOpenedCategoryLayout7(category: Category, games: List<LobbyGameInfo>, gameTileType: GameTileType, section: OpenedCategorySection, gamesInRow: Float) {
        val factory = GameItemViewFactory.Provider.instance.getFactory(gameTileType)
        val scroll = GamesSectionHorizontalScroll(context, middle, category, games, factory, gamesInRow, getGameSectionStyle(section.styleId)!!, layoutConfig.get(section.tileId)!!, section.gridId!!).apply {
            this.setMoreClickListener(onMoreClickListener)
            this.gameClickListener = GameItemCallbackWithPresenter(presenter!!)
            this.type = gameTileType.defaultIconType
            this.layoutId = R.layout.view_openedcategory_section_horizontal_layout_7
            this.moreButtonVisibility = if (games.size > gamesInRow) View.VISIBLE else View.GONE
        }
        adapter.addSection(scroll, section.isSticky)
    }

    /**
     * The row width comes from resources, and the caller decides whether the more button is shown.
     */
    override fun addOpenedCategoryHorizontalScrollBig(category: Category, games: List<LobbyGameInfo>, gameTileType: GameTileType, section: OpenedCategorySection, needAddMoreButtonToOpenedCategorySection: Boolean) {
        val gamesInRow = resources.getInteger(R.integer.opened_category_horizontal_scroll_big_columns).toFloat()
        val factory = GameItemViewFactory.Provider.instance.getFactory(gameTileType)
        val scroll = GamesSectionHorizontalScroll(context, middle, category, games, factory, gamesInRow, getGameSectionStyle(section.styleId)!!, layoutConfig.get(section.tileId)!!, section.gridId!!).apply {
            this.setMoreClickListener(onMoreClickListener)
            this.gameClickListener = GameItemCallbackWithPresenter(presenter!!)
            this.type = gameTileType.defaultIconType
            this.moreButtonVisibility = if (needAddMoreButtonToOpenedCategorySection) View.VISIBLE else View.GONE
        }
        adapter.addSection(scroll, section.isSticky)
    }

    override fun addOpenedCategoryHorizontalScrollSmall(category: Category, games: List<LobbyGameInfo>, gameTileType: GameTileType, section: OpenedCategorySection, needAddMoreButtonToOpenedCategorySection: Boolean, gamesInRow: Float) {
        // A gamesInRow of 0 means "use the default": the 3x4 resource on 3x4 devices, otherwise
        // the normal small-scroll value.
        val gamesInRowFinal = if (gamesInRow == 0f) {
            val textId = if (AndroidUtils.is3x4Device(context)) R.string.opened_category_horizontal_scroll_small_columns_3x4 else R.string.opened_category_horizontal_scroll_small_columns
            resources.getString(textId).toFloat()
        } else {
            gamesInRow
        }
        val scroll = GamesSectionHorizontalScroll(context, middle, category, games, GameItemViewFactory.Provider.instance.getFactory(gameTileType), gamesInRowFinal, getGameSectionStyle(section.styleId)!!, layoutConfig.get(section.tileId)!!, section.gridId!!).apply {
            this.setMoreClickListener(onMoreClickListener)
            this.gameClickListener = GameItemCallbackWithPresenter(presenter!!)
            this.moreButtonVisibility = if (needAddMoreButtonToOpenedCategorySection) View.VISIBLE else View.GONE
            this.type = with(gameTileType.defaultIconType) {
                this.isEquilateral = resources.getBoolean(R.bool.gameEquilateralIconTile)
                this
            }
        }
        adapter.addSection(scroll, section.isSticky)
    }

    /**
     * Sets neither layoutId nor more-button visibility, so the section's own defaults apply.
     */
    override fun addOpenedCategoryHorizontalScroll(category: Category, games: List<LobbyGameInfo>, gameTileType: GameTileType, section: OpenedCategorySection, gamesInRow: Float) {
        val factory = GameItemViewFactory.Provider.instance.getFactory(gameTileType)
        val scroll = GamesSectionHorizontalScroll(context, middle, category, games, factory, gamesInRow, getGameSectionStyle(section.styleId)!!, layoutConfig.get(section.tileId)!!, section.gridId!!).apply {
            this.setMoreClickListener(onMoreClickListener)
            this.gameClickListener = GameItemCallbackWithPresenter(presenter!!)
            this.type = gameTileType.defaultIconType
        }
        adapter.addSection(scroll, section.isSticky)
    }

    override fun addOpenedWithBackground(category: Category, games: List<LobbyGameInfo>, gameTileType: GameTileType, section: OpenedCategorySection) {
        // Uses the small-scroll column count, so the more button appears once the games exceed
        // that count.
        val gamesInRow = resources.getString(R.string.opened_category_horizontal_scroll_small_columns).toFloat()
        val factory = GameItemViewFactory.Provider.instance.getFactory(gameTileType)
        val scroll = GamesSectionHorizontalScroll(context, middle, category, games, factory, gamesInRow, getGameSectionStyle(section.styleId)!!, layoutConfig.get(section.tileId)!!, section.gridId!!).apply {
            this.layoutId = R.layout.view_openedcategory_section_horizontal_with_background
            this.setMoreClickListener(onMoreClickListener)
            this.gameClickListener = GameItemCallbackWithPresenter(presenter!!)
            this.type = gameTileType.defaultIconType
            this.moreButtonVisibility = if (games.size > gamesInRow) View.VISIBLE else View.GONE
        }
        adapter.addSection(scroll, section.isSticky)
    }

    /**
     * Added only when a style is found for the section; otherwise nothing is added. A tap opens
     * search with no query.
     */
    override fun addNewSearchSection(section: Section) {
        val searchStyle = getGameSectionStyle(section.styleId)
        searchStyle?.let {
            val newSearchSection = NewSearchSection(context, it) {
                navigator.showSearch(null)
            }
            adapter.addSection(newSearchSection, section.isSticky)
        }
    }

    override fun addSearchSection(section: Section, style: Style) {
        // Queries typed in this section reach onSearchListener, which opens search with the typed
        // value.
        val searchSection = SearchSection(context, onSearchListener, style)
        adapter.addSection(searchSection, section.isSticky)
    }

    override fun addMoreAppsSection() {
        // The section is never sticky; its style comes straight from the repository under the
        // other_apps key, and item clicks require a presenter.
        adapter.addSection(
                OtherAppsSection(context, middle.moreAppsModel, object : AppItemView.OnItemClickListener {
                    override fun onItemClick(item: AppInfo, downloadItem: DownloadItem?) {
                        presenter!!.onItemClick(item, downloadItem)
                    }
                }, middle.lobbyRepository.styles["other_apps:other_apps_"]
                ),
                false
        )
    }

    override fun addCategoriesSectionType5(categories: List<Category>, section: Section) {
        // Uses a fixed style key instead of the section's styleId.
        val itemStyle = layoutConfig["grid_game:categories_menu_layout_5"]
        CategoriesSectionType5(context, categories, onCategoryClickListener, itemStyle)
                .let { adapter.addSection(it, section.isSticky) }
    }

    /**
     * The records are split into a first row and the rest. For example, with 7 records, 4
     * first-row columns, 3 other-row columns and a span of 12, the first section gets 4 records at
     * 3 spans each and the second gets 3 records at 4 spans each.
     */
    override fun addCategoriesSectionWithGameIcons(categoryRecords: List<CategoryRecord>, model: CategoriesSection) {
        val columnsAdditional = resources.getInteger(R.integer.sections_with_game_icons_other_rows_columns)
        val firstRowColumns = resources.getInteger(R.integer.sections_with_game_icons_first_row_columns)

        // subList is a view of the caller's list; toMutableList below copies it before it is
        // handed to the section.
        val firstRowCategories = if (categoryRecords.size > firstRowColumns) {
            categoryRecords.subList(0, firstRowColumns)
        } else {
            categoryRecords
        }
        val style = layoutConfig[model.styleId]!!
        CategoriesSectionWithGameIcons(context,
                firstRowCategories.toMutableList(), spanCount / firstRowColumns, style, onCategoryClickListener, middle.userService.userState.isLoggedIn)
                .also { adapter.addSection(it, model.isSticky) }
        if (categoryRecords.size > firstRowColumns) {
            val additionalRowCategories = categoryRecords.subList(firstRowColumns, categoryRecords.size)
            CategoriesSectionWithGameIcons(context,
                    additionalRowCategories.toMutableList(), spanCount / columnsAdditional, style, onCategoryClickListener, middle.userService.userState.isLoggedIn)
                    .also { adapter.addSection(it, model.isSticky) }
        }
        // A new line is always added after the category rows, whether or not a second section was
        // created.
        adapter.addNewLine(context)
    }

    override fun addCategoriesSectionHorizontalScrollWithGameIcons(categoryRecords: List<CategoryRecord>, model: CategoriesSection) {
        val amountOfGamesInRow = resources.getInteger(R.integer.sections_horizontal_scroll_with_game_icons_columns)
        // Throws if the styles have no entry for the model's styleId.
        val style = layoutConfig[model.styleId]!!
        val loggedIn = middle.userService.userState.isLoggedIn
        CategoriesSectionHorizontalScroll(context, categoryRecords, amountOfGamesInRow, style, loggedIn).apply {
            this.categoryClickListener = onCategoryClickListener
        }.let {
            adapter.addSection(it, model.isSticky)
        }

    }

    override fun addCategoriesSectionBadgesHorizontal(categories: List<Category>, section: CategoriesSection) {
        val categorySectionStyle = getGameSectionStyle(section.styleId)
        // Requires a style for the section id.
        val horizontal = CategoriesSectionBadgesHorizontal(context, categories, categorySectionStyle!!, onCategoryClickListener)
        adapter.addSection(horizontal, section.isSticky)
    }

    override fun addCategoriesSectionBadgesVertical(categories: List<Category>, categoriesSection: CategoriesSection) {
        val categoriesStyle = layoutConfig[categoriesSection.styleId]
        // Requires a non-null styleId, but the looked-up style itself may be null.
        CategoriesSectionBadgesVertical(context, categories, categoriesStyle, categoriesSection.styleId!!, onCategoryClickListener)
                .also { adapter.addSection(it, categoriesSection.isSticky) }
    }

    override fun addGamesSection(gameTileId: String) {
        // The tile id is stored first, because the builder and the dynamic-content collector in
        // onCreate read it.
        this.gameTileId = gameTileId
        gameSectionBuilder.addGamesSection()
    }

    override fun addLineSeparatorSection(style: Style) {
        // Separators are never sticky.
        adapter.addSection(LineSeparatorSection(context, style), false)
    }

    override fun showUserVerificationSection(section: Section) {
        val userVerificationStyleSection = getGameSectionStyle(section.styleId)
        // Nothing is added when no style is found.
        if (userVerificationStyleSection != null) {
            val userVerificationSection = UserVerificationSection(context, lifecycle, middle.userVerificationHelper, userVerificationStyleSection) {
                middle.analytics.sendEvent(Events.just("lobby_notification_click"))
                lifecycleScope.launch {
                    // With a fresh Job, this block is not a child of lifecycleScope's job, so
                    // cancelling that scope does not cancel the navigator call.
                    withContext(Dispatchers.IO + Job()) {
                        navigator.showUserVerification(middle.userVerificationHelper.sdkActivityInitModel)
                    }
                }
            }
            adapter.addSection(userVerificationSection, section.isSticky)
        }
    }

    /**
     * Assigned in onCreate before super.onCreate; every style lookup in this class goes through
     * it.
     */
    lateinit var layoutConfig: LobbyStyles
    /**
     * Supplied by each subclass; used for padding and passed to every view-bound helper.
     */
    abstract val recyclerStyle: Style

    val onCategoryClickListener: OnCategoryClickListener = object : OnCategoryClickListener {
        override fun onCategoryClicked(category: Category) {
            // The presenter is told only that a category was clicked; the category itself is not
            // passed on.
            presenter?.categoryClicked()
        }
    }

    val onMoreClickListener: OnMoreClickListener = object : OnMoreClickListener {
        override fun onMoreClicked(category: Category, games: List<LobbyGameInfo>) {
            // Hands the category and its games to the presenter.
            presenter?.onMoreClicked(category, games)
        }
    }

    val onSearchListener: OnSearchListener = object : OnSearchListener {
        override fun onSearch(valueToSearch: String?) {
            // Opens search through the navigator with the entered text, which may be null.
            navigator.showSearch(valueToSearch)
        }
    }

    lateinit var gameSectionHandler: GameSectionHandler

    /**
     * Open so subclasses can change how a section's style is resolved; a null id or an unknown id
     * returns whatever the styles hold for it.
     */
    open fun getGameSectionStyle(styleId: String?): Style? = layoutConfig[styleId]

    /**
     * Like lazy, but the value is built again once the view, and with it recyclerView, has been
     * recreated, so a helper never keeps acting on a destroyed view.
     */
    protected fun <H> viewLazy(create: () -> H): ReadOnlyProperty<Any?, H> = object : ReadOnlyProperty<Any?, H> {
        // Identity check (!==) against recyclerView: a new RecyclerView instance means a new view,
        // so the value is rebuilt.
        private var builtFor: RecyclerView? = null
        private var value: H? = null

        override fun getValue(thisRef: Any?, property: KProperty<*>): H {
            // On first access builtFor is null, so the value is created. Reading recyclerView here
            // throws while it is still uninitialised.
            if (builtFor !== recyclerView) {
                value = create()
                builtFor = recyclerView
            }
            @Suppress("UNCHECKED_CAST")
            return value as H
        }
    }

    /**
     * These helpers are created lazily on first use, and again for each new view, because they
     * capture recyclerView, appBarLayout and presenter, which are not ready at construction time;
     * their jobs run in the view's scope. Accessing them before onViewCreated fails on the
     * lateinit recyclerView.
     */
    open val gameSectionBuilder: GamesSectionsBuilder by viewLazy { SectionsBuilderFactory.create(context, middle, gameSectionHandler, adapter, presenter, navigator, this, recyclerStyle = recyclerStyle, recyclerView = recyclerView) }

    /**
     * Bound to the current recyclerView and the shared adapter.
     */
    open val gamesContentUpdater: GamesContentUpdater by viewLazy { UpdaterFactory.create(recyclerView, middle, adapter) }

    /**
     * Runs its jobs in viewLifecycleOwner's scope, so they are cancelled with the view. It may
     * receive a null appBarLayout.
     */
    val gameContentScroller: ContentScroller by viewLazy { ScrollerFactory.create(adapter, recyclerView, appBarLayout, middle, gameSectionHandler, recyclerStyle, viewLifecycleOwner.lifecycleScope, requireContext()) }

    /**
     * Building it first builds the scroller, updater and sections builder for the same view, so
     * all four share one recyclerView.
     */
    val categoryChangedHandler: CategoryChangedHandler by viewLazy {
        CategoryChangeFactory.create(
                middle, recyclerView, context, adapter, appBarLayout,
                recyclerStyle, viewLifecycleOwner.lifecycleScope,
                gameContentScroller,
                gamesContentUpdater,
                gameSectionBuilder
        )
    }
}
