/*
 * Turns a JSON array of strings sent by the game page into an executable message object. map
 * parses the text with Gson, requires the first element to equal TYPE and a second element to
 * exist, then looks that second element up in messageTypes and calls its factory with the whole
 * array. Unknown names, short arrays and any exception give null, and exceptions are also logged.
 */
package com.bralevo.unified.html.protocols.netent

import com.google.gson.Gson
import com.bralevo.unified.html.protocols.netent.models.AudioToggle
import com.bralevo.unified.html.protocols.netent.models.AutoplayStarted
import com.bralevo.unified.html.protocols.netent.models.AutoplayStopped
import com.bralevo.unified.html.protocols.netent.models.GameError
import com.bralevo.unified.html.protocols.netent.models.GameReady
import com.bralevo.unified.html.protocols.netent.models.GameRoundEnded
import com.bralevo.unified.html.protocols.netent.models.GameRoundStarted
import com.bralevo.unified.html.protocols.netent.models.GoToLobby
import com.bralevo.unified.html.protocols.netent.models.NetEntMessage
import com.bralevo.unified.utils.Logger

object NetEntMapper {
    // Main message type
    const val TYPE = "event"

    // Message types
    @JvmStatic
    val messageTypes = hashMapOf(
        "audioToggle" to { array: Array<String> -> AudioToggle(array) },
        "gameReady" to { _: Array<String> -> GameReady() },
        "goToLobby" to { _: Array<String> -> GoToLobby() },
        "gameError" to { _: Array<String> -> GameError() },
        "gameRoundStarted" to { _: Array<String> -> GameRoundStarted() },
        "gameRoundEnded" to { _: Array<String> -> GameRoundEnded() },
        "autoplayStarted" to { _: Array<String> -> AutoplayStarted() },
        "autoplayStopped" to { _: Array<String> -> AutoplayStopped() }
    )

    private val gson = Gson()

    fun map(messageJson: String): NetEntMessage? {
        try {
            val message = gson.fromJson(messageJson, Array<String>::class.java)
            if (message.size >= 2 && TYPE == message[0]) {
                messageTypes[message[1]]?.let { type ->
                    return type.invoke(message)
                }
            }
        } catch (e: Exception) {
            // Catches factory failures too: ["event","audioToggle"] makes AudioToggle read a
            // missing index, which lands here and returns null.
            Logger.e("Could not read message '$messageJson' of type '$TYPE", e)
        }
        return null
    }
}
