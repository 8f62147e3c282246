/*
 * Factory that builds a `LobbyRegulationViewModel` from the middle layer, the styles and the
 * application it stores.
 */
package com.bralevo.regulation.lobby

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style

class LobbyRegulationViewModelFactory(
    private val middleLayer: MiddleLayer,
    private val headerStyle: Style?,
    private val regulationPanelStyle: Style?,
    private val context: Application
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // `modelClass` is not consulted, so every request gets a `LobbyRegulationViewModel` cast
        // to T.
        return LobbyRegulationViewModel(middleLayer, headerStyle, regulationPanelStyle, context) as T
    }
}
