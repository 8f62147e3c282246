/*
 * Unpacks a JSON HtcmdMessage from the command's "message" field and passes it to the executor
 * supplied by the caller.
 */
package com.bralevo.htcmd

import com.google.gson.Gson
import com.bralevo.unified.commons.webkit.Htcmd
import com.bralevo.unified.commons.webkit.HtcmdCommandEventHandler
import com.bralevo.unified.commons.webkit.HtcmdMessage

/**
 * Receives 'command' command and executes the JSON-serialized message it carries
 */
class HtcmdActionCommandHandler(private val execute: (command: HtcmdMessage) -> Unit) : HtcmdCommandEventHandler("command") {
    override fun onCommand(command: Htcmd) {
        val json = command["message"]
        // Gson returns null for a null input string, and in that case the !! below throws instead
        // of calling execute.
        val message = Gson().fromJson(json, HtcmdMessage::class.java)
        execute(message!!)
    }
}
