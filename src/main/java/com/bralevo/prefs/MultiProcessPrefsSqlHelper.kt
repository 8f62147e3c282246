/*
 * Creates and opens the database file used by MultiProcessPrefsDB, defining one table of text keys
 * and text values.
 */
package com.bralevo.prefs

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class MultiProcessPrefsSqlHelper(context: Context?) : SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(PREFS_TABLE_CREATE)
    }

    /**
     * At version 1 there are no upgrade steps.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    companion object {
        private const val DB_NAME = "multi_process_prefs"
        private const val DB_VERSION = 1
        const val VALUES_TABLE = "values_table"
        const val KEY_ID = "key"
        const val VALUE_ID = "value"
        /**
         * key is the primary key, so there is one value per key, and the value may not be null.
         */
        private const val PREFS_TABLE_CREATE = "CREATE TABLE " + VALUES_TABLE + " (" + KEY_ID + " TEXT PRIMARY KEY NOT NULL, " + VALUE_ID + " TEXT NOT NULL);"
    }
}
