/*
 * Turns a JSON string from the HTML side into a typed IGTMessage. map reads the "message" field,
 * looks its value up in messageTypes to pick a concrete class, and then has Gson deserialize the
 * whole string into that class. Any unknown name or parse failure yields null, so callers must
 * handle null.
 */
package com.bralevo.unified.html.protocols.igt

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bralevo.unified.html.protocols.igt.model.receive.AudioEnabled
import com.bralevo.unified.html.protocols.igt.model.receive.CloseGame
import com.bralevo.unified.html.protocols.igt.model.receive.GameInit
import com.bralevo.unified.html.protocols.igt.model.receive.IGTMessage
import com.bralevo.unified.html.protocols.igt.model.receive.InsufficientFunds
import com.bralevo.unified.html.protocols.igt.model.receive.WagerComplete
import com.bralevo.unified.html.protocols.igt.model.receive.WagerStarted
import org.json.JSONObject

object IGTMapper {
    // Sent from HTML to app

    @JvmField
    val messageTypes = hashMapOf(
        "rgs2custGameInit" to GameInit::class.java,
        "rgs2custCloseGame" to CloseGame::class.java,
        "rg2custAudioEnabled" to AudioEnabled::class.java,
        "rgs2custWagerStarted" to WagerStarted::class.java,
        "rgs2cWagerComplete" to WagerComplete::class.java,
        "rgs2custInsufficientFunds" to InsufficientFunds::class.java
    )

    const val MESSAGE = "message"

    /**
     * One Gson instance is shared across all calls to map.
     */
    val gson: Gson = Gson()

    fun map(messageJson: String): IGTMessage? {
        return try {
            val jsonObject = JSONObject(messageJson)
            val message: String = jsonObject.getString(MESSAGE)
            val messageType: Class<*>? = messageTypes[message]
            if (messageType != null) {
                // The full string is parsed a second time, with fields filled by JSON name, e.g.
                // "Params" into AudioEnabled.isEnabled.
                gson.fromJson(messageJson, TypeToken.get(messageType).type)
            } else null
        } catch (error: Exception) {
            // Malformed JSON, a missing "message" key or a Gson error all end up here as null.
            null
        }
    }
}
