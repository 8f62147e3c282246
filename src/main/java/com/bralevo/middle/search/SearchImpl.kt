/*
 * Searches lobby games by name and keeps a search history. Filtering hands a name filter to the
 * games repository on the IO dispatcher. History records from the database are turned back into
 * full games through the same repository.
 */
package com.bralevo.middle.search

import com.bralevo.middle.data.games.GamesRepository
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.commons.realmdb.SearchHistoryDb
import com.bralevo.unified.utils.coroutines.ioScopeNonCancelable
import com.bralevo.unified.utils.coroutines.launchCatching
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchImpl(
    searchHistoryDb: SearchHistoryDb,
    private val gamesRepository: GamesRepository
) : Search {

    private val db: SearchHistoryDb = searchHistoryDb

    override suspend fun filterGames(query: String?): List<LobbyGameInfo> {
        return withContext(Dispatchers.IO) {
            // A null query throws here because of the non-null assertion.
            gamesRepository.getLobbyGames(SearchFilter(query!!))
        }
    }

    override suspend fun getSearchHistory(): List<LobbyGameInfo> {
        return db.getLastSearchedGames().orEmpty()
            .mapNotNull { gameRecord ->
                gameRecord.id?.let {
                    gamesRepository.getLobbyGame(it)
                }
            }
    }

    override suspend fun delete(id: String) {
        db.delete(id)
    }

    override suspend fun deleteAll() {
        db.deleteAll()
    }

    override fun saveToSearchHistory(gameInfo: LobbyGameInfo) {
        // Returns before the write finishes, because the save is launched on ioScopeNonCancelable
        // rather than in the caller's coroutine.
        ioScopeNonCancelable.launchCatching {
            db.saveToHistory(gameInfo, Date())
        }
    }

    inner class SearchFilter(val query: String) : GamesRepository.Filter {
        override fun call(gameInfo: LobbyGameInfo): Boolean {
            // Both sides are lowercased with Locale.ROOT, so "pok" matches "Poker", and an empty
            // query matches every game.
            return gameInfo.name.lowercase(Locale.ROOT).contains(
                query.lowercase(Locale.ROOT)
            )
        }
    }

}
