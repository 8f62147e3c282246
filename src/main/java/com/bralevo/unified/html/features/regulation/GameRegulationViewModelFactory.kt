/*
 * Lets a ViewModelProvider build GameRegulationViewModel with its use case, lobby, game code and
 * application. NewInstanceFactory alone only calls no-argument constructors, so this factory
 * supplies those arguments itself.
 */
package com.bralevo.unified.html.features.regulation

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bralevo.unified.commons.GamesLobbyInterface
import com.bralevo.unified.commons.IGetGameRegulationPanelConfigUseCase

class GameRegulationViewModelFactory(
    private val useCase: IGetGameRegulationPanelConfigUseCase,
    private val lobby: GamesLobbyInterface,
    private val gameCode: String,
    private val context: Application,
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return GameRegulationViewModel(useCase, lobby, gameCode, context) as T
    }
}
