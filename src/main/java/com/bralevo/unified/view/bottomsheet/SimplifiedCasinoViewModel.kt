/*
 * Looks up the game filter whose id matches the companion constant, applies it to the repository's
 * lobby games through ContentManaging, and publishes the sorted result as a read-only StateFlow
 * that starts as an empty list.
 */
package com.bralevo.unified.view.bottomsheet

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.main.gamelist.ContentManaging
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SimplifiedCasinoViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        const val FILTER_SIMPLIFIED_CASINO_LOBBY = "simplified_casino_lobby"
    }

    private val middleLayer = getApplication<LobbyApplication>().middleLayer

    private val mutableGameListStateFlow: MutableStateFlow<List<LobbyGameInfo>> =
        MutableStateFlow(emptyList())

    val gameListStateFlow: StateFlow<List<LobbyGameInfo>> = mutableGameListStateFlow

    init {
        // Loading starts at construction, so collectors get games without calling getGameList
        // themselves.
        getGameList()
    }

    fun getGameList() {
        viewModelScope.launch {
            val filterData = middleLayer.gamesRepository.gameFilters.find {
                it.filterId == FILTER_SIMPLIFIED_CASINO_LOBBY
            }
            val games = middleLayer.gamesRepository.lobbyGames
            // When no filter has this id, nothing is emitted and the flow keeps its last value,
            // which stays the empty list if no earlier call succeeded.
            filterData?.let { data ->
                val sortedGames = with(ContentManaging) { data.filterAndSort(games) }
                mutableGameListStateFlow.emit(sortedGames)
            }
        }
    }
}
