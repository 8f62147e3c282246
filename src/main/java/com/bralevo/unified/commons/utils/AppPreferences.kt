/*
 * Keeps app settings in one private SharedPreferences file behind a single shared instance, with
 * typed getters and setters for the sound flag, per-key game sizes, an installer config JSON
 * string, a popup timestamp and a view position string. Callers get the object through
 * instance(context). Every write uses apply(), so the new value is visible in memory at once and
 * is written to disk in the background.
 */
package com.bralevo.unified.commons.utils

import android.content.Context
import android.content.SharedPreferences

class AppPreferences private constructor(context: Context) {

    // Shared preferences
    private var prefs: SharedPreferences? = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /**
     * Defaults to true when the flag was never stored.
     */
    val isSoundEnabled: Boolean
        get() = prefs!!.getBoolean(SOUND_ENABLED, true)

    /**
     * Each caller-supplied key holds its own size, and a key that was never stored returns 0.
     */
    fun getGameSize(key: String?): Long{
        return prefs!!.getLong(key, 0)
    }

    fun putGameSize(key: String?, value: Long) {
        prefs!!.edit().putLong(key, value).apply()
    }

    fun getInstallerConfigJson(): String? {
        return prefs!!.getString(INSTALLER_CONFIG_JSON, null)
    }

    fun saveInstallerConfigJson(json: String?) {
        prefs!!.edit().putString(INSTALLER_CONFIG_JSON, json).apply()
    }

    fun getAfterLoginPopupLastShowTime(): Long {
        return prefs!!.getLong(AFTER_LOGIN_POPUP_LAST_SHOW_TIME, 0L)
    }

    fun setAfterLoginPopupLastShowTime(value: Long){
        prefs!!.edit().putLong(AFTER_LOGIN_POPUP_LAST_SHOW_TIME, value).apply()
    }
    fun setDraggableOpenSimplifiedViewXYPercent(value: String){
        prefs!!.edit().putString(DRAGGABLE_OPEN_SIMPLIFIED_VIEW_XY_PERCENT, value).apply()
    }

    fun getDraggableOpenSimplifiedViewXYPercent(): String {
        // getString is nullable in its type, so the elvis maps a missing value or a stored null to
        // an empty string.
        return prefs!!.getString(DRAGGABLE_OPEN_SIMPLIFIED_VIEW_XY_PERCENT, "") ?: ""
    }

    companion object {

        private const val PREFS = "com.bralevo.nativecasino"
        private const val USER_NAME = "username"
        private const val SOUND_ENABLED = "soundEnabled"
        private const val INSTALLER_CONFIG_JSON = "INSTALLER_CONFIG_JSON"

        private const val AFTER_LOGIN_POPUP_LAST_SHOW_TIME = "afterLoginPopupLastShowTime"
        private const val DRAGGABLE_OPEN_SIMPLIFIED_VIEW_XY_PERCENT = "draggableOpenSimplifiedViewXYPercent"

        private var sInstance: AppPreferences? = null

        /**
         * Synchronized so concurrent first calls can't each build an instance. Only the first
         * caller's context opens the file, and later contexts are ignored.
         */
        @Synchronized
        fun instance(context: Context): AppPreferences {
            if (sInstance == null) {
                sInstance = AppPreferences(context)
            }

            return sInstance!!
        }
    }
}
