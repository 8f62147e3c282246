/*
 * Keeps the lobby panel's login-session-timer item in step with the user's login state and session
 * start time. invoke combines the upstream panel state with user-state changes and with a private
 * state flow that caches a session start fetched from the server, and it rewrites only
 * LOGIN_SESSION_TIMER items. When timing is server-based and nothing is cached, it emits the local
 * last session start at once and fetches the server offset in the background. Storing that result
 * re-triggers combine, which then uses the cached value.
 */
package com.bralevo.regulation.usecase.regulation_panel.lobby

import android.os.SystemClock
import androidx.compose.runtime.internal.StabilityInferred
import com.bralevo.core.model.ui.config.regulation.RegulationItemType
import com.bralevo.core.model.ui.config.regulation.SessionTimerRegulationItemConfig
import com.bralevo.core.model.ui.regulation.panel.RegulationPanelUIState
import com.bralevo.middle.ums.UmsService
import com.bralevo.middle.userservice.UserService
import com.bralevo.regulation.usecase.regulation_panel.RegulationConfigUseCase
import com.bralevo.unified.commons.model.UserState
import com.bralevo.unified.commons.model.regulation.panel.RegulationPanelConfig
import com.bralevo.unified.utils.coroutines.getIoScopeNonCancelable
import com.bralevo.unified.utils.coroutines.onNext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
internal class UpdateLobbyLoginSessionTimerUseCase(
    private val userService: UserService,
    private val panelConfig: RegulationPanelConfig,
    private val umsService: UmsService
) : RegulationConfigUseCase {
    /**
     * Holds NO_FETCHED_SESSION_START_TIME until a server-based start is stored, then a start time
     * on the SystemClock.elapsedRealtime clock.
     */
    private val sessionTimeLoginOffsetStateFlow = MutableStateFlow(NO_FETCHED_SESSION_START_TIME)
    override fun invoke(flow: Flow<RegulationPanelUIState>): Flow<RegulationPanelUIState> =
        combine(
            flow,
            UpdateLobbyRegulationItemsVisibilityUseCase.getUserStateChangeFlow(userService),
            sessionTimeLoginOffsetStateFlow
        ) { regulationUiState, userState, timeLoginOffset ->
            if(!userState.isLoggedIn) {
                // Clearing the cache on logout makes the next login fetch a fresh offset.
                if (timeLoginOffset != NO_FETCHED_SESSION_START_TIME) {
                    sessionTimeLoginOffsetStateFlow onNext NO_FETCHED_SESSION_START_TIME
                }
                regulationUiState
            } else if (panelConfig.timer.isTimeBasedOnServer) {
                if (timeLoginOffset != NO_FETCHED_SESSION_START_TIME) {
                    regulationUiState.copyRegulationItemConfig(
                        userState,
                        timeLoginOffset
                    )
                } else {
                    // Fetch the server login offset; on any failure fall back to the local clock
                    getIoScopeNonCancelable().launch {
                        sessionTimeLoginOffsetStateFlow onNext try {
                            val serverTimeLoginOffset = withContext(Dispatchers.IO + Job()) {
                                umsService.getServerTimeLoginOffset()
                            }
                            // Subtracting the offset gives the start on the device clock: with
                            // elapsedRealtime at 500000 and an offset of 120000, the stored start
                            // is 380000.
                            SystemClock.elapsedRealtime() - serverTimeLoginOffset
                        } catch (e: Throwable) {
                            // A failure stores the current elapsed time, so the timer starts from
                            // zero. Because the value is no longer the sentinel, no new fetch
                            // starts until logout clears it.
                            SystemClock.elapsedRealtime()
                        }
                    }
                    // This interim state uses the user service's last session start until the
                    // background fetch stores a value.
                    regulationUiState.copyRegulationItemConfig(
                        userState,
                        userService.getLastUserSessionStartTime()
                    )
                }
            } else {
                // In local mode a sentinel cache means the item takes the user service's last
                // session start, while a stored value leaves the upstream state unchanged.
                if(timeLoginOffset == NO_FETCHED_SESSION_START_TIME) {
                    regulationUiState.copyRegulationItemConfig(
                        userState,
                        userService.getLastUserSessionStartTime()
                    )
                } else {
                    regulationUiState
                }
            }
        }

    /**
     * Maps over contentConfig, casting each LOGIN_SESSION_TIMER item to
     * SessionTimerRegulationItemConfig and setting its login flag and start time, while other
     * items pass through unchanged.
     */
    private fun RegulationPanelUIState.copyRegulationItemConfig(
        userState: UserState,
        timestampSessionStart: Long
    ): RegulationPanelUIState =
        copy(
            contentConfig = contentConfig.map { configItem ->
                if (configItem.itemType == RegulationItemType.LOGIN_SESSION_TIMER) {
                    (configItem as SessionTimerRegulationItemConfig).copy(
                        isLoggedIn = userState.isLoggedIn,
                        sessionStartTime = timestampSessionStart
                    )
                } else {
                    configItem
                }
            }
        )

    companion object {
        // Marks that no session start has been stored yet.
        const val NO_FETCHED_SESSION_START_TIME = -1L
    }
}
