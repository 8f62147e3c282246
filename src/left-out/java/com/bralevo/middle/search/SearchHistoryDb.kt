/*
 * Keeps a history of searched games in the default Realm database and reads it back newest first.
 * Every method switches to one dedicated single-thread dispatcher, opens its own Realm instance,
 * works inside a transaction for writes, and closes the instance before returning. Because all
 * calls share that one thread, reads and writes never overlap. Saving goes through
 * copyToRealmOrUpdate, so a record whose primary key already exists is overwritten in place rather
 * than added a second time.
 */
package com.bralevo.middle.search

import com.bralevo.middle.model.search.RealmSearchGameRecord
import com.bralevo.middle.model.search.SearchGameRecord
import com.bralevo.unified.commons.model.GameInfo
import io.realm.Case
import io.realm.Realm
import io.realm.RealmObject
import io.realm.Sort
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.newFixedThreadPoolContext
import kotlinx.coroutines.withContext
import java.util.Date

class SearchHistoryDb {

    /**
     * All operations are single threaded. So we don't get into race condition
     */
    private val searchHistoryThread: ExecutorCoroutineDispatcher = newFixedThreadPoolContext(1, "SearchHistoryThread")

    suspend fun delete(id: String) {
        withContext(searchHistoryThread) {
            val realm = Realm.getDefaultInstance()
            realm.beginTransaction()
            // The case-sensitive match means ids that differ only in letter case are different
            // records; findFirst gives null when nothing matches.
            val gameSearch = realm.where(RealmSearchGameRecord::class.java).apply {
                equalTo("id", id, Case.SENSITIVE)
            }.findFirst()

            // When no record matches, the transaction still commits, just with no change.
            gameSearch?.let { RealmObject.deleteFromRealm(it) }

            realm.commitTransaction()
            realm.close()
        }
    }

    suspend fun deleteAll() {
        withContext(searchHistoryThread) {
            val realm = Realm.getDefaultInstance()
            realm.beginTransaction()
            realm.where(RealmSearchGameRecord::class.java).findAll().deleteAllFromRealm()
            realm.commitTransaction()
            realm.close()
        }
    }

    suspend fun getLastSearchedGames(): List<SearchGameRecord> {
        return withContext(searchHistoryThread) {
            val realm = Realm.getDefaultInstance()
            // Refreshing first makes the query see the latest commits on this thread's Realm
            // before reading.
            realm.refresh()

            // Sorting descending on lastSearchedDate puts the most recent search first.
            val requests = realm.where(RealmSearchGameRecord::class.java).sort("lastSearchedDate", Sort.DESCENDING).findAll()
            val results = ArrayList<SearchGameRecord>(requests.size)
            // The list is filled before the Realm is closed, since the query results cannot be
            // read after close.
            for (registered in requests) {
                results.add(SearchGameRecord(registered))
            }
            realm.close()

            return@withContext results
        }
    }

    suspend fun saveToHistory(gameInfo: GameInfo, searchedDate: Date?) {
        withContext(searchHistoryThread) {
            val realm = Realm.getDefaultInstance()
            val id = gameInfo.id

            realm.beginTransaction()

            val searchedGame = RealmSearchGameRecord(id, searchedDate)
            // Searching the same game again replaces its stored date with the new one.
            realm.copyToRealmOrUpdate(searchedGame)

            realm.commitTransaction()
            realm.close()
        }
    }
}
