/*
 * Upgrades the Realm schema step by step from the stored version. Each block handles one old
 * version, raises the local counter and lets control fall through to the next block, so a version
 * 0 database runs every step in one call. Steps that create classes check for them first, and
 * steps that change existing classes use null-safe lookups, so a missing class is skipped instead
 * of failing.
 */
package com.bralevo.middle

import io.realm.DynamicRealm
import io.realm.RealmMigration
import io.realm.RealmSchema

class DBMigration : RealmMigration {
    override fun migrate(dynamicRealm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        val schema: RealmSchema = dynamicRealm.schema
        var version = oldVersion
        if (version == 0L) {
            if (!schema.contains("RealmSearchGameRecord")) {
                schema.create("RealmSearchGameRecord")
                    .addField("id", String::class.java)
                    .addField("lastSearchedDate", java.util.Date::class.java)
                    .addPrimaryKey("id")
            }
            version++
        }
        if (version == 1L) {
            // A String field is nullable in Realm, so existing RealmGameRecord rows get null for
            // betsPerLine.
            schema.get("RealmGameRecord")?.addField("betsPerLine", String::class.java)
            version++
        }
        if (version == 2L) {
            schema.get("RealmGameRecord")?.addField("favoritesChangeDate",
                Long::class.javaPrimitiveType!!)
            version++
        }
        if(version == 3L) {
            val favoriteAction = dynamicRealm.schema.get("FavoriteAction")
            if (favoriteAction == null || !favoriteAction.isRequired("gameId")){
                dynamicRealm.schema.get("FavoriteAction")?.setRequired("gameId",true)
            }
            version++
        }
        if (version == 4L) {
            if (!schema.contains("RealmObsoleteGame")) {
                schema.create("RealmObsoleteGame")
                    .addField("gameId", String::class.java)
                    .addField("gameTechnology", String::class.java)
                    .addPrimaryKey("gameId")
            }
            if (!schema.contains("RealmCachedGameSource")) {
                schema.create("RealmCachedGameSource")
                    .addField("gameTechnology", String::class.java)
                    .addField("useDistributedSource", Boolean::class.javaPrimitiveType)
                    .addPrimaryKey("gameTechnology")
            }
        }
    }
}
