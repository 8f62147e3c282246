/*
 * Drives the game advisor screen: on start it loads advisor data for gameId off the main thread,
 * builds a GameAdvisorModel from it and the lobby repository, then has the view set up tabs. The
 * model is saved in the state Bundle, so a recreated presenter skips the load. Tab callbacks
 * change selection flags on the model's items and ask the view to redraw, and those that read the
 * model assume it is already loaded. The temporary-hide flag lives in settings and is pushed to
 * the view on each resume.
 */
package com.bralevo.unified.gameadvisor

import android.os.Bundle
import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.main.openedcategory.gametile.IGameItemView
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GameAdvisorPresenter(
        view: GameAdvisorContract.View,
        navigator: GameAdvisorContract.Navigator,
        middleLayer: MiddleLayer,
        private val gameId: String,
        savedInstanceState: Bundle?,
        uiScope: CoroutineScope
) : GameAdvisorContract.Presenter(view, navigator, middleLayer, uiScope) {

    companion object {
        const val KEY_MODEL = "model"
    }

    private val lobbyRepository = middleLayer.lobbyRepository
    private val settings = middleLayer.settings

    private val gameAdvisorManager = middleLayer.gameAdvisorManager

    /**
     * Null until loaded or restored; each method that dereferences it with !! throws if called
     * before then.
     */
    private var model: GameAdvisorModel? = null

    init {
        savedInstanceState?.let {
            // Restoring here lets onStart reuse the model instead of fetching again.
            model = it.getParcelable(KEY_MODEL)
        }
    }

    override fun onStart() {
        if (model == null) {
            uiScope.launch {
                try {
                    model = withContext(Dispatchers.IO + Job()) {
                        val advisorData = gameAdvisorManager.getGameAdvisorData(gameId, true)
                        // A null result from the manager makes !! throw, which the catch below
                        // turns into an error message on the view.
                        return@withContext GameAdvisorModel.create(lobbyRepository, gameId, advisorData!!)
                    }
                    initializeView()
                } catch (throwable: Throwable) {
                    // Wraps a cancellation in a new CancellationException whose message names the
                    // class at stack frame index 2, keeping the original as cause, so the rethrown
                    // cancellation says where it was cancelled.
                    val error = if (throwable is CancellationException) {
                        CancellationException("Cancellation of " + Thread.currentThread().stackTrace[2].className, throwable)
                    } else {
                        throwable
                    }
                    // Cancellation is rethrown so the coroutine stops; only other failures reach
                    // the view.
                    if (error is CancellationException) throw error
                    view.showError(error.message.orEmpty())
                }
            }
        } else {
            initializeView()
        }
    }

    /**
     * Relies on model being set, either by the load in onStart or by restoration.
     */
    fun initializeView() {
        view.hideTabsLayout(true)

        val model = model!!
        view.setupTabs(model.similarGamesItem)
    }

    override fun onResume() {
        // Reads the flag written by onHideTemporarily, so the view reflects the last choice each
        // time it resumes.
        view.checkHideTemporarily(settings.isGameAdvisorTemporaryHidden)
    }

    override fun onHideTemporarily(hide: Boolean) {
        settings.isGameAdvisorTemporaryHidden = hide
    }

    override fun onClose() {
        (navigator as GameAdvisorContract.Navigator).goToLobby()
    }

    override fun gameItemClicked(game: LobbyGameInfo, gameItemView: IGameItemView?) {
        super.gameItemClicked(game, gameItemView)
        middleLayer.analytics.sendEvent(Events.just("game_start_game_advisor").withPlaceholder("{gameId}", game.id))
    }

    override fun gameItemClicked(game: LobbyGameInfo) {
        super.gameItemClicked(game)
        middleLayer.analytics.sendEvent(Events.just("game_start_game_advisor").withPlaceholder("{gameId}", game.id))
    }

    /**
     * Clears every root item, then marks the one at position, leaving exactly one selected; a
     * position outside the list throws.
     */
    override fun onTabSelected(position: Int) {
        val model = model!!
        val rootItemList = model.rootItemList
        for (item in rootItemList) {
            item.isSelected = false
        }

        rootItemList[position].isSelected = true
        view.setCurrentContentItem(position)
    }

    override fun onTabUnselected(position: Int) {
    }

    override fun onSubTabClicked(tabItem: GameAdvisorModel.TabsItem?, subItem: GameAdvisorModel.Item?) {
        tabItem?.isSelected = true
        tabItem?.activeSubItem = subItem
        val model = model!!
        view.refreshContent(model.rootItemList)
    }

    override fun onTabReselected(position: Int) {
        val model = model!!
        val rootItemList = model.rootItemList
        val rootItem = rootItemList[position]

        // item type 1 is a tabs item
        if (rootItem.itemType == GameAdvisorModel.ITEM_TYPE_TABS) {
            val tabItem = rootItem as GameAdvisorModel.TabsItem
            val selectedSubItem = tabItem.activeSubItem

            // If a sub item is active, reselecting commits it as selected and empties the slot;
            // otherwise the loop makes the last selected sub item active, e.g. with sub items 0
            // and 2 selected, item 2 becomes active.
            if (selectedSubItem != null) {
                tabItem.activeSubItem = null
                selectedSubItem.isSelected = true
            } else {//initialize
                val subItemList = tabItem.subItemList
                for (item in subItemList) {
                    if (item.isSelected) {
                        tabItem.activeSubItem = item
                    }
                }
            }

            view.refreshContent(model.rootItemList)
        }
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        // Written under the same key the init block reads; a null model stores null, so the next
        // onStart loads again.
        outState?.putParcelable(KEY_MODEL, model)
    }
}
