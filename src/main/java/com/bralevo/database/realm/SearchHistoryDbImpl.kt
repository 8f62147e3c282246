/*
 * Keeps search history as RealmSearchGameRecord rows keyed by game id, with suspend functions to
 * read, upsert, delete one row or clear all rows. Each function switches to the one-thread
 * context, calls initializer.init(), opens the default Realm, does its work and closes that
 * instance before returning. So each instance is opened and closed on the same thread, and writes
 * run one after another.
 */
package com.bralevo.database.realm

import com.bralevo.middle.model.SearchGameRecord
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.realmdb.RealmDbInitializer
import com.bralevo.unified.commons.realmdb.SearchHistoryDb

import io.realm.Case
import io.realm.Realm
import io.realm.Sort

import java.util.Date

import kotlinx.coroutines.newFixedThreadPoolContext
import kotlinx.coroutines.withContext

class SearchHistoryDbImpl(private val initializer: RealmDbInitializer) : SearchHistoryDb {

    // All Realm access runs on this single thread
    private val searchHistoryThread = newFixedThreadPoolContext(1, "SearchHistoryThread")

    override suspend fun getLastSearchedGames(): List<SearchGameRecord> {
        return withContext(searchHistoryThread) {
            initializer.init()
            val realm = Realm.getDefaultInstance()
            realm.refresh()
            // Newest first; refresh above pulls commits made since this thread's instance last
            // advanced.
            val queryResult = realm.where(RealmSearchGameRecord::class.java).sort("lastSearchedDate", Sort.DESCENDING).findAll()
            // Copies each row into a plain SearchGameRecord while the Realm is still open, because
            // managed objects can no longer be used after close() below.
            val result = queryResult.map { mapSearchGameRecord(it) }
            realm.close()
            result
        }
    }

    private fun mapSearchGameRecord(realmSearchGameRecord: RealmSearchGameRecord): SearchGameRecord {
        return SearchGameRecord(realmSearchGameRecord.id, realmSearchGameRecord.lastSearchedDate)
    }

    override suspend fun saveToHistory(gameInfo: GameInfo, date: Date?) {
        withContext(searchHistoryThread) {
            initializer.init()
            val realm = Realm.getDefaultInstance()
            val id = gameInfo.id
            realm.beginTransaction()
            // Upsert by primary key: saving an id that is already stored replaces its date instead
            // of adding a second row, so a later search date moves that game first in the list.
            realm.copyToRealmOrUpdate(RealmSearchGameRecord(id, date))
            realm.commitTransaction()
            realm.close()
        }
    }

    override suspend fun delete(id: String) {
        withContext(searchHistoryThread) {
            initializer.init()
            val realm = Realm.getDefaultInstance()
            realm.beginTransaction()
            realm.where(RealmSearchGameRecord::class.java)
                .equalTo("id", id, Case.SENSITIVE)
                .findFirst()
                ?.deleteFromRealm()
            realm.commitTransaction()
            realm.close()
        }
    }

    override suspend fun deleteAll() {
        withContext(searchHistoryThread) {
            initializer.init()
            val realm = Realm.getDefaultInstance()
            realm.beginTransaction()
            realm.where(RealmSearchGameRecord::class.java)
                .findAll()
                .deleteAllFromRealm()
            realm.commitTransaction()
            realm.close()
        }
    }

}
