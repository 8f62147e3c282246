/*
 * Public factory that puts the internal ObsoleteGamesDatabaseImpl behind the ObsoleteGamesDatabase
 * interface, using the given initializer.
 */
@file:JvmName("ObsoleteGamesDatabaseKt")

package com.bralevo.database.realm

import com.bralevo.unified.commons.realmdb.ObsoleteGamesDatabase
import com.bralevo.unified.commons.realmdb.RealmDbInitializer

fun createObsoleteGamesDatabase(realmDbInitializer: RealmDbInitializer): ObsoleteGamesDatabase =
    ObsoleteGamesDatabaseImpl(realmDbInitializer = realmDbInitializer)
