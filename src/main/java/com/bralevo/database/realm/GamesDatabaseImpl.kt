/*
 * Keeps game records and pending favorite actions in the default Realm, and exposes favorites as a
 * state flow plus an in-memory id set. Each suspend method runs on a one-thread dispatcher and
 * opens its own Realm instance, closing it when done; all except saveLastPlayedDate and
 * removeLastPlayedDate call the initializer first. init registers an async query whose change
 * listener rebuilds the id set and then emits the mapped list. Until that listener has fired,
 * getFavoritesCount and isFavorite see an empty set.
 */
package com.bralevo.database.realm

import com.bralevo.middle.model.FavoriteAction
import com.bralevo.middle.model.GameRecord
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.realmdb.GamesDatabase
import com.bralevo.unified.commons.realmdb.RealmDbInitializer
import com.bralevo.unified.utils.coroutines.onNext
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import kotlinx.coroutines.newFixedThreadPoolContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class GamesDatabaseImpl (
    private val initializer: RealmDbInitializer
) : GamesDatabase {
    /**
     * Holds the async results that carry the favorites change listener registered in init.
     */
    private var realmListener: RealmResults<RealmGameRecord>? = null
    private val favouritesFlow = MutableStateFlow<List<GameRecord>>(emptyList())
    /**
     * With a single thread, the Realm work of the suspend methods runs one call at a time.
     */
    private val gamesDatabaseThread = newFixedThreadPoolContext(1, "GamesDatabaseThread")
    /**
     * Only updateFavoritesSet writes this, from the listener; the getters read it on whatever
     * thread calls them.
     */
    private val favoritesCache = HashSet<String>()

    /**
     * Counts cached ids, so it stays 0 until the listener in init has delivered results.
     */
    override fun getFavoritesCount() = favoritesCache.size

    override fun isFavorite(gameId: String?) = favoritesCache.contains(gameId)

    override fun getFavorites(): Flow<List<GameRecord>> = favouritesFlow

    override suspend fun getFavoriteActions(): List<FavoriteAction> = withContext(gamesDatabaseThread) {
        initializer.init()
        val realm = Realm.getDefaultInstance()
        // The results are mapped before close, because managed Realm objects cannot be read once
        // their instance is closed.
        val result = realm.where(RealmFavoriteAction::class.java).findAll()
            .map {
                mapFavoriteAction(it)
            }
        realm.close()
        result
    }

    override suspend fun getRecentlyPlayed(): List<GameRecord> = withContext(gamesDatabaseThread) {
        initializer.init()
        val realm = Realm.getDefaultInstance()
        // A lastPlayedDate of 0 leaves a game out, so removeLastPlayedDate hides it; the oldest
        // play comes first.
        val result = realm.where(RealmGameRecord::class.java)
            .greaterThan(RealmGameRecord::lastPlayedDate.name, 0)
            .sort(RealmGameRecord::lastPlayedDate.name, Sort.ASCENDING)
            .findAll()
            .map {
                mapGameRecord(it)
            }
        realm.close()
        result
    }

    override suspend fun addFavoriteAction(gameId: String?, isFavorite: Boolean): FavoriteAction = withContext(gamesDatabaseThread) {
        initializer.init()
        val realm = Realm.getDefaultInstance()
        realm.beginTransaction()
        val favoriteAction = RealmFavoriteAction(gameId!!, isFavorite)
        // An existing record is updated in place; otherwise a new unmanaged record is built and
        // copied in below.
        val gameRecord = realm.where(RealmGameRecord::class.java)
            .equalTo(RealmGameRecord::gameId.name, gameId)
            .findFirst()
            ?: RealmGameRecord(gameId, isFavorite)

        gameRecord.isFavorite = isFavorite
        // This timestamp orders the favorites flow, which sorts the newest change first.
        gameRecord.favoritesChangeDate = System.currentTimeMillis()
        realm.copyToRealmOrUpdate(favoriteAction)
        realm.copyToRealmOrUpdate(gameRecord)

        realm.commitTransaction()

        // favoriteAction is the unmanaged object built above, so its fields come straight from the
        // arguments.
        return@withContext mapFavoriteAction(favoriteAction).also {
            realm.close()
        }
    }

    override suspend fun removeFavoriteActions(games: List<String>) = withContext(gamesDatabaseThread) {
        initializer.init()
        if (games.isEmpty()) return@withContext
        val realm = Realm.getDefaultInstance()
        realm.beginTransaction()
        var query = realm.where(RealmFavoriteAction::class.java)
        // Joins one equalTo per id with or(); an empty list returns above and deletes nothing.
        games.forEachIndexed { index, id ->
            if (index > 0) {
                query = query.or()
            }
            query = query.equalTo(RealmFavoriteAction::gameId.name, id)
        }
        // Example: games ["a", "b"] matches gameId a or b, and every matching action is deleted in
        // this one transaction.
        query.findAll().deleteAllFromRealm()

        realm.commitTransaction()
        realm.close()
    }

    override fun init() {
        // Runs on the calling thread, so the change listener below delivers on that thread.
        initializer.init()

        // This Realm instance is kept open, since the async results and their listener depend on
        // it.
        val listener = Realm.getDefaultInstance().where(RealmGameRecord::class.java)
            .equalTo(RealmGameRecord::isFavorite.name, true)
            .sort(RealmGameRecord::favoritesChangeDate.name, Sort.DESCENDING)
            .findAllAsync()
            .apply {
                // Each change delivers the full current favorites list; the id set is rebuilt
                // before the flow emits, so isFavorite agrees with the emitted list.
                addChangeListener { favouritesResults ->
                    favouritesResults.map { mapGameRecord(it) }.also {
                        updateFavoritesSet(it)
                        favouritesFlow.onNext(it)
                    }
                }
            }

        realmListener = listener
    }

    override suspend fun saveLastPlayedDate(gameInfo: GameInfo, time: Long) = withContext(gamesDatabaseThread) {
        val realm = Realm.getDefaultInstance()
        // A missing record becomes a new non-favorite one, so only the play date is set.
        var gameRecord = realm.where(RealmGameRecord::class.java)
            .equalTo(RealmGameRecord::gameId.name, gameInfo.id)
            .findFirst()
        realm.beginTransaction()
        if (gameRecord == null) {
            gameRecord = RealmGameRecord(gameInfo.id, false)
        }

        gameRecord.lastPlayedDate = time

        realm.copyToRealmOrUpdate(gameRecord)
        realm.commitTransaction()
        realm.close()
    }

    override suspend fun removeLastPlayedDate(gameInfo: GameInfo) = withContext(gamesDatabaseThread) {
        // Writing 0 drops the game from getRecentlyPlayed, whose query needs a date greater than
        // 0.
        saveLastPlayedDate(gameInfo, 0)
    }

    // Games with a pending local favorite action keep their local state; the rest follow the server list.
    override suspend fun mergeWithFavoritesFromServer(games: List<String>?) = withContext(gamesDatabaseThread) {
        initializer.init()
        if (games == null) return@withContext
        val realm = Realm.getDefaultInstance()
        // LinkedHashSet keeps the server order, which the indexOf offset below relies on; a null
        // games list returns above without merging.
        val favIds: MutableSet<String?> = LinkedHashSet(games)

        realm.beginTransaction()

        // Only local favorites are loaded; they are then processed in order of oldest change
        // first.
        val favGameRecords: MutableList<RealmGameRecord> = realm.where(RealmGameRecord::class.java)
            .findAll()
            .filter { it.isFavorite == true }
            .toMutableList()

        favGameRecords.sortBy { it.favoritesChangeDate }
        for (gameRecord in favGameRecords) {
            val gameId = gameRecord.gameId
            val isFavoriteActionExists = realm.where(RealmFavoriteAction::class.java)
                .equalTo(RealmFavoriteAction::gameId.name, gameId)
                .findFirst() != null
            if (!isFavoriteActionExists) {
                // Example: server ["a", "b"] and local favorites a and c without actions: a stays
                // a favorite, c is cleared, and b remains in favIds for the loop below.
                gameRecord.isFavorite = favIds.contains(gameId)
            }
            favIds.remove(gameId)
        }

        favIds.forEach { id ->
            val isFavoriteActionExists = realm.where(RealmFavoriteAction::class.java)
                .equalTo(RealmFavoriteAction::gameId.name, id)
                .findFirst() != null
            if (!isFavoriteActionExists) {
                val gameRecord = RealmGameRecord(id, true)
                // The index spreads the timestamps: remaining ids [b, d] at time T get T and T+1,
                // so d is listed before b in the newest-first flow.
                gameRecord.favoritesChangeDate = System.currentTimeMillis() + favIds.indexOf(id)
                favGameRecords.add(gameRecord)
            }
        }

        // Existing records and newly built ones are written in a single call inside the
        // transaction.
        realm.copyToRealmOrUpdate(favGameRecords as Iterable<RealmGameRecord?>)

        realm.commitTransaction()
        realm.close()
    }

    private fun updateFavoritesSet(favs: List<GameRecord>) {
        favoritesCache.clear()
        // Null ids are dropped, so isFavorite(null) is always false.
        favs.mapNotNull { it.gameId }.forEach { favoritesCache.add(it) }
    }

    private fun mapFavoriteAction(favoriteAction: RealmFavoriteAction): FavoriteAction =
        FavoriteAction(favoriteAction.gameId, favoriteAction.isFavorite)

    private fun mapGameRecord(gameRecord: RealmGameRecord) =
        GameRecord(
            gameRecord.gameId,
            gameRecord.isFavorite,
            gameRecord.lastPlayedDate,
            gameRecord.betsPerLine,
            gameRecord.favoritesChangeDate
        )
}
