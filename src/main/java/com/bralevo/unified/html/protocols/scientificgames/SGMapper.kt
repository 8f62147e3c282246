/*
 * Turns raw JSON text from the game into SGMessage objects. map reads the event name under the
 * gcmevent key, picks the matching class from a fixed table and lets Gson fill it. Any failure is
 * logged and yields null.
 */
package com.bralevo.unified.html.protocols.scientificgames

import com.google.gson.Gson
import com.bralevo.unified.html.protocols.scientificgames.model.receive.GameAnimationComplete
import com.bralevo.unified.html.protocols.scientificgames.model.receive.GameAnimationStart
import com.bralevo.unified.html.protocols.scientificgames.model.receive.GameRevealed
import com.bralevo.unified.html.protocols.scientificgames.model.receive.Redirect
import com.bralevo.unified.html.protocols.scientificgames.model.receive.Reload
import com.bralevo.unified.html.protocols.scientificgames.model.receive.SGMessage
import com.bralevo.unified.utils.Logger
import org.json.JSONObject

object SGMapper {

    const val TYPE = "gcmevent"

    /**
     * Maps each event name to its target class; a name missing here cannot be mapped.
     */
    private val messageTypes = hashMapOf<String, Class<*>>(
            "gameRevealed" to GameRevealed::class.java,
            "gameAnimationStart" to GameAnimationStart::class.java,
            "gameAnimationComplete" to GameAnimationComplete::class.java,
            "redirect" to Redirect::class.java,
            "reload" to Reload::class.java
    )
    private val gson = Gson()


    fun map(messageJson: String): SGMessage? {
        return try {
            // Throws if the text is not a JSON object or lacks gcmevent. An unknown name (null
            // class) or a class that is not an SGMessage throws on the next line, so every failure
            // reaches the catch.
            val messageTypeName = JSONObject(messageJson).getString(TYPE)
            return gson.fromJson(messageJson, messageTypes[messageTypeName]) as SGMessage
        } catch (e: Exception){
            Logger.e("Can't map message: $messageJson, ${e.message}")
            null
        }
    }

}
