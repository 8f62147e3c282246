/*
 * When server time is enabled for the licensee and in settings and the user is logged in, each
 * invoke starts a one-off fetch of the server time offset and publishes the result into a state
 * flow. The returned flow combines panel state with that state flow and stamps the offset and time
 * zone onto every time item. While no result has arrived, states pass through unchanged. A failed
 * fetch publishes a default ServerTimeOffsetInfo, so the time items are still stamped.
 */
package com.bralevo.regulation.usecase.regulation_panel.game

import com.bralevo.core.model.ui.config.regulation.TimeRegulationItemConfig
import com.bralevo.core.model.ui.regulation.panel.RegulationPanelUIState
import com.bralevo.middle.settings.Settings
import com.bralevo.middle.ums.UmsService
import com.bralevo.middle.userservice.UserService
import com.bralevo.regulation.usecase.regulation_panel.RegulationConfigUseCase
import com.bralevo.unified.commons.model.LicenseeSettings
import com.bralevo.unified.commons.model.servertime.ServerTimeOffsetInfo
import com.bralevo.unified.utils.coroutines.getIoScopeNonCancelable
import com.bralevo.unified.utils.coroutines.onNext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class UpdateGameTimeOffsetUseCase(
    private val licenseeSettings: LicenseeSettings,
    private val settings: Settings,
    private val userService: UserService,
    private val umsService: UmsService
) : RegulationConfigUseCase {

    /**
     * Null means no fetch result yet; being per instance, a later invoke's result also reaches
     * flows returned earlier.
     */
    private val serverTimeOffsetStateFlow = MutableStateFlow<ServerTimeOffsetInfo?>(null)

    override fun invoke(flow: Flow<RegulationPanelUIState>): Flow<RegulationPanelUIState> {
        // Checked once per invoke call, not per emission, so later changes to these flags or to
        // login do not start a fetch.
        if (licenseeSettings.statusBar.isServerTimeEnabled && settings.isServerTimeEnabled() && userService.userState.isLoggedIn) {
            val context: CoroutineContext = Dispatchers.IO + Job()
            // Launched in a scope separate from the collector, so the fetch runs even if the
            // returned flow is never collected or is cancelled.
            getIoScopeNonCancelable().launch(EmptyCoroutineContext) {
                try {
                    val serverTimeOffsetInfo = withContext(context) { umsService.getServerTimeOffset() }
                    // Updating the state flow triggers the combine below to re-emit the latest
                    // panel state with the offset applied.
                    serverTimeOffsetStateFlow.onNext(serverTimeOffsetInfo)
                } catch (throwable: Throwable) {
                    if (throwable is CancellationException) {
                        CancellationException(
                            "Cancellation of " + Thread.currentThread().stackTrace[2].className,
                            throwable
                        )
                    }
                    // Any failure falls back to an empty offset
                    serverTimeOffsetStateFlow.onNext(ServerTimeOffsetInfo())
                }
            }
        }

        // The state flow starts at null, so the first panel state is emitted immediately without
        // waiting for the fetch.
        return flow.combine(serverTimeOffsetStateFlow) { regulationPanelState, serverTimeOffsetInfo ->
            if (serverTimeOffsetInfo == null) {
                regulationPanelState
            } else {
                regulationPanelState.copy(
                    contentConfig = regulationPanelState.contentConfig.map { config ->
                        (config as? TimeRegulationItemConfig)?.copy(
                            timeOffset = serverTimeOffsetInfo.offsetFromCurrentTimezone,
                            timeZone = serverTimeOffsetInfo.serverTimeZone
                        ) ?: config
                    }
                )
            }
        }
    }

}
