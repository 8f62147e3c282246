/*
 * Shows a bingo lobby screen with a horizontal list of category tabs above a list of game tiles,
 * with a loading view and an error view. Views and adapters are wired once in onViewCreated,
 * styled from pageConfig, and the tab adapter and the game adapter both get the presenter as
 * listener. The presenter pushes data back through showBingoGamesInfo, showLoading and onError.
 * Each of these switches views in lifecycleScope, which runs on the main thread.
 * setErrorVisibilityState is the common exit: it decides whether the game list or the error view
 * is visible and always hides both loading indicators.
 */
package com.bralevo.unified.bingo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.bralevo.middle.bingolobby.BingoGameDomain
import com.bralevo.middle.bingolobby.BingoTabModel
import com.bralevo.unified.R
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.footer.FooterCoordinatorLayout
import com.bralevo.unified.footer.FooterItemDecoration
import com.bralevo.unified.header.HeaderFragment
import com.bralevo.unified.utils.extentions.applyBackground
import com.bralevo.unified.view.LoadingView

import kotlinx.coroutines.launch

class BingoLobbyFragment : HeaderFragment<BingoLobbyContract.Presenter, BingoLobbyContract.Navigator>(),
    BingoLobbyContract.View {

    /**
     * The view and adapter fields stay null until onViewCreated runs, so every later use goes
     * through a safe call.
     */
    private var gamesList: RecyclerView? = null
    private var categoriesList: RecyclerView? = null
    private var bingoGamesAdapter: BingoGamesAdapter? = null
    private var bingoCategoriesAdapter: BingoCategoriesAdapter? = null

    private var errorView: View? = null
    private var loadingView: LoadingView? = null
    private var errorMessage: TextView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resume the postponed enter transition once the view is about to be drawn
        postponeEnterTransition()
        // The listener runs once, on the first pre-draw, and then removes itself, so the
        // transition postponed on the line above is resumed once the laid-out view is about to be
        // drawn.
        OneShotPreDrawListener.add(view, Runnable { startPostponedEnterTransition() })

        errorView = findViewById(R.id.error_state)
        errorMessage = findViewById(R.id.errorMessage)
        loadingView = findViewById(R.id.loading)

        gamesList = findViewById(R.id.games_list)
        categoriesList = findViewById(R.id.categories_list)
        // A missing style key gives null, and the adapter is then built with a null button style.
        val categoriesListStyle = pageConfig.getStyleByKey("horizontal_text_list:categories_list")
        bingoCategoriesAdapter =
            BingoCategoriesAdapter(categoriesListStyle?.getStyleByKey("button:element_button"), presenter)
        categoriesList?.adapter = bingoCategoriesAdapter

        categoriesList?.applyBackground(pageConfig)
        gamesList?.applyBackground(pageConfig)
        errorView?.applyBackground(pageConfig)


        // When the "bingo_game_tile:game_tile" style is absent, bingoGamesAdapter stays null,
        // gamesList gets no adapter, and later game list updates are silently skipped.
        pageConfig.getStyleByKey("bingo_game_tile:game_tile")
            ?.let {
                // The nested with blocks let presenter serve as timer parent and click listener,
                // while userService, gamesRepository and repository are taken from middle.
                with(middle) {
                    with(presenter) {
                        bingoGamesAdapter = BingoGamesAdapter(
                            style = it,
                            timerParent = this,
                            gameClickListener = this,
                            priceFormatter = userService.balanceManager,
                            bingoImageUrlContainer = gamesRepository,
                            placeholderImage = repository.configs.layoutInfo.placeholderImage
                        )
                    }
                }
            }

        gamesList?.adapter = bingoGamesAdapter

        val appbar = findViewById<AppBarLayout>(R.id.main_appbar)
        val footerCoordinatorLayout = findViewById<FooterCoordinatorLayout>(R.id.footer_coordinator_layout)
        // This looks up the same id as categoriesList, so the footer and the decoration only
        // depend on the categories list being present in the layout.
        val dependantView = findViewById<View>(R.id.categories_list)

        if (dependantView != null) {
            if (footerCoordinatorLayout != null) {
                footerCoordinatorLayout.dependantChildView = dependantView
            }
            if (appbar != null) {
                categoriesList?.addItemDecoration(FooterItemDecoration(appbar, true))
            }
        }

        loadingView?.applyBasicStyle(pageConfig.getStyleByKey("view:loading"), middle)
        loadingView?.progressView?.apply {
            this.isIndeterminate = true
        }
    }

    override fun createPresenter(arguments: Bundle?): BingoLobbyPresenter =
        BingoLobbyPresenter(
            view = this,
            navigator = navigator,
            middleLayer = middle
        )

    override val screenName: String? get() = "bingo"

    override val configType get() = "screen_bingo_list:bingo_list"

    override fun showBingoGamesInfo(
        tabs: List<BingoTabModel>,
        listOfGames: List<BingoGameDomain>,
        scrollToTop: Boolean?,
        scrollCategoriesTo: Int?,
    ) {
        lifecycleScope.launch {
            // With no games, the tabs are not updated either; the error path clears both adapters
            // instead.
            if (listOfGames.isEmpty()) {
                setErrorVisibilityState(true)
                return@launch
            }
            bingoCategoriesAdapter?.updateList(tabs)

            bingoGamesAdapter?.updateList(listOfGames)

            // Null or false both mean the current scroll position is kept.
            if (scrollToTop == true) {
                gamesList?.scrollToPosition(0)
            }

            // The tab strip scrolls with animation, while the game list jumps to the top without
            // it.
            if (scrollCategoriesTo != null) {
                categoriesList?.smoothScrollToPosition(scrollCategoriesTo)
            }

            setErrorVisibilityState(false)
        }
    }

    /**
     * The error view shows the "no games" message set by setErrorVisibilityState, and the toast
     * adds the request error on top of it.
     */
    override fun onError() {
        lifecycleScope.launch {
            setErrorVisibilityState(true)
            Toast.makeText(requireContext(), R.string.error_during_data_request, Toast.LENGTH_LONG).show()
        }
    }

    override fun scrollContentUp() {
        gamesList?.smoothScrollToPosition(0)
    }

    /**
     * Shows exactly one of the game list and the error view. For example, true gives list GONE,
     * error VISIBLE, the no_games text and empty adapters. Both the navigator's loading view and
     * this screen's loadingView are hidden in either case.
     */
    private fun setErrorVisibilityState(showError: Boolean) {
        gamesList?.visibility = if (showError) View.GONE else View.VISIBLE
        errorView?.visibility = if (showError) View.VISIBLE else View.GONE
        navigator.forceHideLoadingView()
        loadingView?.visibility = View.GONE
        if (showError) {
            showError(R.string.no_games)
        }
    }

    override fun showLoading() {
        lifecycleScope.launch {
            loadingView?.visibility = View.VISIBLE
        }
    }

    /**
     * Both adapters are emptied so no stale tabs or tiles remain behind the error view.
     */
    private fun showError(@StringRes resId: Int = R.string.no_data) {
        errorMessage?.text = getString(resId)

        bingoCategoriesAdapter?.updateList(emptyList())
        bingoGamesAdapter?.updateList(emptyList())

    }

    override val action: ActionType get() = ActionType.OpenBingoLobby

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_bingo_lobby, container, false)
    }

    companion object {

        /**
         * Builds the fragment with the header menu enabled and search turned off.
         */
        fun newInstance(): BingoLobbyFragment =
            Builder()
                .apply {
                    withMenu()
                    noSearch = true
                }
                .build()

    }

    class Builder : HeaderFragment.Builder<BingoLobbyFragment>() {

        override fun createFragment(): BingoLobbyFragment = BingoLobbyFragment()

    }
}
