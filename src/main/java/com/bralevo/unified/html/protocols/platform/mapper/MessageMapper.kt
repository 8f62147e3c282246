/*
 * Turns a JSON string from the game page into a typed platform message. map reads the "ID" field
 * with org.json and looks that string up in messageTypes to pick a concrete PlatformMessage
 * subclass. It then has the shared Gson instance fill that class from the same JSON text. The
 * caller runs the result through its execute method, and any failure along the way yields null
 * instead of an exception.
 */
package com.bralevo.unified.html.protocols.platform.mapper

import com.google.gson.Gson
import com.bralevo.unified.html.protocols.platform.model.AutoplayPlatformMessage
import com.bralevo.unified.html.protocols.platform.model.BusyStateMessage
import com.bralevo.unified.html.protocols.platform.model.GameLoadingProgressNotification
import com.bralevo.unified.html.protocols.platform.model.GameLogOut
import com.bralevo.unified.html.protocols.platform.model.GetAllLocalStorageValuesRequest
import com.bralevo.unified.html.protocols.platform.model.LaunchGame
import com.bralevo.unified.html.protocols.platform.model.OnGamePromptReload
import com.bralevo.unified.html.protocols.platform.model.OnGameReady
import com.bralevo.unified.html.protocols.platform.model.OnGameReadyTakePlatformMessage
import com.bralevo.unified.html.protocols.platform.model.PlatformMessage
import com.bralevo.unified.html.protocols.platform.model.PlayForRealRequest
import com.bralevo.unified.html.protocols.platform.model.SetLocalStorageValue
import com.bralevo.unified.html.protocols.platform.model.ShowPage
import com.bralevo.unified.html.protocols.platform.model.WindowIdPlatformMessage
import org.json.JSONObject
import java.lang.reflect.Type

object MessageMapper {
    /**
     * Key read from the incoming JSON to choose the message class.
     */
    const val ID = "ID"
    val gson = Gson()

    /**
     * Keys match only as exact strings, so "0301" selects GameLoadingProgressNotification while
     * "301" finds no entry.
     */
    val messageTypes: HashMap<String, Class<*>> = hashMapOf(
        "0301" to GameLoadingProgressNotification::class.java,
        "0060" to OnGameReady::class.java,
        "0302" to AutoplayPlatformMessage::class.java,
        "0303" to BusyStateMessage::class.java,
        "0304" to WindowIdPlatformMessage::class.java,
        "0030" to ShowPage::class.java,
        "0064" to OnGameReadyTakePlatformMessage::class.java,
        "0201" to GetAllLocalStorageValuesRequest::class.java,
        "0010" to PlayForRealRequest::class.java,
        "0041" to GameLogOut::class.java,
        "0037" to LaunchGame::class.java,
        "0203" to SetLocalStorageValue::class.java,
        "0070" to OnGamePromptReload::class.java
    )

    fun map(messageJson: String): PlatformMessage? {
        return try {
            // Throws, and so leads to a null result, when the text is not a JSON object or lacks
            // the ID key.
            val id = JSONObject(messageJson).getString(ID)
            val clazz: Type? = messageTypes[id]
            // The same text is parsed a second time, now by Gson into the chosen class.
            gson.fromJson<PlatformMessage>(messageJson, clazz)
        } catch (e: Exception) {
            null
        }
    }
}
