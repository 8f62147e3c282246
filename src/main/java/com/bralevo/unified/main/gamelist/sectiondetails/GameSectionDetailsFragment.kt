/*
 * Shows a full-screen grid of games for one lobby section or category, configured from the
 * arguments that newInstance writes. createPresenter must run before onViewCreated, because it
 * creates the lateinit adapter and layoutConfig that the setup methods use. onViewCreated then
 * builds the header, a grid holding one empty game section, a job that follows the shown-game
 * events, the sort sub-header and the footer. The presenter later delivers games through fillList,
 * which fills the first game section and applies any saved scroll position once. Events from
 * gameInfoShownGame move the list by one row as the shown game crosses a row boundary.
 */
package com.bralevo.unified.main.gamelist.sectiondetails

import kotlinx.coroutines.flow.Flow
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bralevo.middle.model.config.lobby.LobbyStyles
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.common.GameItemCallbackWithPresenter
import com.bralevo.unified.common.PresenterWithGameItem
import com.bralevo.unified.commons.ext.getAdapterState
import com.bralevo.unified.commons.ext.put
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.databinding.FragmentGameSectionDetailsBinding
import com.bralevo.unified.footer.FooterItemDecoration
import com.bralevo.unified.header.HeaderFragment
import com.bralevo.unified.header.HeaderViewType
import com.bralevo.unified.main.GameSectionHandler
import com.bralevo.unified.main.footer.FooterSection
import com.bralevo.unified.main.gamelist.sort.SortButtonPosition
import com.bralevo.unified.main.gamelist.sort.SortingDialog
import com.bralevo.unified.main.openedcategory.horizontalscroll.BaseGamesGroupData
import com.bralevo.unified.main.openedcategory.horizontalscroll.GamesGroupTypeEnum
import com.bralevo.unified.navigation.backstack.IgnoreToPopBack
import com.bralevo.unified.recycler.InvisibleItemLayouter
import com.bralevo.unified.recycler.SectionableRecyclerAdapter
import com.bralevo.unified.recycler.SectionableSpanSizeLookup
import com.bralevo.unified.recycler.stickyheaders.TopSnappedStickyGridLayoutManager
import com.bralevo.unified.utils.GlideImageProvider
import com.bralevo.unified.utils.coroutines.cancelSafely
import com.bralevo.unified.utils.extentions.ImageHandlerContainer
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.extentions.getRecyclerPadding
import com.bralevo.unified.utils.extentions.isValidContextForGlide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class GameSectionDetailsFragment() :
    HeaderFragment<GameSectionDetailsContract.Presenter, GameSectionDetailsContract.Navigator>(),
    GameSectionDetailsContract.View,
    IgnoreToPopBack {

    /**
     * Collection of the shown-game events; setupGameScrollJob cancels any earlier job before
     * storing the new one, so only one collector is kept here.
     */
    private var gameInfoShownGameJob: Job? = null

    /**
     * Created in createPresenter. It receives the game section first and the footer section after
     * it, following the call order in onViewCreated.
     */
    private lateinit var adapter: SectionableRecyclerAdapter

    private lateinit var layoutConfig: LobbyStyles
    private lateinit var gameSectionHandler: GameSectionHandler
    private lateinit var binding: FragmentGameSectionDetailsBinding
    /**
     * Read from resources in setupGamesList; the grid's column count comes from gameSectionHandler
     * instead.
     */
    private var spanCount: Int = 0
    /**
     * Layout manager state taken from savedInstanceState and held until the first fillList.
     * Restoring it earlier would act on a list that has no games yet.
     */
    private var scrollState: Parcelable? = null

    /**
     * Replaced in createPresenter with "game_category" when gamesDataType is CATEGORY.
     */
    override var screenName: String = "horizontal_section"

    class Builder : HeaderFragment.Builder<GameSectionDetailsFragment>() {
        override fun createFragment() = GameSectionDetailsFragment()
    }

    override val configType = "screen_section_games:section_games"

    /**
     * API 33 and later use the typed getSerializable overload; older versions use the untyped call
     * with a safe cast. Either way the value is null when the argument is missing or is not a
     * GamesGroupTypeEnum.
     */
    @Suppress("DEPRECATION")
    val gamesDataType by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            (arguments?.getSerializable(KEY_GAMES_DATA_TYPE, GamesGroupTypeEnum::class.java))
        else (arguments?.getSerializable(KEY_GAMES_DATA_TYPE) as? GamesGroupTypeEnum)
    }

    val gamesGroupId by lazy { arguments?.getString(KEY_GAMES_GROUP_ID) ?: "" }
    /**
     * Uses the same fallback that newInstance writes when no section group id is given.
     */
    val sectionGroupId by lazy {
        arguments?.getString(
            KEY_SECTION_GROUP_ID
        ) ?: "home_game_sections:home_game_sections"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stores the adapter snapshot in the arguments so that a recreated fragment can restore it
        // in createPresenter through getAdapterState with the same key.
        arguments?.putParcelable(KEY_ADAPTER_STATE, adapter.saveInstanceState())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with LayoutInflater.from(context) rather than the passed inflater, and does not
        // attach to the container.
        binding = FragmentGameSectionDetailsBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.rootView
    }

    override fun onHeaderClicked() {
        super.onHeaderClicked()
        binding.gamesList.smoothScrollToPosition(0)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the grid's scroll position; onViewCreated reads it back and fillList applies it.
        outState.putParcelable(KEY_SCROLL_STATE, binding.gamesList.layoutManager?.onSaveInstanceState())
    }

    override fun onScreenOpened() {
        presenter?.onScreenOpened()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be created before setupGamesList and the scroll job, since both read the column
        // count from it.
        gameSectionHandler = GameSectionHandler(context)

        view.applyBasicStyle(pageConfig)

        val selectedGameTileId: String? = arguments?.getString(KEY_GAME_TILE_ID)

        setupHeader()
        // The game section must be added before setupFooter adds the footer section, so that the
        // footer comes after the games in the adapter.
        setupGamesList(selectedGameTileId, gamesGroupId)
        setupGameScrollJob()
        setupSubHeader()
        setupFooter()
        if (savedInstanceState != null) {
            // The state is only kept here, because the game section is still empty at this point.
            scrollState = savedInstanceState.getParcelable(KEY_SCROLL_STATE)
        }
    }

    fun setupFooter() {
        val footerSection = FooterSection(context) { isFooterAllowedByConfigs != false }
        adapter.addSection(footerSection, false)
        val appBarLayoutMain = binding.appBarLayout
        binding.footerCoordinatorLayout.apply {
            setDependantChildView(binding.gamesList)
            setDependency(appBarLayoutMain)
        }
        val footerDecorator =
            FooterItemDecoration(appBarLayoutMain, true)
        binding.gamesList.addItemDecoration(footerDecorator)
    }

    fun setupGameScrollJob() {
        gameInfoShownGameJob.cancelSafely()
        // The first event is not scrolled to; later ones move the list by one row
        var isFirstScroll = true
        // Each event is an index and a forward flag. One row is the height of the first visible
        // child plus the recycler padding. Going forward scrolls down when the index starts a row:
        // with 3 columns, indexes 3 and 6 scroll and 4 does not. Errors thrown while scrolling are
        // caught inside onEach, and catch absorbs errors from the flow. Collection is tied to
        // lifecycleScope.
        gameInfoShownGameJob = (middle.gamesRepository.gameInfoShownGame as Flow<Pair<Int, Boolean>>)
            .flowOn(Dispatchers.IO)
            .onEach { (index: Int, isForward: Boolean) ->
                try {
                    // A row height needs at least one attached child. If there is none, the event
                    // is skipped, but isFirstScroll is still cleared.
                    if (binding.gamesList.getChildAt(0) != null && !isFirstScroll) {
                        val scrollBy = binding.gamesList.getChildAt(0).height +
                            requireContext().getRecyclerPadding(recyclerStyle)
                        if (isForward) {
                            if (index % gameSectionHandler.getListColumnCount() == 0)
                                binding.gamesList.smoothScrollBy(0, scrollBy)
                        }
                        else {
                            // Backward moves up only when the index ends a row. With 3 columns,
                            // index 5 scrolls up and indexes 3 and 4 do not.
                            if (index % gameSectionHandler.getListColumnCount() == gameSectionHandler.getListColumnCount() - 1)
                                binding.gamesList.smoothScrollBy(0, -scrollBy)
                        }
                    }
                    isFirstScroll = false
                }
                catch (e: Throwable) {
                }
            }
            .onCompletion { }
            .catch { }
            .launchIn(lifecycleScope)
    }

    fun setupGamesList(selectedGameTileId: String?, sectionId: String) {
        spanCount = resources.getInteger(R.integer.main_screen_total_span_count)
        // The sticky grid manager gets the adapter for its headers and uses the handler's column
        // count. Per-item span sizes come from SectionableSpanSizeLookup over the same adapter.
        val listLayoutManager =
            TopSnappedStickyGridLayoutManager(
                context,
                gameSectionHandler.getListColumnCount(),
                adapter,
                0
            ).apply {
                spanSizeLookup =
                    SectionableSpanSizeLookup(
                        adapter,
                        this
                    )
                elevateHeaders(true)
            }

        binding.gamesList.adapter = adapter
        binding.gamesList.layoutManager = listLayoutManager
        binding.gamesList.applyBasicStyle(recyclerStyle, 0)
        // Clears the horizontal padding and keeps the vertical padding that the recycler style
        // set.
        binding.gamesList.setPaddingRelative(
            0,
            binding.gamesList.paddingTop,
            0,
            binding.gamesList.paddingBottom
        )
        // The adapter is registered for child attach and detach events on the list.
        binding.gamesList.addOnChildAttachStateChangeListener(adapter)


        // Looks up the section style by the selected tile id and falls back to a default Style
        // when the id is null or unknown. The section starts with no games until fillList runs,
        // and its group id is the gamesGroupId passed in by onViewCreated. The presenter must
        // implement PresenterWithGameItem, or the cast throws.
        with(middle.lobbyRepository.styles[selectedGameTileId] ?: Style()) {
            adapter.addSection(
                section = gameSectionHandler.createGamesSectionWithData(
                    style = this,
                    games = emptyList(),
                    middle = middle,
                    callback = GameItemCallbackWithPresenter(presenter = presenter as PresenterWithGameItem)
                )
                    .apply { groupId = sectionId },
                sticky = false
            )
        }
    }

    /**
     * Read again on every access; it is null when the main screen config or the list style key is
     * absent.
     */
    private val recyclerStyle: Style?
        get() =
            layoutConfig.get("screen_main_element:main")?.getStyleByKey(RECYCLER_STYLE)


    fun setupHeader() {
        headerView.addMode(HeaderViewType.BACK)
        headerView.addMode(HeaderViewType.TITLE)
        headerView.removeMode(HeaderViewType.LOGIN)
        // The title is the translation of the key stored by newInstance.
        headerView.setTitle(I18N.get(arguments?.getString(KEY_TITLE_TRANSLATION)))

        val headerButtonsStyle = pageConfig.getStyleByKey(HEADER_BUTTONS_STYLE)
        // The user-control buttons stay only when the header buttons style exists and is not
        // hidden.
        if (headerButtonsStyle == null || headerButtonsStyle.isHidden)
            headerView.removeMode(HeaderViewType.USER_CONTROL)
    }

    fun setupSubHeader() {
        // The filter config may be null. The subtitle text is still set in that case, but no style
        // is applied and no sort button is wired.
        with(layoutConfig.get("sort_filters_search:sort_filters_search_")) {
            this?.getStyleByKey("label:text_selected")?.also {
                binding.sortSection.currentFilterTextView.applyStyle(it)
            }

            binding.sortSection.apply {
                // "{0}" becomes the game count passed at creation, for example 42, or 0 when there
                // are no arguments.
                currentFilterTextView.text = I18N.get("LOBBY_GAME_SECTION_VIEW_ALL_SUBTITLE")
                    .replace("{0}", (arguments?.getInt(KEY_GAMES_LIST_SIZE) ?: 0).toString())

                // The sort container gets a click listener only when a sort button style exists.
                this@with?.getStyleByKey("button:sort_button")?.also { sortStyle ->
                    sortContainer.setOnClickListener { showSortingDialog(it) }

                    sortTextView.applyStyle(sortStyle)
                    sortTextView.text = I18N.get(sortStyle.text ?: "")
                    loadIconToImageView(sortImageView, sortStyle.buttonRightIcon)
                }
            }
        }
    }

    fun loadIconToImageView(imageView: ImageView, iconUrl: String?) {
        // Loads nothing when the URL is null or the view's context is not usable by Glide.
        // Otherwise the path is resolved through ImageHandlerContainer first.
        iconUrl?.takeIf { imageView.context.isValidContextForGlide() }?.also {
            val resolvedIconUrl =
                ImageHandlerContainer.instance?.resolveImageUrl(
                    imageView.context,
                    iconUrl
                )
            GlideImageProvider.ImageLoaderBuilder.forView(imageView)
                .path(resolvedIconUrl.toString())
                .build()
        }
    }

    override fun createPresenter(savedInstanceState: Bundle?): GameSectionDetailsContract.Presenter {
        // Built here rather than in onViewCreated, so that the adapter exists and carries any
        // snapshot that onDestroy saved.
        adapter = SectionableRecyclerAdapter(
            itemLayouter = InvisibleItemLayouter(),
            stateSnapshot = getAdapterState(KEY_ADAPTER_STATE),
        )
        layoutConfig = middle.lobbyRepository.styles
        // The screen name passed to the presenter depends on whether the arguments describe a
        // category.
        screenName = if (gamesDataType == GamesGroupTypeEnum.CATEGORY)
            "game_category"
        else "horizontal_section"
        return GameSectionDetailsPresenter(this, navigator, middle, gamesDataType, sectionGroupId, gamesGroupId, screenName, lifecycleScope)
    }

    private fun showSortingDialog(view: View) {
        // The tag lookup keeps a second sort dialog from opening while one is already attached.
        if (childFragmentManager.findFragmentByTag(SORT_TAG) == null) {
            SortingDialog.getInstance(
                { view },
                { presenter?.onSortingChanged() },
                SortButtonPosition.TOP_CONTAINER,
                "casino",
                presenter?.getSortState()
            ).apply {
                show(this@GameSectionDetailsFragment.childFragmentManager, SORT_TAG)
                // The presenter is told about the tap only after the dialog has been shown.
                this@GameSectionDetailsFragment.presenter?.sortButtonClicked()
            }
        }
    }

    override fun fillList(games: List<LobbyGameInfo>) {
        // Only the first game section receives the games; if there is no game section, the data is
        // dropped.
        adapter.findGameSection().firstOrNull()?.also {
            it.setData(games)
        }
        scrollState?.let {
            binding.gamesList.layoutManager?.onRestoreInstanceState(it)
            // Cleared after one use, so later fillList calls, such as after a sort change, keep
            // the current scroll position.
            scrollState = null
        }
    }

    companion object {
        const val KEY_ADAPTER_STATE = "adapter_state"
        const val KEY_GAMES_DATA_TYPE = "KEY_GAMES_DATA_TYPE"
        const val KEY_TITLE_TRANSLATION = "KEY_TITLE_TRANSLATION"
        const val KEY_GAMES_GROUP_ID = "KEY_GAMES_GROUP_ID"
        const val KEY_SECTION_GROUP_ID = "KEY_SECTION_GROUP_ID"
        const val KEY_GAME_TILE_ID = "KEY_GAME_TILE_ID"

        const val KEY_GAMES_LIST_SIZE = "KEY_GAMES_LIST_SIZE"
        private const val KEY_SCROLL_STATE = "scroll_state"

        const val SORT_TAG = "tag_sort_sections"
        const val HEADER_BUTTONS_STYLE = "view:header_buttons"
        const val RECYCLER_STYLE = "view:main_screen_content_list"

        fun newInstance(
            sectionData: BaseGamesGroupData,
            sectionGroupId: String?,
            selectedGameTileId: String?,
            titleTranslation: String?
        ): Fragment =
            GameSectionDetailsFragment.Builder()
                .also {
                    it.withBack()
                }
                .build().apply {
                    // Writes nothing if the built fragment has no arguments bundle. A null section
                    // group id is replaced with the same default that sectionGroupId reads back.
                    arguments?.let {
                        it.put(KEY_GAMES_GROUP_ID, sectionData.id)
                        it.put(KEY_SECTION_GROUP_ID,
                            sectionGroupId ?: "home_game_sections:home_game_sections")
                        it.put(KEY_GAMES_DATA_TYPE, sectionData.dataType)
                        it.put(KEY_GAMES_LIST_SIZE, sectionData.games.size)
                        it.put(KEY_GAME_TILE_ID, selectedGameTileId)
                        it.put(KEY_TITLE_TRANSLATION, titleTranslation)
                    }
                }
    }
}
