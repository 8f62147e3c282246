/*
 * Builds GamesDatabaseImpl with the given initializer, returned as the GamesDatabase interface.
 */
package com.bralevo.database.realm

import com.bralevo.unified.commons.realmdb.GamesDatabase
import com.bralevo.unified.commons.realmdb.RealmDbInitializer

fun createGamesDatabase(initializer: RealmDbInitializer): GamesDatabase =
    GamesDatabaseImpl(initializer)
