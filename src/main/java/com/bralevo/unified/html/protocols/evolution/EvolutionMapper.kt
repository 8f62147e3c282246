/*
 * Turns a JSON string from the page into a typed EvolutionMessage. map reads the "event" field,
 * looks up its class in messageTypes, and lets Gson build that class from the whole string. Any
 * exception is logged as a warning and returned as null, so callers get either a ready message to
 * execute or nothing.
 */
package com.bralevo.unified.html.protocols.evolution

import com.google.gson.Gson
import com.bralevo.unified.html.protocols.evolution.models.EvolutionMessage
import com.bralevo.unified.html.protocols.evolution.models.receive.EvoDeposit
import com.bralevo.unified.html.protocols.evolution.models.receive.EvoGameLifecycle
import com.bralevo.unified.html.protocols.evolution.models.receive.EvoReady
import com.bralevo.unified.html.protocols.evolution.models.receive.EvoResponsibleGaming
import com.bralevo.unified.html.protocols.evolution.models.receive.EvoUnload
import com.bralevo.unified.utils.Logger
import org.json.JSONObject

object EvolutionMapper {

  const val TYPE = "event"

  /**
   * Two keys share EvoUnload, so a session-invalid event takes the unload path and still reports
   * type EVO:APPLICATION_UNLOAD.
   */
  val messageTypes = hashMapOf<String, Class<*>>(
      "EVO:APPLICATION_READY" to EvoReady::class.java,
      "EVO:APPLICATION_UNLOAD" to EvoUnload::class.java,
      "EVO:SESSION_INVALID" to EvoUnload::class.java,
      "EVO:SHOW_DEPOSIT" to EvoDeposit::class.java,
      "EVO:SHOW_RESPONSIBLE_GAMING" to EvoResponsibleGaming::class.java,
      "EVO:GAME_LIFECYCLE" to EvoGameLifecycle::class.java
  )

  val gson = Gson()

  fun map(messageJson: String): EvolutionMessage? {
    return try {
      val jsonObject = JSONObject(messageJson)
      with(jsonObject) {
        // A missing "event" key throws from getString, and an unlisted name leaves a null class;
        // both end in the catch below.
        val clazz = messageTypes[getString(TYPE)]

        gson.fromJson(messageJson, clazz) as EvolutionMessage
      }
    } catch (e: Exception) {
      Logger.w(javaClass.simpleName, e.message)
      null
    }
  }
}
