package com.bralevo.unified

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.view.ViewGroup
import android.webkit.CookieManager
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.bralevo.game.download.connectivity.GameDownloadConnectivityDelegate
import com.bralevo.game.obsolete.IObsoleteGamesService
import com.bralevo.gameplatform.overlay.view.game.IHelpSearchField
import com.bralevo.middle.GamesInterface
import com.bralevo.middle.Lobby
import com.bralevo.middle.data.games.GamesRepository
import com.bralevo.middle.features.krise.SuiteHelper
import com.bralevo.middle.features.toastermessage.OpenMap
import com.bralevo.middle.features.toastermessage.OpenShop
import com.bralevo.middle.features.toastermessage.ToasterAction
import com.bralevo.middle.lobby.LobbyRepository
import com.bralevo.middle.windowsession.BonusNotification
import com.bralevo.nativeclient.view.HelpSearchField
import com.bralevo.regulation.usecase.regulation_panel.game.GetGameRegulationPanelConfigUseCase
import com.bralevo.unified.commons.IGetGameRegulationPanelConfigUseCase
import com.bralevo.unified.commons.ReconnectionManager.DialogAction
import com.bralevo.unified.commons.UrlType
import com.bralevo.unified.commons.dialogs.CommonDialogs
import com.bralevo.unified.commons.dialogs.realitycheck.RealityCheckDialogs
import com.bralevo.unified.commons.game.GameWrapper
import com.bralevo.unified.commons.game.IGameLoadingScreenView
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.commons.transit.TransitAction
import com.bralevo.unified.commons.transit.TransitActivity
import com.bralevo.unified.commons.webkit.ExternalPageNavigator
import com.bralevo.unified.commons.webkit.ExternalPageParams
import com.bralevo.unified.debug.DebugWindow
import com.bralevo.unified.dialogs.CommonDialogsImpl
import com.bralevo.unified.dialogs.WindowSessionDialogs
import com.bralevo.unified.dialogs.alert.list.OnItemClickListener
import com.bralevo.unified.dialogs.biometrics.BiometricsDialogs
import com.bralevo.unified.dialogs.connectionDialogs.ReconnectionDialogs
import com.bralevo.unified.dialogs.realitycheck.RealityCheckDialogsImpl
import com.bralevo.unified.dialogs.snackbar.connection.ConnectionErrorSnackbar
import com.bralevo.unified.externalpage.ExternalPageActivity
import com.bralevo.unified.game.obsolete.ObsoleteGamesService
import com.bralevo.unified.game.loadingscreen.ngm.WhiteLabelLoadingScreenView
import com.bralevo.unified.gamedetails.GameDetailsActivity
import com.bralevo.unified.html_game_menu.HtmlMenuHelper
import com.bralevo.unified.login.LoginActivity
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.ioScopeNonCancelable
import com.bralevo.unified.utils.coroutines.launchCatching
import com.bralevo.unified.utils.extentions.ImageHandlerContainer
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The app's side of [Lobby]: the middle layer reaches the app's dialogs, pages and activities
 * through it. Built once per process by LobbyApplication (and AppModule).
 */
class UnifiedLobby(val application: LobbyApplication) : Lobby {

    private val reconnectionDialogs = ReconnectionDialogs()
    private val windowSessionDialogs = WindowSessionDialogs()
    private lateinit var lobbyRepository: LobbyRepository
    private lateinit var gamesRepository: GamesRepository
    private var thirdPartyFreeRoundsProcessed = false

    override val commonDialogs: CommonDialogs = CommonDialogsImpl()

    override val realityCheckDialogs: RealityCheckDialogs = RealityCheckDialogsImpl()

    private val gamesInterface by lazy { GamesInterface(application, application.middleLayer, this) }

    override fun isAppBackgrounded() = application.isAppBackgrounded()

    override fun getResources(): Resources = application.resources

    override fun injectRepository(lobbyRepository: LobbyRepository) {
        this.lobbyRepository = lobbyRepository
    }

    override fun injectGamesRepository(gamesRepository: GamesRepository) {
        this.gamesRepository = gamesRepository
    }

    override fun startObsoleteGamesService(onServiceCreated: (IObsoleteGamesService) -> Unit) {
        application.bindService(
            Intent(application, ObsoleteGamesService::class.java),
            UnifiedLobbyServiceConnection(onServiceCreated),
            Context.BIND_AUTO_CREATE
        )
    }

    override fun openUrl(context: Context, externalPageParams: ExternalPageParams) {
        ioScopeNonCancelable.launch {
            openUrlInBrowser(Dispatchers.IO, Logger, context, application.middleLayer.getUrls, externalPageParams)
        }
    }

    override fun openSampleUrl(context: Context, title: String, url: String) {
        context.startActivity(Intent(context, ExternalPageActivity::class.java).apply {
            action = ExternalPageActivity.ACTION_EXTERNAL_PAGE_SAMPLE
            putExtra(Intent.EXTRA_TITLE, title)
            putExtra(ExternalPageActivity.URL, url)
        })
    }

    override fun openExternalPage(context: Context, url: String, title: String?, source: String?) {
        context.startActivity(Intent(context, ExternalPageActivity::class.java).apply {
            action = ExternalPageActivity.ACTION_EXTERNAL_PAGE
            putExtra(Intent.EXTRA_TITLE, title)
            putExtra(ExternalPageActivity.URL, url)
        })
    }

    override fun openGameInfo(context: Context, gameId: String, source: String) {
        val lobbyGameInfo = gamesRepository.getLobbyGame(gameId) ?: return
        context.startActivity(GameDetailsActivity.createStartingIntent(context, lobbyGameInfo, source))
    }

    override fun openGameHistory(context: Context, gameCode: String, variationId: String?) {
        context.startActivity(Intent(context, ExternalPageActivity::class.java).apply {
            action = ExternalPageActivity.ACTION_EXTERNAL_PAGE
            putExtra(Intent.EXTRA_TITLE, I18N.get(I18N.LOBBY_GAME_HISTORY_SCREEN_TITLE))
            putExtra(ExternalPageActivity.URL_ID, UrlType.GAMEHISTORY.id)
            putExtra(ExternalPageActivity.QUERY_PARAMS_INTENT_KEY, bundleOf("gameCode" to gameCode, "variationId" to variationId))
        })
    }

    override fun openDeposit(context: Context, isSystem: Boolean) {
        context.startActivity(Intent(context, ExternalPageActivity::class.java).apply {
            action = ExternalPageActivity.ACTION_EXTERNAL_PAGE
            putExtra(Intent.EXTRA_TITLE, I18N.get("LOBBY_DEPOSIT_SCREEN_TITLE"))
            putExtra(ExternalPageActivity.URL_ID, UrlType.DEPOSIT.id)
            putExtra(ExternalPageActivity.NO_DEPOSIT, true)
        })
    }

    override fun openLogin(activity: FragmentActivity, requestCode: Int, source: String?) {
        activity.startActivityForResult(LoginActivity.getIntent(activity), requestCode)
    }

    override fun openSuitePage(context: Context, windowConfig: String?, suite: String) {
        openExternalPage(context, windowConfig ?: return, suite, suite)
    }

    override fun openToasterAction(activity: Activity, action: ToasterAction) {
        val subPage = if (action is OpenShop) action.subPage else (action as OpenMap).subPage
        ioScopeNonCancelable.launch {
            val url = application.middleLayer.getUrls.getUrl(UrlType.KRISE.id, emptyMap(), SuiteHelper.suiteParams(subPage))
            if (action is OpenShop) SuiteHelper.toShopPage() else SuiteHelper.toMapPage()
            val pageUrl = SuiteHelper.replacePlaceholders(url)
            withContext(Dispatchers.Main) {
                when (activity) {
                    is ExternalPageNavigator -> activity.openUrl(ExternalPageParams(pageUrl))
                    is TransitActivity -> activity.transitAction(
                        if (action is OpenShop) TransitAction.OpenShopTransitAction(pageUrl) else TransitAction.OpenMapTransitAction(pageUrl)
                    )
                }
            }
        }
    }

    override fun getGameDownloadErrorsFlow(): Flow<Throwable> = application.middleLayer.gameLayer.gameDownloadErrorsFlow

    override fun getGameDownloadConnectivityDelegate(activity: FragmentActivity): AlertActivityDelegate =
        GameDownloadConnectivityDelegate(activity, application.middleLayer)

    override fun getIntegrationType(gameTechnology: GameInfo.GameTechnology): GameInfo.IntegrationType =
        lobbyRepository.getIntegrationType(gameTechnology)

    override fun createGameLoadingScreen(
        context: Context,
        container: ViewGroup,
        gameId: String,
        isWatermarkEnabled: Boolean,
        showChangeMode: Boolean
    ): IGameLoadingScreenView = WhiteLabelLoadingScreenView.newInstance(context, container, null, isWatermarkEnabled, true)

    override fun addGameMenuButton(
        layout: ViewGroup,
        isRealModeSelected: Boolean,
        targetFragmentInterface: HtmlMenuFragmentInterface,
        gameInfo: LobbyGameInfo
    ): ImageView = HtmlMenuHelper.addGameMenuButton(layout, isRealModeSelected, lobbyRepository, targetFragmentInterface, gameInfo)

    override fun updateBusyStateButton(button: ImageView, isBusy: Boolean, gameInfo: LobbyGameInfo) {
        HtmlMenuHelper.updateBusyStateButton(button, isBusy, lobbyRepository, gameInfo)
    }

    override fun resolveImageUrl(context: Context, url: String): String =
        ImageHandlerContainer.instance?.resolveImageUrl(context, url) ?: url

    override fun getHelpSearchField(context: Context): IHelpSearchField = HelpSearchField(context)

    override fun getUseCase(gameWrapper: GameWrapper, gameInfo: GameInfo): IGetGameRegulationPanelConfigUseCase =
        GetGameRegulationPanelConfigUseCase(application.middleLayer, gameWrapper, gameInfo, gamesInterface, application)

    override fun getDebugShowGameScrollEnterBlockDialog() = DebugWindow.debugShowGameScrollEnterBlockDialog

    override fun showDebugWindow(fragmentManager: FragmentManager) {
        DebugWindow.show(fragmentManager)
    }

    override fun showFsb2DiscoveryDialog(activity: FragmentActivity) {
        activity.lifecycleScope.launchCatching {
            commonDialogs.showFSB2DiscoveryDialog(activity.supportFragmentManager, application.middleLayer.fsb2Repository.getAvailableBonuses())
        }
    }

    override fun showBonusNotification(fragmentManager: FragmentManager, bonusNotification: BonusNotification, tag: String) {
        windowSessionDialogs.showBonusDialog(fragmentManager, bonusNotification, tag)
    }

    override fun showBonusNotificationWithGames(fragmentManager: FragmentManager, gameCodes: List<String>, tag: String) {
        windowSessionDialogs.showBonusWithGamesDialog(fragmentManager, gameCodes, OnItemClickListener<String> { _, gameCode -> openGameInfo(application, gameCode, tag) }, tag)
    }

    override fun getDialogPersistentType(): List<String>? = lobbyRepository.getDialogPersistentType()

    override fun showLoadDialog(fragmentManager: FragmentManager, needRefresh: Boolean) {
        reconnectionDialogs.showLoadDialog(fragmentManager, null, needRefresh)
    }

    override fun hideLoadDialog(fragmentManager: FragmentManager) {
        reconnectionDialogs.hideLoadDialog(fragmentManager)
    }

    override fun showConnectionErrorSnackBar(activity: FragmentActivity) {
        ConnectionErrorSnackbar.make(activity).show()
    }

    override fun showNoConnectionDialog(fragmentManager: FragmentManager, vararg actions: DialogAction) {
        reconnectionDialogs.showNoConnectionDialog(fragmentManager, *actions)
    }

    override fun hideNoConnectionDialog(fragmentManager: FragmentManager) {
        reconnectionDialogs.hideNoConnectionDialog(fragmentManager)
    }

    override fun isNoConnectionDialogVisible(fragmentManager: FragmentManager) =
        reconnectionDialogs.isNoConnectionDialogVisible(fragmentManager)

    override fun hideBiometricsDialog(fragmentManager: FragmentManager, isBioAdded: Boolean) {
        BiometricsDialogs.hideBiometricsDialogFromReconnect(fragmentManager, isBioAdded)
    }

    override fun showWasLogOutDialog(fragmentManager: FragmentManager, vararg actions: DialogAction) {
        reconnectionDialogs.showWasLogOutDialog(fragmentManager, *actions)
    }

    override fun showSessionInvalidDialog(fragmentManager: FragmentManager, vararg actions: DialogAction) {
        reconnectionDialogs.showSessionInvalidDialog(fragmentManager, *actions)
    }

    override fun clearImagesCache() {
        Glide.get(application).clearMemory()
    }

    override fun clearThirdPartySessions() {
        // The game providers' web sessions live in the WebView cookie store.
        CookieManager.getInstance().removeSessionCookies(null)
    }

    override fun setThirdPartyFreeRoundsProcessed(processed: Boolean) {
        thirdPartyFreeRoundsProcessed = processed
    }
}
