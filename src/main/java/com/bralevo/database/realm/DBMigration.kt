/*
 * Upgrades the Realm schema step by step: each block handles one starting version and increments
 * the local counter, so every later block runs in turn. For example, oldVersion 2 runs the version
 * 2, 3 and 4 blocks; newVersion is never consulted. Class-creation steps check for an existing
 * class first, so they do nothing when it is already there.
 */
package com.bralevo.database.realm

import io.realm.DynamicRealm
import io.realm.RealmMigration

import java.util.Date

class DBMigration : RealmMigration {
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        var version = oldVersion
        val schema = realm.schema
        if (version == 0L) {
            if (!schema.contains("RealmSearchGameRecord")) {
                schema.create("RealmSearchGameRecord")
                    .addField("id", String::class.java)
                    .addField("lastSearchedDate", Date::class.java)
                    .addPrimaryKey("id")
            }
            version++
        }
        if (version == 1L) {
            // schema.get returns null when the class is absent, so the field add is then skipped.
            val realmSearchGameRecord = schema.get("RealmGameRecord")
            realmSearchGameRecord?.addField("betsPerLine", String::class.java)
            version++
        }
        if (version == 2L) {
            val realmSearchGameRecord = schema.get("RealmGameRecord")
            // Added as a primitive long rather than a boxed type.
            realmSearchGameRecord?.addField("favoritesChangeDate", Long::class.javaPrimitiveType!!)
            version++
        }
        if (version == 3L) {
            // Only changes gameId when it is not already required, and does nothing if
            // FavoriteAction is absent.
            realm.schema.get("FavoriteAction")?.let { favoriteActionSchema ->
                if (!favoriteActionSchema.isRequired("gameId")) {
                    realm.schema.get("FavoriteAction")?.setRequired("gameId", true)
                }
            }
            version++
        }
        // The last step does not increment version, as no block follows it.
        if (version == 4L) {
            if (!schema.contains("RealmObsoleteGame")) {
                schema.create("RealmObsoleteGame")
                    .addField(RealmObsoleteGame::gameId.name, String::class.java)
                    .addField("gameTechnology", String::class.java)
                    .addPrimaryKey(RealmObsoleteGame::gameId.name)
            }
            if (!schema.contains("RealmCachedGameSource")) {
                schema.create("RealmCachedGameSource")
                    .addField("gameTechnology", String::class.java)
                    .addField(
                        RealmCachedGameSource::useDistributedSource.name,
                        Boolean::class.java,
                    )
                    .addPrimaryKey("gameTechnology")
            }
        }
    }
}
