/*
 * Serves both EVO:APPLICATION_UNLOAD and EVO:SESSION_INVALID, so either event ends in
 * applicationUnload on the handler's evolutionHandler.
 */
package com.bralevo.unified.html.protocols.evolution.models.receive

import com.bralevo.unified.html.protocols.MessageHandler
import com.bralevo.unified.html.protocols.evolution.models.EvolutionMessage

class EvoUnload : EvolutionMessage("EVO:APPLICATION_UNLOAD") {

  override fun execute(handler: MessageHandler) {

    handler.evolutionHandler.applicationUnload()
  }
}
