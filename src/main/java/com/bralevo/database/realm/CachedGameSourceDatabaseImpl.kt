/*
 * Stores per-technology Realm records: add writes RealmObsoleteGame rows, while save and get write
 * and read one RealmCachedGameSource per technology. Every method moves to the IO dispatcher,
 * calls initializer.init() before opening the default Realm, works inside a transaction, then
 * commits and closes the instance. Writes use insertOrUpdate, so a row with an existing primary
 * key replaces the old one.
 */
package com.bralevo.database.realm

import com.bralevo.middle.model.CachedGameSource
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.realmdb.CachedGameSourceDatabase
import com.bralevo.unified.commons.realmdb.RealmDbInitializer

import io.realm.Case
import io.realm.Realm

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CachedGameSourceDatabaseImpl(
    private val initializer: RealmDbInitializer,
) : CachedGameSourceDatabase {

    private val coroutineContext: CoroutineDispatcher = Dispatchers.IO

    override suspend fun add(gamesToRemoveRaw: List<Pair<String, GameInfo.GameTechnology>>) =
        withContext(coroutineContext) {
            initializer.init()

            // Each pair becomes one row keyed by its id, written in list order; if an id repeats,
            // only the last pair's technology stays stored.
            val gamesToRemove: List<RealmObsoleteGame> = gamesToRemoveRaw.map { gameToRemoveRaw ->
                RealmObsoleteGame(gameToRemoveRaw.first).apply {
                    setGameTechnology(gameToRemoveRaw.second)
                }
            }

            val realm: Realm = Realm.getDefaultInstance()
            realm.beginTransaction()

            for (realmObsoleteGame in gamesToRemove) {
                realm.insertOrUpdate(realmObsoleteGame)
            }

            realm.commitTransaction()
            realm.close()
        }

    override suspend fun get(technology: GameInfo.GameTechnology): CachedGameSource? =
        withContext(coroutineContext) {
            initializer.init()
            val realm: Realm = Realm.getDefaultInstance()
            realm.beginTransaction()

            // Matches the stored technology name exactly, case-sensitively; gameTechnology is the
            // primary key, so at most one row can match.
            val realmObsoleteGames: RealmCachedGameSource? =
                realm.where(RealmCachedGameSource::class.java).apply {
                    equalTo(
                        "gameTechnology",
                        technology.name,
                        Case.SENSITIVE,
                    )
                }.findFirst()
            // Both values are copied out while the Realm is still open, since a managed object can
            // no longer be read after close.
            val gameTechnology: GameInfo.GameTechnology? = realmObsoleteGames?.getGameTechnology()
            val useDistributedSource: Boolean? = realmObsoleteGames?.useDistributedSource

            // A missing row or a null field both yield null, with the transaction still committed
            // and the instance closed first.
            if (gameTechnology == null || useDistributedSource == null) {
                realm.commitTransaction()
                realm.close()
                return@withContext null
            }

            CachedGameSource(gameTechnology, useDistributedSource).also {
                realm.commitTransaction()
                realm.close()
            }
        }

    override suspend fun save(
        technology: GameInfo.GameTechnology,
        useDistributedSource: Boolean?,
    ) = withContext(coroutineContext) {
        // A null flag writes nothing and leaves any stored record unchanged; init is not called in
        // that case either.
        if (useDistributedSource == null) return@withContext

        initializer.init()

        val cachedGameSource: RealmCachedGameSource = RealmCachedGameSource().apply {
            setGameTechnology(technology)
            this.useDistributedSource = useDistributedSource
        }

        val realm: Realm = Realm.getDefaultInstance()
        realm.beginTransaction()

        realm.insertOrUpdate(cachedGameSource)

        realm.commitTransaction()
        realm.close()
    }
}
