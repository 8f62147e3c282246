/*
 * Keeps game settings in a private SharedPreferences file: an exit-dialog flag, a map from game id
 * to window session id stored as Gson JSON, and a local-storage map stored as org.json text. Each
 * map update reads the whole stored map, changes one entry and writes the full map back, so the
 * last write for a key wins. Reads fall back to false or an empty map when nothing is stored.
 */
package com.bralevo.game

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bralevo.unified.commons.GamePreferences
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap

class GamePreferencesImpl(context: Context) : GamePreferences {

    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE)

    private val gson = Gson()

    override var notShowExitDialogAgain: Boolean
        get() = prefs.getBoolean(KEY_DO_NOT_SHOW_AGAIN_EXIT_DIALOG, false)
        set(value) {
            prefs.edit().putBoolean(KEY_DO_NOT_SHOW_AGAIN_EXIT_DIALOG, value).apply()
        }

    /**
     * Returns the raw JSON text, or "{}" when nothing has been saved.
     */
    override val localStorageValues: String
        get() = prefs.getString(KEY_LOCAL_STORAGE_MAP, JSONObject().toString()).orEmpty()

    override val windowSessionIds: Map<String, String>
        get() = windowSessionIdMap

    val windowSessionIdMap: MutableMap<String, String>
        get() {
            val string = prefs.getString(KEY_PREF_WINDOW_SESSION_ID_MAP, null)
            var map: MutableMap<String, String>? = null
            // With no stored string the result is a new empty HashMap. Each read yields a fresh
            // copy, so edits count only once they are written back.
            if (string != null) {
                map = gson.fromJson<MutableMap<String, String>>(string, object : TypeToken<Map<String, String>>() {}.type)
            }
            return map ?: HashMap()
        }

    override fun saveWindowSessionId(gameId: String, windowSessionId: String) {
        val map = windowSessionIdMap
        map[gameId] = windowSessionId
        prefs.edit().putString(KEY_PREF_WINDOW_SESSION_ID_MAP, gson.toJson(map)).apply()
    }

    override fun removeWindowSessionId(gameId: String) {
        val map = windowSessionIdMap
        if (map.containsKey(gameId)) {
            map.remove(gameId)
        }
        // The map is written back even when the id was absent, leaving the stored content
        // unchanged.
        prefs.edit().putString(KEY_PREF_WINDOW_SESSION_ID_MAP, gson.toJson(map)).apply()
    }

    override fun removeWindowSessionIds() {
        prefs.edit().remove(KEY_PREF_WINDOW_SESSION_ID_MAP).apply()
    }

    override fun saveLocalStorageValue(key: String, value: String) {
        val map = loadAllLocalStorageValuesMap()
        map[key] = value
        val jsonObj = JSONObject(map).toString()

        // Drop the stored map before writing the updated one
        val edit = prefs.edit()
        // The removal is committed on its own before the same editor puts the new JSON and commits
        // again. Both commits write synchronously, unlike the apply() calls above.
        edit.remove(KEY_LOCAL_STORAGE_MAP).commit()
        edit.putString(KEY_LOCAL_STORAGE_MAP, jsonObj)
        edit.commit()
    }

    fun loadAllLocalStorageValuesMap(): MutableMap<String, String> {
        val result = HashMap<String, String>()

        val jsonStr = prefs.getString(KEY_LOCAL_STORAGE_MAP, JSONObject().toString())

        try {
            val jsonObject = JSONObject(jsonStr)
            val iteratorObj: Iterator<String> = jsonObject.keys()

            while (iteratorObj.hasNext()) {
                val key = iteratorObj.next()
                val value = jsonObject.getString(key)
                result[key] = value
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return result
    }

    companion object {
        const val PREFS_FILE_NAME = "com.bralevo.GamePreferences"
        const val KEY_DO_NOT_SHOW_AGAIN_EXIT_DIALOG = "exit_dialog_key"
        const val KEY_PREF_WINDOW_SESSION_ID_MAP = "window_session_id_map"
        const val KEY_LOCAL_STORAGE_MAP = "LOCAL_STORAGE_MAP"
    }
}
