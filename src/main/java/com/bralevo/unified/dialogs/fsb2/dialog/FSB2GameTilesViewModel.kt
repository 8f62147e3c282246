/*
 * Narrows the lobby's filtered games to those whose ids appear in the free-spin id list and hands
 * them out in pages of six through a shared flow. The matched list is built at construction and
 * rebuilt by setNewData, which restarts paging from zero. The flow has no replay, so a page
 * emitted while nothing collects is lost.
 */
package com.bralevo.unified.dialogs.fsb2.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bralevo.middle.IMiddleLayer
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.main.gamelist.ContentManaging
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class FSB2GameTilesViewModel(
    val middleLayer: IMiddleLayer,
    private var freeSpinGameIdList: List<String>,
) : ViewModel() {

    var matchedGameList: List<LobbyGameInfo> = listOf()

    val matchedGameCount
        get() = matchedGameList.size

    // Provide SharedFlow as the way to get games
    private val _gamesFlow = MutableSharedFlow<List<LobbyGameInfo>>()
    val gamesFlow: SharedFlow<List<LobbyGameInfo>> = _gamesFlow.asSharedFlow()

    private var loadIndex = 0

    init {
        matchedGameList = filterGames()
    }

    private fun filterGames() : List<LobbyGameInfo> {
        // The result keeps the lobby list's order, and duplicate ids in the id list do not
        // duplicate games.
        return ContentManaging.getFilteredGames(middleLayer).filter {
            freeSpinGameIdList.contains(it.id)
        }
    }

    val canLoadMoreGames: Boolean
        get() = loadIndex < matchedGameList.size

    fun loadInitializedGames() {
        loadIndex = 0
        loadMoreGames()
    }

    fun loadMoreGames() {
        val startIndex = loadIndex
        // With 14 matches, successive calls emit indices 0 to 6, 6 to 12, then 12 to 14.
        val endIndex = minOf(matchedGameList.size, startIndex + LOAD_FACTOR)
        viewModelScope.launch {
            loadIndex = endIndex
            _gamesFlow.emit(matchedGameList.subList(startIndex, endIndex))
        }
    }

    fun setNewData(freeSpinGameIdList: List<String>) {
        this.freeSpinGameIdList = freeSpinGameIdList
        matchedGameList = filterGames()
        loadInitializedGames()
    }

    private companion object {
        const val LOAD_FACTOR = 6
    }
}
