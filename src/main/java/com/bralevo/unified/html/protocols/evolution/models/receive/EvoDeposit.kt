/*
 * Created for EVO:SHOW_DEPOSIT. Executing it calls showDeposit on the handler's evolutionHandler,
 * and it carries no data of its own.
 */
package com.bralevo.unified.html.protocols.evolution.models.receive

import com.bralevo.unified.html.protocols.MessageHandler
import com.bralevo.unified.html.protocols.evolution.models.EvolutionMessage

class EvoDeposit : EvolutionMessage("EVO:SHOW_DEPOSIT") {

  override fun execute(handler: MessageHandler) {

    handler.evolutionHandler.showDeposit()
  }
}
