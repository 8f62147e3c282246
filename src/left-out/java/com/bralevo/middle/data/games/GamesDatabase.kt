/*
 * Keeps game favorites, queued favorite actions and last-played dates in the default Realm. A live
 * query of favorite records, sorted by newest change first, feeds an in-memory id set for
 * synchronous checks and a state flow for observers. The Realm change listener refreshes both
 * after each write. The suspend methods run on one dedicated thread and open and close their own
 * Realm instance. Merging with the server list leaves alone any id that still has a queued action,
 * so local changes are not overwritten.
 */
package com.bralevo.middle.data.games

import com.bralevo.middle.model.FavoriteAction
import com.bralevo.middle.model.GameRecord
import com.bralevo.middle.model.favorites.RealmFavoriteAction
import com.bralevo.middle.model.favorites.RealmGameRecord
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.utils.coroutines.onNext
import io.realm.Case
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import io.realm.kotlin.where
import kotlinx.coroutines.newFixedThreadPoolContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class GamesDatabase {
    /**
     * A single thread serializes every write, and it keeps each Realm instance on the thread that
     * opened it, as Realm requires.
     */
    private val gamesDatabaseThread = newFixedThreadPoolContext(1, "GamesDatabaseThread")
    private val favoritesFlow = MutableStateFlow<List<GameRecord>>(emptyList())
    private var favoritesListenerHolder: RealmResults<RealmGameRecord>? = null
        set(value) {
            // Listeners are cleared before one is added, so assigning the same results again does
            // not register a second listener.
            value?.removeAllChangeListeners()
            value?.addChangeListener { results ->
                val list = results.map { GameRecord(it) }
                updateFavoritesSet(list)
                favoritesFlow.onNext(list)
            }
            field = value
        }
    private val favoritesCache: HashSet<String> = hashSetOf()

    /**
     * The default instance opened here is never closed, because the live results and their
     * listener depend on it.
     */
    init {
        val results = Realm.getDefaultInstance().where<RealmGameRecord>().equalTo("isFavorite", true)
            .sort("favoritesChangeDate", Sort.DESCENDING).findAll()
        val list = results.map { GameRecord(it) }
        updateFavoritesSet(list)
        favoritesFlow.onNext(list)
        favoritesListenerHolder = results
    }

    private fun updateFavoritesSet(list: List<GameRecord>) {
        favoritesCache.clear()
        // Null ids are dropped, so isFavorite(null) returns false.
        favoritesCache.addAll(list.map { it.gameId }.filterNotNull())
    }

    fun getFavorites(): Flow<List<GameRecord>> {
        return favoritesFlow
    }

    fun getFavoritesCount(): Int {
        return favoritesCache.size
    }

    /**
     * The cache changes only in init and in the change listener, so right after a write it can
     * still hold the old state until the notification arrives.
     */
    fun isFavorite(gameId: String?): Boolean {
        return favoritesCache.contains(gameId)
    }

    suspend fun addFavoriteAction(gameId: String?, isFavorite: Boolean): FavoriteAction =
        withContext(this@GamesDatabase.gamesDatabaseThread) {
            val realm = Realm.getDefaultInstance()
            realm.beginTransaction()
            val action = RealmFavoriteAction(gameId!!, isFavorite)
            // An existing record is already managed and is edited in place inside the transaction;
            // otherwise a new unmanaged record is created and then upserted below.
            val record = realm.where<RealmGameRecord>().equalTo("gameId", gameId, Case.SENSITIVE).findFirst()
                ?.apply { this.isFavorite = isFavorite }
                ?: RealmGameRecord(gameId, isFavorite)
            // The favorites query sorts on this timestamp in descending order, so the most recent
            // toggle comes first in the flow.
            record.favoritesChangeDate = System.currentTimeMillis()
            realm.copyToRealmOrUpdate(action)
            realm.copyToRealmOrUpdate(record)
            realm.commitTransaction()
            return@withContext FavoriteAction(action).also { realm.close() }
        }

    suspend fun getFavoriteActions(): List<FavoriteAction> =
        withContext(this@GamesDatabase.gamesDatabaseThread) {
            val realm = Realm.getDefaultInstance()
            val actions = realm.where<RealmFavoriteAction>().findAll()
            val list = actions.map { FavoriteAction(it) }
            realm.close()
            return@withContext list
        }

    suspend fun removeFavoriteActions(games: List<String>) = withContext(this@GamesDatabase.gamesDatabaseThread) {
        // An empty list would leave the query unfiltered and delete every pending action.
        if (games.isEmpty()) return@withContext
        val realm = Realm.getDefaultInstance()
        realm.beginTransaction()
        realm.where<RealmFavoriteAction>().let {
            var action = it
            // match any of the given game ids
            for ((index, id) in games.withIndex()) {
                // or() is placed only between terms, so ["a","b"] builds gameId == "a" OR gameId
                // == "b".
                if (index > 0)
                    action = action.or()
                action = action.equalTo("gameId", id)
            }
            action.findAll().deleteAllFromRealm()
            realm.commitTransaction()
            realm.close()
        }
    }

    suspend fun getRecentlyPlayed(): List<GameRecord> =
        withContext(this@GamesDatabase.gamesDatabaseThread) {
            val realm = Realm.getDefaultInstance()
            // Records whose date was reset to 0 by removeLastPlayedDate are excluded; the oldest
            // play comes first.
            val records = realm.where<RealmGameRecord>()
                .greaterThan("lastPlayedDate", 0)
                .sort("lastPlayedDate", Sort.ASCENDING)
                .findAll()
            val list = records.map { GameRecord(it) }
            realm.close()
            return@withContext list
        }

    suspend fun saveLastPlayedDate(gameInfo: GameInfo, time: Long) {
        withContext(this@GamesDatabase.gamesDatabaseThread) {
            val realm = Realm.getDefaultInstance()
            val recordSearch = realm.where<RealmGameRecord>().equalTo("gameId", gameInfo.id, Case.SENSITIVE)
                .findFirst()
            realm.beginTransaction()
            // A game that was played but never favorited gets a record with isFavorite set to
            // false.
            val record = recordSearch ?: RealmGameRecord(gameInfo.id, false)
            record.lastPlayedDate = time
            realm.copyToRealmOrUpdate(record)
            realm.commitTransaction()
            realm.close()
        }
    }

    suspend fun removeLastPlayedDate(gameInfo: GameInfo) =
        withContext(this@GamesDatabase.gamesDatabaseThread) {
            // This nested withContext targets the same context, so it stays on the database
            // thread.
            saveLastPlayedDate(gameInfo, 0)
        }

    suspend fun mergeWithFavoritesFromServer(games: List<String>?) =
        withContext(this@GamesDatabase.gamesDatabaseThread) {
            val realm = Realm.getDefaultInstance()
            val fm = LinkedHashSet(games!!)
            realm.beginTransaction()
            val toAdd = mutableListOf<RealmGameRecord>()
            // Local favorites are walked from the oldest change to the newest. Each one without a
            // queued action takes its status from the server list. Every visited id is removed
            // from fm, so only ids new to this device remain.
            val all = realm.where<RealmGameRecord>().findAll()
            toAdd.addAll(all.filter { it.isFavorite })
            if (toAdd.size > 1)
                toAdd.sortBy { it.favoritesChangeDate }
            for (it in toAdd) {
                val id = it.gameId
                val inQueue = realm.where<RealmFavoriteAction>().equalTo("gameId", id, Case.SENSITIVE).findFirst()
                if (inQueue == null)
                    it.isFavorite = fm.contains(id)
                fm.remove(id)
            }
            val iterator = fm.iterator()
            while (iterator.hasNext()) {
                val it = iterator.next()
                val inQueue = realm.where<RealmFavoriteAction>().equalTo("gameId", it, Case.SENSITIVE).findFirst()
                if (inQueue == null) {
                    val record = RealmGameRecord(it, true).apply {
                        // The offset is the id's position among the remaining server ids. For
                        // remaining ids ["x","y"], x gets now+0 and y gets now+1, so y is listed
                        // before x in the descending favorites flow.
                        favoritesChangeDate = System.currentTimeMillis() + fm.indexOf(it)
                    }
                    toAdd.add(record)
                }
            }
            // All the new and changed records are written in one transaction, which fires the
            // favorites listener a single time.
            realm.copyToRealmOrUpdate(toAdd)
            realm.commitTransaction()
            realm.close()
        }
}
