/*
 * Creates GameScrollTutorialViewModel with the given lobby interface whatever modelClass is
 * requested, and casts it to T unchecked.
 */
package com.bralevo.unified.multiple.tutorial.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bralevo.unified.commons.GamesLobbyInterface

internal class GameScrollTutorialViewModelFactory(
    private val gamesLobbyInterface: GamesLobbyInterface,
) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = GameScrollTutorialViewModel(
        gamesLobbyInterface = gamesLobbyInterface,
    ) as T
}
