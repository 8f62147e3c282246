/*
 * Message that SGMapper builds for the gameAnimationComplete event; executing it only signals
 * sgHandler that the game animation has completed.
 */
package com.bralevo.unified.html.protocols.scientificgames.model.receive

import com.google.gson.annotations.SerializedName
import com.bralevo.unified.html.protocols.MessageHandler
import com.bralevo.unified.html.protocols.scientificgames.SGMapper

class GameAnimationComplete(@SerializedName(SGMapper.TYPE) override val type: String) : SGMessage() {

    override fun execute(handler: MessageHandler) {
        handler.sgHandler.gameAnimationComplete()
    }

}
