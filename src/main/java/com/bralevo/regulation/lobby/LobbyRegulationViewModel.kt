/*
 * Loads the lobby regulation panel's UI state once, when the view model is created, and exposes it
 * as a read-only StateFlow; it also opens the URL of a tapped panel item. The constructor builds
 * the config use case from the middle layer and the two optional styles. `init` then collects that
 * use case's flow in `viewModelScope` and copies each value into the mutable state. A failure is
 * only logged, so the state keeps whatever value it last held.
 */
package com.bralevo.regulation.lobby

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.bralevo.core.model.ui.regulation.panel.RegulationPanelUIState
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.regulation.usecase.regulation_panel.lobby.GetLobbyRegulationPanelConfigUseCase
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.Utils
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class LobbyRegulationViewModel(
    private val middleLayer: MiddleLayer,
    headerStyle: Style?,
    regulationPanelStyle: Style?,
    context: Application
) : AndroidViewModel(context) {

    private val getRegulationPanelConfigUseCase
            : GetLobbyRegulationPanelConfigUseCase =
        GetLobbyRegulationPanelConfigUseCase(
            middleLayer,
            headerStyle,
            regulationPanelStyle,
            context
        )

    /**
     * Holds a default `RegulationPanelUIState` until the first emission, and keeps it if the flow
     * fails before emitting.
     */
    private val _regulationPanelUiState = MutableStateFlow(RegulationPanelUIState())
    val regulationPanelUiState: StateFlow<RegulationPanelUIState> =
        _regulationPanelUiState.asStateFlow()

    init {
        viewModelScope.launch {
            runCatching {
                // `flowOn(Dispatchers.IO)` moves only the upstream work to IO, while the emit into
                // the state flow runs in `viewModelScope`. `collectLatest` cancels the handling of
                // an older value when a newer one arrives.
                getRegulationPanelConfigUseCase.get()
                    .flowOn(Dispatchers.IO)
                    .collectLatest(_regulationPanelUiState::emit)
            }.onFailure {
                // Cancellations and other failures are logged separately
                if (it is CancellationException) {
                    Logger.d(null, "Cancellation of ${Thread.currentThread().stackTrace[2]}", it)
                } else {
                    Logger.d(null, "Failed to load regulation panel config", it)
                }
            }
        }
    }

    /**
     * Passes the middle layer's URL set and the licensee client type along with the caller's
     * context, not the application context.
     */
    fun onRegulationItemClick(openUrl: String, context: Context) {
        Utils.openUrlWithMode(
            context,
            middleLayer.getUrls,
            openUrl,
            middleLayer.repository.configs.licenseeSettings.clientType
        )
    }
}
