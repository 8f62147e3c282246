/*
 * Created for EVO:APPLICATION_READY. Executing it just calls applicationReady on the handler's
 * evolutionHandler, reading nothing from the JSON.
 */
package com.bralevo.unified.html.protocols.evolution.models.receive

import com.bralevo.unified.html.protocols.MessageHandler
import com.bralevo.unified.html.protocols.evolution.models.EvolutionMessage

class EvoReady : EvolutionMessage("EVO:APPLICATION_READY") {

  override fun execute(handler: MessageHandler) {

    handler.evolutionHandler.applicationReady()
  }
}
