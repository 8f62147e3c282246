/*
 * Base for incoming messages; type feeds only toString, e.g. Message["event":EVO:SHOW_DEPOSIT].
 */
package com.bralevo.unified.html.protocols.evolution.models

import com.bralevo.unified.html.protocols.ExecutableMessage

abstract class EvolutionMessage(open val type: String = "null") : ExecutableMessage() {

  override fun toString(): String {
    return "Message[\"event\":$type]"
  }
}
