/*
 * Adapts RealityCheckGame to HTML games, taking the network manager, busy manager, dialogs and
 * activity from the HtmlGameContext. Both show strategies share the base class's
 * isAnyMessageOnScreenFlow. A dialog button click is passed to the base class first. Then the flow
 * is set to show that no message is on screen, and the game closes when the button is the
 * stop-gaming one.
 */
package com.bralevo.unified.html.features.realitycheck

import com.bralevo.unified.commons.GamesLobbyInterface
import com.bralevo.unified.commons.busy.BusyManager
import com.bralevo.unified.html.features.realitycheck.strategy.DeferRealityCheckMessageShowStrategyHtml
import com.bralevo.unified.html.features.realitycheck.strategy.ImmediateShowStrategyHtml
import com.bralevo.unified.html.game.HtmlGameContext
import com.bralevo.unified.realitycheck.RealityCheckGame
import com.bralevo.unified.realitycheck.message.RealityCheckState
import com.bralevo.unified.utils.coroutines.onNext
import kotlinx.coroutines.flow.Flow

class RealityCheckHtmlGame(
    private val context: HtmlGameContext,
    realityCheckStateFlow: Flow<RealityCheckState>
) : RealityCheckGame(context.gameWrapper.lobby.getNetworkManager(), realityCheckStateFlow) {

    override val busyManager: BusyManager.GameBusyManager = context.gameBusyManager
    private val lobby: GamesLobbyInterface = context.gameWrapper.lobby

    /**
     * The defer strategy comes from getInstance, while the immediate strategy is built fresh for
     * each game.
     */
    override val deferStrategy = DeferRealityCheckMessageShowStrategyHtml.getInstance(
        context,
        lobby.getRealityCheckDialogs(),
        isAnyMessageOnScreenFlow
    )

    override val immediateStrategy = ImmediateShowStrategyHtml(
        context.activity,
        lobby.getRealityCheckDialogs(),
        isAnyMessageOnScreenFlow
    )

    override fun hideRealityCheckDialog() {
        lobby.getRealityCheckDialogs().hideDialog(context.activity)
    }

    override fun realityCheckDialogButtonClicked(dialogId: String, buttonId: String) {
        super.realityCheckDialogButtonClicked(dialogId, buttonId)

        isAnyMessageOnScreenFlow.onNext(false)

        // Any other button id leaves the game open.
        if (buttonId == "stopgaming") {
            context.closeGame()
        }
    }
}
