package com.bralevo.middle

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.bralevo.game.obsolete.IObsoleteGamesService
import com.bralevo.gameplatform.overlay.view.game.IHelpSearchField
import com.bralevo.middle.data.games.GamesRepository
import com.bralevo.middle.features.toastermessage.ToasterAction
import com.bralevo.middle.lobby.LobbyRepository
import com.bralevo.middle.windowsession.BonusNotification
import com.bralevo.unified.AlertActivityDelegate
import com.bralevo.unified.HtmlMenuFragmentInterface
import com.bralevo.unified.commons.IGetGameRegulationPanelConfigUseCase
import com.bralevo.unified.commons.ReconnectionManager.DialogAction
import com.bralevo.unified.commons.dialogs.CommonDialogs
import com.bralevo.unified.commons.dialogs.realitycheck.RealityCheckDialogs
import com.bralevo.unified.commons.game.GameWrapper
import com.bralevo.unified.commons.game.IGameLoadingScreenView
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.commons.webkit.ExternalPageParams
import kotlinx.coroutines.flow.Flow

/**
 * What the middle layer asks of the app's own screens: its dialogs, the pages and activities it
 * opens, and whether the app is in the background. The app's side is UnifiedLobby.
 */
interface Lobby {

    val commonDialogs: CommonDialogs

    val realityCheckDialogs: RealityCheckDialogs

    fun isAppBackgrounded(): Boolean

    fun getResources(): Resources

    fun injectRepository(lobbyRepository: LobbyRepository)

    fun injectGamesRepository(gamesRepository: GamesRepository)

    /** Binds the obsolete-games service and hands it to [onServiceCreated] once connected. */
    fun startObsoleteGamesService(onServiceCreated: (IObsoleteGamesService) -> Unit)

    fun openUrl(context: Context, externalPageParams: ExternalPageParams)

    fun openSampleUrl(context: Context, title: String, url: String)

    fun openExternalPage(context: Context, url: String, title: String?, source: String?)

    fun openGameInfo(context: Context, gameId: String, source: String)

    fun openGameHistory(context: Context, gameCode: String, variationId: String?)

    fun openDeposit(context: Context, isSystem: Boolean)

    fun openLogin(activity: FragmentActivity, requestCode: Int, source: String?)

    fun openSuitePage(context: Context, windowConfig: String?, suite: String)

    fun openToasterAction(activity: Activity, action: ToasterAction)

    fun getGameDownloadErrorsFlow(): Flow<Throwable>

    fun getGameDownloadConnectivityDelegate(activity: FragmentActivity): AlertActivityDelegate

    fun getIntegrationType(gameTechnology: GameInfo.GameTechnology): GameInfo.IntegrationType

    fun createGameLoadingScreen(
        context: Context,
        container: ViewGroup,
        gameId: String,
        isWatermarkEnabled: Boolean,
        showChangeMode: Boolean
    ): IGameLoadingScreenView

    fun addGameMenuButton(
        layout: ViewGroup,
        isRealModeSelected: Boolean,
        targetFragmentInterface: HtmlMenuFragmentInterface,
        gameInfo: LobbyGameInfo
    ): ImageView

    fun updateBusyStateButton(button: ImageView, isBusy: Boolean, gameInfo: LobbyGameInfo)

    fun resolveImageUrl(context: Context, url: String): String

    fun getHelpSearchField(context: Context): IHelpSearchField

    fun getUseCase(gameWrapper: GameWrapper, gameInfo: GameInfo): IGetGameRegulationPanelConfigUseCase

    fun getDebugShowGameScrollEnterBlockDialog(): Boolean

    fun showDebugWindow(fragmentManager: FragmentManager)

    fun showFsb2DiscoveryDialog(activity: FragmentActivity)

    fun showBonusNotification(fragmentManager: FragmentManager, bonusNotification: BonusNotification, tag: String)

    fun showBonusNotificationWithGames(fragmentManager: FragmentManager, gameCodes: List<String>, tag: String)

    /** The dialog ids whose bonus notifications stay on screen until closed by hand. */
    fun getDialogPersistentType(): List<String>?

    fun showLoadDialog(fragmentManager: FragmentManager, needRefresh: Boolean)

    fun hideLoadDialog(fragmentManager: FragmentManager)

    fun showConnectionErrorSnackBar(activity: FragmentActivity)

    fun showNoConnectionDialog(fragmentManager: FragmentManager, vararg actions: DialogAction)

    fun hideNoConnectionDialog(fragmentManager: FragmentManager)

    fun isNoConnectionDialogVisible(fragmentManager: FragmentManager): Boolean

    fun hideBiometricsDialog(fragmentManager: FragmentManager, isBioAdded: Boolean)

    fun showWasLogOutDialog(fragmentManager: FragmentManager, vararg actions: DialogAction)

    fun showSessionInvalidDialog(fragmentManager: FragmentManager, vararg actions: DialogAction)

    fun clearImagesCache()

    fun clearThirdPartySessions()

    fun setThirdPartyFreeRoundsProcessed(processed: Boolean)
}
