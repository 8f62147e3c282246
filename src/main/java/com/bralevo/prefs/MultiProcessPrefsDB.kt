/*
 * Stores string preferences in a SQLite table opened through MultiProcessPrefsSqlHelper, with an
 * API shaped like SharedPreferences. db returns a MultiProcessPreferences, whose getString reads
 * through getData and whose edit creates an Editor that writes through putData on apply. Typed
 * puts are stored as their string form, so a boolean is read back as "true" or "false". Each read
 * queries the database, and nothing is cached in memory.
 */
package com.bralevo.prefs

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.bralevo.prefs.MultiProcessPrefsSqlHelper.Companion.KEY_ID
import com.bralevo.prefs.MultiProcessPrefsSqlHelper.Companion.VALUES_TABLE
import com.bralevo.prefs.MultiProcessPrefsSqlHelper.Companion.VALUE_ID

class MultiProcessPrefsDB(context: Context?) {

    /**
     * Opened writable at construction; the helper creates the table on first open.
     */
    private val database: SQLiteDatabase = MultiProcessPrefsSqlHelper(context).writableDatabase

    /**
     * Returns def when no row matches; key is the primary key, so at most one row can match.
     */
    private fun getData(key: String, def: String): String {
        val cursor = database.query(VALUES_TABLE,
                arrayOf(VALUE_ID),
                KEY_ID + " = ?", arrayOf(key), null, null, null, null)

        var data: String? = def

        try {
            if (cursor.count > 0) {
                cursor.moveToNext()
                data = cursor.getString(cursor.getColumnIndex(VALUE_ID))
            }
        } finally {
            cursor.close()
        }

        return data!!
    }

    private fun putData(values: ContentValues) {
        // Replace on conflict makes a write to an existing key overwrite its value.
        database.insertWithOnConflict(VALUES_TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /**
     * Returns a new wrapper on each access, and all wrappers share the same database.
     */
    val db: MultiProcessPreferences
        get() = MultiProcessPreferences()

    inner class Editor {

        private val values: ContentValues

        init {
            values = ContentValues()
        }

        fun putBoolean(key: String?, value: Boolean): Editor {
            putString(key, value.toString())
            return this
        }

        fun putInt(key: String?, value: Int): Editor {
            putString(key, value.toString())
            return this
        }

        fun putLong(key: String?, value: Long): Editor {
            putString(key, value.toString())
            return this
        }

        // An Editor holds a single pair, so a later put replaces both columns before apply.
        fun putString(key: String?, value: String?): Editor {
            values.put(KEY_ID, key)
            values.put(VALUE_ID, value)
            return this
        }

        // Same as apply: both write to the database at once.
        fun commit() {
            apply()
        }

        fun apply() {
            putData(values)
        }
    }

    inner class MultiProcessPreferences {
        fun edit(): Editor {
            return Editor()
        }

        fun getString(key: String, def: String): String {
            return getData(key, def)
        }
    }
}
