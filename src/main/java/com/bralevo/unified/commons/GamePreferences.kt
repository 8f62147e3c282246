package com.bralevo.unified.commons

/**
 * Persists window session ids keyed by play session id, along with the exit dialog choice and
 * local storage data.
 */
interface GamePreferences {
    fun saveWindowSessionId(playSessionId: String, windowSessionId: String)
    fun removeWindowSessionId(windowSessionId: String)
    fun removeWindowSessionIds()
    val windowSessionIds: Map<String, String>
    var notShowExitDialogAgain: Boolean
    val localStorageValues: String
    fun saveLocalStorageValue(windowSessionId: String, data: String)
}
