/*
 * Drives the home screen by building lobby sections from filtered repository content and then
 * pushing every emission of the shared game list flow to the view. Clicks on games, promotions,
 * more-apps items and header controls become navigator calls, analytics events or download manager
 * actions. onActivityCreated must run first, because it draws the sections and starts collecting
 * the game flow in uiScope. categoryClicked asks GameListInteractor to re-emit on a background
 * dispatcher. Because navigator is nullable, every navigation call does nothing when it is absent.
 */
package com.bralevo.unified.main

import kotlinx.coroutines.flow.Flow
import android.os.Bundle

import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.downloadmanager.DownloadItem
import com.bralevo.middle.downloadmanager.DownloadManager
import com.bralevo.middle.lobby.LobbyRepository
import com.bralevo.middle.lobby.model.promotions.PromotionItem
import com.bralevo.middle.model.AppInfo
import com.bralevo.middle.model.Category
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
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class MainScreenPresenter(gamesView: MainScreenContract.View,
                          navigator: MainScreenContract.Navigator?,
                          middleLayer: MiddleLayer,
                          uiScope: CoroutineScope) : BasePresenterWithGameItem<MainScreenContract.View, MainScreenContract.Navigator?>(gamesView, navigator, middleLayer, "home_screen", uiScope), MainScreenContract.Presenter {
    val lobbyRepository: LobbyRepository = middleLayer.lobbyRepository
    /**
     * Built once with this presenter's view and repository, so every later createUi call draws
     * into the same view.
     */
    val sectionsBuilder: SectionsBuilder = SectionsBuilder(
            view,
            lobbyRepository,
            middleLayer.gameLayer,
            middleLayer.gamesRepository.filterMode
    )

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        createUi()
        // flowOn moves only the upstream work to IO, so onEach and the view update run in
        // uiScope's context. catch sits after onEach, so an exception thrown by updateGameList is
        // swallowed too, and after any error the collection ends with no further updates.
        GameListInteractor.gamesContentFlow
            .flowOn(Dispatchers.IO)
            .onEach {
                view.updateGameList(it)
            }
            .onCompletion {
            }
            .catch {
                // errors of the games flow are ignored
            }
            .launchIn(uiScope)
    }

    fun createUi() {
        // The view is cleared before building, so sections from an earlier call are not kept next
        // to the new ones.
        val sections = middleLayer.contentFilter.filterItems(lobbyRepository.content.sections)
        view.clearVisualState()
        sectionsBuilder.buildSections(sections)
    }

    override fun onIconGameInfoClicked(gameInfo: LobbyGameInfo, gameItemView: IGameItemView?) {
        super.onIconGameInfoClicked(gameInfo, gameItemView)
        view.setupGamesScrollJob()
    }

    override fun gameItemClicked(gameInfo: LobbyGameInfo, view: IGameItemView?) {
        super.gameItemClicked(gameInfo, view)
        // The scroll job is set up only when one-click launch is off for this game.
        if (!isOneClickGameLaunchEnabled(gameInfo)) {
            this.view.setupGamesScrollJob()
        }
    }

    override fun onContentUp() {
        view.scrollContentUp()
    }

    override fun sortButtonClicked() {
        middleLayer.analytics.sendEvent(Events.just("sorting_opened"))
    }

    override fun filterButtonClicked() {
        middleLayer.analytics.sendEvent(Events.just("filters_opened"))
    }

    override fun headerClicked() {
        view.scrollContentUp()
    }

    override fun loginButtonClicked() {
        super.loginButtonClicked()
    }

    override fun onMoreInfoClicked(url: String) {
        navigator?.openUrlWithMode(url)
    }

    override fun onMyGamesClicked() {
        navigator?.goToMyGamesFragment()
    }

    override fun onMoreClicked(category: Category, games: List<LobbyGameInfo>) {
        navigator?.openCategory(category, ArrayList(games))
    }

    override fun promotionBannerClicked(promotionItem: PromotionItem) {
        navigator?.handlePromotionClick(promotionItem)
        // map_opened is sent only when the licensee flag is on, the action is OpenUrl and the url
        // equals "krise". The banner_click event below is sent for every click either way.
        if (middleLayer.repository.configs.licenseeSettings.isKriseEnabled && promotionItem.action === ActionType.OpenUrl && promotionItem.actionData!!.url != null && promotionItem.actionData!!.url == "krise") {
            middleLayer.analytics.sendEvent(Events.just("map_opened").withPlaceholder("{map_source}", "promo_banner"))
        }
        middleLayer.analytics.sendEvent(Events.just("banner_click").withPlaceholder("{banner_name}", promotionItem.name))
    }

    override fun promotionsMoreButtonClicked() {
        navigator?.openImsPage(UrlType.PROMOTIONS, I18N["LOBBY_PROMOTIONS_SCREEN_TITLE"])
    }

    override fun onProgressClick(downloadItem: DownloadItem) {
        // Acts as a toggle: Paused resumes through download, and any other state, Downloaded
        // included, calls pauseDownload.
        if (downloadItem.state == DownloadItem.State.Paused) {
            DownloadManager.get().download(downloadItem)
        } else {
            DownloadManager.get().pauseDownload(downloadItem)
        }
    }

    override fun onItemClick(appModel: AppInfo, downloadItem: DownloadItem?) {
        // Checked in order: an installed app is opened by its applicationId. A download item with
        // files is installed if Downloaded, and otherwise goes to Google Play or to downloadApp. A
        // null item, or one with null files, does nothing.
        if (appModel.isInstalled) {
            val link = appModel.applicationId
            navigator?.openExternalApp(link)
        } else if (downloadItem?.files != null) {
            if (downloadItem.state === DownloadItem.State.Downloaded) {
                // Only the first file of the item is passed to the installer.
                AndroidUtils.installApplication(downloadItem.files!![0], view.context)
            } else {
                if (AndroidUtils.isGooglePlayLink(appModel.googlePlayLink)) {
                    AndroidUtils.openInGooglePlay(view.context, appModel.googlePlayLink)
                } else {
                    middleLayer.moreAppsModel.downloadApp(appModel, downloadItem)
                }
            }
        }
    }

    override fun categoryClicked(category: Category) {
        // The clicked category itself is not used; every click only triggers a re-emit.
        invokeGamesReEmit()
    }

    override fun invokeGamesReEmit() {
        uiScope.launch {
            // failures of the re-emit are ignored
            kotlin.runCatching {
                // The fresh Job replaces uiScope's job as parent, so cancelling uiScope does not
                // cancel a running reEmit. runCatching then drops any failure, cancellation
                // included.
                withContext(Dispatchers.IO + Job()) {
                    GameListInteractor.reEmit()
                }
            }
        }
    }
}
