package com.bralevo.database.realm

import android.content.Context
import com.bralevo.unified.commons.realmdb.RealmDbInitializer
import io.realm.Realm
import io.realm.RealmConfiguration

internal class RealmDbInitializerImpl(private val context: Context) : RealmDbInitializer {
    companion object {
        // Update this whenever any Realm model class changes (class added or removed, property added or removed)
        const val DB_SCHEMA_VERSION = 5
    }

    override fun init() {
        // A non-null application context means Realm.init already ran, so repeated calls skip
        // setup and keep the first configuration.
        if (Realm.getApplicationContext() == null) {
            Realm.init(context)
            Realm.setDefaultConfiguration(
                RealmConfiguration.Builder().apply {
                    // Raising this value makes Realm run DBMigration on existing files; a model
                    // change without a bump fails when the Realm is opened.
                    schemaVersion(DB_SCHEMA_VERSION.toLong())
                    migration(DBMigration())
                }.build()
            )
        }
    }
}
