/*
 * Builds the external-page command handler by reusing the common handler set and adding a
 * game-launch handler after any caller-supplied extras. Because CommonHtcmdsHandlerImpl places
 * extras first, the launch handler ends up ahead of the built-in handlers. The game handler takes
 * the games repository, common dialogs and the bingo-room licensee flag from the middle layer,
 * along with the analytics source page. doLogin adds no login logic of its own and forwards to the
 * registration-success handler.
 */
package com.bralevo.htcmd

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.commons.analytics.AnalyticsEvent
import com.bralevo.unified.commons.webkit.Htcmd
import com.bralevo.unified.commons.webkit.HtcmdCommandEventHandler
import com.bralevo.unified.commons.webkit.HtcmdListenerRegistrar
import com.bralevo.unified.commons.webkit.HtcmdMessage
import com.bralevo.unified.header.BaseHeaderContract

class ExternalPageHtcmdsHandlerImpl(
    middleLayer: MiddleLayer,
    navigator: BaseHeaderContract.Navigator?,
    urlContainer: UrlContainer,
    urlOpener: UrlOpener,
    commandHost: CommandHost,
    urlInTabOpener: UrlInTabOpener,
    uiScope: LifecycleCoroutineScope,
    titleView: TitleView,
    jsonCommandExecutor: (HtcmdMessage) -> Unit,
    registrar: HtcmdListenerRegistrar,
    context: Context,
    gameLauncher: GameLauncher,
    @AnalyticsEvent.AnalyticsEventType analyticsSourcePage: String,
    extraCommands: List<HtcmdCommandEventHandler>
) : CommonHtcmdsHandlerImpl(
    middleLayer = middleLayer,
    navigator = navigator,
    urlContainer = urlContainer,
    urlOpener = urlOpener,
    commandHost = commandHost,
    urlInTabOpener = urlInTabOpener,
    uiScope = uiScope,
    titleView = titleView,
    jsonCommandExecutor = jsonCommandExecutor,
    registrar = registrar,
    context = context,
    extraCommands = extraCommands + listOf(
        HtcmdLaunchGameHandler(
            gameLauncher,
            context,
            middleLayer.gamesRepository,
            middleLayer.lobby.commonDialogs,
            analyticsSourcePage,
            middleLayer.repository.configs.licenseeSettings.useBingoRoomAsRoomId
        )
    )
), ExternalPageHtcmdHandler {
    /**
     * The default of false for showLoadingScreen comes from the interface, because an override
     * cannot redeclare it.
     */
    override fun doLogin(command: Htcmd, showLoadingScreen: Boolean) {
        // This picks the first HtcmdRegistrationSuccessEventHandler, or a subclass of it, in
        // commands. If there is no match, firstOrNull returns null and the cast to the non-null
        // type throws.
        val commandHandler = commands.firstOrNull { it is HtcmdRegistrationSuccessEventHandler }
        (commandHandler as HtcmdRegistrationSuccessEventHandler).doLogin(command, showLoadingScreen)
    }
}
