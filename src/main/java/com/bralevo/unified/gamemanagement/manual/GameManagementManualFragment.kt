/*
 * Shows the installed games in a grid and lets the user pick some of them for removal, asking for
 * confirmation in an alert before passing the chosen games to the presenter. The presenter drives
 * the screen through showGames, showNoGames, showApproveDialog and the progress calls. Taps on
 * tiles, the select-all control, the remove label and the header buttons update one
 * DefaultSelectionManager and report the result back to the presenter. That manager is created
 * here and the same instance is handed to both the presenter and the grid section, so all three
 * see one selection. The edit mode flag, the select-all state and the selected game ids are
 * written to the saved state bundle and reapplied when the next game list arrives.
 */
package com.bralevo.unified.gamemanagement.manual

import android.animation.AnimatorInflater
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.dialogs.AlertButtonListener
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.dialogs.alert.Alert
import com.bralevo.unified.footer.FooterItemDecoration
import com.bralevo.unified.footer.behavior.AppBarLayoutWithFooterBehavior
import com.bralevo.unified.gamemanagement.BaseGameManagementFragmentWithSubHeader
import com.bralevo.unified.header.HeaderFragment
import com.bralevo.unified.header.HeaderViewType
import com.bralevo.unified.main.footer.FooterSection
import com.bralevo.unified.main.openedcategory.gametile.IGameItemView
import com.bralevo.unified.recycler.SectionableRecyclerAdapter
import com.bralevo.unified.recycler.SectionableSpanSizeLookup
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.applyStyle

class GameManagementManualFragment : 
        BaseGameManagementFragmentWithSubHeader<GameManagementManualContract.Presenter, GameManagementManualContract.Navigator>(),
        GameManagementManualContract.View, AlertButtonListener {

    /**
     * The same instance goes to the presenter in createPresenter and to the section in
     * onViewCreated, so a change made through any of them is seen by all.
     */
    private val selectionManager = DefaultSelectionManager<LobbyGameInfo>()
    private lateinit var gameManagementSection: GameManagementSection
    private var selectAll: View? = null
    private var remove: TextView? = null
    /**
     * Ids restored from saved state. They wait here until a game list arrives; applySelectedState
     * then selects the matching games and sets this back to null.
     */
    private var selectedGameIdList: List<String>? = null
    private var fragmentContainer: View? = null

    private lateinit var adapter: SectionableRecyclerAdapter
    private lateinit var recyclerView: RecyclerView
    private var emptyView: NestedScrollView? = null

    private val IS_EDIT_MODE = "IS_EDIT_MODE"
    private val SELECT_ALL = "SELECT_ALL"
    
    override val configType: String get() = "screen_game_management_manual:game_management"
    override val screenName: String? get() = "manual_game_removal"

    /**
     * Flips the control's own selected flag. Turning it on selects every item currently in the
     * section, and turning it off clears the selection. The remove label is shown or hidden to
     * match, the whole list is redrawn so the tile checkboxes follow, and the presenter gets the
     * new selection. This listener is only attached after selectAll was found, which is why the
     * non-null assertions hold.
     */
    private val selectAllCheckboxListener = View.OnClickListener {
        val selected = !selectAll!!.isSelected
        selectAll!!.isSelected = selected
        if (!selected) {
            selectionManager.clearSelection()
            remove?.visibility = View.GONE
        } else {
            selectionManager.selectAll(gameManagementSection.items)
            remove?.visibility = View.VISIBLE
        }
        adapter.notifyDataSetChanged()
        presenter?.gamesSelectionChanged(selectionManager.selected)
    }

    private var explanationText: TextView? = null
    private var explanationImage: ImageView? = null

    /**
     * A null or empty type gives the default layout and "explanation_image_top" gives the
     * image-top layout. Any other value also falls back to the default.
     */
    fun getEmptyGameManagementViewByType(@Style.EmptyExplanationType type: String?): Int {
        if (TextUtils.isEmpty(type)) {
            return R.layout.no_items_explanation_default_view_type
        }
        return when (type) {
            "explanation_image_top" -> R.layout.no_items_explanation_image_top_view_type
            else -> R.layout.no_items_explanation_default_view_type
        }
    }

    private var goToMainButton: AppCompatButton? = null

    /**
     * The presenter shares this fragment's selection manager and runs its work in the fragment's
     * lifecycleScope.
     */
    override fun createPresenter(arguments: Bundle?): GameManagementManualContract.Presenter =
            GameManagementManualPresenter(this, navigator, middle,
                    selectionManager, lifecycleScope)

    /**
     * The base class builds the outer view. This screen's own content is inflated separately and
     * added into that view's container_fragment group.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        val contentView = inflater.inflate(com.bralevo.unified.R.layout.fragment_game_manager_manual, container, false)
        val containerFragment = view.findViewById<View>(com.bralevo.unified.R.id.container_fragment) as ViewGroup
        containerFragment.addView(contentView)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept so that showGames and showNoGames can swap its CoordinatorLayout behavior.
        fragmentContainer = view.findViewById(R.id.container_fragment)
        headerView.setTitleWithMode(I18N.get("LOBBY_MENU_GAME_MANAGEMENT_MANUAL"))
        headerView.removeMode(HeaderViewType.SEARCH)
        headerView.setSelectClickListener {
            switchToEditMode()
        }
        // Close leaves edit mode. It restores the back mode only when the screen was opened with
        // back, hides and unchecks select-all, redraws, clears the selection, and then notifies
        // the presenter.
        headerView.setCloseClickListener {
            if (withBack) {
                headerView.addMode(HeaderViewType.BACK)
            }
            gameManagementSection.isEditMode = false
            selectAll?.visibility = View.GONE
            adapter.notifyDataSetChanged()
            selectionManager.clearSelection()
            selectAll?.isSelected = false
            presenter?.onCancelClicked()
        }
        // With an empty selection the delete tap does nothing; otherwise the presenter receives
        // the current selection.
        headerView.setDeleteClickListener {
            if (selectionManager.hasSelection()) {
                presenter!!.deleteGamesClicked(selectionManager.selected)
            }
        }

        val topItems = findViewById<View>(R.id.manual_game_fragment_top_items)
        topItems?.visibility = View.VISIBLE
        // This is the same key that configType returns.
        val configStyle = middle.lobbyRepository.commonStyles.requireConfigStyle("screen_game_management_manual:game_management")
        // The remove label and the select-all controls are only wired up when the config has a
        // memory bar style. Otherwise remove and selectAll stay null, and the later uses skip them.
        if (configStyle.getStyleByKey(MEMORY_BAR_MEMORYBAR) != null) {
            remove = findViewById<TextView>(R.id.remove)
            remove?.applyStyle(configStyle.getStyleByKey(LABEL_GAME_MANAGEMENT_REMOVE))
            remove?.visibility = View.GONE
            // Follows the same rule as the header delete button: an empty selection is ignored.
            remove?.setOnClickListener {
                if (selectionManager.hasSelection()) {
                    (presenter!!).deleteGamesClicked(selectionManager.selected)
                }
            }
            val installedGames = findViewById<TextView>(R.id.installed_games)
            selectAll = findViewById(R.id.select_all)
            selectAll?.setOnClickListener(selectAllCheckboxListener)
            installedGames?.applyStyle(configStyle.getStyleByKey(LABEL_GAME_MANAGEMENT_TEXT))
            selectAll?.applyButtonStyle(configStyle.getStyleByKey(BUTTON_BUTTON_SELECT_ALL_ID))
            selectAll?.stateListAnimator = AnimatorInflater.loadStateListAnimator(context,
                    R.xml.animate_spring)
            installedGames?.text = I18N.get("LOBBY_GAME_MANAGEMENT_INSTALLED_GAMES")
        }

        recyclerView = requireViewById<RecyclerView>(R.id.games_list)

        emptyView = findViewById(R.id.emptyView)
        // The empty-state layout is chosen from the config by getEmptyGameManagementViewByType. It
        // is inflated without a parent and then added into the emptyView scroll container.
        val currentEmptyView = View.inflate(context,
                getEmptyGameManagementViewByType(configStyle.emptyListExplanationType), null)
        emptyView!!.addView(currentEmptyView)
        checkFooterEnabled()

        explanationText = currentEmptyView.findViewById(R.id.explanation_text)
        explanationImage = currentEmptyView.findViewById(R.id.explanation_image)
        explanationText!!.text = I18N.get("LOBBY_GAME_MANAGEMENT_EMPTY_PAGE_TEXT")
        // The config must provide this placeholder style, because the explanation label style on
        // the next line is read from it with a non-null assertion.
        val placeholderStyle = configStyle.getStyleByKey(PLACEHOLDER_NO_GAMES_NO_GAMES_PLACEHOLDER)
        explanationText?.applyStyle(placeholderStyle!!.getStyleByKey(LABEL_EMPTY_PAGE_EXPLANATION_TEXT))
        var noTagsHolderStyle = placeholderStyle?.getStyleByKey(IMAGEVIEW_NO_GAMES_HOLDER)

        // On tablets the tablet holder image style replaces the default one, but only when the
        // config defines it.
        if (AndroidUtils.isTablet(context)
                && (placeholderStyle?.getStyleByKey(IMAGEVIEW_NO_GAMES_HOLDER_TAB) != null)) {
            noTagsHolderStyle = placeholderStyle.getStyleByKey(IMAGEVIEW_NO_GAMES_HOLDER_TAB)
        }
        val goToMainStyle = placeholderStyle?.getStyleByKey(BUTTON_GO_TO_MAIN)
        // The go-to-main button is wired and styled only when its style exists. Without that style
        // goToMainButton stays null and the button gets no click listener.
        if (goToMainStyle != null) {
            goToMainButton = currentEmptyView.findViewById(R.id.go_to_main_button)
            goToMainButton?.setOnClickListener { navigator.goToCasino() }
            goToMainButton?.applyButtonStyle(goToMainStyle)
        }
        explanationImage?.applyStyle(noTagsHolderStyle)

        adapter = SectionableRecyclerAdapter(null, null)
        // The column count comes from integer resources, and 3x4 devices use their own value.
        val columns = if (AndroidUtils.is3x4Device(context)) R.integer.category_columns_3x4 else R.integer.category_columns
        val glm = GridLayoutManager(context, resources.getInteger(columns))
        glm.spanSizeLookup = SectionableSpanSizeLookup(adapter, glm)
        recyclerView.layoutManager = glm
        recyclerView.adapter = adapter
        // A fresh start opens in edit mode with select-all off. Restored values replace these
        // defaults, and a key missing from the bundle reads as false.
        var isEditMode = true
        var isSelectAll = false
        if (savedInstanceState != null) {
            isEditMode = savedInstanceState.getBoolean(IS_EDIT_MODE, false)
            isSelectAll = savedInstanceState.getBoolean(SELECT_ALL, false)
            if (savedInstanceState.containsKey(KEY_SELECTION_MANAGER)) {
                // The string holds ids joined by the separator, so "a,b" splits into a and b.
                // dropLastWhile removes any trailing empty pieces.
                val selectionString = savedInstanceState.getString(KEY_SELECTION_MANAGER, "")!!
                val selected = selectionString.split(SELECTION_STATE_SEPARATOR.toRegex())
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                selectedGameIdList = listOf(*selected)
            }
        }
        // The section starts with an empty list and is filled later by showGames. The config must
        // include the tile style because of the non-null assertion.
        gameManagementSection = GameManagementSection(context, ArrayList(), middle,
                selectionManager, configStyle.getStyleByKey(TILE_GAME_GAME_TILE)!!,
                GameItemListener())

        adapter.clearSections()
        adapter.addSection(gameManagementSection, false)
        // The footer section comes after the games. Its lambda reads isFooterAllowedByConfigs on
        // each call, so it follows later changes of that flag.
        adapter.addSection(FooterSection(context) { isFooterAllowedByConfigs == true }, false)

        // The footer coordinator tracks recyclerView with appBarLayout as its dependency;
        // showGames sets recyclerView as the dependent child again.
        recyclerView.addItemDecoration(FooterItemDecoration(appBarLayout, true))
        footerCoordinatorLayout.setDependantChildView(recyclerView)
        footerCoordinatorLayout.setDependency(appBarLayout)
        // Edit mode is switched on only after the section exists and is added to the adapter,
        // because switchToEditMode writes to gameManagementSection and refreshes the adapter.
        // selectAll is null when the memory bar style is missing, since it is only looked up
        // in that branch.
        if (isEditMode) {
            switchToEditMode()
            // The select-all state is restored after switchToEditMode, which is what makes the
            // control visible.
            selectAll?.isSelected = isSelectAll
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Ids are joined with no trailing separator, so ids a, b and c give "a,b,c". The key is
        // written only when something is selected, which is why the restore checks containsKey.
        if (selectionManager.hasSelection()) {
            val builder = StringBuilder()
            val iterator = selectionManager.selected.iterator()
            while (iterator.hasNext()) {
                builder.append(iterator.next().id)
                if (iterator.hasNext()) {
                    builder.append(SELECTION_STATE_SEPARATOR)
                }
            }
            outState.putString(KEY_SELECTION_MANAGER, builder.toString())
        }
        outState.putBoolean(IS_EDIT_MODE, gameManagementSection.isEditMode)
        outState.putBoolean(SELECT_ALL, selectAll?.isSelected == true)
    }

    /**
     * Gives the container full-size params with AppBarLayoutWithFooterBehavior for the empty
     * state; showGames uses ScrollingViewBehavior instead.
     */
    fun updateNoGamesViewLayoutParams() {
        val layoutParams = CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layoutParams.behavior = AppBarLayoutWithFooterBehavior()
        fragmentContainer!!.layoutParams = layoutParams
    }

    /**
     * Restored ids are turned into selections before setData, so the selection is already in place
     * when the section receives the games. Any non-empty selection, restored or left over from
     * before, switches the screen to edit mode and shows the remove label.
     */
    override fun showGames(games: List<LobbyGameInfo>) {
        recyclerView.visibility = View.VISIBLE
        controls!!.visibility = View.VISIBLE
        emptyView!!.visibility = View.GONE
        footerCoordinatorLayout.setDependantChildView(recyclerView)
        applySelectedState(games)
        gameManagementSection.setData(games)
        if (selectionManager.selected.isNotEmpty()) {
            switchToEditMode()
            remove?.visibility = View.VISIBLE
        }
        val layoutParams = CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layoutParams.behavior = AppBarLayout.ScrollingViewBehavior()
        fragmentContainer!!.layoutParams = layoutParams
    }

    /**
     * Each item whose id is in the restored list gets selected, and the list is then set to null
     * so later game lists do not select those games again. It is set to null even when no item
     * matches, while an empty list is left unchanged and selects nothing.
     */
    fun applySelectedState(items: List<LobbyGameInfo>) {
        if (selectedGameIdList != null) {
            if (!selectedGameIdList!!.isEmpty()) {
                for (item in items) {
                    if (selectedGameIdList!!.contains(item.id)) {
                        selectionManager.select(item)
                    }
                }
                selectedGameIdList = null
            }
        }
    }

    /**
     * Shows the empty state. Back mode is shown only when the screen was opened with back, and the
     * search mode removed in onViewCreated is added again. The list and controls are hidden, the
     * empty view is shown, the container gets the footer behavior, and the footer depends on the
     * empty view.
     */
    override fun showNoGames() {
        if (withBack) {
            headerView.addMode(HeaderViewType.BACK)
        } else {
            headerView.removeMode(HeaderViewType.BACK)
        }
        headerView.addMode(HeaderViewType.SEARCH)
        remove?.visibility = View.GONE
        headerView.setTitle(I18N.get("LOBBY_MENU_GAME_MANAGEMENT_MANUAL"))
        recyclerView.visibility = View.GONE
        controls!!.visibility = View.GONE
        emptyView!!.visibility = View.VISIBLE
        updateNoGamesViewLayoutParams()
        setDependFooterView(emptyView!!)
    }

    /**
     * Only sets the section flag, shows select-all and redraws; the selection and the remove label
     * are left as they are.
     */
    fun switchToEditMode() {
        gameManagementSection.isEditMode = true
        selectAll?.visibility = View.VISIBLE
        adapter.notifyDataSetChanged()
    }

    /**
     * The tag check means that while a dialog is already attached under APPROVE_DIALOG, a second
     * call shows nothing. The games travel in the alert's extras so that onAlertButtonClicked can
     * read them back from there. The plural title is used whenever there is more than one game.
     */
    override fun showApproveDialog(games: List<LobbyGameInfo>) {
        if (childFragmentManager.findFragmentByTag(APPROVE_DIALOG) == null) {
            val message = constructApproveMessage(games)
            val extras = Bundle()
            extras.putParcelableArrayList(GAMES_EXTRA, ArrayList(games))
            val builder = Alert.builder()
            builder.requestId(APPROVE_REQUEST)
            builder.extras(extras)
            builder.title(I18N.get(if (games.size > 1)
                "LOBBY_GAME_MANAGEMENT_POPUP_DELETE_N_GAMES_TITLE" else
                "LOBBY_GAME_MANAGEMENT_POPUP_DELETE_ONE_GAME_TITLE"))
            builder.message(message)
            builder.negativeButton(I18N.get("LOBBY_POPUP_CANCEL"))
            builder.positiveButton(I18N.get("LOBBY_GAME_MANAGEMENT_POPUP_BUTTON_DELETE"))
            builder.show(childFragmentManager, APPROVE_DIALOG)
        }
    }

    /**
     * Any button other than 0 leaves everything as it is, and requestId is not checked. On
     * confirm, the selection, the select-all flag and the remove label are reset first. The
     * presenter is called only if the extras hold the game list.
     */
    override fun onAlertButtonClicked(requestId: Int, button: Int, extras: Bundle?) {
        // button 0 confirms the removal
        if (button == 0) {
            val gameInfoList = extras?.getParcelableArrayList<LobbyGameInfo>(GAMES_EXTRA)
            selectionManager.clearSelection()
            selectAll?.isSelected = false
            remove?.visibility = View.GONE
            gameInfoList?.let {
                (presenter!!).approveRemoveGamesClicked(it)
            }
        }
    }

    /**
     * Builds a message with "<br>" line breaks: the heading, an empty line, then up to five names,
     * one per line. Past five, a last line replaces {0} with the number of games not listed. For
     * example, 7 games give five names and the plural text with 2, and 6 games give the singular
     * text with 1.
     */
    private fun constructApproveMessage(gameInfoList: List<LobbyGameInfo>): String {

        val messageBuilder = StringBuilder(if (gameInfoList.size > 1)
            I18N.get("LOBBY_GAME_MANAGEMENT_POPUP_DELETE_N_GAMES") else
            I18N.get("LOBBY_GAME_MANAGEMENT_POPUP_DELETE_ONE_GAME"))

        messageBuilder.append("<br>")

        val gamesNumberPreview = Math.min(APPROVE_MESSAGE_MAX_NUMBER_OF_GAME_NAMES, gameInfoList.size)
        for (i in 0 until gamesNumberPreview) {
            messageBuilder.append("<br>")
                    .append(gameInfoList[i].name)
        }

        if (gameInfoList.size > APPROVE_MESSAGE_MAX_NUMBER_OF_GAME_NAMES) {
            val moreThanXGames = gameInfoList.size - APPROVE_MESSAGE_MAX_NUMBER_OF_GAME_NAMES
            val translation = if (moreThanXGames == 1)
                I18N.get("LOBBY_GAME_MANAGEMENT_POPUP_DELETE_MORE_THAN_X_GAME") else
                I18N.get("LOBBY_GAME_MANAGEMENT_POPUP_DELETE_MORE_THAN_X_GAMES")
            messageBuilder.append("<br>")
                    .append(" ")
                    .append(translation.replace("{0}", "$moreThanXGames"))
        }

        return messageBuilder.toString()
    }

    override fun showProgress() {
        loadingView!!.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        loadingView!!.visibility = View.GONE
    }

    /**
     * Both the list and the empty view are scrolled to the top, whichever one is showing.
     */
    override fun scrollContentUp() {
        recyclerView.smoothScrollToPosition(0)
        emptyView?.smoothScrollTo(0, 0)
    }

    /**
     * Of the tile callbacks, only the favourites toggle and selection are handled; item clicks,
     * menu actions and info taps do nothing.
     */
    inner class GameItemListener : IGameItemView.ICallback {

        override fun onItemClicked(gameInfo: LobbyGameInfo, view: IGameItemView) = Unit

        override fun onMenuClick(gameInfo: LobbyGameInfo, menuAction: IGameItemView.MenuAction,
                                 view: IGameItemView) = Unit

        override fun onIconGameInfoClicked(gameInfo: LobbyGameInfo,
                                           view: IGameItemView) = Unit

        override fun onFavouritesToggle(gameInfo: LobbyGameInfo, isFavourite: Boolean) {
            presenter!!.onFavoriteClicked(gameInfo, isFavourite)
        }

        /**
         * Updates the shared selection and then shows the remove label only while something is
         * selected. After reporting to the presenter, it sets select-all's flag to hasSelection,
         * so the flag is on while any game is selected, not only when all of them are.
         */
        override fun selectClicked(gameItemView: IGameItemView, gameInfo: LobbyGameInfo, isSelected: Boolean) {
            if (isSelected) {
                selectionManager.select(gameInfo)
            } else {
                selectionManager.deselect(gameInfo)
            }
            if (selectionManager.selected.isEmpty()) {
                remove?.visibility = View.GONE
            } else {
                remove?.visibility = View.VISIBLE
            }
            presenter!!.gamesSelectionChanged(selectionManager.selected)
            selectAll?.isSelected = selectionManager.hasSelection()
        }
    }

    /**
     * Lets HeaderFragment.Builder's build create this fragment type.
     */
    class Builder: HeaderFragment.Builder<GameManagementManualFragment>() {
        override fun createFragment(): GameManagementManualFragment {
            return GameManagementManualFragment()
        }
    }

    companion object {

        const val LABEL_EMPTY_PAGE_EXPLANATION_TEXT = "label:empty_page_explanation_text"
        const val IMAGEVIEW_NO_GAMES_HOLDER = "imageview:no_games_holder"
        const val IMAGEVIEW_NO_GAMES_HOLDER_TAB = "imageview:no_games_holder_tab"
        const val BUTTON_GO_TO_MAIN = "button:button_go_to_main"

        const val PLACEHOLDER_NO_GAMES_NO_GAMES_PLACEHOLDER = "placeholder_no_games:no_games_placeholder"
        const val LABEL_GAME_MANAGEMENT_REMOVE = "label:remove"
        const val LABEL_GAME_MANAGEMENT_TEXT = "label:game_management_text"
        const val BUTTON_BUTTON_SELECT_ALL_ID = "button:button_select_all_id"
        const val TILE_GAME_GAME_TILE = "tile_game:game_tile"
        const val MEMORY_BAR_MEMORYBAR = "memory_bar:memorybar"

        const val KEY_SELECTION_MANAGER = "selection_manager"

        const val APPROVE_REQUEST = 1
        const val APPROVE_DIALOG = "approveDialog"
        const val GAMES_EXTRA = "gamesExtra"

        /**
         * Joins selected ids on save and splits them on restore.
         */
        const val SELECTION_STATE_SEPARATOR = ","


        /**
         * The number of game names listed in the approve message before the "more" line.
         */
        const val APPROVE_MESSAGE_MAX_NUMBER_OF_GAME_NAMES = 5

        /**
         * Applies back mode and popBackStack only when they are true, always turns search off, and
         * casts the built fragment to this type.
         */
        fun newInstance(withBack: Boolean, popBackStack: Boolean = false): GameManagementManualFragment {
            val builder = Builder()
            if (withBack) {
                builder.withBack()
            }
            if (popBackStack) {
                builder.popBackStack = true
            }
            builder.noSearch = true
            return builder.build() as GameManagementManualFragment
        }
    }
}
