/*
 * Drives the main lobby screen: it rebuilds the view's sections, keeps one collector of
 * GameListInteractor.gamesContentFlow feeding game lists into the view, and asks the interactor to
 * re-emit its games when a category is clicked or when a sort option whose key contains "recently"
 * is on. onActivityCreated wires two triggers, recently-played changes and logouts, to
 * rebuildSections. rebuildSections relies on sectionsBuilder and sections, which the subclass
 * supplies. Clicks are passed on to the view, to DownloadManager or to the navigator; because the
 * navigator may be null, those navigator calls are then skipped. All flows are collected in
 * uiScope and stop when that scope is cancelled.
 */
package com.bralevo.unified.main

import kotlinx.coroutines.flow.Flow
import android.os.Bundle
import android.view.View
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.downloadmanager.DownloadItem
import com.bralevo.middle.downloadmanager.DownloadManager
import com.bralevo.middle.lobby.model.promotions.PromotionItem
import com.bralevo.middle.model.Category
import com.bralevo.middle.model.config.lobby.Section
import com.bralevo.middle.recentlyplayed.RecentlyPlayedImpl
import com.bralevo.middle.settings.OptionState
import com.bralevo.middle.userservice.LoginState
import com.bralevo.unified.common.BasePresenterWithGameItem
import com.bralevo.unified.commons.UrlType
import com.bralevo.game.download.sendEventWithPlaceholder
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.main.gamelist.GameListInteractor
import com.bralevo.unified.main.openedcategory.gametile.IGameItemView
import com.bralevo.unified.utils.Logger
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

abstract class AbstractMainScreenPresenter<V : AbstractMainScreenContract.View, N : AbstractMainScreenContract.Navigator>(
    gamesView: V, navigator: N?, middleLayer: MiddleLayer, source: String, uiScope: CoroutineScope
) : BasePresenterWithGameItem<V, N>(gamesView, navigator, middleLayer, source, uiScope), AbstractMainScreenContract.Presenter {

    /**
     * Supplied by the subclass; createUi hands it the sections together with the view after the
     * view's visual state is cleared.
     */
    abstract val sectionsBuilder: BaseSectionsBuilder<V>
    abstract val sections: List<Section>

    override fun categoryClicked() {
        // A category click does not rebuild sections; it only asks the interactor to re-emit its
        // current games.
        invokeGamesReEmit()
    }

    open fun createUi() {
        view.clearVisualState()
        sectionsBuilder.buildSections(sections, view)
    }

    override fun gameItemClicked(gameInfo: LobbyGameInfo, view: IGameItemView?) {
        super.gameItemClicked(gameInfo, view)
        // Only when this game is not launched by a single tap does the view set up its games
        // scroll job.
        if (!isOneClickGameLaunchEnabled(gameInfo)) {
            this.view.setupGamesScrollJob()
        }
    }

    override fun getSortingState(): OptionState {
        // The current category checked state is used twice: to choose the sort type (with true as
        // first argument) and to fetch the state for that type; refreshGameList repeats this
        // lookup.
        val value = middleLayer.sortFiltersSectionState.categoryCheckedStateFlow.value
        return middleLayer.settings.getSortState(
            middleLayer.settings.getSortType(true, value), value
        )
    }

    override fun headerClicked() {
        view.scrollContentUp()
    }

    override fun invokeGamesReEmit() {
        uiScope.launch(EmptyCoroutineContext) {
            try {
                // Runs on the IO dispatcher under a new Job, so the re-emit is not a child of the
                // coroutine launched in uiScope.
                withContext(Dispatchers.IO + Job()) {
                    GameListInteractor.reEmit()
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown, wrapped with the class name at index 2 of the current
                // thread's stack trace, so the coroutine still ends as cancelled; any other error
                // is only logged.
                if (e is CancellationException) {
                    throw CancellationException("Cancellation of " + Thread.currentThread().stackTrace[2].className, e)
                }
                Logger.e(e)
            }
        }
    }

    /**
     * Each call starts two more collectors in uiScope that run for the life of the scope:
     * recently-played changes rebuild without scrolling up, and logouts rebuild and scroll up.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        (middleLayer.gameLayer.recentlyPlayed as RecentlyPlayedImpl).recentlyPlayedFlow
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
            .onEach {
                try {
                    rebuildSections(false)
                } catch (t: Throwable) {
                    // Cancellation is rethrown to stop the collector; other errors are logged and
                    // collection continues with the next emission.
                    if (t is CancellationException) throw t
                    Logger.e(t)
                }
            }
            .onCompletion { }
            .catch { Logger }
            .launchIn(uiScope)

        middleLayer.userService
            .loginEventFlow
            .distinctUntilChanged()
            .map {
                // Only a LoggedOut event passes; a null event, or one whose data is
                // "login_canceled" or "login_canceled_2fa", maps to false and the filter drops it.
                // distinctUntilChanged compares the raw events, so two equal events in a row cause
                // one rebuild.
                it?.loginState == LoginState.LoggedOut &&
                    it.data != "login_canceled" && it.data != "login_canceled_2fa"
            }
            .filter { it }
            .flowOn(Dispatchers.IO)
            .onEach {
                try {
                    rebuildSections(true)
                } catch (t: Throwable) {
                    if (t is CancellationException) throw t
                    Logger.e(t)
                }
            }
            .onCompletion { }
            .catch { Logger }
            .launchIn(uiScope)
    }

    override fun onClubSelectorDialog(anchor: View) {
        navigator?.openClubSelectorDialog(anchor)
    }

    override fun onRecentlyPlayedChanged() {
        refreshGameList()
    }

    override fun onGameSectionsUpdated() {
        rebuildSections(false)
    }

    override fun onContentUp() {
        view.scrollContentUp()
    }

    override fun onMoreClicked(category: Category, games: List<LobbyGameInfo>) {
        navigator?.openCategory(category, ArrayList(games))
    }

    override fun onMoreInfoClicked(url: String) {
        navigator?.openUrlWithMode(url)
    }

    override fun onProgressClick(downloadItem: DownloadItem) {
        // A paused item is resumed through download; every other state is sent to pauseDownload.
        if (downloadItem.state == DownloadItem.State.Paused) {
            DownloadManager.get().download(downloadItem)
            return
        } else {
            DownloadManager.get().pauseDownload(downloadItem)
        }
    }

    override fun promotionBannerClicked(promotionItem: PromotionItem) {
        navigator?.handlePromotionClick(promotionItem)
        // The analytics event is sent only when the licensee setting is on, the action is OpenUrl
        // and the action data's url equals "krise"; because of short-circuiting, actionData is
        // read only after the first two checks pass.
        if (middleLayer.repository.configs.licenseeSettings.isKriseEnabled && promotionItem.action == ActionType.OpenUrl && promotionItem.actionData!!.url != null && promotionItem.actionData!!.url == "krise") {
            middleLayer.analytics.sendEvent(Events.just("map_opened").withPlaceholder("{map_source}", "promo_banner"))
        }
    }

    override fun promotionsMoreButtonClicked() {
        navigator?.openImsPage(UrlType.PROMOTIONS, I18N.get("LOBBY_PROMOTIONS_SCREEN_TITLE"))
    }

    /**
     * Collector started by the latest rebuildSections call; null until the first call.
     */
    private var gamesContentJob: Job? = null

    /**
     * Each call builds the sections again and starts another collection of gamesContentStateFlow
     * in uiScope; the previous collector is cancelled first, so only one collector is active.
     */
    fun rebuildSections(login: Boolean) {
        createUi()

        gamesContentJob?.cancel()
        gamesContentJob = GameListInteractor.gamesContentFlow
            .flowOn(Dispatchers.IO)
            .onEach {
                try {
                    view.updateGameList(it)
                } catch (t: Throwable) {
                    // Errors from updateGameList are logged and the collector keeps running.
                    Logger.e(t)
                }
            }
            .onCompletion { }
            .catch { Logger }
            .launchIn(uiScope)

        // Asks for a re-emit only when a "recently" sort option is on, and the new collector then
        // receives it.
        refreshGameList()

        // Rebuilds caused by a logout scroll to the top; all others restore the saved scroll
        // position.
        if (login) {
            view.scrollContentUp()
        } else {
            view.onRestoreScrollInstanceState()
        }
    }

    // Re-emits the games when the first "recently" sort option is switched on.
    fun refreshGameList() {
        val value = middleLayer.sortFiltersSectionState.categoryCheckedStateFlow.value
        // Example: the state map {"name": true, "recently_played": false} yields false, so nothing
        // happens; with "recently_played": true a re-emit is launched. A map with no such key
        // yields null and also does nothing. If several keys contain "recently", the map's
        // iteration order decides which one counts.
        val recentlyPlayed = middleLayer.settings.getSortState(
            middleLayer.settings
                .getSortType(
                    true, value
                ),
            value
        ).state
            .filter { it.key.contains("recently") }
            .values
            .firstOrNull()
        recentlyPlayed?.let { if (it) invokeGamesReEmit() }
    }
}
