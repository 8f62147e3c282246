/*
 * Stores obsolete game ids with their technology in Realm, and reads or deletes them, each call
 * running on Dispatchers.IO. Every call first runs realmDbInitializer.init() so a default
 * configuration exists. It then opens its own default Realm, works inside one transaction and
 * closes the instance before returning.
 */
package com.bralevo.database.realm

import com.bralevo.middle.model.ObsoleteGame
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.realmdb.ObsoleteGamesDatabase
import com.bralevo.unified.commons.realmdb.RealmDbInitializer
import io.realm.Case
import io.realm.Realm
import io.realm.RealmObject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ObsoleteGamesDatabaseImpl(private val realmDbInitializer: RealmDbInitializer) :
    ObsoleteGamesDatabase {

    /**
     * Realm calls block, so they run on the IO pool; the withContext body does not suspend, so
     * each instance is opened and closed on the same thread.
     */
    private val coroutineContext: CoroutineDispatcher = Dispatchers.IO

    override suspend fun add(list: List<Pair<String, GameInfo.GameTechnology>>) = withContext(coroutineContext) {
        realmDbInitializer.init()
        val realmList = list.map {
            RealmObsoleteGame(it.first).apply {
                setGameTechnology(it.second)
            }
        }
        Realm.getDefaultInstance().run {
            beginTransaction()
            // gameId is the primary key, so insertOrUpdate replaces an existing record; if the
            // list repeats an id, the later pair wins.
            realmList.forEach { insertOrUpdate(it) }
            commitTransaction()
            close()
        }
    }

    override suspend fun get(technology: GameInfo.GameTechnology) = withContext(coroutineContext) {
        realmDbInitializer.init()
        val list = mutableListOf<ObsoleteGame>()
        Realm.getDefaultInstance().run {
            beginTransaction()
            val result = where(RealmObsoleteGame::class.java).run {
                // The technology field is private in RealmObsoleteGame, so its name is given as a
                // literal; the match is on the exact enum name.
                equalTo("gameTechnology", technology.name, Case.SENSITIVE)
                findAll()
            }

            // Records without an id or a technology are skipped
            result.forEach { realmObsoleteGame ->
                val gameId = realmObsoleteGame.gameId ?: return@forEach
                val gameTechnology = realmObsoleteGame.getGameTechnology() ?: return@forEach
                // Records are copied into plain ObsoleteGame values because managed Realm objects
                // cannot be read after close().
                list.add(
                    ObsoleteGame(
                        gameId = gameId,
                        gameTechnology = gameTechnology
                    )
                )
            }

            commitTransaction()
            close()
        }
        return@withContext list
    }

    override suspend fun remove(gameId: String) = withContext(coroutineContext) {
        realmDbInitializer.init()
        Realm.getDefaultInstance().run {
            beginTransaction()
            val realmObsoleteGame = where(RealmObsoleteGame::class.java).run {
                equalTo(RealmObsoleteGame::gameId.name, gameId, Case.SENSITIVE)
                findFirst()
            }
            // An unknown id gives null, so nothing is deleted, but the transaction is still
            // committed.
            realmObsoleteGame?.let { RealmObject.deleteFromRealm(it) }
            commitTransaction()
            close()
        }
    }
}
