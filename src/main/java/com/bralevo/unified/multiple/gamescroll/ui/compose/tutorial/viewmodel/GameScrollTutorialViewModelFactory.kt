/*
 * Returns a GameScrollTutorialViewModel built with the given lobby for any requested class; the
 * unchecked cast holds only when that view model class is asked for.
 */
package com.bralevo.unified.multiple.gamescroll.ui.compose.tutorial.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.bralevo.unified.commons.GamesLobbyInterface

class GameScrollTutorialViewModelFactory(
    private val gamesLobbyInterface: GamesLobbyInterface
) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return GameScrollTutorialViewModel(gamesLobbyInterface) as T
    }
}
