/*
 * Adds the server time offset and time zone to the time entries of a regulation panel UI state
 * stream. The incoming state flow is combined with the user state flow and a flow of the local
 * server-time setting, so the output is rebuilt whenever any of them changes. The licensee flag
 * and the local setting must both be on; otherwise each state passes through unchanged. Logged-in
 * users get the offset from the UMS service, and logged-out users get a default
 * ServerTimeOffsetInfo.
 */
package com.bralevo.regulation.usecase.regulation_panel.lobby

import com.bralevo.core.model.ui.config.regulation.TimeRegulationItemConfig
import com.bralevo.core.model.ui.regulation.panel.RegulationPanelUIState
import com.bralevo.middle.settings.Settings
import com.bralevo.middle.ums.UmsService
import com.bralevo.middle.userservice.UserService
import com.bralevo.regulation.usecase.regulation_panel.RegulationConfigUseCase
import com.bralevo.unified.commons.model.LicenseeSettings
import com.bralevo.unified.commons.model.UserState
import com.bralevo.unified.commons.model.servertime.ServerTimeOffsetInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

class UpdateLobbyTimeOffsetUseCase(
    private val userService: UserService,
    private val umsService: UmsService,
    private val settings: Settings,
    private val licenseeSettings: LicenseeSettings,
) : RegulationConfigUseCase {

    /**
     * Changes in settings needed to be observed.
     * - isServerTimeEnabled: current value first, then every change
     */
    private val settingsChangesFlow = flow {
        // Emitting the current value first matters because combine produces nothing until every
        // source flow has emitted at least once.
        emit(settings.isServerTimeEnabled())
        // Then every change, emitted from this flow's own coroutine.
        settings.observeChanges("isServerTimeEnabled").collect { emit(it) }
    }

    override fun invoke(flow: Flow<RegulationPanelUIState>): Flow<RegulationPanelUIState> {
        // The emitted setting value is ignored and the setting is read again below, so the
        // settings flow only serves to re-run this block.
        return combine(
            flow,
            UpdateLobbyRegulationItemsVisibilityUseCase.getUserStateChangeFlow(userService),
            settingsChangesFlow,
        ) { uiState: RegulationPanelUIState, userState: UserState, _ ->
            if (!licenseeSettings.statusBar.isServerTimeEnabled || !settings.isServerTimeEnabled()) {
                // When disabled, time items keep whatever offset and zone they already had.
                return@combine uiState
            }
            val serverTimeOffsetValue =
                if (userState.isLoggedIn) {
                    umsService.serverTimeOffsetValue
                } else {
                    ServerTimeOffsetInfo()
                }
            uiState.copy(
                contentConfig =
                    uiState.contentConfig.map { config ->
                        if (config is TimeRegulationItemConfig) {
                            config.copy(
                                timeOffset = serverTimeOffsetValue.offsetFromCurrentTimezone,
                                timeZone = serverTimeOffsetValue.serverTimeZone,
                            )
                        } else {
                            config
                        }
                    },
            )
        }
    }
}
