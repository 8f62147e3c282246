/*
 * Builds a SearchHistoryDbImpl and returns it typed only as the SearchHistoryDb interface.
 */
@file:JvmName("SearchHistoryDbKt")

package com.bralevo.database.realm

import com.bralevo.unified.commons.realmdb.RealmDbInitializer
import com.bralevo.unified.commons.realmdb.SearchHistoryDb

fun createSearchHistoryDb(initializer: RealmDbInitializer): SearchHistoryDb {
    return SearchHistoryDbImpl(initializer)
}
