/*
 * Keeps one cached flag per game technology that says whether a distributed source should be used.
 * The entry lives in the default Realm, and every access runs on the IO dispatcher. get and save
 * each open a Realm instance, run one transaction, then commit and close it. get copies the row it
 * finds into a plain CachedGameSource before the close, so the caller never holds a managed
 * object.
 */
package com.bralevo.game.source

import com.bralevo.middle.model.game.obsolete.RealmObsoleteGame
import com.bralevo.middle.model.game.source.CachedGameSource
import com.bralevo.middle.model.game.source.RealmCachedGameSource
import com.bralevo.unified.commons.model.GameInfo.GameTechnology
import io.realm.Case
import io.realm.Realm
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object CachedGameSourceDatabase {
    val coroutineContext: CoroutineDispatcher = Dispatchers.IO

    suspend fun add(games: List<Pair<String, GameTechnology>>): Unit = withContext(coroutineContext) {
        val cachedGameSources = games.map { RealmObsoleteGame(it.first).apply { setGameTechnology(it.second) } }

        Realm.getDefaultInstance().apply {
            beginTransaction()

            cachedGameSources.forEach { cachedGameSource -> insertOrUpdate(cachedGameSource) }

            commitTransaction()
            close()
        }
    }

    suspend fun get(gameTechnology: GameTechnology): CachedGameSource? = withContext(coroutineContext) {
        Realm.getDefaultInstance().let { realm ->
            realm.beginTransaction()

            val cachedSource = realm.where(RealmCachedGameSource::class.java)
                .equalTo("gameTechnology", gameTechnology.name, Case.SENSITIVE)
                .findFirst()
            // If no row is found, or the technology or the flag is null, the result is null rather
            // than a partly filled CachedGameSource.
            val technology = cachedSource?.getGameTechnology()
            val useDistributedSource = cachedSource?.useDistributedSource
            val result = if (technology != null && useDistributedSource != null) {
                CachedGameSource(
                    gameTechnology = technology,
                    useDistributedSource = useDistributedSource
                )
            } else {
                null
            }

            realm.commitTransaction()
            realm.close()

            result
        }
    }

    suspend fun save(gameTechnology: GameTechnology, useDistributedSource: Boolean?): Unit = withContext(coroutineContext) {
        // A null flag writes nothing, so any value saved earlier for this technology stays in
        // place.
        if (useDistributedSource == null) {
            return@withContext
        }

        val source = RealmCachedGameSource().apply {
            setGameTechnology(gameTechnology)
            this.useDistributedSource = useDistributedSource
        }

        (Realm.getDefaultInstance()).apply {
            beginTransaction()

            // insertOrUpdate replaces a stored row with a matching primary key instead of adding a
            // second one.
            insertOrUpdate(source)

            commitTransaction()
            close()
        }
    }
}
