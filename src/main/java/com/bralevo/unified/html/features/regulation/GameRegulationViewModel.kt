/*
 * Holds the regulation panel state for one game and passes panel clicks on to the lobby. On
 * creation it collects the use case's flow and pushes each emitted state into a state flow that
 * the UI observes. Both click handlers return at once while isLoading is true; otherwise they hand
 * the activity and the stored gameCode to the lobby.
 */
package com.bralevo.unified.html.features.regulation

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.bralevo.core.model.ui.regulation.panel.RegulationPanelUIState
import com.bralevo.unified.commons.GamesLobbyInterface
import com.bralevo.unified.commons.IGetGameRegulationPanelConfigUseCase
import com.bralevo.unified.utils.coroutines.launchCatching
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

class GameRegulationViewModel(
    useCase: IGetGameRegulationPanelConfigUseCase,
    private val lobby: GamesLobbyInterface,
    private val gameCode: String,
    context: Application,
): AndroidViewModel(context) {
    /**
     * Starts from a default RegulationPanelUIState, so observers have a value before the use case
     * emits anything.
     */
    private val _regulationPanelUiState = MutableStateFlow<RegulationPanelUIState>(
        RegulationPanelUIState(),
    )

    val regulationPanelUiState: StateFlow<RegulationPanelUIState> = _regulationPanelUiState.asStateFlow()

    init {
        viewModelScope.launchCatching {
            // flowOn moves only the upstream use-case work to IO, while the emit stays in
            // viewModelScope; collectLatest drops the handling of an older state once a newer one
            // arrives.
            useCase.invoke().flowOn(Dispatchers.IO).collectLatest { state ->
                _regulationPanelUiState.emit(state as RegulationPanelUIState)
            }
        }
    }

    fun onGameHistoryClick(activity: Activity, mode: String?, isLoading: Boolean) {
        if (isLoading)return
        lobby.openGameHistory(activity, gameCode, mode)
    }

    fun onRegulationItemClick(activity: Activity, openUrl: String, isLoading: Boolean) {
        if (isLoading)return
        lobby.openExternalPage(
            activity, openUrl, null, gameCode,
        )
    }

}
