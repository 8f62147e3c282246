/*
 * Stores, lists and deletes obsolete-game records in the default Realm, with every call moved onto
 * the IO dispatcher by withContext. Each method opens its own Realm instance, does its work inside
 * one transaction, then commits and closes it, so calls share no instance or state. Technologies
 * are saved through setGameTechnology and queried by their enum name string with a case-sensitive
 * match.
 */
package com.bralevo.game.obsolete

import com.bralevo.middle.model.game.obsolete.ObsoleteGame
import com.bralevo.middle.model.game.obsolete.RealmObsoleteGame
import com.bralevo.unified.commons.model.GameInfo.GameTechnology
import io.realm.Case
import io.realm.Realm
import io.realm.RealmObject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ObsoleteGamesDatabase {
    val coroutineContext: CoroutineDispatcher = Dispatchers.IO

    /**
     * Each pair is a game id with its technology, and the whole list is written in a single
     * transaction.
     */
    suspend fun add(games: List<Pair<String, GameTechnology>>): Unit = withContext(coroutineContext) {
        val obsoleteGames = games.map { RealmObsoleteGame(it.first).apply { setGameTechnology(it.second) } }

        Realm.getDefaultInstance().apply {
            beginTransaction()

            obsoleteGames.forEach { obsoleteGame -> insertOrUpdate(obsoleteGame) }

            commitTransaction()
            close()
        }
    }

    suspend fun get(gameTechnology: GameTechnology): List<ObsoleteGame> = withContext(coroutineContext) {
        Realm.getDefaultInstance().let { realm ->
            realm.beginTransaction()

            val games = realm.where(RealmObsoleteGame::class.java)
                .equalTo("gameTechnology", gameTechnology.name, Case.SENSITIVE)
                .findAll()
                .mapNotNull {
                    // Rows missing an id or a technology are dropped. The rest are copied into
                    // plain ObsoleteGame objects because managed Realm results can't be read once
                    // the instance is closed.
                    if (it?.gameId != null && it.gameTechnology != null) {
                        ObsoleteGame(
                            gameId = it.gameId!!,
                            gameTechnology = it.getGameTechnology()!!
                        )
                    } else {
                        null
                    }
                }

            realm.commitTransaction()
            realm.close()

            games
        }
    }

    suspend fun remove(gameId: String): Unit = withContext(coroutineContext) {
        (Realm.getDefaultInstance()).apply {
            beginTransaction()

            val game = where(RealmObsoleteGame::class.java)
                .equalTo("gameId", gameId, Case.SENSITIVE)
                .findFirst()
            if (game != null) {
                RealmObject.deleteFromRealm(game)
            }

            commitTransaction()
            close()
        }
    }
}
