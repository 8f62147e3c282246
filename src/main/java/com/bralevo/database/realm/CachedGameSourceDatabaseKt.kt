/*
 * Builds CachedGameSourceDatabaseImpl with the given initializer and exposes it only through the
 * CachedGameSourceDatabase interface.
 */
package com.bralevo.database.realm

import com.bralevo.unified.commons.realmdb.CachedGameSourceDatabase
import com.bralevo.unified.commons.realmdb.RealmDbInitializer

fun createCachedGameSourceDatabase(initializer: RealmDbInitializer): CachedGameSourceDatabase =
    CachedGameSourceDatabaseImpl(initializer)
