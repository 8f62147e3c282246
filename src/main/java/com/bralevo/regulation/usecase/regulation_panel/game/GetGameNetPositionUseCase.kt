/*
 * Injects one shared net-position text flow into each GameNetPositionRegulationItemConfig of the
 * incoming panel states, leaving other items as they are. The flow pairs the user's net position
 * with the game's busy state, passes values only while neither autoplay nor a game round runs,
 * logs them and maps them to formatted text.
 */
package com.bralevo.regulation.usecase.regulation_panel.game

import com.bralevo.core.model.ui.config.regulation.GameNetPositionRegulationItemConfig
import com.bralevo.core.model.ui.regulation.panel.RegulationPanelUIState
import com.bralevo.middle.userservice.UserService
import com.bralevo.regulation.usecase.regulation_panel.RegulationConfigUseCase
import com.bralevo.unified.commons.game.GameWrapper
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

internal class GetGameNetPositionUseCase(
    private val userService: UserService,
    private val gameWrapper: GameWrapper,
    private val gameInfo: GameInfo,
) : RegulationConfigUseCase {
    /**
     * Built once on first access, so every emitted state carries the same Flow instance.
     */
    private val netPositionFlow: Flow<String> by lazy {
        val isBusyFlow = gameWrapper.busyManager.forGame(gameInfo.id).busyFlow
            .map {
                it.isAutoplay || it.isGameRound
            }
        // combine emits nothing until both sources have emitted, then re-emits the latest pair on
        // either change.
        combine(userService.netPositionFlow, isBusyFlow) { a, b ->
            a to b
        }
            // Hold back net position updates while a game round or autoplay is running
            .filter {
                // When busy turns false, combine re-emits the latest net position, so a value
                // withheld during a round is delivered when it ends.
                !it.second
            }
            .map { it.first }
            .onEach {
                Logger.i("Update netPositionFlow to $it")
            }
            .onCompletion { cause ->
                cause?.let {
                    Logger.e("Error while update netPositionFlow $cause")
                }
            }
            .map {
                it.formattedValue
            }
    }


    override fun invoke(flow: Flow<RegulationPanelUIState>): Flow<RegulationPanelUIState> {
        return flow.map { prevState: RegulationPanelUIState ->
            val newContentConfig = prevState.contentConfig.map { config ->
                when (config) {
                    is GameNetPositionRegulationItemConfig -> {
                        config.copy(netPositionFlow = this@GetGameNetPositionUseCase.netPositionFlow)
                    }

                    else -> config
                }
            }

            prevState.copy(contentConfig = newContentConfig)
        }
    }
}
