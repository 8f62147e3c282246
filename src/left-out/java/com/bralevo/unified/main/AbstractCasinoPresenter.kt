/*
 * Keeps a casino lobby screen in step with the middle layer. Once the activity is created it
 * watches recently-played updates, and on each one it rebuilds the sections, restarts the
 * collector that pushes game lists into the view, and may ask the game list to emit again. The
 * click handlers hand work to the navigator, the download manager or analytics. Subclasses supply
 * the sections and their builder, and createUi joins the two. The navigator may be null, and then
 * navigation calls do nothing.
 */
package com.bralevo.unified.main

import kotlinx.coroutines.flow.Flow
import android.os.Bundle
import android.view.View
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.downloadmanager.DownloadItem
import com.bralevo.middle.downloadmanager.DownloadManager
import com.bralevo.middle.lobby.model.promotions.PromotionItem
import com.bralevo.middle.model.AppInfo
import com.bralevo.middle.model.Category
import com.bralevo.middle.model.config.lobby.Section
import com.bralevo.middle.recentlyplayed.RecentlyPlayedImpl
import com.bralevo.middle.settings.OptionState
import com.bralevo.unified.common.BasePresenterWithGameItem
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.UrlType
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.main.gamelist.GameListInteractor
import com.bralevo.unified.main.openedcategory.gametile.IGameItemView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * Generic over the screen's view and navigator contracts, so subclasses keep their own view and
 * navigator types while sharing this lobby logic.
 */
abstract class AbstractCasinoPresenter<V : AbstractCasinoScreenContract.View, N : AbstractCasinoScreenContract.Navigator>(
    gamesView: V,
    navigator: N?,
    middleLayer: MiddleLayer,
    source: String,
    uiScope: CoroutineScope,
) : BasePresenterWithGameItem<V, N>(gamesView, navigator, middleLayer, source, uiScope), AbstractCasinoScreenContract.Presenter {

    /**
     * Used by createUi together with sections to fill the view after it is cleared.
     */
    abstract val sectionsBuilder: BaseSectionsBuilder<V>
    abstract val sections: List<Section>

    /**
     * Holds the current game-list collector so that the next recently-played emission can cancel
     * it before starting another.
     */
    private var gamesContentJob: Job? = null

    /**
     * distinctUntilChanged drops a repeated equal value, so the screen is not rebuilt for it;
     * flowOn moves only the upstream to IO, and the onEach block runs on uiScope.
     */
    override fun onActivityCreated(bundle: Bundle?) {
        (middleLayer.gameLayer.recentlyPlayed as RecentlyPlayedImpl).recentlyPlayedFlow
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
            .onEach {
                // errors are swallowed so the collection keeps running
                try {
                    // Sections are rebuilt before the new game-list collector starts, so later
                    // list updates land in a freshly cleared view.
                    createUi()

                    // A new collector is launched in uiScope on every recently-played emission;
                    // the previous one is cancelled first, so only one updates the view.
                    gamesContentJob?.cancel()
                    gamesContentJob = GameListInteractor.gamesContentFlow
                        .flowOn(Dispatchers.IO)
                        .onEach { games ->
                            try {
                                // Every game-list emission replaces the list and then scrolls to
                                // the top.
                                view.updateGameList(games)
                                view.scrollContentUp()
                            } catch (e: Throwable) {
                            }
                        }.onCompletion { }
                        .catch { }
                        .launchIn(uiScope)

                    // Comes after the new collector has been launched, so a re-emit is asked for
                    // only once a collector is set up.
                    refreshGameList()

                    view.onRestoreScrollInstanceState()
                } catch (e: Throwable) {
                }
            }.onCompletion { }
            .catch { }
            .launchIn(uiScope)
    }

    /**
     * Looks up the sort state for the checked category and asks for a re-emit only when the first
     * entry whose key contains "recently" is true. For example, an entry "recently_played" set to
     * true triggers reEmit, while a false entry or no such key does nothing.
     */
    private fun refreshGameList() {
        val category = middleLayer.sortFiltersSectionState.categoryCheckedStateFlow.value
        val sortState = middleLayer.settings.getSortState(middleLayer.settings.getSortType(true, category), category)
        if (sortState.state.filter { it.key.contains("recently") }
            .values.firstOrNull() == true) {
            invokeGamesReEmit()
        }
    }

    override fun headerClicked() {
        view.scrollContentUp()
    }

    override fun categoryClicked() {
        invokeGamesReEmit()
    }

    override fun onContentUp() {
        view.scrollContentUp()
    }

    /**
     * The view parameter shadows the presenter's view, which is why the screen view is reached
     * through this.view.
     */
    override fun gameItemClicked(gameInfo: LobbyGameInfo, view: IGameItemView?) {
        super.gameItemClicked(gameInfo, view)
        // the scroll job is only set up for games that don't launch with one click
        if (!isOneClickGameLaunchEnabled(gameInfo)) {
            this.view.setupGamesScrollJob()
        }
    }

    /**
     * Worked out again on every read from the checked category, with the same lookup that
     * refreshGameList uses.
     */
    override val sortingState: OptionState
        get() {
            val category = middleLayer.sortFiltersSectionState.categoryCheckedStateFlow.value
            return middleLayer.settings.getSortState(middleLayer.settings.getSortType(true, category), category)
        }

    override fun onMoreClicked(category: Category, games: List<LobbyGameInfo>) {
        // The games are copied into a new ArrayList before being handed to the navigator.
        navigator?.openCategory(category, ArrayList(games))
    }

    override fun onMoreInfoClicked(url: String) {
        navigator?.openUrlWithMode(url)
    }

    override fun onProgressClick(downloadItem: DownloadItem) {
        // Only a paused item is resumed; every other state leads to pauseDownload.
        if (downloadItem.state == DownloadItem.State.Paused) {
            DownloadManager.get().download(downloadItem)
        } else {
            DownloadManager.get().pauseDownload(downloadItem)
        }
    }

    /**
     * Checked in order: an installed app opens; otherwise a non-null item with files is needed. A
     * downloaded item installs its first file, a Google Play link opens the store, and anything
     * else downloads through moreAppsModel. With no item or no files, nothing happens.
     */
    override fun onItemClick(appModel: AppInfo, item: DownloadItem?) {
        if (appModel.isInstalled) {
            navigator?.openExternalApp(appModel.applicationId)
        } else if (item != null && item.files != null) {
            if (item.state === DownloadItem.State.Downloaded) {
                AndroidUtils.installApplication(item.files!![0], view.context)
            } else {
                if (AndroidUtils.isGooglePlayLink(appModel.googlePlayLink)) {
                    AndroidUtils.openInGooglePlay(view.context, appModel.googlePlayLink)
                } else {
                    middleLayer.moreAppsModel.downloadApp(appModel, item)
                }
            }
        }
    }

    override fun promotionBannerClicked(promotionItem: PromotionItem) {
        // The navigator handles the click first. map_opened is sent only when the licensee setting
        // is on, the action is OpenUrl and the url is "krise"; banner_click is sent for every
        // banner.
        navigator?.handlePromotionClick(promotionItem)
        val configs = middleLayer.repository.configs
        if (configs.licenseeSettings.isKriseEnabled && promotionItem.action === ActionType.OpenUrl
            && promotionItem.actionData!!.url != null && promotionItem.actionData!!.url == "krise"
        ) {
            val mapEvent = Events.just("map_opened")
            mapEvent.withPlaceholder("{map_source}", "promo_banner")
            middleLayer.analytics.sendEvent(mapEvent)
        }
        val event = Events.just("banner_click")
        event.withPlaceholder("{banner_name}", promotionItem.name)
        middleLayer.analytics.sendEvent(event)
    }

    override fun promotionsMoreButtonClicked() {
        navigator?.openImsPage(UrlType.PROMOTIONS, I18N.get("LOBBY_PROMOTIONS_SCREEN_TITLE"))
    }

    override fun onClubSelectorDialog(anchor: View) {
        navigator?.openClubSelectorDialog(anchor)
    }

    override fun invokeGamesReEmit() {
        // reEmit runs on IO under a fresh Job rather than under the launching coroutine's job.
        val context = Dispatchers.IO + Job()
        uiScope.launch {
            // errors, cancellation included, are swallowed
            try {
                withContext(context) {
                    GameListInteractor.reEmit()
                }
            } catch (e: Throwable) {
            }
        }
    }

    /**
     * The view's visual state is cleared before the sections are built into it; the also block
     * does not use its receiver.
     */
    fun createUi() {
        view.apply {
            clearVisualState()
        }.also {
            sectionsBuilder.buildSections(sections, view)
        }
    }
}
