/*
 * Shows one category's games in a sectioned grid below an app bar, and keeps the grid's scroll
 * position when the fragment is paused and shown again. onCreate builds the adapter and grid
 * layout manager once. onViewCreated attaches them to the inflated view and sets up tile styling
 * and footer handling. The presenter then calls showGames, which fills the adapter with a grid
 * section and a footer section. Scroll state is written into the arguments bundle in onPause and
 * read back in showGames, so the arguments carry it between those calls; createPresenter reads the
 * category id that Builder stored there.
 */
package com.bralevo.unified.category

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.bralevo.middle.model.Category
import com.bralevo.unified.R
import com.bralevo.unified.common.GameItemCallbackWithPresenter
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.footer.FooterCoordinatorLayout
import com.bralevo.unified.footer.FooterItemDecoration
import com.bralevo.unified.header.HeaderFragment
import com.bralevo.unified.main.footer.FooterSection
import com.bralevo.unified.main.openedcategory.fixedcolumns.GridGamesSection
import com.bralevo.unified.recycler.SectionableRecyclerAdapter
import com.bralevo.unified.recycler.SectionableSpanSizeLookup
import com.bralevo.unified.utils.extentions.applyStyle

class CategoryFragment : HeaderFragment<CategoryContract.Presenter, CategoryContract.Navigator>(),
    CategoryContract.View, CategoryControlsView.Listener {

    private lateinit var gridAdapter: SectionableRecyclerAdapter
    private lateinit var gridLayoutManager: GridLayoutManager
    private lateinit var gridRecyclerView: RecyclerView
    private lateinit var appBarLayout: AppBarLayout
    private var categoryControlsView: CategoryControlsView? = null
    private var noGamesLabel: TextView? = null
    private var footerCoordinatorLayout: FooterCoordinatorLayout? = null
    private var categoryFragmentView: View? = null
    /**
     * Built in onViewCreated; showGames dereferences it with !!, so showGames must not run before
     * the view is created.
     */
    private var tilesConfig: TilesConfig? = null
    /**
     * Last known layout-manager state, loaded from the arguments in onCreate and refreshed from
     * them in showGames.
     */
    private var recyclerState: Parcelable? = null

    override val configType: String get() = "screen_category:category"

    override val screenName: String? get() = "games_category_grid"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            recyclerState = requireArguments().getParcelable(RECYCLER_STATE)
        }
        // Column count comes from an integer resource, with a separate value for devices that
        // AndroidUtils reports as 3x4.
        val columnsCount = resources.getInteger(
            if (AndroidUtils.is3x4Device(context)) R.integer.category_columns_3x4
            else R.integer.category_columns
        )
        gridAdapter = SectionableRecyclerAdapter(null)
        gridLayoutManager = GridLayoutManager(context, columnsCount).apply {
            // The lookup reads span sizes from the adapter's sections, so the adapter has to exist
            // before the layout manager is built.
            spanSizeLookup = SectionableSpanSizeLookup(gridAdapter, this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated view is cached, so when the fragment's view is recreated the same hierarchy
        // is returned and onViewCreated runs again on it; noHeader selects the inner layout.
        if (categoryFragmentView == null) {
            categoryFragmentView =
                inflater.inflate(
                    if (noHeader) R.layout.fragment_category_inner else R.layout.fragment_category,
                    container,
                    false
                )
        }
        return categoryFragmentView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is created in onCreate and outlives the view, so it is detached here to
        // release the RecyclerView.
        gridRecyclerView.adapter = null
    }

    override fun onPause() {
        super.onPause()
        // The state is stored in the fragment's arguments rather than the outState bundle, which
        // lets showGames read it back on the next display.
        arguments?.putParcelable(RECYCLER_STATE, gridRecyclerView.layoutManager!!.onSaveInstanceState())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        categoryControlsView = findViewById<CategoryControlsView>(R.id.categoryControlsView)?.also {
            it.applyStyle(pageConfig)
        }
        appBarLayout = view.findViewById(R.id.main_appbar)
        appBarLayout.outlineProvider = null
        noGamesLabel = findViewById<TextView>(R.id.noGamesLabel)?.also {
            it.applyStyle(pageConfig.getStyleByKey("label:no_games_text"))
        }
        noGamesLabel!!.text = I18N.get("LOBBY_CATEGORY_NO_GAMES")
        gridRecyclerView = view.findViewById(R.id.games_grid)
        pageConfig.apply {
            // A null or empty grid tile style falls back to gameTileStyle; showGames applies the
            // same rule when it picks the tile style.
            val styleId = if (TextUtils.isEmpty(gridGameTileStyle)) {
                gameTileStyle
            } else {
                gridGameTileStyle
            }
            tilesConfig = TilesConfig.stub(
                context,
                middle.lobbyRepository.styles[styleId]!!, this
            )
        }
        gridRecyclerView.let {
            it.layoutManager = gridLayoutManager
            it.adapter = gridAdapter
        }
        categoryControlsView?.listener = this
        footerCoordinatorLayout = findViewById(R.id.footer_coordinator_layout)
        // Because the cached view can pass through here more than once, earlier footer decorations
        // are removed first so they do not stack; the loop counts down so each removal leaves
        // lower indices unchanged.
        for (i in gridRecyclerView.itemDecorationCount - 1 downTo 0) {
            if (gridRecyclerView.getItemDecorationAt(i) is FooterItemDecoration) gridRecyclerView.removeItemDecorationAt(i)
        }
        // Inside a footer coordinator layout, the footer is tied to the app bar and the grid, and
        // the decoration gets the extra true flag.
        if (footerCoordinatorLayout != null) {
            footerCoordinatorLayout?.setDependency(appBarLayout)
            footerCoordinatorLayout?.setDependantChildView(gridRecyclerView)
            gridRecyclerView.addItemDecoration(FooterItemDecoration(appBarLayout, true))
        } else {
            gridRecyclerView.addItemDecoration(FooterItemDecoration(appBarLayout))
        }

    }

    private fun runLayoutAnimation(recyclerView: RecyclerView) {
        val context = recyclerView.context
        val controller = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_rise_up)
        recyclerView.layoutAnimation = controller
        // Rebinding every item makes the freshly set layout animation apply to all visible tiles.
        recyclerView.adapter!!.notifyDataSetChanged()
        recyclerView.scheduleLayoutAnimation()
    }

    override fun scrollContentUp() {
        appBarLayout.setExpanded(true, true)
        gridRecyclerView.smoothScrollToPosition(0)
    }

    override fun isSearchShownInHeader(): Boolean {
        return headerView.isSearchButtonShown
    }

    override fun searchButtonClicked() {
        presenter?.onSearchClicked()
    }

    override fun setHeaderTitle(title: String?) {
        headerView.setTitleWithMode(title)
    }

    override fun showGames(games: List<LobbyGameInfo>) {
        // An empty list only shows the label; the grid and footer sections are still added below
        // it.
        noGamesLabel!!.visibility = if (games.isEmpty()) View.VISIBLE else View.GONE
        val pageConfig = pageConfig
        val gridGameTileStyle = pageConfig.gridGameTileStyle
        val listGameTileStyle = pageConfig.listGameTileStyle
        val preferredTlesStyle =
            if (TextUtils.isEmpty(gridGameTileStyle)) pageConfig.gameTileStyle else gridGameTileStyle
        val tilesStyle = middle.lobbyRepository.styles[preferredTlesStyle]
        // Clearing first makes each call replace the sections instead of appending to them.
        gridAdapter.clearSections()
        gridAdapter.addSection(
            GridGamesSection(
                context, middle, ArrayList(games),
                GameItemCallbackWithPresenter(presenter!!), tilesStyle!!, tilesConfig!!, "categories_grid"
            ), false
        )
        gridAdapter.addSection(FooterSection(context), false)
        // A state saved by onPause takes priority; without one, the value loaded in onCreate is
        // kept.
        arguments?.getParcelable<Parcelable>(RECYCLER_STATE)?.let { recyclerState = it }
        // The first display plays the rise-up animation and skips restoring, while later displays
        // restore the saved scroll position.
        if (isFirstShown) {
            runLayoutAnimation(gridRecyclerView)
        } else if (recyclerState != null) {
            gridRecyclerView.layoutManager!!.onRestoreInstanceState(recyclerState)
        }
    }

    override fun showSearch() {
        categoryControlsView?.setSearchVisibility(true)
    }

    override fun hideSearch() {
        categoryControlsView?.setSearchVisibility(false)
    }

    override fun createPresenter(savedInstanceState: Bundle?): CategoryContract.Presenter {
        // A missing id becomes an empty string, and when no category is found for the id the
        // presenter starts with an empty game list.
        val categoryId = requireArguments().getString(CATEGORY) ?: ""
        val category: Category? = middle.gamesRepository.getCategory(categoryId)
        return CategoryPresenter(
            this, navigator, middle, categoryId,
            category?.run { middle.gamesRepository.getLobbyGames(this) } ?: emptyList(),
            lifecycleScope
        )
    }

    class Builder(private val categoryId: String) : HeaderFragment.Builder<CategoryFragment>() {

        override fun createFragment() = CategoryFragment()

        /**
         * The category id is added on top of the base arguments under CATEGORY, which
         * createPresenter reads back.
         */
        override fun setupArgs(args: Bundle) {
            super.setupArgs(args)
            args.putString(CATEGORY, categoryId)
        }
    }

    companion object {

        const val CATEGORY = "category"
        const val RECYCLER_STATE = "recycler_state"

        fun newInstance(categoryId: String): CategoryFragment {
            return Builder(categoryId).withBack().noSearch().build()
        }
    }
}
